/*
 * Shows the terms as HTML, in Greek or English, taken from the initial settings that
 * SplashActivity loads, with tappable links. The back arrow records refusal and the agree button
 * records acceptance in Utils before closing. SignUpActivity reads that flag in onResume. The
 * agree button is hidden when inSettings is true, making the screen read-only there.
 */
package branolio.hit.sustourismo.activities;

import static branolio.hit.sustourismo.Utils.getInitialSettings;
import static branolio.hit.sustourismo.Utils.inSettings;
import static branolio.hit.sustourismo.Utils.isGr;
import static branolio.hit.sustourismo.Utils.setIsTermsAccepted;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.databinding.ActivityTermsBinding;

public class TermsActivity extends AppCompatActivity {

    private ActivityTermsBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTermsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupListeners();

    }

    private void setupListeners() {
        // SignUpActivity clears inSettings before opening this screen, so the button is visible
        // during sign-up.
        int visibility = inSettings ? View.GONE : View.VISIBLE;
        binding.agreeBtn.setVisibility(visibility);
        binding.termsBckArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the arrow and the agree button change the flag. The system back button
                // closes the screen without touching it.
                setIsTermsAccepted(false);
                finish();
            }
        });
        binding.agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIsTermsAccepted(true);
                finish();
            }
        });
        // Depends on getInitialSettings() having been filled by SplashActivity's makeApiCall.
        String termsAndCond = isGr() ? getInitialSettings().getTermsOfServiceEl() : getInitialSettings().getTermsOfService();
        binding.termsTv.setText(Html.fromHtml(termsAndCond));
        // LinkMovementMethod makes the links in the HTML respond to taps.
        binding.termsTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
