/*
 * Inflates the hashtag row layout and looks up its two text views once, in the constructor. It
 * then fills them from each HashTag as the list binds rows.
 */
package viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import mimelio.boostfansfollowers.R;
import model.HashTag;

/**
 * Shows a hashtag row: its name and its text.
 */
public class HashTagViewHolder extends BaseViewHolder<HashTag> {

    private final TextView nameView;
    private final TextView detailView;

    public HashTagViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_hashtag);
        nameView = itemView.findViewById(R.id.tag_name);
        detailView = itemView.findViewById(R.id.tag_name_detail);
    }

    @Override
    public void setData(HashTag hashTag) {
        // hashTag must not be null. Each bind overwrites both texts, so a recycled row never shows
        // stale values.
        nameView.setText(hashTag.getTagName());
        detailView.setText(hashTag.getTagNameDetail());
    }

}
