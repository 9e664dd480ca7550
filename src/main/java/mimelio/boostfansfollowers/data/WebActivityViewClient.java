package mimelio.boostfansfollowers.data;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class WebActivityViewClient extends WebViewClient {


    final WebActivity activity;


    WebActivityViewClient(WebActivity activity){
        this.activity = activity;
    }


    /**
     * Shows the error description as a short toast.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
    }


    /**
     * http: and https: links return false, so the WebView loads them itself. Any other scheme is
     * opened with ACTION_VIEW and kept out of the WebView by returning true.
     * A toast tells when no app can open it.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        // Non-web links are handed to other apps
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app can open this link", Toast.LENGTH_SHORT).show();
        }
        return true;
    }


}
