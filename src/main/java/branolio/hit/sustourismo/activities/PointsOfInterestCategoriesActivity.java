/*
 * Shows the point-of-interest categories that belong to the currently selected main city category
 * as a slider. onCreate hides the no-results text and then calls initialize, which builds the
 * slider and makes the back arrow close the screen. The sorted list is also stored in Utils so
 * that the next screen can look up a category by its position.
 */
package branolio.hit.sustourismo.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.R;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.PointsOfInterestCategoriesSliderAdapter;
import branolio.hit.sustourismo.databinding.ActivityPointsOfInterestCategoriesBinding;
import branolio.hit.sustourismo.utils.models.PointOfInterestCategory;

import java.util.ArrayList;
import java.util.Collections;

public class PointsOfInterestCategoriesActivity extends AppCompatActivity {
    private ActivityPointsOfInterestCategoriesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPointsOfInterestCategoriesBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        binding.pointsOfInterestNoResultsTv.setVisibility(View.GONE);
        initialize();
    }

    public void initialize(){
        setAdapter();
        binding.pointsOfInterestBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setAdapter(){
        int category = Utils.getCurrentCityCategory();
        ArrayList<PointOfInterestCategory> allCategories = new ArrayList<>();
        // Copies the categories of the main category at index Utils.getCurrentCityCategory() into
        // a new list, so the sort below does not reorder the list held in Utils. The index must be
        // within the range of the ordered main-category list.
        for (int i = 0; i <  Utils.getCityMainCategoriesInOrder().get(category).getCategories().size(); i++){
            allCategories.add(Utils.getCityMainCategoriesInOrder().get(category).getCategories().get(i));
        }
        Collections.sort(allCategories, PointOfInterestCategory.ordering);
        // With no categories, the no-results text that onCreate hid is shown again and the back
        // arrow switches to its black drawable.
        if (allCategories.isEmpty()){
            binding.pointsOfInterestBackArrow.setImageResource(R.drawable.ic_arrow_black);
            binding.pointsOfInterestNoResultsTv.setVisibility(View.VISIBLE);
        }
        // The subcategories screen reads this list with get(Utils.getCurrentCitySubCategory()), so
        // each position here must match the slider position.
        Utils.setCityPointOfInterestCategoriesInOrder(allCategories);
        binding.slidePager.setSliderAdapter(new PointsOfInterestCategoriesSliderAdapter(allCategories,this));

    }

}
