/*
 * Loads the city for the prefs cityId with the API key and sorts its main categories by
 * CityMainCategory.ordering. It publishes the sorted list through Utils for other screens and
 * shows it in a list. The city's useful links are also stored in Utils. Screens opened from this
 * list, such as EventsWebViewActivity, look a category up by its position in the published list,
 * so the published order and the displayed order must stay the same.
 */
package branolio.hit.sustourismo.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.InformationCategoriesAdapter;
import branolio.hit.sustourismo.databinding.ActivityInformationAboutCityBinding;
import branolio.hit.sustourismo.dialogs.Dialogs;
import branolio.hit.sustourismo.utils.interfaces.ManagerCompleteListener;
import branolio.hit.sustourismo.utils.managers.Manager;
import branolio.hit.sustourismo.utils.models.City;
import branolio.hit.sustourismo.utils.models.CityMainCategory;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;

public class InformationAboutCityActivity extends AppCompatActivity {

    private ActivityInformationAboutCityBinding binding;
    private City city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInformationAboutCityBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);

        initialize();
    }

    /**
     * Sorting a separate list leaves the city's own category list in its original order. The
     * adapter and Utils receive this same sorted list, so a tapped position maps to the same
     * category everywhere.
     */
    public void setCityMainCategoriesAdapter(City city) {
        ArrayList listToSort = new ArrayList<>();
        for (int i = 0; i < city.getMainCategories().size(); i++) {
            listToSort.add(city.getMainCategories().get(i));
        }
        Collections.sort(listToSort, CityMainCategory.ordering);
        Utils.setCityMainCategoriesInOrder(listToSort);

        // The empty-list dialog does not stop the rest: an adapter with the empty list is still
        // attached.
        if (listToSort.isEmpty()) Dialogs.listIsEmpty(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        InformationCategoriesAdapter informationCategoriesAdapter = new InformationCategoriesAdapter(this, listToSort);
        binding.recyclerView.setAdapter(informationCategoriesAdapter);
    }

    public void initialize() {
        makeApiCall();

        binding.informationActivityBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Requests the city with the API key rather than the user token, so only a 200 is handled
     * separately. Every other code shows a connection error.
     */
    public void makeApiCall() {
        SweetAlertDialog loadingDialog = Dialogs.loadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        Manager manager = new Manager();
        manager.getSingleCity(Configuration.getApiKey(), Utils.getPrefsString("cityId"),
                new ManagerCompleteListener() {
                    @Override
                    public void onComplete(Object message, int responseCode) {
                        loadingDialog.dismiss();
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            city = (City) message;
                            setCityMainCategoriesAdapter(city);
                            // Runs after the adapter is set. A non-200 response leaves the stored
                            // links and category order as they were.
                            Utils.setUsefulLinks(city.getUsefulLinks());
                        } else Dialogs.connectionErrorDialog(InformationAboutCityActivity.this);
                    }
                });
    }
}
