package branolio.hit.sustourismo;

/**
 * Keys of the values kept in the "prefs" file (see Utils.getPrefsString), and the addresses and keys
 * of the backend, geocoding and weather services. Every host is read from the system property
 * "sustourismo.host" on each call, so it can point at this machine; it must end with "/".
 */
public class Configuration {

    public static final String AGE = "age";
    public static final String CITY_OF_RESIDENCE = "cityOfResidence";
    public static final String EMAIL = "email";
    public static final String GENDER = "gender";
    public static final String USER_ID = "userId";
    public static final String currentCityImg = "currentCityImg";
    public static final String currentCityString = "currentCityString";
    public static final String currentCityStringEng = "currentCityStringEng";
    public static final String currentCountryString = "currentCountryString";
    public static final String dateForSteps = "dateForSteps";
    public static final String startDate = "startDate";
    public static final String endDate = "endDate";
    public static final String totalPoints = "totalPoints";

    private static String host() {
        return System.getProperty("sustourismo.host", "http://localhost:8089/");
    }

    public static String getApiKey() {
        return "local-app-key";
    }

    public static String getBaseUrl() {
        return host();
    }

    public static String getGoogleApiKey() {
        return "local-google-key";
    }

    public static String getGoogleApiUrl() {
        return host();
    }

    public static String getWeatherApiKey() {
        return "local-weather-key";
    }

    public static String getWeatherBaseUrl() {
        return host();
    }

    /**
     * Callers append the icon code and ".png", e.g. ".../img/wn/10d.png".
     */
    public static String getWeatherUrlIcons() {
        return host() + "img/wn/";
    }

    public static String getToken() {
        return Utils.getPrefsString("token");
    }

    public static String getGENDER() {
        return GENDER;
    }
}
