/*
 * Fills a RecyclerView with one City per row. Each row has a left and a right set of image, text
 * and background, and onBindViewHolder shows only one set. A tap on the visible image writes the
 * city's image URL, display name, getName value and id to preferences through
 * Utils.setPrefsString. If the user is logged in, it then sends a visited-city request through
 * makeApiCall. DatePlanActivity starts in the same click, while the request's result arrives later
 * through ManagerCompleteListener.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.activities.DatePlanActivity;
import branolio.hit.sustourismo.databinding.CityTravelLayoutAdapterBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.City;
import branolio.hit.sustourismo.utils.models.CityVisited;

import com.bumptech.glide.Glide;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;

/**
 * Shows one city per row, on the left or right by row parity; tapping its image stores it as the
 * current city and opens its date plan.
 */
public class CityTravelAdapter extends RecyclerView.Adapter<CityTravelAdapter.ViewHolder> {
    /**
     * Cities in display order; getItemCount treats a null list as zero rows.
     */
    private ArrayList<City> list;

    /**
     * Used for Glide, for starting DatePlanActivity and for the dialogs, so it must be able to
     * start activities and show dialogs.
     */
    private Context context;

    public CityTravelAdapter(ArrayList<City> list, Context context) {
        this.context = context;
        this.list = list;
    }

    /**
     * Holds both sides of the row so one layout serves even and odd positions; binding decides
     * which side is visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cityRowAdapterImageViewLeft;
        ImageView cityRowAdapterImageViewRight;

        ImageView cityBgLeft;
        ImageView cityBgRight;

        TextView cityRowAdapterTextViewLeft;
        TextView cityRowAdapterTextViewRight;

        public ViewHolder(CityTravelLayoutAdapterBinding itemBinding) {
            super(itemBinding.getRoot());

            cityRowAdapterImageViewLeft = itemBinding.cityRowImageViewLeft;
            cityRowAdapterImageViewRight = itemBinding.cityRowImageViewRight;

            cityRowAdapterTextViewLeft = itemBinding.cityRowTextViewLeft;
            cityRowAdapterTextViewRight = itemBinding.cityRowTextViewRight;

            cityBgLeft = itemBinding.cityBgLeft;
            cityBgRight = itemBinding.cityBgRight;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row root gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the view itself.
        CityTravelLayoutAdapterBinding itemBinding =
                CityTravelLayoutAdapterBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);

        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Even rows show the city on the left, odd rows on the right
        if (position % 2 == 0) {
            holder.cityRowAdapterTextViewLeft.setVisibility(View.VISIBLE);
            holder.cityRowAdapterImageViewLeft.setVisibility(View.VISIBLE);
            holder.cityBgLeft.setVisibility(View.VISIBLE);
            // When Utils.isGr() is true the row shows getNameEl, otherwise getName; the same
            // choice is stored as the current city name on tap.
            holder.cityRowAdapterTextViewLeft.setText((Utils.isGr() ? list.get(position).getNameEl() : list.get(position).getName()));
            // Glide loads the image asynchronously and shows bg_loginscreen until it arrives.
            Glide.with(context)
                    .load(list.get(position).getImgUrl())
                    .placeholder(R.drawable.bg_loginscreen)
                    .into(holder.cityRowAdapterImageViewLeft);

            // Hiding the other side matters because holders are recycled: a holder last bound to
            // an odd row would otherwise keep its right side visible next to the new left side.
            holder.cityRowAdapterTextViewRight.setVisibility(View.GONE);
            holder.cityRowAdapterImageViewRight.setVisibility(View.GONE);
            holder.cityBgRight.setVisibility(View.GONE);

        } else {
            holder.cityRowAdapterTextViewRight.setVisibility(View.VISIBLE);
            holder.cityRowAdapterImageViewRight.setVisibility(View.VISIBLE);
            holder.cityBgRight.setVisibility(View.VISIBLE);
            holder.cityRowAdapterTextViewRight.setText((Utils.isGr() ? list.get(position).getNameEl() : list.get(position).getName()));
            Glide.with(context)
                    .load(list.get(position).getImgUrl())
                    .placeholder(R.drawable.bg_loginscreen)
                    .into(holder.cityRowAdapterImageViewRight);

            // Mirror of the even branch: clears the left side a recycled even-row holder may still
            // show.
            holder.cityRowAdapterTextViewLeft.setVisibility(View.GONE);
            holder.cityRowAdapterImageViewLeft.setVisibility(View.GONE);
            holder.cityBgLeft.setVisibility(View.GONE);
        }

        // Listeners go on both images at every bind, but only the visible one can be tapped; the
        // position captured here picks the city.
        holder.cityRowAdapterImageViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DatePlanActivity.class);
                // The image URL travels both as the "CityImg" extra and in preferences under
                // Configuration.currentCityImg.
                intent.putExtra("CityImg", list.get(position).getImgUrl());

                Utils.setPrefsString(Configuration.currentCityImg, list.get(position).getImgUrl());
                Utils.setPrefsString(Configuration.currentCityString, (Utils.isGr() ? list.get(position).getNameEl() : list.get(position).getName()));
                // currentCityStringEng always gets getName, whatever Utils.isGr() returns, while
                // currentCityString holds the displayed name.
                Utils.setPrefsString(Configuration.currentCityStringEng, list.get(position).getName());
                Utils.setPrefsString("cityId",list.get(position).getId());

                // Guests skip the server call and still open the plan screen.
                if (Utils.isLoggedIn()){
                    makeApiCall(list.get(position).getId());
                }
                context.startActivity(intent);
            }
        });

        // Same steps as the left listener; a change to one should be made to the other too.
        holder.cityRowAdapterImageViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DatePlanActivity.class);
                intent.putExtra("CityImg", list.get(position).getImgUrl());

                Utils.setPrefsString(Configuration.currentCityImg, list.get(position).getImgUrl());
                Utils.setPrefsString(Configuration.currentCityString, (Utils.isGr() ? list.get(position).getNameEl() : list.get(position).getName()));
                Utils.setPrefsString(Configuration.currentCityStringEng, list.get(position).getName());
                Utils.setPrefsString("cityId",list.get(position).getId());

                if (Utils.isLoggedIn()){
                    makeApiCall(list.get(position).getId());
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * Shows a loading dialog and sends setCityVisited with the token stored under "token"; the
     * dialog is closed in the callback whatever the outcome.
     */
    public void makeApiCall(String cityId){
        SweetAlertDialog alertDialog = Dialogs.loadingDialog(context);
        // Not cancelable, so the user cannot dismiss it before the callback arrives.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        Manager manager = new Manager();
        manager.setCityVisited(Utils.getPrefsString("token"),cityId, new ManagerCompleteListener() {
            @Override
            public void onComplete(Object result, int code) {
                alertDialog.dismiss();
                // Success needs both HTTP 200 and a CityVisited result; a 200 with any other
                // result falls through to the connection error dialog.
                if(code == HttpURLConnection.HTTP_OK && result instanceof CityVisited) {
                    Log.e("City","Updated");
                } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Utils.setPrefsString("token", "");
                    Dialogs.loggedOut(context);
                } else {
                    Dialogs.connectionErrorDialog(context);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return (list != null ? list.size(): 0);
    }

}
