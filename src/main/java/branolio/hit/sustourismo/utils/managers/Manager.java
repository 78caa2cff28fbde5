/*
 * Wraps each remote request of the app in one asynchronous Retrofit call and reports the outcome
 * to a ManagerCompleteListener. Each public method gets an ApiInterface from initializeRetrofit,
 * or from a separate builder for the two weather requests. Where the endpoint needs a request
 * body, the method wraps its arguments in a model object, then enqueues the call. Once a call is
 * enqueued, its listener receives one pair: the parsed body and the HTTP status when a reply
 * arrives, or null and -1 when none does. The class keeps no state between calls, so the methods
 * can be called in any order and on any Manager instance.
 */
package branolio.hit.sustourismo.utils.managers;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.utils.interfaces.ApiInterface;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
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

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Has no fields, so every request stands alone. A second call made before the first returns gets
 * its own client and callback, and the replies may come back in either order.
 */
public class Manager {

    /**
     * Needs no setup. Base URLs are read from Configuration on each request, not at construction,
     * so each request uses whatever Configuration returns at that moment.
     */
    public Manager() { }

    /**
     * Builds a new Retrofit instance with a Gson converter and returns its generated ApiInterface
     * proxy. Nothing is cached, so every request pays this setup cost. Retrofit throws from
     * baseUrl when the URL cannot be parsed or its path does not end with a slash. That exception
     * reaches the calling method before anything is enqueued, and the listener is not called.
     */
    public ApiInterface initializeRetrofit() { return new Retrofit.Builder().baseUrl(Configuration.getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class); }

    /**
     * Sends the email and password as a User body with the token alongside. A 200 reply reaches
     * the listener as (user, 200). A refused login such as 401 arrives as (null, 401), because
     * Retrofit only converts the body of successful replies.
     */
    public void login(String token, String email, String password, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        // The token is a separate argument, while the credentials travel in the User built by its
        // two-argument constructor.
        Call<User> call = apiInterface.login(token, new User(email, password));
        // enqueue returns at once and runs the request in the background, so login returns before
        // the listener fires. Code placed after a call to any request method here cannot rely on
        // its result.
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // body() is null for any status outside 200-299, because Retrofit leaves that
                // payload in errorBody(), which this class never reads. It is also null for a
                // successful reply with no content, such as 204. Callers must check the code and
                // null-check the body before using it.
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                // onFailure covers calls that yield no usable HTTP reply, such as a lost
                // connection, a timeout or a body Gson cannot convert. -1 lies outside the range
                // of real status codes, so it is how the listener tells this case apart; the
                // Throwable itself is not passed on.
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Packs seven values into one positional User body in the order email, password, rePassword,
     * gender, cityOfResidence, age, termsAccepted. This method does not compare password with
     * rePassword or inspect termsAccepted. All values reach the server as given, and a null
     * Boolean stays null.
     */
    public void signUp(String token, String email, String password, String rePassword, String gender, String cityOfResidence, String age, Boolean termsAccepted, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<User> call = apiInterface.signUp(token, new User(email, password, rePassword, gender, cityOfResidence, age, termsAccepted));
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Sends only the token, with no request body. The reply is still parsed as a User, so the
     * listener receives the same (body, code) or (null, -1) pair as for login.
     */
    public void logout(String token, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<User> call = apiInterface.logout(token);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Like logout, it sends only the token and hands any User in the reply to the listener
     * unchanged, with its status.
     */
    public void deleteAccRequest(String token, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<User> call = apiInterface.deleteAccRequest(token);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /*
    ** Manages retrieving all countries from the API and returns a list of Country objects which contain whatever
    ** information requested in the associated API method.
    **
    ** @param token -> A string containing the HTTP authorization header: the app key or the user's token
    ** @param managerCompleteListener -> A listener for handling the response
    */
    public void getAllCountries(String token, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<ArrayList<Country>> call = apiInterface.getAllCountries(token);
        call.enqueue(new Callback<ArrayList<Country>>() {
            @Override
            public void onResponse(Call<ArrayList<Country>> call, Response<ArrayList<Country>> response) {
                // The list is passed on exactly as Gson built it. A null here means a non-2xx
                // status or a transport failure, while an empty JSON array gives an empty
                // ArrayList. Callers should use the code, not just a null check, to tell an empty
                // result from a failed one.
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<ArrayList<Country>> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Same shape as getAllCountries, with no filter argument. This class does not filter the
     * cities by country; every city the endpoint returns is passed on.
     */
    public void getAllCities(String token, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<ArrayList<City>> call = apiInterface.getAllCities(token);
        call.enqueue(new Callback<ArrayList<City>>() {
            @Override
            public void onResponse(Call<ArrayList<City>> call, Response<ArrayList<City>> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<ArrayList<City>> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Calls the getCityMainCategories endpoint with cityID and passes on the single City it
     * returns. cityID is a String, so the caller must supply it already in the form the server
     * uses.
     */
    public void getSingleCity(String token, String cityID, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<City> call = apiInterface.getCityMainCategories(token, cityID);
        call.enqueue(new Callback<City>() {
            @Override
            public void onResponse(Call<City> call, Response<City> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<City> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * latPoint and lonPoint are boxed Doubles forwarded as given. This class neither checks their
     * range nor replaces null, so a missing location reaches ApiInterface as null.
     */
    public void getCityEvents(String token, String cityID, String subCategoryId, Double latPoint, Double lonPoint, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        // getCityEvents and getCityEventsWithCategory take the same argument types and differ only
        // in the ApiInterface endpoint they call.
        Call<ArrayList<PointOfInterestSubCategoryItem>> call = apiInterface.getCityEvents(token, cityID, subCategoryId, latPoint, lonPoint);
        call.enqueue(new Callback<ArrayList<PointOfInterestSubCategoryItem>>() {
            @Override
            public void onResponse(Call<ArrayList<PointOfInterestSubCategoryItem>> call, Response<ArrayList<PointOfInterestSubCategoryItem>> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<ArrayList<PointOfInterestSubCategoryItem>> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Puts categoryId where getCityEvents puts subCategoryId. Both give the listener the same list
     * type, so the result alone does not show which request produced it.
     */
    public void getCityEventsWithCategory(String token, String cityID, String categoryId, Double latPoint, Double lonPoint, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<ArrayList<PointOfInterestSubCategoryItem>> call = apiInterface.getCityEventsWithCategory(token, cityID, categoryId, latPoint, lonPoint);
        call.enqueue(new Callback<ArrayList<PointOfInterestSubCategoryItem>>() {
            @Override
            public void onResponse(Call<ArrayList<PointOfInterestSubCategoryItem>> call, Response<ArrayList<PointOfInterestSubCategoryItem>> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<ArrayList<PointOfInterestSubCategoryItem>> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Fetches one item by eventId and returns a single PointOfInterestSubCategoryItem, not a list.
     * The listener must cast to the item type, not to ArrayList.
     */
    public void getSingleCityEvent(String token, String eventId, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<PointOfInterestSubCategoryItem> call = apiInterface.getSingleCityEvent(token, eventId);
        call.enqueue(new Callback<PointOfInterestSubCategoryItem>() {
            @Override
            public void onResponse(Call<PointOfInterestSubCategoryItem> call, Response<PointOfInterestSubCategoryItem> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<PointOfInterestSubCategoryItem> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Filters packages by both cityID and categoryId. Each is forwarded untouched, including null.
     */
    public void getTouristicPackages(String token, String cityID, String categoryId, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<ArrayList<TouristicPackage>> call = apiInterface.getTouristicPackages(token, cityID, categoryId);
        call.enqueue(new Callback<ArrayList<TouristicPackage>>() {
            @Override
            public void onResponse(Call<ArrayList<TouristicPackage>> call, Response<ArrayList<TouristicPackage>> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<ArrayList<TouristicPackage>> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Takes only city_id and returns a TouristicPackage list. participate later sends qrCode and
     * date, not an id taken from this list.
     */
    public void getTouristicPackagesForParticipation(String token, String city_id, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<ArrayList<TouristicPackage>> call = apiInterface.getTouristicPackagesForParticipation(token, city_id);
        call.enqueue(new Callback<ArrayList<TouristicPackage>>() {
            @Override
            public void onResponse(Call<ArrayList<TouristicPackage>> call, Response<ArrayList<TouristicPackage>> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<ArrayList<TouristicPackage>> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /*
    ** Manages receiving the current weather data from the weather API to provide local weather information.
    */
    public void getCurrentWeather(String city, String appId, String units, final ManagerCompleteListener managerCompleteListener) {
        // Weather requests build their own client on Configuration.getWeatherBaseUrl() instead of
        // going through initializeRetrofit(), yet still use the same ApiInterface. Calling a
        // weather endpoint through initializeRetrofit() would send it to the main API host
        // instead. Unlike the other requests, no token is sent.
        ApiInterface apiInterface = new Retrofit.Builder().baseUrl(Configuration.getWeatherBaseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);
        // Arguments go in the order city, appId, units. appId travels as an ordinary argument, not
        // in the token slot the main API requests use.
        Call<CurrentWeather> call = apiInterface.getCurrentWeather(city, appId ,units);
        call.enqueue(new Callback<CurrentWeather>() {
            @Override
            public void onResponse(Call<CurrentWeather> call, Response<CurrentWeather> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<CurrentWeather> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /*
    ** Manages receiving the daily weather forecast from the weather API to provide local weather information.
    */
    public void getDailyForecast(Double latitude,  Double longitude, String appId, String units, String exclude, final ManagerCompleteListener managerCompleteListener) {
        // Uses the same separate weather client as getCurrentWeather. The coordinates are
        // forwarded unchanged.
        ApiInterface apiInterface = new Retrofit.Builder().baseUrl(Configuration.getWeatherBaseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);
        // exclude is passed through untouched, so the caller's string alone decides what the
        // forecast leaves out.
        Call<DailyWeather> call = apiInterface.getDailyForecast(latitude,  longitude, appId, units, exclude);
        call.enqueue(new Callback<DailyWeather>() {
            @Override
            public void onResponse(Call<DailyWeather> call, Response<DailyWeather> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<DailyWeather> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Wraps cityID in a CityVisited body before sending. The reply is parsed back into a
     * CityVisited and passed on unchanged.
     */
    public void setCityVisited(String token, String cityID, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<CityVisited> call = apiInterface.setCityVisited(token, new CityVisited(cityID));
        call.enqueue(new Callback<CityVisited>() {
            @Override
            public void onResponse(Call<CityVisited> call, Response<CityVisited> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<CityVisited> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * The reply is parsed as a User and reaches the listener with its status. It follows the same
     * (body, code) or (null, -1) pattern as getProfile.
     */
    public void profileChanges(String token, String cityOfResidence, String gender, String age, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        // Profile edits send only city of residence, gender and age, in that order. Email and
        // password are not part of this request body.
        Call<User> call = apiInterface.profileChanges(token, new User(cityOfResidence, gender, age));
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Needs only the token. The result is a User, or null with the HTTP status when the server
     * refuses the token, for example (null, 401).
     */
    public void getProfile(String token, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<User> call = apiInterface.getProfile(token);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * proposalOpinion and complaintOpinion are separate arguments and both go into one
     * ProposalOrComplaintModel. This method does not require either to be null and does not check
     * them against category.
     */
    public void proposalOrComplaint(String token, String date, String category, String proposalOpinion, String complaintOpinion, String user, String city, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        // All six body values are Strings passed in the order date, category, proposalOpinion,
        // complaintOpinion, user, city, so the compiler cannot catch a swap.
        Call<ProposalOrComplaintModel> call = apiInterface.proposalOrComplaint(token, new ProposalOrComplaintModel(date, category, proposalOpinion, complaintOpinion, user, city));
        call.enqueue(new Callback<ProposalOrComplaintModel>() {
            @Override
            public void onResponse(Call<ProposalOrComplaintModel> call, Response<ProposalOrComplaintModel> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<ProposalOrComplaintModel> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Calls the getStationType endpoint with city_id and the evaluation flag, and returns a list.
     * evaluation is a boxed Boolean, so null is forwarded as null, not as false.
     */
    public void getStationTypes(String token, String city_id, Boolean evaluation, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<ArrayList<StationType>> call = apiInterface.getStationType(token, city_id, evaluation);
        call.enqueue(new Callback<ArrayList<StationType>>() {
            @Override
            public void onResponse(Call<ArrayList<StationType>> call, Response<ArrayList<StationType>> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<ArrayList<StationType>> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Takes the same first five values as getStations, then for_urban_module and eventId in that
     * order.
     */
    public void getStationsForUrban(String token, String city_id, Double latPoint, Double lonPoint, String type, Boolean for_urban_module, String eventId, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        // Both station requests parse the reply as one Station object rather than an ArrayList, so
        // the listener receives a single Station. eventId is a String and is forwarded as given.
        Call<Station> call = apiInterface.getStationsForUrban(token, city_id, latPoint, lonPoint, type, for_urban_module, eventId);
        call.enqueue(new Callback<Station>() {
            @Override
            public void onResponse(Call<Station> call, Response<Station> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<Station> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Sends token, city_id, coordinates and type to the getStations endpoint. It has neither the
     * urban flag nor an eventId.
     */
    public void getStations(String token, String city_id, Double latPoint, Double lonPoint, String type, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<Station> call = apiInterface.getStations(token, city_id, latPoint, lonPoint, type);
        call.enqueue(new Callback<Station>() {
            @Override
            public void onResponse(Call<Station> call, Response<Station> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<Station> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * questions is an ArrayList of Question objects placed in the body as given. rating is a boxed
     * Integer, so a null rating is sent as null.
     */
    public void tripRecording(String token, String origin, String destination, String time, String date, String purpose, String transportMode, Integer rating, String user, String comments, ArrayList<Question> questions, String city, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        // TripRecordingModel takes eleven positional arguments, most of them Strings, so a
        // reordering here would still compile and send mismatched fields. The places, time, date
        // and rating are passed exactly as given, with no parsing or checking in this class.
        Call<TripRecordingModel> call = apiInterface.tripRecording(token, new TripRecordingModel(origin, destination, time, date, purpose, transportMode, rating, user, comments, questions, city));
        call.enqueue(new Callback<TripRecordingModel>() {
            @Override
            public void onResponse(Call<TripRecordingModel> call, Response<TripRecordingModel> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<TripRecordingModel> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Needs only the token. Its element type, Question, is the same one tripRecording takes in its
     * questions argument.
     */
    public void getQuestions(String token, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<ArrayList<Question>> call = apiInterface.getQuestions(token);
        call.enqueue(new Callback<ArrayList<Question>>() {
            @Override
            public void onResponse(Call<ArrayList<Question>> call, Response<ArrayList<Question>> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<ArrayList<Question>> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Sends one CountingStepsModel built from steps and day. The count is forwarded exactly as the
     * caller gathered it, including zero or null.
     */
    public void setSteps(String token, Integer steps, String day, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<CountingStepsModel> call = apiInterface.setSteps(token, new CountingStepsModel(steps, day));
        call.enqueue(new Callback<CountingStepsModel>() {
            @Override
            public void onResponse(Call<CountingStepsModel> call, Response<CountingStepsModel> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<CountingStepsModel> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * start_date and end_date are sent as unparsed Strings, so their format must match what the
     * server expects. This method does not check that the start comes before the end.
     */
    public void setTrip(String token, String user, String city, String start_date, String end_date, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        // SetTrip takes user, city, start date and end date in that order. All four are Strings,
        // so a swap would not be caught at compile time.
        Call<SetTrip> call = apiInterface.setTrip(token, new SetTrip(user, city, start_date, end_date));
        call.enqueue(new Callback<SetTrip>() {
            @Override
            public void onResponse(Call<SetTrip> call, Response<SetTrip> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<SetTrip> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Wraps subject and message in a Contact body. The reply is parsed back as a Contact and
     * passed on with its status.
     */
    public void contact(String token, String subject, String message, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<Contact> call = apiInterface.contact(token, new Contact(subject, message));
        call.enqueue(new Callback<Contact>() {
            @Override
            public void onResponse(Call<Contact> call, Response<Contact> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<Contact> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Wraps only the email with the one-argument User constructor, so no password is included in
     * this request.
     */
    public void forgotPassword(String token, String email, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<User> call = apiInterface.forgotPassword(token, new User(email));
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Returns the BonusModel list for one city, or null with the status or -1 when the request
     * does not succeed.
     */
    public void getAllBonus(String token, String cityId, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        // cityId is a String forwarded untouched, so the caller has to supply it in whatever form
        // the server expects.
        Call<ArrayList<BonusModel>> call = apiInterface.getAllBonus(token, cityId);
        call.enqueue(new Callback<ArrayList<BonusModel>>() {
            @Override
            public void onResponse(Call<ArrayList<BonusModel>> call, Response<ArrayList<BonusModel>> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<ArrayList<BonusModel>> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Takes no filters and returns one InitialSettingsModel. As with every request here, a failed
     * call arrives as (null, -1), so callers that depend on these settings must handle a null
     * result.
     */
    public void getInitialSettings(String token, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<InitialSettingsModel> call = apiInterface.getInitialSettings(token);
        call.enqueue(new Callback<InitialSettingsModel>() {
            @Override
            public void onResponse(Call<InitialSettingsModel> call, Response<InitialSettingsModel> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<InitialSettingsModel> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * qrCode and date are the only inputs besides the token. This method neither decodes nor
     * checks the code before sending it.
     */
    public void claimBonus(String token, String qrCode, String date, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        // The BonusModel request body is built from qrCode and date, and a BonusModel is parsed
        // back from the reply.
        Call<BonusModel> call = apiInterface.claimBonus(token, new BonusModel(qrCode, date));
        call.enqueue(new Callback<BonusModel>() {
            @Override
            public void onResponse(Call<BonusModel> call, Response<BonusModel> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<BonusModel> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Has the same argument shape as claimBonus. The two differ only in the endpoint and in the
     * model type used for the body and the reply.
     */
    public void participate(String token, String qrCode, String date, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        // The TouristicPackage request body is built from qrCode and date, and one
        // TouristicPackage is parsed back from the reply.
        Call<TouristicPackage> call = apiInterface.participate(token, new TouristicPackage(qrCode, date));
        call.enqueue(new Callback<TouristicPackage>() {
            @Override
            public void onResponse(Call<TouristicPackage> call, Response<TouristicPackage> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<TouristicPackage> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }

    /**
     * Takes the same argument order and gives the same reply type as getCityEventsWithCategory,
     * but sends the request to the getSustainableInfo endpoint.
     */
    public void getSustainableInfo(String token, String cityId, String categoryId, Double latPoint, Double lonPoint, final ManagerCompleteListener managerCompleteListener) {
        ApiInterface apiInterface = initializeRetrofit();
        Call<ArrayList<PointOfInterestSubCategoryItem>> call = apiInterface.getSustainableInfo(token, cityId, categoryId, latPoint, lonPoint);
        call.enqueue(new Callback<ArrayList<PointOfInterestSubCategoryItem>>() {
            @Override
            public void onResponse(Call<ArrayList<PointOfInterestSubCategoryItem>> call, Response<ArrayList<PointOfInterestSubCategoryItem>> response) {
                managerCompleteListener.onComplete(response.body(), response.code());
            }

            @Override
            public void onFailure(Call<ArrayList<PointOfInterestSubCategoryItem>> call, Throwable t) {
                managerCompleteListener.onComplete(null, -1);
            }
        });
    }
}
