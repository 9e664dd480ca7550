/*
 * RecyclerArrayAdapter of category name strings; the base class keeps the items CategoriesFragment
 * clears and refills, and OnCreateViewHolder builds a CategoryViewHolder for every row regardless
 * of viewType.
 */
package mimelio.boostfansfollowers.top;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import viewholder.CategoryViewHolder;

class CategoryAdapter extends RecyclerArrayAdapter<String> {


    final CategoriesFragment activity;


    CategoryAdapter(CategoriesFragment activity, Context context){
        super(context);
        this.activity = activity;
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(parent);
    }


}
