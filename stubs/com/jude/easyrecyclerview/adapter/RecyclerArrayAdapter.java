// A small replacement for the EasyRecyclerView library (not served by any registry), written from
// this app's callers: an array adapter whose subclasses make the view holders (OnCreateViewHolder)
// that bind items.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final List<T> items = new ArrayList<>();

    /**
     * Context ignored, unlike the real adapter, which keeps it for getContext().
     */
    public RecyclerArrayAdapter(Context context) {
    }

    /** Removes all items. */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Appends the items. */
    public void addAll(Collection<? extends T> collection) {
        int start = items.size();
        items.addAll(collection);
        notifyItemRangeInserted(start, collection.size());
    }

    /** Makes the view holder for a view type. */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
