/*
 * Fills one list screen with one of five kinds of content, chosen by global flags in Utils: the
 * stored subcategories of a category, touristic packages open for participation, packages for the
 * main category, sustainable-mobility info, or city events. The local subcategories are shown at
 * once. The other branches show a loading dialog, call Manager, and on HTTP 200 store the result
 * in Utils before giving it to a RecyclerView adapter; any other code shows the connection-error
 * dialog. Location fixes are written to Utils latitude and longitude, which the event and mobility
 * calls send. initialize starts location before loading, so a last-known fix can already be stored
 * when the request goes out.
 */
package branolio.hit.sustourismo.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.PointsOfInterestSubCategoriesAdapter;
import branolio.hit.sustourismo.adapters.PointsOfInterestSubCategoriesItemsAdapter;
import branolio.hit.sustourismo.adapters.TouristicPackagesForMainCategoryAdapter;
import branolio.hit.sustourismo.adapters.TouristicPackagesForParticipationAdapter;
import branolio.hit.sustourismo.databinding.ActivityPointsOfInterestSubcategoriesAndTouristicPackagesBinding;
import branolio.hit.sustourismo.dialogs.ContributeAndWinDialog;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.PointOfInterestSubCategory;
import branolio.hit.sustourismo.utils.models.PointOfInterestSubCategoryItem;
import branolio.hit.sustourismo.utils.models.TouristicPackage;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;

public class PointsOfInterestSubCategoriesAndTouristicPackagesActivity extends AppCompatActivity {
    private ActivityPointsOfInterestSubcategoriesAndTouristicPackagesBinding binding;
    /**
     * Set in requestLocation; onDestroy and the permission callback use both of these fields to
     * stop or start updates.
     */
    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * Holds the last successful result of the event or mobility loads; the same list is also
     * stored in Utils for the map button.
     */
    private ArrayList<PointOfInterestSubCategoryItem> pointOfInterestSubCategoriesItems;
    /**
     * Used as the title for the subcategory and item lists. It stays "" when the intent has no
     * extras, and getStringExtra gives null when extras exist without the "SubCategoryName" key.
     */
    private String subCategoryName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPointsOfInterestSubcategoriesAndTouristicPackagesBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        binding.noResultsTv.setVisibility(View.GONE);
        initialize();
    }

    public void initialize(){
        requestLocation();
        chooseAdapter();
        binding.pointsOfInterestSubCategoriesBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.icLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before MapsActivity opens, the network is checked and four Utils mode flags are
                // reset to false.
                if (Utils.hasNetwork(PointsOfInterestSubCategoriesAndTouristicPackagesActivity.this)) {
                    Utils.setIsBicycle(false);
                    Utils.setIsUrban(false);
                    Utils.setSelectLocation(false);
                    Utils.setLocationsForTransportMode(false);
                    // Reads the items stored in Utils rather than the field, so the map shows
                    // whatever the last successful load stored; an empty list gives a toast
                    // instead.
                    if (!Utils.getPointOfInterestSubCategoriesItems().isEmpty()){
                        Intent intent = new Intent(PointsOfInterestSubCategoriesAndTouristicPackagesActivity.this, MapsActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(PointsOfInterestSubCategoriesAndTouristicPackagesActivity.this, "Nothing to show", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Dialogs.connectionErrorDialog(PointsOfInterestSubCategoriesAndTouristicPackagesActivity.this);
                }
            }
        });
    }

    public void chooseAdapter(){
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            subCategoryName = intent.getStringExtra("SubCategoryName");
        }
        // The flags are tested in a fixed order and only the first true one is used. For example,
        // if both getChooseSubCategory and getParticipationInTouristicPackages are true, only the
        // local subcategory list is shown.
        if (Utils.getChooseSubCategory()) {
            setCitySubCategoriesAdapter();
            // Only this branch hides the map button up front; the two package branches hide it in
            // their adapter setters, which run only after a successful load.
            binding.icLocation.setVisibility(View.GONE);
        } else if (Utils.getParticipationInTouristicPackages()){
            getTouristicPackagesForParticipationCall();

        } else if (Utils.getEventOrTouristicPackagesCategory()){
            getTouristicPackagesForMainCategoryCall();
        } else if (Utils.isSustainableMobilityInfo){
            getSustainableMobilityInfo();
        } else {
            makeApiCall();
        }
    }

    public void setCitySubCategoriesAdapter(){
        ArrayList<PointOfInterestSubCategory> allSubCategories = new ArrayList<>();
        // Looks up the category at Utils.getCurrentCitySubCategory() in the list that
        // PointsOfInterestCategoriesActivity stored, and copies its subcategories so sorting
        // leaves that list unchanged.
        for (int i = 0; i <  Utils.getCityPointOfInterestCategoriesInOrder().get(Utils.getCurrentCitySubCategory()).getSubCategoriesItems().size(); i++){
            allSubCategories.add(Utils.getCityPointOfInterestCategoriesInOrder().get(Utils.getCurrentCitySubCategory()).getSubCategoriesItems().get(i));
        }
        // Sorting happens only when there are subcategories; an empty list just makes the
        // no-results text visible.
        if (allSubCategories.size() > 0) {
            Collections.sort(allSubCategories, PointOfInterestSubCategory.ordering);
        } else {
            binding.noResultsTv.setVisibility(View.VISIBLE);
        }
        binding.pointsOfInterestSubCategoriesTv.setText(subCategoryName);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PointsOfInterestSubCategoriesAdapter subCategoriesAdapter = new PointsOfInterestSubCategoriesAdapter(this,allSubCategories);
        binding.recyclerView.setAdapter(subCategoriesAdapter);
    }

    /**
     * Called from the three item-loading callbacks with the list returned by Manager, which is
     * copied before it is passed to the adapter.
     */
    public void setCitySubCategoriesItemAdapter(ArrayList<PointOfInterestSubCategoryItem> items){
        ArrayList<PointOfInterestSubCategoryItem> allItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++){
            allItems.add(items.get(i));
        }
        // Both branches set the visibility, so the text matches this result whatever state it was
        // in before.
        if (allItems.isEmpty()){
            binding.noResultsTv.setVisibility(View.VISIBLE);
        } else {
            binding.noResultsTv.setVisibility(View.GONE);
        }
        binding.pointsOfInterestSubCategoriesTv.setText(subCategoryName);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PointsOfInterestSubCategoriesItemsAdapter subCategoriesItemsAdapter = new PointsOfInterestSubCategoriesItemsAdapter(this,allItems);
        binding.recyclerView.setAdapter(subCategoriesItemsAdapter);
    }

    /**
     * Called after the main-category package load succeeds; an empty list still replaces the
     * adapter and shows the no-results text.
     */
    public void setTouristicPackagesAdapterForMainCategories(ArrayList<TouristicPackage> packages) {
        binding.icLocation.setVisibility(View.GONE);
        int category = Utils.getCurrentCityCategory();
        if (packages.isEmpty()) {
            binding.noResultsTv.setVisibility(View.VISIBLE);
        } else {
            binding.noResultsTv.setVisibility(View.GONE);
        }
        // The title comes from the main category at Utils.getCurrentCityCategory(): its getNameEl
        // value when Utils.isGr() is true, otherwise getName.
        binding.pointsOfInterestSubCategoriesTv.setText(Utils.isGr() ?  Utils.getCityMainCategoriesInOrder().get(category).getNameEl() : Utils.getCityMainCategoriesInOrder().get(category).getName());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TouristicPackagesForMainCategoryAdapter categoryAdapter = new TouristicPackagesForMainCategoryAdapter(this, packages);
        binding.recyclerView.setAdapter(categoryAdapter);
    }

    public void setTouristicPackagesAdapterForParticipation(ArrayList<TouristicPackage> packages) {
        // The ContributeAndWinDialog is added on each successful participation load, including one
        // that returns no packages.
        setDialogInfo();
        binding.icLocation.setVisibility(View.GONE);
        if (packages.isEmpty()) {
            binding.noResultsTv.setVisibility(View.VISIBLE);
        } else {
            binding.noResultsTv.setVisibility(View.GONE);
        }
        binding.pointsOfInterestSubCategoriesTv.setText(R.string.touristicPackagesTitle);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TouristicPackagesForParticipationAdapter categoryAdapter = new TouristicPackagesForParticipationAdapter(this, packages);
        binding.recyclerView.setAdapter(categoryAdapter);
    }


    /**
     * The loading dialog cannot be dismissed by the user. The callback dismisses it before
     * checking the code, so it closes on both success and error.
     */
    public void getTouristicPackagesForMainCategoryCall() {
        SweetAlertDialog loadingDialog = Dialogs.loadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        new Manager().getTouristicPackages(Configuration.getApiKey(), Utils.getPrefsString("cityId"), Utils.getCategoryId(), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object result, int code) {
                loadingDialog.dismiss();
                if (code == HttpURLConnection.HTTP_OK) {
                    ArrayList<TouristicPackage> packages;
                    // Unchecked cast: an HTTP 200 result is expected to be a list of
                    // TouristicPackage; any other type would fail with ClassCastException here.
                    packages = (ArrayList<TouristicPackage>) result;
                    // The packages are stored in Utils before the adapter is set, so the list in
                    // Utils matches what is shown.
                    Utils.setTouristicPackagesList(packages);
                    setTouristicPackagesAdapterForMainCategories(packages);
                } else {
                    Dialogs.connectionErrorDialog(PointsOfInterestSubCategoriesAndTouristicPackagesActivity.this);
                }
            }
        });
    }

    public void getTouristicPackagesForParticipationCall() {
        SweetAlertDialog loadingDialog = Dialogs.loadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        // Unlike the main-category call, this request is filtered only by city id and sends no
        // category id.
        new Manager().getTouristicPackagesForParticipation(Configuration.getApiKey(), Utils.getPrefsString("cityId"), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object result, int code) {
                loadingDialog.dismiss();
                if (code == HttpURLConnection.HTTP_OK) {
                    ArrayList<TouristicPackage> packages;
                    packages = (ArrayList<TouristicPackage>) result;
                    Utils.setTouristicPackagesList(packages);
                    setTouristicPackagesAdapterForParticipation(packages);
                } else {
                    Dialogs.connectionErrorDialog(PointsOfInterestSubCategoriesAndTouristicPackagesActivity.this);
                }
            }
        });
    }

    /**
     * Loads the events of a city, either by subcategory id or, when
     * Utils.getCityEventsWithCategory() is true, by category id. Both requests send the
     * coordinates held in Utils at the moment of the call.
     */
    public void makeApiCall(){
        SweetAlertDialog loadingDialog = Dialogs.loadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        if (!Utils.getCityEventsWithCategory()) {
            new Manager().getCityEvents(Configuration.getApiKey(), Utils.getPrefsString("cityId"), Utils.getSubCategoryId(), Utils.getLatitude(), Utils.getLongitude(), new ManagerCompleteListener() {
                @Override
                public void onComplete(Object result, int code) {
                    loadingDialog.dismiss();
                    if (code == HttpURLConnection.HTTP_OK) {
                        // A successful load replaces the field and the list in Utils, then
                        // rebuilds the item adapter.
                        pointOfInterestSubCategoriesItems = (ArrayList<PointOfInterestSubCategoryItem>) result;
                        Utils.setPointOfInterestSubCategoriesItems(pointOfInterestSubCategoriesItems);
                        setCitySubCategoriesItemAdapter(pointOfInterestSubCategoriesItems);
                    } else {
                        Dialogs.connectionErrorDialog(PointsOfInterestSubCategoriesAndTouristicPackagesActivity.this);
                    }
                }
            });
        } else {
            new Manager().getCityEventsWithCategory(Configuration.getApiKey(), Utils.getPrefsString("cityId"), Utils.getCategoryId(), Utils.getLatitude(), Utils.getLongitude(), new ManagerCompleteListener() {
                @Override
                public void onComplete(Object result, int code) {
                    loadingDialog.dismiss();
                    if (code == HttpURLConnection.HTTP_OK) {
                        pointOfInterestSubCategoriesItems = (ArrayList<PointOfInterestSubCategoryItem>) result;
                        Utils.setPointOfInterestSubCategoriesItems(pointOfInterestSubCategoriesItems);
                        setCitySubCategoriesItemAdapter(pointOfInterestSubCategoriesItems);
                    } else {
                        Dialogs.connectionErrorDialog(PointsOfInterestSubCategoriesAndTouristicPackagesActivity.this);
                    }
                }
            });
        }
    }

    /**
     * Same flow as the event loads, but it uses Manager.getSustainableInfo with the category id
     * and the current coordinates.
     */
    public void getSustainableMobilityInfo(){
        SweetAlertDialog loadingDialog = Dialogs.loadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        new Manager().getSustainableInfo(Configuration.getApiKey(), Utils.getPrefsString("cityId"), Utils.getCategoryId(), Utils.getLatitude(), Utils.getLongitude(), new ManagerCompleteListener() {
            @Override
            public void onComplete(Object result, int code) {
                loadingDialog.dismiss();
                if (code == HttpURLConnection.HTTP_OK) {
                    pointOfInterestSubCategoriesItems = (ArrayList<PointOfInterestSubCategoryItem>) result;
                    Utils.setPointOfInterestSubCategoriesItems(pointOfInterestSubCategoriesItems);
                    setCitySubCategoriesItemAdapter(pointOfInterestSubCategoriesItems);
                } else {
                    Dialogs.connectionErrorDialog(PointsOfInterestSubCategoriesAndTouristicPackagesActivity.this);
                }
            }
        });
    }

    /**
     * Adds the dialog through a fragment transaction instead of calling show on it.
     */
    public void setDialogInfo() {
        ContributeAndWinDialog exampleDialog = new ContributeAndWinDialog();
        // The fragment tag is passed each time, so repeated loads can add more than one dialog.
        // A load that ends after the state was saved still adds it, to show on return.
        getSupportFragmentManager().beginTransaction().add(exampleDialog, "TAG").commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        // The location updates that requestLocation started stop with the screen.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Creates the listener, then picks a provider. Below API 23 it asks for GPS updates directly.
     * From API 23 on, a missing fine-location permission triggers a request with code 1 and
     * nothing more; otherwise GPS is preferred, with the network provider as the fallback. When
     * neither provider is enabled, no updates start and the coordinates in Utils stay as they
     * were.
     */
    public void requestLocation(){
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Each fix overwrites the shared coordinates. The list on screen is not reloaded,
                // so only later calls and reads see the new position.
                Utils.setLatitude(location.getLatitude());
                Utils.setLongitude(location.getLongitude());
            }

            @Override
            public void onProviderEnabled(String provider) {
                Log.d("PROVIDER ", "ENABLED");
            }

            @Override
            public void onProviderDisabled(String provider) {
                Log.d("PROVIDER ", "DISABLED");
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                Log.d("STATUS ", "CHANGED");
            }
        };
        // Runtime permissions start at API 23 (Marshmallow), so older versions need no check
        // before asking for updates.
        if (Build.VERSION.SDK_INT < 23) {
            // A minimum time and distance of 0 ask for every update the provider delivers.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The request runs asynchronously: chooseAdapter runs right after, so a load
                // started now sends whatever coordinates Utils already held.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            } else {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,0,0, locationListener);
                    // The last known fix is stored right away so the load that chooseAdapter
                    // starts next can use a position before the first update arrives; a null fix
                    // leaves the coordinates in Utils unchanged.
                    Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (lastLocation != null) {
                        Utils.setLatitude(lastLocation.getLatitude());
                        Utils.setLongitude(lastLocation.getLongitude());
                    }
                } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
                    Location lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (lastLocation != null) {
                        Utils.setLatitude(lastLocation.getLatitude());
                        Utils.setLongitude(lastLocation.getLongitude());
                    }
                }
            }
        }
    }

    /**
     * Request code 1 matches the one used in requestLocation.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After a grant only GPS updates start: there is no network fallback and no last-known fix
        // is stored, unlike the path in requestLocation.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The permission check is repeated before requestLocationUpdates, which needs the
                // granted permission.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,0,0, locationListener);
                    }
                }
            }
        }
    }

}
