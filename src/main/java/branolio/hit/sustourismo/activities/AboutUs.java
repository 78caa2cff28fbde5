/*
 * Shows the about-us text from the initial settings in the language that isGr picks, rendered from
 * HTML with tappable links, and closes on the back arrow. onCreate sets the binding's root as
 * content before setupListeners, which uses the binding's views.
 */
package branolio.hit.sustourismo.activities;

import static branolio.hit.sustourismo.Utils.getInitialSettings;
import static branolio.hit.sustourismo.Utils.isGr;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.databinding.ActivityAboutUsBinding;

/**
 * Shows the "about us" text from the initial settings.
 */
public class AboutUs extends AppCompatActivity {

    private ActivityAboutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupListeners();
    }

    private void setupListeners() {
        binding.aboutUsBckArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The Greek text is used when isGr is true, the English one otherwise.
        String aboutUs = isGr() ? getInitialSettings().getAboutUsEl() : getInitialSettings().getAboutUs();
        binding.aboutUsTv.setText(Html.fromHtml(aboutUs));
        // Without this movement method, links rendered by fromHtml show but do not open when
        // tapped.
        binding.aboutUsTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
