/*
 * Binds a category name into a list row. On a tap it hands that name to HashTagViewActivity
 * through a static setter and then starts that screen, so the name is already in place when the
 * screen opens.
 */
package viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import mimelio.boostfansfollowers.R;
import mimelio.boostfansfollowers.top.HashTagViewActivity;

/**
 * Shows a category name. A tap stores the name for HashTagViewActivity and opens it.
 */
public class CategoryViewHolder extends BaseViewHolder<String> implements View.OnClickListener {

    private final TextView nameView;
    /**
     * Holds the last bound name, which stays null until setData runs; a tap sends whatever is
     * stored here.
     */
    private String name;

    public CategoryViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_category);
        nameView = itemView.findViewById(R.id.category_name);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setData(String name) {
        this.name = name;
        nameView.setText(name);
    }

    @Override
    public void onClick(View view) {
        // This must run before startActivity so the opened screen can read the chosen category.
        HashTagViewActivity.setHashTag(name);
        Context context = view.getContext();
        context.startActivity(new Intent(context, HashTagViewActivity.class));
    }

}
