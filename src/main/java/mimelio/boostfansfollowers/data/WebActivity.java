/*
 * Full-screen page that loads AdConfig.blogUrl in a WebView with JavaScript enabled and allowed to
 * open windows, and sends navigation through WebActivityViewClient. The close image and the back
 * key both finish the activity.
 */
package mimelio.boostfansfollowers.data;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import mimelio.boostfansfollowers.R;

public class WebActivity extends AppCompatActivity {

    private WebView webView;
    private  ImageView closeButton;
    /**
     * Finishing directly means back closes the screen instead of stepping back through the
     * WebView's history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_web);

        webView = (WebView) findViewById(R.id.webView);
        closeButton =(ImageView) findViewById(R.id.closeWebView);


        closeButton.setOnClickListener(new WebActivityCloseListener(this));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // The client is set before loadUrl so that the first page load already goes through it.
        webView.setWebViewClient(new WebActivityViewClient(this));

        webView.loadUrl(AdConfig.blogUrl);

    }
}
