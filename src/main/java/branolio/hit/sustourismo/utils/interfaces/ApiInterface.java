/*
 * Declares the backend and third-party HTTP endpoints as a Retrofit interface. A Retrofit instance
 * built with a base URL turns each method into a Call, which the caller runs with execute or
 * enqueue. Most methods target the app's /api/v1 backend and pass a token through the
 * authorization header. The geocode and weather methods instead carry their keys as query
 * parameters and need a Retrofit built on those services' base URLs, as GeocoderManager does for
 * geocoding. Every path begins with a slash, so it keeps only the host of the base URL and drops
 * any path segment there.
 */
package branolio.hit.sustourismo.utils.interfaces;

import branolio.hit.sustourismo.utils.models.BonusModel;
import branolio.hit.sustourismo.utils.models.City;
import branolio.hit.sustourismo.utils.models.CityVisited;
import branolio.hit.sustourismo.utils.models.Contact;
import branolio.hit.sustourismo.utils.models.CountingStepsModel;
import branolio.hit.sustourismo.utils.models.Country;
import branolio.hit.sustourismo.utils.models.InitialSettingsModel;
import branolio.hit.sustourismo.utils.models.PointOfInterestSubCategoryItem;
import branolio.hit.sustourismo.utils.models.ProposalOrComplaintModel;
import branolio.hit.sustourismo.utils.models.Question;
import branolio.hit.sustourismo.utils.models.Station;
import branolio.hit.sustourismo.utils.models.StationType;
import branolio.hit.sustourismo.utils.models.TouristicPackage;
import branolio.hit.sustourismo.utils.models.TripDates.SetTrip;
import branolio.hit.sustourismo.utils.models.TripRecordingModel;
import branolio.hit.sustourismo.utils.models.User;
import branolio.hit.sustourismo.utils.models.currentWeather.CurrentWeather;
import branolio.hit.sustourismo.utils.models.dailyWeather.DailyWeather;
import branolio.hit.sustourismo.utils.models.geocoderModels.GeocoderResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Bodies and responses are mapped to and from the model types by whatever converter the building
 * Retrofit adds, a Gson converter in GeocoderManager. The fixed Content-Type header is sent on
 * every method, GET ones included.
 */
public interface ApiInterface {

    /**
     * The User body is serialized as JSON alongside the token header; a null token leaves the
     * authorization header out, because Retrofit skips null header values.
     */
    @POST("/api/v1/login")
    @Headers( { "Content-Type: application/json"} )
    Call<User> login(@Header("authorization") String token, @Body User user);

    @GET("/api/v1/settings")
    @Headers( { "Content-Type: application/json"} )
    Call<InitialSettingsModel> getInitialSettings(@Header("authorization") String token);

    /**
     * Sends the address text under the address key and mapsKey under the key key, with no
     * authorization header.
     */
    @GET("/maps/api/geocode/json")
    @Headers( { "Content-Type: application/json"} )
    Call<GeocoderResult> getLatLng(@Query(value = "address") String address, @Query(value = "key") String mapsKey);

    /**
     * Identical in path and query keys to getLatLng, so the two build the same request for the
     * same arguments.
     */
    @GET("/maps/api/geocode/json")
    @Headers( { "Content-Type: application/json"} )
    Call<GeocoderResult> getAddress(@Query(value = "address") String address, @Query(value = "key") String mapsKey);

    @POST("/api/v1/forgot-password")
    @Headers( { "Content-Type: application/json"} )
    Call<User> forgotPassword(@Header("authorization") String token, @Body User user);

    /**
     * Posts with no body; the token header alone identifies the session.
     */
    @POST("/api/v1/logout")
    @Headers( { "Content-Type: application/json"} )
    Call<User> logout(@Header("authorization") String token);

    /**
     * The JSON array in the response is parsed into an ArrayList of City; getAllCountries below
     * does the same for Country.
     */
    @GET("/api/v1/cities")
    @Headers( { "Content-Type: application/json"} )
    Call<ArrayList<City>> getAllCities(@Header("authorization") String token);

    @GET("/api/v1/countries")
    @Headers( { "Content-Type: application/json"} )
    Call<ArrayList<Country>> getAllCountries(@Header("authorization") String token);

    /**
     * Shares the update-profile endpoint with setCityVisited, which posts a CityVisited body
     * instead of a User.
     */
    @POST("/api/v1/update-profile")
    @Headers( { "Content-Type: application/json"} )
    Call<User> profileChanges(@Header("authorization") String token, @Body User user);

    /**
     * Like logout, this POST carries no body, only the token.
     */
    @POST("/api/v1/delete-request")
    @Headers( { "Content-Type: application/json"} )
    Call<User> deleteAccRequest(@Header("authorization") String token);

    @POST("/api/v1/signup")
    @Headers( { "Content-Type: application/json"} )
    Call<User> signUp(@Header("authorization") String token, @Body User user);

    @GET("/api/v1/questions")
    @Headers( { "Content-Type: application/json"} )
    Call<ArrayList<Question>> getQuestions(@Header("authorization") String token);

    @GET("/api/v1/profile")
    @Headers( { "Content-Type: application/json"} )
    Call<User> getProfile(@Header("authorization") String token);

    /**
     * cityId fills the {id} segment, URL-encoded by Retrofit, so "12" requests /api/v1/cities/12.
     */
    @GET("/api/v1/cities/{id}")
    @Headers( { "Content-Type: application/json"} )
    Call<City> getCityMainCategories(@Header("authorization") String token, @Path(value = "id") String cityId);

    /**
     * The category id is sent under the "mainCategory" key. A null lat or lng drops that key from
     * the query.
     */
    @GET("/api/v1/events")
    @Headers( { "Content-Type: application/json"} )
    Call<ArrayList<PointOfInterestSubCategoryItem>> getSustainableInfo(@Header("authorization") String token, @Query(value = "city") String cityId, @Query(value = "mainCategory") String categoryId, @Query(value = "lat") Double lat, @Query(value = "lng") Double lng);

    /**
     * Same events endpoint as getSustainableInfo, but the filter goes under the subCategory key;
     * null lat or lng are omitted the same way.
     */
    @GET("/api/v1/events")
    @Headers( { "Content-Type: application/json"} )
    Call<ArrayList<PointOfInterestSubCategoryItem>> getCityEvents(@Header("authorization") String token, @Query(value = "city") String cityId, @Query(value = "subCategory") String subCategoryId, @Query(value = "lat") Double lat, @Query(value = "lng") Double lng);

    /**
     * A third variant of the events query that filters under the category key.
     */
    @GET("/api/v1/events")
    @Headers( { "Content-Type: application/json"} )
    Call<ArrayList<PointOfInterestSubCategoryItem>> getCityEventsWithCategory(@Header("authorization") String token, @Query(value = "city") String cityId, @Query(value = "category") String category, @Query(value = "lat") Double lat, @Query(value = "lng") Double lng);

    /**
     * eventId fills the path segment and a single object, not a list, is parsed from the reply.
     */
    @GET("/api/v1/events/{id}")
    @Headers( { "Content-Type: application/json"} )
    Call<PointOfInterestSubCategoryItem> getSingleCityEvent(@Header("authorization") String token, @Path(value = "id") String eventId);

    /**
     * The recorded trip is posted to the evaluations endpoint and the reply is parsed back into
     * the same model type.
     */
    @POST("/api/v1/evaluations")
    @Headers( { "Content-Type: application/json"} )
    Call<TripRecordingModel> tripRecording(@Header("authorization") String token, @Body TripRecordingModel tripRecordingModel);

    @POST("/api/v1/update-profile")
    @Headers( { "Content-Type: application/json"} )
    Call<CityVisited> setCityVisited(@Header("authorization") String token, @Body CityVisited cityVisited);

    @POST("/api/v1/steps")
    @Headers( { "Content-Type: application/json"} )
    Call<CountingStepsModel> setSteps(@Header("authorization") String token, @Body CountingStepsModel countingSteps);

    @POST("/api/v1/claim")
    @Headers( { "Content-Type: application/json"} )
    Call<BonusModel> claimBonus(@Header("authorization") String token, @Body BonusModel bonusModel);

    /**
     * A null cityId omits the city key and requests /api/v1/bonus with no filter.
     */
    @GET("/api/v1/bonus")
    @Headers( { "Content-Type: application/json"} )
    Call<ArrayList<BonusModel>> getAllBonus(@Header("authorization") String token, @Query(value = "city") String cityId);

    /**
     * A boxed Boolean lets a null evaluation drop the key, while true or false is sent as the text
     * "true" or "false".
     */
    @GET("/api/v1/stationtypes")
    @Headers( { "Content-Type: application/json"} )
    Call<ArrayList<StationType>>  getStationType(@Header("authorization") String token, @Query(value = "city") String cityId, @Query(value = "evaluation") Boolean evaluation);

    /**
     * Returns one Station object for the city, position and type; a null lat or lng is left out of
     * the query.
     */
    @GET("/api/v1/station")
    @Headers( { "Content-Type: application/json"} )
    Call<Station> getStations(@Header("authorization") String token, @Query(value = "city") String cityId, @Query(value = "lat") Double lat, @Query(value = "lng") Double lng, @Query(value = "type") String type);

    /**
     * Same station endpoint as getStations, with the urban and event keys added; each may be null
     * to omit it.
     */
    @GET("/api/v1/station")
    @Headers( { "Content-Type: application/json"} )
    Call<Station> getStationsForUrban(@Header("authorization") String token, @Query(value = "city") String cityId, @Query(value = "lat") Double lat, @Query(value = "lng") Double lng, @Query(value = "type") String type, @Query(value = "urban") Boolean urban, @Query(value = "event") String event);

    @POST("/api/v1/trips")
    @Headers( { "Content-Type: application/json"} )
    Call<SetTrip> setTrip(@Header("authorization") String token, @Body SetTrip setTrip);

    /**
     * The path ends in a slash, so it differs from /api/v1/events; the reply is parsed as
     * TouristicPackage rather than PointOfInterestSubCategoryItem.
     */
    @GET("/api/v1/events/")
    @Headers( { "Content-Type: application/json"} )
    Call<ArrayList<TouristicPackage>> getTouristicPackages(@Header("authorization") String token, @Query(value = "city") String cityId, @Query(value = "mainCategory") String categoryId);

    /**
     * The lng argument is sent under the lon key, appId authenticates in place of the
     * authorization header, and exclude names the forecast sections left out of the reply.
     */
    @GET("/data/2.5/onecall")
    @Headers( { "Content-Type: application/json"} )
    Call<DailyWeather> getDailyForecast(@Query(value = "lat") Double lat, @Query(value = "lon") Double lng, @Query(value = "appid") String appId, @Query(value = "units") String units, @Query(value = "exclude") String exclude);

    /**
     * The city name goes under q and units selects the unit system of the reply.
     */
    @GET("/data/2.5/weather")
    @Headers( { "Content-Type: application/json"} )
    Call<CurrentWeather> getCurrentWeather(@Query(value = "q") String city, @Query(value = "appid") String appId, @Query(value = "units") String units);

    @POST("/api/v1/contact")
    @Headers( { "Content-Type: application/json"} )
    Call<Contact> contact(@Header("authorization") String token, @Body Contact contact);

    @POST("/api/v1/proposalsAndComplain")
    @Headers( { "Content-Type: application/json"} )
    Call<ProposalOrComplaintModel> proposalOrComplaint(@Header("authorization") String token, @Body ProposalOrComplaintModel proposalOrComplaintModel);

    /**
     * Lists the packages for a city from the touristic-packages path under events.
     */
    @GET("/api/v1/events/touristic-packages")
    @Headers( { "Content-Type: application/json"} )
    Call<ArrayList<TouristicPackage>> getTouristicPackagesForParticipation(@Header("authorization") String token, @Query(value = "city") String cityId);

    /**
     * Posts the chosen package and parses the reply as a single TouristicPackage.
     */
    @POST("/api/v1/participate")
    @Headers( { "Content-Type: application/json"} )
    Call<TouristicPackage> participate(@Header("authorization") String token, @Body TouristicPackage touristicPackage);
}
