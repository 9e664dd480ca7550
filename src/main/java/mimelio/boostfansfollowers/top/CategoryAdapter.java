package mimelio.boostfansfollowers.top;

import android.content.Context;
import android.view.ViewGroup;

import viewholder.CategoryViewHolder;

/**
 * Adapter for category name strings. Every view type gets a CategoryViewHolder.
 */
class CategoryAdapter extends eb.f_2<String> {


    final CategoriesFragment activity;


    CategoryAdapter(CategoriesFragment activity, Context context){
        super(context);
        this.activity = activity;
    }


    @Override
    public eb.a_2 c(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(parent);
    }


}
