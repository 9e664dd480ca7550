package mimelio.boostfansfollowers.top;

import android.content.Context;
import android.view.ViewGroup;

import model.HashTag;
import viewholder.HashTagViewHolder;

/**
 * Adapter for HashTag rows. Every view type gets a HashTagViewHolder.
 */
class HashTagAdapter extends eb.f_2<HashTag> {


    final HashTagViewActivity activity;


    HashTagAdapter(HashTagViewActivity activity, Context context){
        super(context);
        this.activity = activity;
    }


    @Override
    public eb.a_2 c(ViewGroup parent, int viewType) {
        return new HashTagViewHolder(parent);
    }


}
