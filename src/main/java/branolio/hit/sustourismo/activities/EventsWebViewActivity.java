/*
 * Opens the external URL of the city main category at the "position" extra in a WebView with
 * JavaScript on. The category comes from the list InformationAboutCityActivity publishes through
 * Utils.setCityMainCategoriesInOrder. A progress bar shows until a page finishes. The back key
 * steps through the web history before leaving, while the back arrow leaves at once.
 */
package branolio.hit.sustourismo.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import branolio.hit.sustourismo.Utils;
import branolio.hit.sustourismo.databinding.ActivityEventsWebViewBinding;

public class EventsWebViewActivity extends AppCompatActivity {

    private ActivityEventsWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEventsWebViewBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);

        initialize();
    }

    public void initialize() {
        // Throws a NullPointerException if the intent has no extras. The position has to index the
        // sorted list published by InformationAboutCityActivity.
        int position = getIntent().getExtras().getInt("position");

        binding.webViewProgressBar.setVisibility(View.VISIBLE);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(Utils.getCityMainCategoriesInOrder().get(position).getExternalUrl());

        // onPageFinished fires for every page loaded later as well. The bar is hidden each time
        // but never shown again.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.webViewProgressBar.setVisibility(View.GONE); // To remove the loader
                super.onPageFinished(view, url);
            }
        });

        binding.webViewBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the back key, this leaves at once without stepping back through the web
                // history.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Go back in the WebView history first, then leave the screen
        if (binding.webView.canGoBack()) binding.webView.goBack();
        else super.onBackPressed();
    }
}
