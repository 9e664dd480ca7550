/*
 * Opens the link of the row this listener belongs to when the row's second layout is tapped. It
 * fires an ACTION_VIEW intent through the adapter's context, and if no app can handle the intent
 * it shows a long toast instead of letting the exception escape.
 */
package mimelio.boostfansfollowers.data;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class SecondLinkClickListener implements View.OnClickListener {
    final PageListAdapter.PageViewHolder holder;
    final PageListAdapter adapter;

    SecondLinkClickListener(PageListAdapter.PageViewHolder holder, PageListAdapter outerClass) {
        this.holder = holder;
        this.adapter = outerClass;
    }

    @Override
    public void onClick(View view) {

        /*

    Here we handling Link click event on Second Layout

     */

        try {

            // The row's position is read at click time, so it matches the holder's current place
            // in the adapter's pages list.
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(adapter.pages.get(holder.getAdapterPosition()).getLink())));

        }catch (ActivityNotFoundException e){

            Toast.makeText(adapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }

    }
}
