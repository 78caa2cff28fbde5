/*
 * Shows the settings rows in a RecyclerView, each with a text and an icon from a SettingsModel,
 * and turns a tap on a row's text into navigation. onCreateViewHolder inflates the row binding,
 * the ViewHolder keeps its text and image views, and onBindViewHolder fills them and attaches a
 * click listener. The listener checks the network through Utils and then picks a screen by the
 * row's position, not by its content, so the order of the list passed in decides what each row
 * opens.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.activities.AboutUs;
import branolio.hit.sustourismo.activities.ContactActivity;
import branolio.hit.sustourismo.activities.ProfileActivity;
import branolio.hit.sustourismo.activities.TermsActivity;
import branolio.hit.sustourismo.databinding.SettingsLayoutAdapterBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.models.SettingsModel;

import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {
    /**
     * Used by the click listener to check the network, start activities and show dialogs and
     * toasts.
     */
    private Context context ;
    /**
     * Rows in display order; the click handler maps positions 0 to 3 to fixed screens, so
     * reordering this list changes where each row leads.
     */
    private List<SettingsModel> list;

    public SettingsAdapter(Context context, List list){
        this.context=context;
        this.list = list;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SettingsLayoutAdapterBinding binding = SettingsLayoutAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both values come from the model; getImg is passed as a drawable resource id.
        holder.settingsTvRow.setText(list.get(position).getText());
        holder.settingsImgRow.setImageResource(list.get(position).getImg());





        // Only the text view gets a listener, so tapping the icon does nothing.
        holder.settingsTvRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no network, no position is handled and the connection error dialog is
                // shown, even for screens that need no login.
                if (Utils.hasNetwork(context)){
                    //start Activity
                    switch (position){
                        // The position captured at bind time picks the screen: 0 profile, 1 terms,
                        // 2 contact, 3 about, and any position from 4 up falls to the default
                        // toast.
                        case 0: //Profile
                            // Profile opens only for a logged-in user; otherwise the login prompt
                            // dialog is shown and no activity starts.
                            if (Utils.isLoggedIn()) {
                                Intent intent0 = new Intent(context, ProfileActivity.class);
                                context.startActivity(intent0);
                            }else{
                                Dialogs.loginFirst(context);
                            }
                            break;

                        case 1://Terms
                            Intent  intent1 = new Intent(context, TermsActivity.class);
                            context.startActivity(intent1);
                            break;

                        case 2://Contact
                            // Contact follows the same login check as profile, while terms and
                            // about open without one.
                            if (Utils.isLoggedIn()) {
                                Intent intent2 = new Intent(context, ContactActivity.class);
                                context.startActivity(intent2);
                            }else{
                                Dialogs.loginFirst(context);
                            }
                            break;

                        case 3://Info
                            Intent intent3 = new Intent(context, AboutUs.class);
                            context.startActivity(intent3);
                            break;

                        // Rows past the four handled positions show a short toast instead of
                        // opening anything.
                        default:
                            Toast.makeText(context, "Under Construction", Toast.LENGTH_SHORT).show();
                    }
                }
                else Dialogs.connectionErrorDialog(context);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than a NullPointerException.
        if (list != null){
            return list.size();
        }
        return 0;
    }

    /**
     * Keeps the row's text and image views taken from the binding so onBindViewHolder can set them
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView settingsTvRow;
        ImageView  settingsImgRow;

        public ViewHolder(SettingsLayoutAdapterBinding binding) {
            super(binding.getRoot());


            settingsTvRow = binding.settingsTvRow;
            settingsImgRow = binding.settingsImgRow;
        }
    }
}
