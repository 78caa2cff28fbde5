/*
 * Lists useful links taken from Utils over a background image of the current city, whose URL is
 * read from preferences; the back arrow closes the screen.
 */
package branolio.hit.sustourismo.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import branolio.hit.sustourismo.Configuration;
import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.adapters.UsefulLinksAdapter;
import branolio.hit.sustourismo.databinding.ActivityUsefulLinksBinding;

import com.bumptech.glide.Glide;

public class UsefulLinksActivity extends AppCompatActivity {

    private ActivityUsefulLinksBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUsefulLinksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(Utils.getPrefsString(Configuration.currentCityImg)).into(binding.usefulLinksBg);

        initialize();
    }

    public void initialize() {
        setAdapter();

        binding.usefulLinkBckArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void setAdapter() {
        binding.usefulLinksRecyclerView.setLayoutManager(new LinearLayoutManager(UsefulLinksActivity.this));
        // The links come from state held in Utils rather than from the intent, so they must be
        // filled in before this screen opens.
        UsefulLinksAdapter adapter = new UsefulLinksAdapter(this, Utils.getUsefulLinks());
        binding.usefulLinksRecyclerView.setAdapter(adapter);
    }
}
