/*
 * Keeps app-wide state in static fields so that one screen can store a value and a later screen
 * can read it, mostly through plain getters and setters. Nothing here resets that state, so a
 * value stays until some caller overwrites it. Alongside this store are small helpers: reloading
 * the city list from the server, detecting a Greek device language, rendering a drawable into a
 * bitmap, formatting and parsing dates and times, reading and writing string preferences, checking
 * for a connected mobile or Wi-Fi network, and rounding floats. identifyLanguage must run before
 * anything that reads isGr, and isWithinRange needs start and end dates already stored in
 * preferences.
 */
package branolio.hit.sustourismo;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.managers.Manager;

import branolio.hit.sustourismo.utils.models.BonusModel;
import branolio.hit.sustourismo.utils.models.City;
import branolio.hit.sustourismo.utils.models.CityMainCategory;
import branolio.hit.sustourismo.utils.models.CountingStepsModel;
import branolio.hit.sustourismo.utils.models.InitialSettingsModel;
import branolio.hit.sustourismo.utils.models.PointOfInterestCategory;
import branolio.hit.sustourismo.utils.models.PointOfInterestSubCategoryItem;
import branolio.hit.sustourismo.utils.models.Question;
import branolio.hit.sustourismo.utils.models.Station;
import branolio.hit.sustourismo.utils.models.StationType;
import branolio.hit.sustourismo.utils.models.TouristicPackage;
import branolio.hit.sustourismo.utils.models.UsefulLinkModel;
import branolio.hit.sustourismo.utils.models.Wallet;

import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Every member is static, so all state is held once per process and shared by every caller that
 * touches this class.
 */
public  class Utils {

    /**
     * These are boxed Boolean, Integer and Double fields, so a setter given null stores null, and
     * the matching getter then returns null rather than a default.
     */
    private static Boolean isTermsAccepted=false;
    /**
     * Every list and map field except cities starts null and stays null until its setter runs, so
     * readers have to handle null before the data has been loaded.
     */
    private static ArrayList<UsefulLinkModel> usefulLinks;
    private static Boolean isLastKnownLocationNull=false;
    private static Boolean locationTaken=false;
    private static Boolean contributeWinClicked=false;
    /**
     * Starts at -1 until a setter stores a value; howManyPointsCosts, currentCountry,
     * currentCityCategory and currentCitySubCategory also start at -1.
     */
    private static Integer positionOfTransportMode = -1;
    private static HashMap<String, Wallet> currentCityWallet;
    private static Boolean isInTheCity = false;
    /**
     * Public fields such as this one can be written directly or through their setters; both paths
     * change the same static value.
     */
    public static Boolean myWallet = false;
    private static Boolean isWalking = false;
    private static String itemId = "";
    private static Boolean isUrban = false;
    private static Boolean isBicycle = false;
    private static Boolean isIX = false;
    private static ArrayList<StationType> availableTransportModes;
    private static Boolean isMainMenu = false;
    private static String qrOfCurrentScanning = "";
    private static Integer howManyPointsCosts = -1;
    private static InitialSettingsModel initialSettings;
    private static String currentTitleItem = "";
    private static String categoryId = "";
    private static Boolean cityEventsWithCategory = false;
    /**
     * One of only two flags that start true; isProposal is the other, and every other Boolean flag
     * starts false.
     */
    private static Boolean isContributeAndWin = true;
    private static Boolean isTripsRecording = false;
    private static Boolean isParticipation = false;
    private static Boolean isSteps = false;
    private static String scannedQrCode = "";
    private static ArrayList<BonusModel> bonusItemsList;
    private static Boolean isGr = false;
    private static Boolean isBonusItem = false;
    private static CountingStepsModel currentStepsModel;
    /**
     * currentPointLat/currentPointLng, lat/lng, latitude/longitude and userLocation are four
     * separate location stores; setting one of them never updates the others.
     */
    private static Double currentPointLat = 0.0;
    private static Double currentPointLng = 0.0;
    /**
     * The only collection initialised to an empty list, which lets askForCitiesIfNoneArrived call
     * isEmpty before any city has been loaded.
     */
    private static ArrayList<City> cities = new ArrayList<>();
    /**
     * Holds whatever setCurrentDate stores and is unrelated to the currentDate() method further
     * down, which computes today's date on each call.
     */
    private static String currentDate = "";
    private static Integer currentSteps = 0;
    /**
     * The three answers are independent strings that start empty; nothing here ties them to
     * entries in the questions list.
     */
    private static String firstAnswer = "";
    private static String secondAnswer = "";
    private static String thirdAnswer = "";
    private static ArrayList<Question> questions;
    public static Boolean chooseCountryBackArrow = false;
    private static Station stations;
    private static String date = "";
    private static String time = "";
    private static String  tripPurpose = "";
    private static String transportModeId = "";
    private static Integer rating = 0;
    public static String proposalOrComplaintSpinnerCategory = "";
    public static Boolean isProposal = true;
    private static String country = "";
    private static String address = "";
    private static String number = "";
    private static String city = "";
    private static Double lat = 0.0;
    private static Double lng = 0.0;
    public static Boolean selectLocation = false;
    public static Boolean LocationsForTransportMode = false;
    public static Boolean eventOrTouristicPackagesCategory = false;
    public static Boolean originBoolean = false;
    public static String origin = "";
    public static String destination = "";



    public static Boolean touristicItem = false;
    private static ArrayList<TouristicPackage> touristicPackagesList;
    private static ArrayList<TouristicPackage> touristicPackagesForMainCategory;
    public static Boolean chooseSubCategory = false;
    public static Boolean participationInTouristicPackages = false;
    public static Location userLocation;
    public static Double longitude = 0.0;
    public static Double latitude = 0.0;

    private static ArrayList<PointOfInterestSubCategoryItem> pointOfInterestSubCategoriesItems;
    public static String subCategoryId = "";
    public static Integer currentCitySubCategory = -1;
    public static Integer currentCityCategory = -1;
    private static ArrayList<PointOfInterestCategory> cityPointOfInterestCategoriesInOrder;
    /**
     * isSustainableMobilityInfo and inSettings have no getter or setter and are reached only as
     * public fields.
     */
    public static Boolean isSustainableMobilityInfo = false;
    private static ArrayList<CityMainCategory> cityMainCategoriesInOrder;
    public static Integer currentCountry = -1;
    public static String cityId = "";
    public static String countryName = "";
    public static Boolean inSettings = false;
    /**
     * Returned as-is by getUNITS; EXCLUDE below is a comma-separated list with a space after each
     * comma, returned by getEXCLUDE.
     */
    public static final String UNITS = "metric";
    public static final String EXCLUDE = "current, minutely, hourly, alerts";


    public static Boolean getIsTermsAccepted() {
        return isTermsAccepted;
    }

    public static void setIsTermsAccepted(Boolean isTermsAccepted) {
        Utils.isTermsAccepted = isTermsAccepted;
    }

    public static ArrayList<UsefulLinkModel> getUsefulLinks() {
        return usefulLinks;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are seen through
     * getUsefulLinks; every collection setter here works the same way.
     */
    public static void setUsefulLinks(ArrayList<UsefulLinkModel> usefulLinks) {
        Utils.usefulLinks = usefulLinks;
    }

    public static Boolean getIsLastKnownLocationNull() {
        return isLastKnownLocationNull;
    }

    public static void setIsLastKnownLocationNull(Boolean isLastKnownLocationNull) {
        Utils.isLastKnownLocationNull = isLastKnownLocationNull;
    }

    public static Boolean getLocationTaken() {
        return locationTaken;
    }

    public static void setLocationTaken(Boolean locationTaken) {
        Utils.locationTaken = locationTaken;
    }

    public static Boolean getContributeWinClicked() {
        return contributeWinClicked;
    }

    public static void setContributeWinClicked(Boolean contributeWinClicked) {
        Utils.contributeWinClicked = contributeWinClicked;
    }

    public static Integer getPositionOfTransportMode() {
        return positionOfTransportMode;
    }

    public static void setPositionOfTransportMode(Integer positionOfTransportMode) {
        Utils.positionOfTransportMode = positionOfTransportMode;
    }

    public static HashMap<String, Wallet> getCurrentCityWallet() {
        return currentCityWallet;
    }

    public static void setCurrentCityWallet(HashMap<String, Wallet> currentCityWallet) {
        Utils.currentCityWallet = currentCityWallet;
    }

    public static Boolean getIsInTheCity() {
        return isInTheCity;
    }

    public static void setIsInTheCity(Boolean isInTheCity) {
        Utils.isInTheCity = isInTheCity;
    }

    public static Boolean getIsWalking() {
        return isWalking;
    }

    public static void setIsWalking(Boolean isWalking) {
        Utils.isWalking = isWalking;
    }

    public static String getItemId() {
        return itemId;
    }

    public static void setItemId(String itemId) {
        Utils.itemId = itemId;
    }

    public static Boolean getIsUrban() {
        return isUrban;
    }

    public static void setIsUrban(Boolean isUrban) {
        Utils.isUrban = isUrban;
    }

    public static Boolean getIsBicycle() {
        return isBicycle;
    }

    public static void setIsBicycle(Boolean isBicycle) {
        Utils.isBicycle = isBicycle;
    }

    public static Boolean getIsIX() {
        return isIX;
    }

    public static void setIsIX(Boolean isIX) {
        Utils.isIX = isIX;
    }

    public static ArrayList<StationType> getAvailableTransportModes() {
        return availableTransportModes;
    }

    public static void setAvailableTransportModes(ArrayList<StationType> availableTransportModes) {
        Utils.availableTransportModes = availableTransportModes;
    }

    public static Boolean getIsMainMenu() {
        return isMainMenu;
    }

    public static void setIsMainMenu(Boolean isMainMenu) {
        Utils.isMainMenu = isMainMenu;
    }

    public static String getQrOfCurrentScanning() {
        return qrOfCurrentScanning;
    }

    public static void setQrOfCurrentScanning(String qrOfCurrentScanning) {
        Utils.qrOfCurrentScanning = qrOfCurrentScanning;
    }

    public static Integer getHowManyPointsCosts() {
        return howManyPointsCosts;
    }

    public static void setHowManyPointsCosts(Integer howManyPointsCosts) {
        Utils.howManyPointsCosts = howManyPointsCosts;
    }

    public static InitialSettingsModel getInitialSettings() {
        return initialSettings;
    }

    public static void setInitialSettings(InitialSettingsModel initialSettings) {
        Utils.initialSettings = initialSettings;
    }

    public static String getCurrentTitleItem() {
        return currentTitleItem;
    }

    public static void setCurrentTitleItem(String currentTitleItem) {
        Utils.currentTitleItem = currentTitleItem;
    }

    public static String getCategoryId() {
        return categoryId;
    }

    public static void setCategoryId(String categoryId) {
        Utils.categoryId = categoryId;
    }

    public static Boolean getCityEventsWithCategory() {
        return cityEventsWithCategory;
    }

    public static void setCityEventsWithCategory(Boolean cityEventsWithCategory) {
        Utils.cityEventsWithCategory = cityEventsWithCategory;
    }

    public static Boolean getIsContributeAndWin() {
        return isContributeAndWin;
    }

    public static void setIsContributeAndWin(Boolean isContributeAndWin) {
        Utils.isContributeAndWin = isContributeAndWin;
    }

    public static Boolean getIsTripsRecording() {
        return isTripsRecording;
    }

    public static void setIsTripsRecording(Boolean isTripsRecording) {
        Utils.isTripsRecording = isTripsRecording;
    }

    public static Boolean getIsParticipation() {
        return isParticipation;
    }

    public static void setIsParticipation(Boolean isParticipation) {
        Utils.isParticipation = isParticipation;
    }

    public static Boolean getIsSteps() {
        return isSteps;
    }

    public static void setIsSteps(Boolean isSteps) {
        Utils.isSteps = isSteps;
    }

    public static String getScannedQrCode() {
        return scannedQrCode;
    }

    public static void setScannedQrCode(String scannedQrCode) {
        Utils.scannedQrCode = scannedQrCode;
    }

    public static ArrayList<BonusModel> getBonusItemsList() {
        return bonusItemsList;
    }

    public static void setBonusItemsList(ArrayList<BonusModel> bonusItemsList) {
        Utils.bonusItemsList = bonusItemsList;
    }


    public static Boolean getIsGr() {
        return isGr;
    }

    public static void setIsGr(Boolean isGr) {
        Utils.isGr = isGr;
    }

    public static Boolean getIsBonusItem() {
        return isBonusItem;
    }

    public static void setIsBonusItem(Boolean isBonusItem) {
        Utils.isBonusItem = isBonusItem;
    }

    public static CountingStepsModel getCurrentStepsModel() {
        return currentStepsModel;
    }

    public static void setCurrentStepsModel(CountingStepsModel currentStepsModel) {
        Utils.currentStepsModel = currentStepsModel;
    }

    public static Double getCurrentPointLat() {
        return currentPointLat;
    }

    public static void setCurrentPointLat(Double currentPointLat) {
        Utils.currentPointLat = currentPointLat;
    }

    public static Double getCurrentPointLng() {
        return currentPointLng;
    }

    public static void setCurrentPointLng(Double currentPointLng) {
        Utils.currentPointLng = currentPointLng;
    }

    public static ArrayList<City> getCities() {
        return cities;
    }

    /**
     * A null argument makes the next askForCitiesIfNoneArrived call throw NullPointerException
     * when it calls isEmpty.
     */
    public static void setCities(ArrayList<City> cities) {
        Utils.cities = cities;
    }

    /**
     * Splash asks for the cities without waiting for them. When none have arrived (slow or
     * failed), a screen that lists them asks again here, and fill runs once they come.
     */
    public static void askForCitiesIfNoneArrived(Context context, Runnable fill) {
        // A request is made only when the list is empty; when cities are already loaded the method
        // returns without calling fill, so the caller must fill its view itself in that case.
        if (cities.isEmpty()) {
            // Each call uses a new Manager and the configured API key; the callback receives the
            // response object and a status code.
            new Manager().getAllCities(Configuration.getApiKey(), (object, status) -> {
                if (status == HttpURLConnection.HTTP_OK) {
                    // Only HTTP 200 counts as success: the raw-typed cast stores the response
                    // object as the city list, and then fill runs so the waiting screen can show
                    // it.
                    setCities((ArrayList) object);
                    fill.run();
                } else {
                    // Any other status leaves cities empty and shows the connection error dialog
                    // without calling fill, so the next call asks the server again.
                    Dialogs.connectionErrorDialog(context);
                }
            });
        }
    }

    public static String getCurrentDate() {
        return currentDate;
    }

    public static void setCurrentDate(String currentDate) {
        Utils.currentDate = currentDate;
    }

    public static Integer getCurrentSteps() {
        return currentSteps;
    }

    public static void setCurrentSteps(Integer currentSteps) {
        Utils.currentSteps = currentSteps;
    }

    public static String getFirstAnswer() {
        return firstAnswer;
    }

    public static void setFirstAnswer(String firstAnswer) {
        Utils.firstAnswer = firstAnswer;
    }

    public static String getSecondAnswer() {
        return secondAnswer;
    }

    public static void setSecondAnswer(String secondAnswer) {
        Utils.secondAnswer = secondAnswer;
    }

    public static String getThirdAnswer() {
        return thirdAnswer;
    }

    public static void setThirdAnswer(String thirdAnswer) {
        Utils.thirdAnswer = thirdAnswer;
    }


    public static ArrayList<Question> getQuestions() {
        return questions;
    }

    public static void setQuestions(ArrayList<Question> questions) {
        Utils.questions = questions;
    }

    public static Boolean getMyWallet() {
        return myWallet;
    }

    public static void setMyWallet(Boolean myWallet) {
        Utils.myWallet = myWallet;
    }

    public static Station getStations() {
        return stations;
    }

    public static void setStations(Station stations) {
        Utils.stations = stations;
    }

    public static Boolean getChooseCountryBackArrow() {
        return chooseCountryBackArrow;
    }

    public static void setChooseCountryBackArrow(Boolean chooseCountryBackArrow) {
        Utils.chooseCountryBackArrow = chooseCountryBackArrow;
    }

    public static String getDate() {
        return date;
    }

    public static void setDate(String date) {
        Utils.date = date;
    }

    public static String getTime() {
        return time;
    }

    public static void setTime(String time) {
        Utils.time = time;
    }

    public static String getTripPurpose() {
        return tripPurpose;
    }

    public static void setTripPurpose(String tripPurpose) {
        Utils.tripPurpose = tripPurpose;
    }

    public static String getTransportModeId() {
        return transportModeId;
    }

    public static void setTransportModeId(String transportModeId) {
        Utils.transportModeId = transportModeId;
    }

    public static Integer getRating() {
        return rating;
    }

    public static void setRating(Integer rating) {
        Utils.rating = rating;
    }

    public static String getProposalOrComplaintSpinnerCategory() {
        return proposalOrComplaintSpinnerCategory;
    }

    public static void setProposalOrComplaintSpinnerCategory(String proposalOrComplaintSpinnerCategory) {
        Utils.proposalOrComplaintSpinnerCategory = proposalOrComplaintSpinnerCategory;
    }

    public static Boolean getIsProposal() {
        return isProposal;
    }

    public static void setIsProposal(Boolean isProposal) {
        Utils.isProposal = isProposal;
    }

    public static String getCountry() {
        return country;
    }

    public static void setCountry(String country) {
        Utils.country = country;
    }

    public static String getAddress() {
        return address;
    }

    public static void setAddress(String address) {
        Utils.address = address;
    }

    public static String getNumber() {
        return number;
    }

    public static void setNumber(String number) {
        Utils.number = number;
    }

    public static String getCity() {
        return city;
    }

    public static void setCity(String city) {
        Utils.city = city;
    }

    public static Double getLat() {
        return lat;
    }

    public static void setLat(Double lat) {
        Utils.lat = lat;
    }

    public static Double getLng() {
        return lng;
    }

    public static void setLng(Double lng) {
        Utils.lng = lng;
    }

    public static Boolean getLocationsForTransportMode() {
        return LocationsForTransportMode;
    }

    public static void setLocationsForTransportMode(Boolean locationsForTransportMode) {
        LocationsForTransportMode = locationsForTransportMode;
    }

    public static Boolean getEventOrTouristicPackagesCategory() {
        return eventOrTouristicPackagesCategory;
    }

    public static void setEventOrTouristicPackagesCategory(Boolean eventOrTouristicPackagesCategory) {
        Utils.eventOrTouristicPackagesCategory = eventOrTouristicPackagesCategory;
    }

    public static Boolean getOriginBoolean() {
        return originBoolean;
    }

    public static void setOriginBoolean(Boolean originBoolean) {
        Utils.originBoolean = originBoolean;
    }

    public static String getOrigin() {
        return origin;
    }

    public static void setOrigin(String origin) {
        Utils.origin = origin;
    }

    public static String getDestination() {
        return destination;
    }

    public static void setDestination(String destination) {
        Utils.destination = destination;
    }

    public static Boolean getSelectLocation() {
        return selectLocation;
    }

    public static void setSelectLocation(Boolean selectLocation) {
        Utils.selectLocation = selectLocation;
    }

    public static Boolean getTouristicItem() {
        return touristicItem;
    }

    public static void setTouristicItem(Boolean touristicItem) {
        Utils.touristicItem = touristicItem;
    }

    public static ArrayList<TouristicPackage> getTouristicPackagesList() {
        return touristicPackagesList;
    }

    public static ArrayList<TouristicPackage> getTouristicPackagesForMainCategory() {
        return  touristicPackagesForMainCategory;
    }

    public static void setTouristicPackagesForMainCategory(ArrayList<TouristicPackage> touristicPackagesForMainCategory){
        Utils.touristicPackagesForMainCategory=touristicPackagesForMainCategory;
    }

    public static void setTouristicPackagesList(ArrayList<TouristicPackage> touristicPackagesList) {
        Utils.touristicPackagesList = touristicPackagesList;
    }

    public static Boolean getChooseSubCategory() {
        return chooseSubCategory;
    }

    public static void setChooseSubCategory(Boolean chooseSubCategory) {
        Utils.chooseSubCategory = chooseSubCategory;
    }

    public static Boolean getParticipationInTouristicPackages() {
        return participationInTouristicPackages;
    }

    public static void setParticipationInTouristicPackages(Boolean participationInTouristicPackages) {
        Utils.participationInTouristicPackages = participationInTouristicPackages;
    }

    public static Location getUserLocation() {
        return userLocation;
    }

    public static void setUserLocation(Location userLocation) {
        Utils.userLocation = userLocation;
    }

    public static Double getLongitude() {
        return longitude;
    }

    public static void setLongitude(Double longitude) {
        Utils.longitude = longitude;
    }

    public static Double getLatitude() {
        return latitude;
    }

    public static void setLatitude(Double latitude) {
        Utils.latitude = latitude;
    }

    public static ArrayList<PointOfInterestSubCategoryItem> getPointOfInterestSubCategoriesItems() {
        return pointOfInterestSubCategoriesItems;
    }

    public static void setPointOfInterestSubCategoriesItems(ArrayList<PointOfInterestSubCategoryItem> pointOfInterestSubCategoriesItems) {
        Utils.pointOfInterestSubCategoriesItems = pointOfInterestSubCategoriesItems;
    }

    public static String getSubCategoryId() {
        return subCategoryId;
    }

    public static void setSubCategoryId(String subCategoryId) {
        Utils.subCategoryId = subCategoryId;
    }

    public static Integer getCurrentCitySubCategory() {
        return currentCitySubCategory;
    }

    public static void setCurrentCitySubCategory(Integer currentCitySubCategory) {
        Utils.currentCitySubCategory = currentCitySubCategory;
    }

    public static Integer getCurrentCityCategory() {
        return currentCityCategory;
    }

    public static void setCurrentCityCategory(Integer currentCityCategory) {
        Utils.currentCityCategory = currentCityCategory;
    }

    public static ArrayList<PointOfInterestCategory> getCityPointOfInterestCategoriesInOrder() {
        return cityPointOfInterestCategoriesInOrder;
    }

    public static void setCityPointOfInterestCategoriesInOrder(ArrayList<PointOfInterestCategory> cityPointOfInterestCategoriesInOrder) {
        Utils.cityPointOfInterestCategoriesInOrder = cityPointOfInterestCategoriesInOrder;
    }

    public static ArrayList<CityMainCategory> getCityMainCategoriesInOrder() {
        return cityMainCategoriesInOrder;
    }

    public static void setCityMainCategoriesInOrder(ArrayList<CityMainCategory> cityMainCategoriesInOrder) {
        Utils.cityMainCategoriesInOrder = cityMainCategoriesInOrder;
    }



    /**
     * Primitive-returning twin of getIsGr, used by amOrPmHour. It unboxes the same field, so the
     * two always agree, and it throws NullPointerException if setIsGr was given null.
     */
    public static boolean isGr(){
        return isGr;
    }

    public static String getCityId() {
        return cityId;
    }

    public static void setCityId(String cityId) {
        Utils.cityId = cityId;
    }

    public static Integer getCurrentCountry() {
        return currentCountry;
    }

    public static void setCurrentCountry(Integer currentCountry) {
        Utils.currentCountry = currentCountry;
    }

    public static String getCountryName() {
        return countryName;
    }

    public static void setCountryName(String countryName) {
        Utils.countryName = countryName;
    }

    /**
     * Only the language code of the first locale is compared with "el", so Greek with any country
     * sets isGr true and every other language sets it false. Calling it again after a language
     * change updates the flag.
     */
    public static void identifyLanguage(Context context){
        //Check if phone language is Greek
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // For API level 24 and above
            // Everything that reads isGr, such as amOrPmHour, depends on this having run first.
            isGr = context.getResources().getConfiguration().getLocales().get(0).getLanguage().equals("el");
        } else {
            // Below API level 24 the configuration exposes a single locale, read through the older
            // locale field.
            isGr = context.getResources().getConfiguration().locale.getLanguage().equals("el");
        }
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap. Bitmap.createBitmap
     * rejects a width or height of zero or less, so a drawable that reports -1 for its intrinsic
     * size cannot be converted this way.
     */
    public static Bitmap vectorToBitmap(int drawableId, Context context){
        Drawable vectorDrawable = context.getResources().getDrawable(drawableId);
        Bitmap bitmap = Bitmap.createBitmap(
                vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable paints only inside its bounds, so they are set to the full canvas before
        // drawing; otherwise the result would depend on whatever bounds the drawable already had.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Left-pads single-digit hours with a zero, so 7 gives "07", 0 gives "00" and 14 gives "14".
     */
    public static String timePickerZeroHour(int hour){
        if(hour<=9){
            return "0"+hour;
        }else if(hour>9){
            return String.valueOf(hour);
        }else{
            return "00";
        }
    }

    /**
     * Same padding for minutes: 5 gives "05" and 30 gives "30".
     */
    public static String timePickerZeroMinute(int minutes){
        if(minutes<=9){
            return "0"+minutes;
        }else if(minutes>9){
            return String.valueOf(minutes);
        }else{
            return "00";
        }
    }

    /**
     * Hours 0 to 11 get the morning marker and every other value, 12 to 23 included, gets the
     * afternoon one. For example, 11 gives "am" and 12 gives "pm" when isGr is false; the Greek
     * abbreviations are used when it is true.
     */
    public static String amOrPmHour(int hour){
        if (hour >= 0 && hour < 12) {
            if(isGr()){
                return "π.μ";
            }else{
                return "am";
            }
        } else {
            if(isGr()){
                return "μ.μ";
            }else{
                return "pm";
            }
        }
    }

    /**
     * Takes seconds since the epoch and returns the full weekday name. Formatting uses the default
     * locale and time zone, so one timestamp can give a different day or spelling on different
     * devices.
     */
    public static String unixDateToDay(int time){
        // The cast to long happens before the multiplication; in int arithmetic any value above
        // 2,147,483 seconds times 1000 would overflow.
        Date date = new Date((long)time*1000);
        DateFormat dateFormat = new SimpleDateFormat("EEEE");
        return dateFormat.format(date);
    }

    /**
     * Converts text in the Date.toString layout (weekday, month abbreviation, day, time, zone,
     * year) into dd/MM/yyyy. Parsing uses English names, so it works whatever the device language.
     * The output is formatted in the default time zone, so the day can shift when the input zone
     * differs.
     */
    public static String getDateFirstFormattedFromString(String time) {
        DateFormat inputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
        // Desired output date format
        DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Starts empty, so input that fails to parse returns "" after the stack trace is printed.
        String outputDateStr = "";
        try {
            Date date = inputFormat.parse(time);
            outputDateStr = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDateStr;
    }

    /**
     * Parses dd/MM/yyyy into a Date at midnight in the default time zone, and returns null after
     * printing the stack trace when parsing fails. SimpleDateFormat is lenient by default, so a
     * day of 32 rolls over into the next month instead of failing.
     */
    public static Date stringToDate(String eventDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Date sentDate = null;
        try {
            sentDate = sdf.parse(eventDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sentDate;
    }

    /**
     * Moves the year to the front and switches to dashes, turning dd/MM/yyyy into yyyy-MM-dd. On a
     * parse failure it returns null, unlike getDateFirstFormattedFromString, which returns an
     * empty string.
     */
    public static String stringToOtherStringFormat(String eventDate) {
        // Original date format
        DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        // Desired output date format
        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

        String outputDateStr = null;
        try {
            Date date = inputFormat.parse(eventDate);
            outputDateStr = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputDateStr;
    }

    /**
     * True when testDate falls between the start and end dates stored in preferences, with both
     * ends inclusive. The stored dates parse to midnight, so a testDate later in the day on the
     * end date counts as after the end. A missing or unparsable preference makes stringToDate
     * return null, and the comparison then throws NullPointerException.
     */
    public static Boolean isWithinRange(Date testDate) {
        return !testDate.before(stringToDate(Utils.getPrefsString(Configuration.startDate))) && !testDate.after(stringToDate(Utils.getPrefsString(Configuration.endDate)));
    }

    /**
     * Today's date as dd/MM/yyyy in the default locale, computed on every call and independent of
     * the currentDate field.
     */
    public static String currentDate (){
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        return df.format(c);
    }

    /**
     * Formats the current time as hh:mm, a 12-hour clock with no am/pm marker, so both 14:05 and
     * 02:05 give "02:05"; amOrPmHour can supply the marker from the hour.
     */
    public static String currentTime (){
        Long tsLong = System.currentTimeMillis();
        Date d = new Date(tsLong);
        SimpleDateFormat time = new SimpleDateFormat("hh:mm");
        return time.format(d);
    }

   /**
    * Treats the user as logged in whenever a non-empty "token" preference exists; a missing key
    * reads as "" and counts as logged out.
    */
   public static boolean isLoggedIn() {
        if (getPrefsString("token").isEmpty()) {
            return false;
        }else{
            return true;
        }
    }

    /**
     * Reads from the private "prefs" file through the application context, so callers need no
     * Context of their own; a missing key returns an empty string.
     */
    public static String getPrefsString(String key) {
        return App.getAppContext().getSharedPreferences("prefs", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setPrefsString(String key, String value) {
        // Writes to the same "prefs" file that getPrefsString reads.
        SharedPreferences.Editor editor = App.getAppContext().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences immediately, so a following getPrefsString sees
        // the new value, while the disk write happens in the background without reporting failure.
        editor.apply();
    }

    public static Boolean hasNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Only the mobile and Wi-Fi transports are checked, and only the CONNECTED state counts. A
        // CONNECTING network, or any other transport such as Ethernet, is reported as no network.
        // A device without one of the two transports has no info for it.
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Because && binds tighter than ||, each network is checked for null before its state is
        // read.
        if (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED
                || wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED){
            return true;
        } else{
            return false;
        }
    }

    /**
     * Static getter for EXCLUDE; the constant is also public and can be read directly.
     */
    public  static  String getEXCLUDE(){
        return EXCLUDE;
    }

    public  static  String getUNITS(){
        return UNITS;
    }

    public static int rounding (float value){
        // Rounds half up, except that values exactly halfway between integers are truncated
        float n = value + 0.5f;
        int i = (int) Math.floor(n);
        // n - i is the fractional part of n, also below zero, which is zero only when
        // value ends in exactly .5. For example, 2.5 gives n = 3.0 and i = 3, so the method
        // returns 2, while 2.6 gives n = 3.1 and returns 3.
        if ((n - i) % 2.0f == 0) {
            // The int cast truncates toward zero, so negative halfway values also move toward
            // zero: -1.5 gives n = -1.0 and i = -1, and the method returns -1.
            return (int) value;
        }

        // In every other case floor(value + 0.5) is the nearest integer. For example, -1.6 gives n
        // = -1.1 and returns -2, and 2.4 gives n = 2.9 and returns 2.
        return i;

    }



}
