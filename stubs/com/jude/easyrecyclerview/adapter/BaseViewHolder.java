// A small replacement for the EasyRecyclerView library (not served by any registry), written from
// this app's callers: a view holder that inflates its row layout into the parent and binds an item.
package com.jude.easyrecyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    /** Shows the item; RecyclerArrayAdapter calls it for each bound position. */
    public void setData(T data) {
    }
}
