/*
 * Hosts the main screen, a navigation drawer whose items swap one fragment at a time into a single
 * container. It also runs the location flow behind the main menu's Contribute&Win action. Each
 * fragment switch first empties the back stack and records in Utils whether the main menu is
 * showing; onBackPressed reads that flag to choose between an exit prompt and a return to the main
 * menu. For location, the fragment calls requestLocation, which checks GPS and permissions,
 * geocodes the last known fix and registers a listener whose fixes are reverse-geocoded and
 * matched against the stored currentCityStringEng value to set Utils' in-the-city flag. Outcomes
 * are reported by calling result() on the first fragment in the manager.
 */
package branolio.hit.sustourismo.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.databinding.ActivityMainMenuNavDrawerBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.enums.Areas;
import branolio.hit.sustourismo.fragments.MainMenuFragment;
import branolio.hit.sustourismo.fragments.MyWalletFragment;
import branolio.hit.sustourismo.fragments.SettingsFragment;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.GeocoderManager;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.geocoderModels.AddressComponentsObject;
import branolio.hit.sustourismo.utils.models.geocoderModels.GeocoderResult;

import com.google.android.material.navigation.NavigationView;
import cn.pedant.SweetAlert.SweetAlertDialog;
import java.net.HttpURLConnection;

public class MainMenuNavDrawerActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, MainMenuFragment.RequestLocationAgain {
    private ActivityMainMenuNavDrawerBinding binding;

    /**
     * One geocoder instance serves every reverse lookup this screen starts.
     */
    private GeocoderManager geocoderManager = new GeocoderManager();

    //Location Listener
    private LocationManager locationManager;
    /**
     * Holds the single listener registered for GPS updates; requestLocationUpdates replaces it and
     * onDestroy unregisters it. It stays null until location is first requested. The
     * locationManager beside it is assigned in requestLocation, and requestLocationUpdates and the
     * permission callback use it after that.
     */
    private LocationListener locationListener;

    /**
     * Candidate area name from the latest reverse geocode. It is cleared before each lookup and
     * rebuilt component by component in reverseGeocodeCallback.
     */
    private String city = "";
    Dialogs dialogs = new Dialogs();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainMenuNavDrawerBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //Main menu fragment
        mainMenuFragment();

        DrawerLayout drawer = binding.drawerLayout;
        NavigationView navigationView = binding.navView;

        // Links the toolbar's drawer button to the drawer; syncState makes the icon match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        // Posting defers setupNavDrawer until the drawer's message queue runs it, after the rest
        // of onCreate has finished.
        drawer.post(new Runnable() {
            @Override
            public void run() {
                setupNavDrawer(navigationView);
            }
        });


        // onResume calls initialize again, so the login label and header follow a login or logout
        // done in another activity.
        initialize();
    }

    /*
    ---------------------------------------------------------------------
    Method for setting colors to the text and icons of menu items,no matter
    the color of the Application's default theme
    ---------------------------------------------------------------------
     */
    private void setupNavDrawer(NavigationView navView){
        // ColorStateList picks the first state set that matches the view's state. Every entry here
        // is white, so item text is white whether checked, enabled, pressed or focused.
        ColorStateList navTextColor = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{android.R.attr.state_enabled},
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_pressed}
        },
                new int[]{
                        getResources().getColor(R.color.white),
                        getResources().getColor(R.color.white),
                        getResources().getColor(R.color.white),
                        getResources().getColor(R.color.white),
                        getResources().getColor(R.color.white)
                }
        );

        navView.setItemTextColor(navTextColor);

        // Same all-white mapping, applied as the icon tint.
        ColorStateList navIconColor = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{android.R.attr.state_enabled},
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_pressed}
        },
                new int[]{
                        getResources().getColor(R.color.white),
                        getResources().getColor(R.color.white),
                        getResources().getColor(R.color.white),
                        getResources().getColor(R.color.white),
                        getResources().getColor(R.color.white)
                }
        );

        navView.setItemIconTintList(navIconColor);
    }

    /*
    ---------------------------------------------------------------------
    Method for menu item click listener
    ---------------------------------------------------------------------
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Each branch either starts an activity or swaps the fragment. In every case the drawer is
        // closed afterwards, and returning true marks the item as handled.
        switch (menuItem.getItemId()) {
            case R.id.nav_home:
                Intent intent = new Intent(MainMenuNavDrawerActivity.this, SplashActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_change_city:
                intent = new Intent(MainMenuNavDrawerActivity.this, TravelActivity.class);
                Utils.setChooseCountryBackArrow(true);
                startActivity(intent);
                break;
            case R.id.nav_myWallet:
                // Without a session the wallet is not opened; a prompt asking the user to log in
                // is shown instead.
                if (Utils.isLoggedIn())
                    myWalletFragment();
                else
                    Dialogs.loginFirst(this);
                break;
            case R.id.nav_settings:
                settingsFragment();
                break;
            // One menu item serves as both login and logout, depending on the stored session;
            // initialize keeps its title in step.
            case R.id.nav_logIn:
                if (Utils.isLoggedIn()) {
                    logout();
                } else {
                    loginActivity();
                }
                break;
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /*
    ---------------------------------------------------------------------
    Method for starting the main menu fragment
    ---------------------------------------------------------------------
     */
    private void mainMenuFragment() {
        // The flag is set before the swap so that onBackPressed shows the exit prompt here instead
        // of reloading this fragment.
        Utils.setIsMainMenu(true);
        // Popping with a null name and the inclusive flag empties the whole back stack, so after
        // the replace below the stack holds this single entry.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);//Feed the fragment stack with the main menu fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The activity passes itself, and it implements MainMenuFragment.RequestLocationAgain;
        // requestLocation below is its override of that callback.
        ft.replace(R.id.fragmentContainer, new MainMenuFragment(this));
        ft.addToBackStack(null);
        ft.commit();
    }

    /*
    ---------------------------------------------------------------------
    Method for starting the wallet fragment
    ---------------------------------------------------------------------
     */
    private void myWalletFragment() {
        Utils.setIsMainMenu(false);
        // onResume opens the wallet whenever this flag is set, so clearing it here stops a second,
        // repeated opening on the next resume.
        Utils.setMyWallet(false);
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragmentContainer, new MyWalletFragment());
        ft.addToBackStack(null);
        ft.commit();
    }

    /*
    ---------------------------------------------------------------------
    Method for starting the settings fragment
    ---------------------------------------------------------------------
     */
    public void settingsFragment() {
        // Clearing the main-menu flag makes Back from settings return to the main menu rather than
        // ask to exit.
        Utils.setIsMainMenu(false);
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragmentContainer, new SettingsFragment());
        ft.addToBackStack(null);
        ft.commit();
    }

    private void loginActivity() {
        Intent intent = new Intent(MainMenuNavDrawerActivity.this, LoginActivity.class);
        startActivity(intent);
    }

    /*
    ---------------------------------------------------------------------
    Method for user's logout proccess
    ---------------------------------------------------------------------
     */
    private void logout() {
        // Nothing is sent until the user confirms in the warning dialog. The confirm handler then
        // calls the logout endpoint with the stored token, behind a non-cancellable loading
        // dialog.
        SweetAlertDialog warningDialog = Dialogs.logout(this);
        warningDialog.show();
        warningDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                warningDialog.dismiss();
                SweetAlertDialog loadingDialog = Dialogs.loadingDialog(MainMenuNavDrawerActivity.this);
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();

                new Manager().logout(Configuration.getToken(), new ManagerCompleteListener() {
                    @Override
                    public void onComplete(Object response, int responseCode) {
                        loadingDialog.dismiss();
                        // A 200 clears the token and trip dates and returns to login; a 401 clears
                        // the token like every other 401 branch; other codes leave the preferences.
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            Intent intent = new Intent(MainMenuNavDrawerActivity.this, LoginActivity.class);

                            Utils.setPrefsString("token", "");
                            Utils.setPrefsString(Configuration.startDate, "");
                            Utils.setPrefsString(Configuration.endDate, "");

                            startActivity(intent);
                        } else if(responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            Utils.setPrefsString("token", "");
                            Dialogs.loggedOut(MainMenuNavDrawerActivity.this);
                        } else {
                            Dialogs.connectionErrorDialog(MainMenuNavDrawerActivity.this);
                        }
                    }
                });
            }
        });
    }

    /*
    ---------------------------------------------------------------------
    Method for initializing activity's elements
    ---------------------------------------------------------------------
     */
    public void initialize() {
        // Utils.isLoggedIn alone decides both the drawer item's title and which header setup runs.
        if (Utils.isLoggedIn()) {
            binding.navView.getMenu().findItem(R.id.nav_logIn).setTitle(R.string.menu_logout);
            setLoggedInUi();
        } else {
            binding.navView.getMenu().findItem(R.id.nav_logIn).setTitle(R.string.menu_login);
            setLoggedOutUi();
        }
    }

    /*
    ---------------------------------------------------------------------
    Method for configuring the navigation menu's layout in case that the 
    user is logged in
    ---------------------------------------------------------------------
     */
    public void setLoggedInUi(){
        //Header image and text
        View headerView = binding.navView.getHeaderView(0);
        TextView toolBarTitle = headerView.findViewById(R.id.headerAppNameTv);
        TextView headerEmailTv = headerView.findViewById(R.id.headerEmailTv);
        ImageView headerImg = headerView.findViewById(R.id.headerImg);
        // The header keeps the launcher icon in both states; only the title text and its styling
        // differ.
        headerImg.setImageResource(R.mipmap.ic_launcher);
        toolBarTitle.setTextSize(18);
        toolBarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // In the logged-in header the title view shows the saved email instead of the app name, at
        // size 18 in scaled pixels and normal weight.
        toolBarTitle.setText(Utils.getPrefsString(Configuration.EMAIL));
    }

    /*
    ---------------------------------------------------------------------
    Method for configuring the navigation menu's layout in case that the 
    user is not logged in
    ---------------------------------------------------------------------
     */
    public void setLoggedOutUi(){
        //Header image and text
        View headerView = binding.navView.getHeaderView(0);
        TextView toolBarTitle = headerView.findViewById(R.id.headerAppNameTv);
        TextView headerEmailTv = headerView.findViewById(R.id.headerEmailTv);
        ImageView headerImg = headerView.findViewById(R.id.headerImg);
        headerImg.setImageResource(R.mipmap.ic_launcher);
        // Passing null clears the image's tint blending mode.
        headerImg.setImageTintMode(null);
        toolBarTitle.setVisibility(View.VISIBLE);
        toolBarTitle.setText(R.string.app_name);
        // The email line is blanked so no address stays visible after the user logs out.
        headerEmailTv.setText("");
    }

    @Override
    public void onBackPressed() {
        // A logged-in user gets an exit prompt from the main menu and is returned to the main menu
        // from any other fragment. A guest's Back simply finishes this activity.
        if (Utils.isLoggedIn()) {
            if (Utils.getIsMainMenu()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("");
                builder.setMessage(getString(R.string.exitAppWarning));
                builder.setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        finishAndRemoveTask();
                        finishAffinity();
                    }
                });
                builder.setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            } else {
                mainMenuFragment();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Besides refreshing the drawer, the wallet fragment opens if Utils' myWallet flag is set
        // when the activity resumes.
        initialize();
        if (Utils.getMyWallet())
            myWalletFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, which matches the single permission requested in
        // requestLocationUpdates; an empty array from an interrupted request counts as a denial.
        if(!(grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED)){
            //Fetching the fragment from the fragment manager (representing the Main Menu) in cases that
            //the user did not grant the location permission in order to notify it and handle the corresponding UI behavior
            MainMenuFragment fragment = (MainMenuFragment) getSupportFragmentManager().getFragments().get(0);
            fragment.result();
        }else{
            //User has pressed the 'Contribute&Win' button and has granted Location Permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Zero time and zero distance ask for every fix. The listener built before the
                // prompt is registered here, but requestLocation then calls
                // requestLocationUpdates, which removes it and registers a fresh one, leaving one
                // listener active.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
                requestLocation();//Request user's location
                Utils.setLocationTaken(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The location updates that Contribute&Win started stop with the screen.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void requestLocation() {
        //User taps 'Contribute&Win' Button
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With the GPS provider off, no permission is requested; the toast and result() tell the
        // fragment that location is unavailable.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // When both fine and coarse permissions are missing, requestLocationUpdates builds the
            // listener and asks for fine location. A grant then comes back through
            // onRequestPermissionsResult, which calls this method again.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdates();//Request device for location updates
                return;
            }
            Utils.setLocationTaken(true);
            Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // With a cached fix, geocoding starts at once and the waiting dialog stays hidden.
            // With none, the flag makes requestLocationUpdates show the dialog, and the first live
            // fix dismisses it.
            if (lastKnownLocation != null) {//Device's GPS is active and received user's location
                Utils.setIsLastKnownLocationNull(false);
                getAddressesAtLocation(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
            }else{
                Utils.setIsLastKnownLocationNull(true);
            }
            requestLocationUpdates();//Request device for location updates
        } else {//GPS turned Off
            Toast.makeText(this, getString(R.string.enableGps), Toast.LENGTH_SHORT).show();
            Utils.setLocationTaken(false);
            //Fetching the fragment from the fragment manager (representing the Main Menu) to notify it and handle the corresponding UI behavior
            MainMenuFragment fragment = (MainMenuFragment) getSupportFragmentManager().getFragments().get(0);
            fragment.result();
        }
    }
    public void requestLocationUpdates(){
        // Cancelable, so the user can close it while waiting for the first fix.
        SweetAlertDialog loadingdialog = Dialogs.moveToFindYou(this);
        loadingdialog.setCancelable(true);
        // Replaces the stored listener, after removing one that an earlier call registered with
        // locationManager.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // Dismissal uses the same flag that decided whether requestLocationUpdates showed
                // the dialog.
                if(Utils.getIsLastKnownLocationNull())
                    loadingdialog.dismiss();
                // Fixes start a geocode only while Contribute&Win is set. reverseGeocodeCallback
                // clears the flag after reporting, so the listener stays registered but no longer
                // triggers lookups.
                if (Utils.getContributeWinClicked()) {
                    getAddressesAtLocation(location.getLatitude(), location.getLongitude());
                }
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(@NonNull String s) {

            }

            @Override
            public void onProviderDisabled(@NonNull String s) {

            }
        };
        // Without fine location the system prompt is shown and registration waits for
        // onRequestPermissionsResult, which does not look at the request code.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            if(Utils.getIsLastKnownLocationNull()) {
                loadingdialog.show();
            }
        }
    }

    private void getAddressesAtLocation(double lat, double lng) {
        // Cleared first so the matching in reverseGeocodeCallback starts with no candidate.
        city = "";
        geocoderManager.reverseGeocode(
                lat + "," + lng,
                Configuration.getGoogleApiKey(),
                new ManagerCompleteListener() {
                    @Override
                    public void onComplete(Object response, int responseCode) {
                        // Non-200 responses are dropped: the in-the-city flag keeps its old value
                        // and result() is not called, so Contribute&Win stays set and the next fix
                        // tries again.
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            reverseGeocodeCallback((GeocoderResult) response);
                        }
                    }
                }
        );
    }

    /*
    ---------------------------------------------------------------------
    ReverseGeocode callback for Google's geocode API response
    ---------------------------------------------------------------------
     */
    public void reverseGeocodeCallback(GeocoderResult geocoderResult) {
        // Three stored names are swapped for other Areas names before matching: IGOUMENITSA to
        // THESPROTIA, BELGRADE to BEOGRAD, and TRIESTE to FRIULI_VENEZIA_GIULIA. The blocks after
        // the loop reverse each swap, so the preference holds its original value when this method
        // returns.
        if (Utils.getPrefsString(Configuration.currentCityStringEng).equals(getString(Areas.IGOUMENITSA.getName()))) {
            Utils.setPrefsString(Configuration.currentCityStringEng, getString(Areas.THESPROTIA.getName()));
        }
        if (Utils.getPrefsString(Configuration.currentCityStringEng).equals(getString(Areas.BELGRADE.getName()))) {
            Utils.setPrefsString(Configuration.currentCityStringEng, getString(Areas.BEOGRAD.getName()));
        }
        if (Utils.getPrefsString(Configuration.currentCityStringEng).equals(getString(Areas.TRIESTE.getName()))) {
            Utils.setPrefsString(Configuration.currentCityStringEng, getString(Areas.FRIULI_VENEZIA_GIULIA.getName()));
        }
        // A null result or an empty result list leaves the in-the-city flag unchanged; only the
        // first result's components are examined.
        if (geocoderResult != null && geocoderResult.getResults().size() > 0) {
            for (AddressComponentsObject component: geocoderResult.getResults().get(0).getAddress_components()) {
                // In each branch an empty city takes the component's long name, and a candidate
                // that does not contain the stored name (case-insensitive) is reset to empty. Once
                // a candidate matches, later components cannot replace it. Example with stored
                // "Rome": a level-1 "Lazio" sets and then clears city; a later level-3 "Rome" sets
                // city, matches and is kept.
                if (component.getTypes().contains("administrative_area_level_1")) {
                    if(city == null || city.isEmpty()) {
                        city = component.getLong_name();//in case perfect match does not exist
                    }
                    Log.e("name1:", component.getLong_name());
                    if (!city.toLowerCase().contains(Utils.getPrefsString(Configuration.currentCityStringEng).toLowerCase())) {
                        city = "";
                    }
                } else if (component.getTypes().contains("administrative_area_level_2")) {
                    if(city == null || city.isEmpty()) {
                        city = component.getLong_name();//in case perfect match does not exist
                    }
                    Log.e("name2:", component.getLong_name());
                    if (!city.toLowerCase().contains(Utils.getPrefsString(Configuration.currentCityStringEng). toLowerCase())) {
                        city = "";
                    }
                } else if (component.getTypes().contains("administrative_area_level_3")) {
                    if(city == null || city.isEmpty()) {
                        city = component.getLong_name();//in case perfect match does not exist
                    }
                    Log.e("name3:", component.getLong_name());
                    if (!city.toLowerCase().contains(Utils.getPrefsString(Configuration.currentCityStringEng). toLowerCase())) {
                        city = "";
                    }
                } else if (component.getTypes().contains("locality")) {
                    // Because these are else-if branches, a component typed both as an
                    // administrative area and as a locality is handled by the earlier
                    // administrative-area branch.
                    if(city == null || city.isEmpty()) {
                        city = component.getLong_name();
                    }
                    Log.e("nameloc:", component.getLong_name());
                    if (!city.toLowerCase().contains(Utils.getPrefsString(Configuration.currentCityStringEng). toLowerCase())) {
                        city = "";
                    }
                }
            }
            // After the loop, city is either a candidate containing the stored name or empty, and
            // that decides the in-the-city flag.
            if (city.toLowerCase().contains(Utils.getPrefsString(Configuration.currentCityStringEng). toLowerCase())) {
                Utils.setIsInTheCity(true);
            } else {
                Utils.setIsInTheCity(false);
            }
        }

        if (Utils.getPrefsString(Configuration.currentCityStringEng).equals(getString(Areas.THESPROTIA.getName()))) {
            Utils.setPrefsString(Configuration.currentCityStringEng, getString(Areas.IGOUMENITSA.getName()));
        }
        if (Utils.getPrefsString(Configuration.currentCityStringEng).equals(getString(Areas.BEOGRAD.getName()))) {
            Utils.setPrefsString(Configuration.currentCityStringEng, getString(Areas.BELGRADE.getName()));
        }
        if (Utils.getPrefsString(Configuration.currentCityStringEng).equals(getString(Areas.FRIULI_VENEZIA_GIULIA.getName()))) {
            Utils.setPrefsString(Configuration.currentCityStringEng, getString(Areas.TRIESTE.getName()));
        }
        // Clearing the flag after result() stops later fixes from starting new geocodes until
        // Contribute&Win is tapped again.
        if (Utils.getContributeWinClicked()) {//If user tapped 'Contribute&Win'
            MainMenuFragment fragment = (MainMenuFragment) getSupportFragmentManager().getFragments().get(0);
            fragment.result();//UI configuration for the moment that user's location is known
            Utils.setContributeWinClicked(false);
        }
    }
}
