/*
 * Shows the page at the "form" extra's URL in a WebView with JavaScript enabled. A progress bar is
 * visible until a page finishes. The back key steps through the web history before leaving, while
 * the back arrow finishes the screen at once.
 */
package branolio.hit.sustourismo.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.databinding.ActivityGoogleFormsWebViewBinding;

public class GoogleFormsWebViewActivity extends AppCompatActivity {

    private ActivityGoogleFormsWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoogleFormsWebViewBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);

        initialize();
    }

    public void initialize() {

        binding.googleFormsProgressBar.setVisibility(View.VISIBLE);

        // Throws a NullPointerException if the intent has no extras.
        String formUrl = getIntent().getExtras().getString("form");
        binding.googleFormsWebView.loadUrl(formUrl);
        binding.googleFormsWebView.getSettings().setJavaScriptEnabled(true);

        // onPageFinished fires for every page loaded later as well. Only the first one has a
        // visible bar to hide.
        binding.googleFormsWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.googleFormsProgressBar.setVisibility(View.GONE); // To remove the loader
                super.onPageFinished(view, url);
            }
        });

        binding.googleFormsBckArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the web history, so a partly filled form is left as it is.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Go back in the WebView history first, then leave the screen
        if (binding.googleFormsWebView.canGoBack()) binding.googleFormsWebView.goBack();
        else super.onBackPressed();
    }
}
