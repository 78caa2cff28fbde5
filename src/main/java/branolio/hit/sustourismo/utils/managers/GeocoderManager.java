/*
 * Runs geocoding requests asynchronously through ApiInterface and hands each outcome to a
 * ManagerCompleteListener. Each call builds its own Retrofit on Configuration.getGoogleApiUrl()
 * with a Gson converter, enqueues the request and returns at once. The listener later receives the
 * parsed GeocoderResult with the HTTP code, or null with -1.
 */
package branolio.hit.sustourismo.utils.managers;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.utils.interfaces.ApiInterface;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.models.geocoderModels.GeocoderResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GeocoderManager {

    public void geocode(String address, String mapsKey, ManagerCompleteListener managerCompleteListener) {
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(Configuration.getGoogleApiUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);

        Call<GeocoderResult> callGeocode = apiInterface.getLatLng(address, mapsKey);
        callGeocode.enqueue(new Callback<GeocoderResult>() {
            @Override
            public void onResponse(Call<GeocoderResult> call, Response<GeocoderResult> response) {
                // Reached for every HTTP status, not only success: for a non-2xx reply body() is
                // null while code() carries the status, for example null with 403.
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<GeocoderResult> call, Throwable t) {
                // Covers network errors and responses the Gson converter could not parse; the
                // listener must be non-null or this callback throws.
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    public void reverseGeocode(String address, String mapsKey, ManagerCompleteListener managerCompleteListener) {
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(Configuration.getGoogleApiUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);

        // getAddress sends the same address and key query as getLatLng above.
        Call<GeocoderResult> callGeocode = apiInterface.getAddress(address, mapsKey);
        callGeocode.enqueue(new Callback<GeocoderResult>() {
            @Override
            public void onResponse(Call<GeocoderResult> call, Response<GeocoderResult> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<GeocoderResult> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }
}
