/*
 * Binds a list of PageInfo entries to a RecyclerView, where each row shows the entry's title and
 * an image loaded by Glide from the entry's URL. Each row's first and second layouts open the
 * entry's link through FirstLinkClickListener and SecondLinkClickListener. Those listeners read
 * this adapter's package-private context and pages fields directly. The adapter keeps the caller's
 * list reference rather than a copy, so the list it shows is the list the caller holds.
 */
package mimelio.boostfansfollowers.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import mimelio.boostfansfollowers.R;

public class PageListAdapter extends RecyclerView.Adapter<PageListAdapter.PageViewHolder> {

    /**
     * The constructor overwrites this initial empty list with the caller's list.
     */
    ArrayList<PageInfo> pages = new ArrayList<>();
    /**
     * Package-private so the click listener classes can start activities and show toasts with it.
     */
    Context context;
    LayoutInflater inflater;

    public PageListAdapter(Context context,ArrayList<PageInfo> pages){

        this.context    = context;
        this.pages      = pages;
        inflater        = LayoutInflater.from(this.context);

    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public void onBindViewHolder(PageViewHolder holder, int position) {

        holder.title.setText(pages.get(position).getTitle());

        // A new bitmap request is built on every bind; apply and load configure it and into starts
        // it, so that call must come last. Glide clears any earlier request on the same ImageView,
        // so a recycled row does not keep a stale image.
        RequestBuilder<Bitmap> request = Glide.with(context)
                .asBitmap();

        // The image is center-cropped and a placeholder resource shows until the download finishes
        // or fails.
        request.apply(new RequestOptions()
                .centerCrop()
                .placeholder(2131623936));

                /*
        LOAD IMAGE FROM URL
         */
        request.load(pages.get(position).getImageUrl());

                /*
        SET IMAGE IN IMAGEVIEW
         */
        request.into(holder.image);

    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params in item_page are resolved against it.
        View view = inflater.inflate(R.layout.item_page,parent,false);

        return new PageViewHolder(view);
    }

    /**
     * An inner, non-static class, so PageListAdapter.this is available to hand to the listeners.
     */
    class PageViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView image;
        LinearLayout firstLayout;
        LinearLayout secondLayout;
        LinearLayout thirdLayout;

        public PageViewHolder(View itemView) {
            super(itemView);

            image           = (ImageView) itemView.findViewById(R.id.image);
            title           = (TextView) itemView.findViewById(R.id.title);
            firstLayout     = (LinearLayout) itemView.findViewById(R.id.layout1);
            secondLayout    = (LinearLayout) itemView.findViewById(R.id.layout2);
            thirdLayout     = (LinearLayout) itemView.findViewById(R.id.layout3);

            // A selected TextView is what lets marquee scrolling run, if the layout sets that
            // ellipsize mode.
            title.setSelected(true);

            // The listeners are created once per holder, not per bind, and each works out its row
            // at click time. thirdLayout gets no listener here.
            firstLayout.setOnClickListener(new FirstLinkClickListener(this,PageListAdapter.this));

            secondLayout.setOnClickListener(new SecondLinkClickListener(this,PageListAdapter.this));

        }

    }
}
