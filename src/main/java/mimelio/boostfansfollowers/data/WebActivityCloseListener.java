/*
 * Click listener that finishes its WebActivity whenever the view it is set on is clicked, closing
 * that screen.
 */
package mimelio.boostfansfollowers.data;

import android.view.View;

class WebActivityCloseListener implements View.OnClickListener {


    final WebActivity activity;


    WebActivityCloseListener(WebActivity activity){
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }


}
