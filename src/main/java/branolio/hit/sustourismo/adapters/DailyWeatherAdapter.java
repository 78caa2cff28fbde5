/*
 * Fills a RecyclerView with one EachDay forecast per row, showing rounded maximum and minimum
 * temperatures in °C, a weather icon and a day label. The icon URL is built by appending the first
 * weather entry's icon code and ".png" to Configuration.getWeatherUrlIcons(). The day label comes
 * from Utils.unixDateToDay applied to getDt.
 */
package branolio.hit.sustourismo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.databinding.WeatherRecyclerLayoutAdapterBinding;
import branolio.hit.sustourismo.utils.models.dailyWeather.EachDay;

import com.bumptech.glide.Glide;

import java.util.List;

public class DailyWeatherAdapter extends RecyclerView.Adapter<DailyWeatherAdapter.ViewHolder> {

    private Context context;
    private List<EachDay> list;

    public DailyWeatherAdapter(Context context, List<EachDay> list) {
        this.context = context;
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView weatherDay;
        ImageView weatherDayIc;
        TextView weatherDayMaxTemp;
        TextView weatherDayMinTemp;


        public ViewHolder(WeatherRecyclerLayoutAdapterBinding itemBinding) {
            super(itemBinding.getRoot());

            weatherDay = itemBinding.weatherDay;
            weatherDayMaxTemp = itemBinding.weatherDayMaxTemp;
            weatherDayMinTemp = itemBinding.weatherDayMinTemp;
            weatherDayIc = itemBinding.weatherDayIc;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's.
        WeatherRecyclerLayoutAdapterBinding itemBinding =
                WeatherRecyclerLayoutAdapterBinding.inflate(LayoutInflater.from(context),
                        parent, false);

        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Utils.rounding formats the raw value, and the suffix is the degree sign followed by C.
        holder.weatherDayMaxTemp.setText(Utils.rounding(list.get(position).getTemp().getMaxTemp()) + "\u00B0C");
        holder.weatherDayMinTemp.setText(Utils.rounding(list.get(position).getTemp().getMinTemp()) + "\u00B0C");
        Glide.with(context)
                .load(Configuration.getWeatherUrlIcons() + list.get(position).getWeather().get(0).getIcon() + ".png")
                .into(holder.weatherDayIc);
        // getDt is narrowed with intValue before Utils.unixDateToDay turns it into a day name.
        holder.weatherDay.setText(Utils.unixDateToDay(list.get(position).getDt().intValue()));

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (list != null ? list.size(): 0);
    }
}
