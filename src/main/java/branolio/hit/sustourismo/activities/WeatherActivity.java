/*
 * Shows the current weather and a daily forecast for the city whose English name is stored in
 * preferences. makeApiCalls starts two requests together: current weather by city name, and
 * geocoding of the same name. The first geocoding result supplies the latitude and longitude for a
 * third, forecast request. The current weather fills the temperature, the title and an icon, and
 * the forecast fills the daily list. Each loading dialog is closed by the geocoding or forecast
 * reply, never by the current-weather reply.
 */
package branolio.hit.sustourismo.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.DailyWeatherAdapter;
import branolio.hit.sustourismo.databinding.ActivityWeatherBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.GeocoderManager;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.currentWeather.CurrentWeather;
import branolio.hit.sustourismo.utils.models.dailyWeather.DailyWeather;
import branolio.hit.sustourismo.utils.models.geocoderModels.GeocoderResult;

import com.bumptech.glide.Glide;
import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;

public class WeatherActivity extends AppCompatActivity {

    private ActivityWeatherBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeatherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The background comes from the same stored city image URL that the other city screens
        // use.
        Glide.with(this).load(Utils.getPrefsString(Configuration.currentCityImg)).into(binding.weatherBg);

        initialize();
    }

    public void initialize() {
        makeApiCalls();

        binding.weatherBckArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The two replies can arrive in either order, and each updates separate views, so neither
     * callback waits for the other.
     */
    public void makeApiCalls() {
        SweetAlertDialog progressDialog = Dialogs.loadingDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        Manager manager = new Manager();
        manager.getCurrentWeather(Utils.getPrefsString(Configuration.currentCityStringEng), Configuration.getWeatherApiKey(), Utils.getUNITS(), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object object, int code) {
                // Back is possible once the geocoding reply has closed the loading dialog, so this
                // reply can come after the screen is gone; it then shows nothing.
                if (isDestroyed()) {
                    return;
                }
                if (code == HttpURLConnection.HTTP_OK) {
                    CurrentWeather weather = (CurrentWeather) object;
                    updateUI(weather);
                } else {
                    // Only this request reports failure to the user.
                    Dialogs.connectionErrorDialog(WeatherActivity.this);
                }
            }
        });
        GeocoderManager geocoderManager = new GeocoderManager();
        geocoderManager.geocode(Utils.getPrefsString(Configuration.currentCityStringEng), Configuration.getGoogleApiKey(), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object object, int code) {
                // Dismissed on any response code. A geocode failure, or a place it cannot find,
                // leaves the forecast list empty without telling the user.
                progressDialog.dismiss();
                // The && short-circuits, so the cast runs only when the code is 200; the isEmpty
                // check guarantees the non-empty result list that getDailyWeather reads from.
                if (code == HttpURLConnection.HTTP_OK && !((GeocoderResult) object).getResults().isEmpty()) {
                    GeocoderResult data = (GeocoderResult) object;
                    getDailyWeather(data);
                }
            }
        });
    }

    /**
     * Only the first geocoding result is used; the caller passes no empty result list. A
     * second loading dialog covers the forecast request. A failed forecast shows nothing.
     */
    public void getDailyWeather(GeocoderResult result) {
        SweetAlertDialog progressDialog = Dialogs.loadingDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Both coordinates are boxed Doubles taken from the same first result and passed unchanged
        // to the forecast request.
        Double lat = result.getResults().get(0).getGeometry().getLocation().getLat();
        Double lon = result.getResults().get(0).getGeometry().getLocation().getLng();
        Manager manager = new Manager();
        manager.getDailyForecast(lat, lon, Configuration.getWeatherApiKey(), Utils.getUNITS(), Utils.getEXCLUDE(), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object object, int code) {
                progressDialog.dismiss();
                if (code == HttpURLConnection.HTTP_OK) {
                    DailyWeather weather = (DailyWeather) object;
                    setDailyAdapter(weather);
                }
            }
        });
    }

    public void updateUI(CurrentWeather weather) {
        // The Double temperature is narrowed to float before Utils.rounding, and the result always
        // gets the "°C" suffix.
        binding.currentTemp.setText(Utils.rounding(weather.getMain().getTemp().floatValue()) + "\u00B0C");
        // The title uses the display name stored under currentCityString, while the requests use
        // the English name.
        binding.weatherCityTitle.setText(Utils.getPrefsString(Configuration.currentCityString));
        // The icon URL is the configured base, then the icon code of the first weather entry, then
        // ".png"; it needs at least one entry in that list.
        Glide.with(this).load(Configuration.getWeatherUrlIcons() + weather.getWeather().get(0).getIcon() + ".png").into(binding.currentWeatherIc);
    }

    public void setDailyAdapter(DailyWeather weather) {
        binding.dailyWeatherRecycler.setLayoutManager(new LinearLayoutManager(WeatherActivity.this));
        // One list row per element of getDaily, in the order the service returned them.
        DailyWeatherAdapter adapter = new DailyWeatherAdapter(this, weather.getDaily());
        binding.dailyWeatherRecycler.setAdapter(adapter);
    }
}
