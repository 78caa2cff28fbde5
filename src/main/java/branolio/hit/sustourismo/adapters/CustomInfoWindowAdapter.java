/*
 * Shows a map marker's title and optional HTML info text in a Fragment view. Values come through
 * the full constructor and are put into the view by initialize when onCreateView runs. A tap on
 * the arrow passes the stored marker to the supplied OnInfoWindowClickListener. A tap on the info
 * text opens the stored URL with an ACTION_VIEW intent.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import branolio.hit.sustourismo.databinding.CustomInfoWindowBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class CustomInfoWindowAdapter extends Fragment {
    private CustomInfoWindowBinding binding;
    private Marker marker;
    private Context context;
    private String title;
    private String snippet;
    private String url;

    private GoogleMap.OnInfoWindowClickListener onInfoWindowClickListener;


    // The framework recreates a restored fragment through this constructor.
    public CustomInfoWindowAdapter() {
    }

    /**
     * Inflates a binding from the given context right away; onCreateView later replaces it with
     * one inflated against the container.
     */
    public CustomInfoWindowAdapter(Context context, String title, String info, String url, Marker marker, GoogleMap.OnInfoWindowClickListener onInfoWindowClickListener) {

        this.context = context;
        this.binding = CustomInfoWindowBinding.inflate(LayoutInflater.from(context)) ;
        this.title = title;
        this.snippet = info;
        this.url = url;

        this.marker = marker;
        this.onInfoWindowClickListener = onInfoWindowClickListener;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is rebuilt here so initialize fills the view that is actually returned to
        // the fragment manager.
        binding = CustomInfoWindowBinding.inflate(inflater, container, false);
        initialize();
        return binding.getRoot();
    }

    public void initialize(){
        binding.infoWindowTitle.setText(title);

        // A null or empty snippet hides the info text view entirely.
        if (snippet != null && !snippet.equals("")) {
            binding.customWindowInfoTv.setVisibility(View.VISIBLE);
            // fromHtml renders the snippet's markup, and LinkMovementMethod makes any links in it
            // respond to taps.
            binding.customWindowInfoTv.setText(Html.fromHtml(snippet));
            binding.customWindowInfoTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.customWindowInfoTv.setVisibility(View.GONE);
        }

        binding.infoWindowsArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the marker given to the constructor, so the listener reacts as if that
                // marker's info window was tapped.
                onInfoWindowClickListener.onInfoWindowClick(marker);
            }
        });

        binding.customWindowInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("Url: ", url);
                // Uri.parse or startActivity can throw, for example when no app handles the URL;
                // the exception is printed and the tap does nothing further.
                try {
                    Intent webIntent= new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(webIntent);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context from attachment replaces the one from the constructor.
        this.context = context;
    }

    @Override
    public void onDetach() {
        // Cleared on detach so the fragment holds no context while unattached.
        this.context = null;
        super.onDetach();
    }
}
