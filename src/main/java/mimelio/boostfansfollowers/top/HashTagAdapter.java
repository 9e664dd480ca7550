/*
 * RecyclerArrayAdapter of HashTag items that HashTagViewActivity clears and refills in
 * loadHashTags; every row, whatever its viewType, gets a new HashTagViewHolder from
 * OnCreateViewHolder.
 */
package mimelio.boostfansfollowers.top;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import model.HashTag;
import viewholder.HashTagViewHolder;

class HashTagAdapter extends RecyclerArrayAdapter<HashTag> {


    final HashTagViewActivity activity;


    HashTagAdapter(HashTagViewActivity activity, Context context){
        super(context);
        this.activity = activity;
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new HashTagViewHolder(parent);
    }


}
