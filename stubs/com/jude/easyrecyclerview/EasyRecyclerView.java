// A small replacement for the EasyRecyclerView library (not served by any registry), written from
// this app's callers: a frame holding a SwipeRefreshLayout around a RecyclerView, and a progress view
// shown until the adapter's data arrives. Built in code, so it can be inflated from XML.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class EasyRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout swipeToRefresh;
    private final RecyclerView recyclerView;
    private final ProgressBar progressView;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        swipeToRefresh = new SwipeRefreshLayout(context);
        // No pulling until a refresh listener is set.
        swipeToRefresh.setEnabled(false);
        swipeToRefresh.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeToRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressView = new ProgressBar(context);
        progressView.setVisibility(View.GONE);
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** Sets the adapter and shows the progress view until the adapter reports data. */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        adapter.registerAdapterDataObserver(new DataObserver());
        recyclerView.setAdapter(adapter);
        if (adapter.getItemCount() > 0) {
            showList();
        } else {
            // Unlike the real view, which also has empty and error views, only this progress view
            // stands in for the list.
            swipeToRefresh.setVisibility(View.INVISIBLE);
            progressView.setVisibility(View.VISIBLE);
        }
    }

    /** Pull-to-refresh calls this listener. */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeToRefresh.setOnRefreshListener(listener);
        swipeToRefresh.setEnabled(true);
    }

    /** Adds an item decoration to the list. */
    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }

    private void showList() {
        swipeToRefresh.setRefreshing(false);
        progressView.setVisibility(View.GONE);
        swipeToRefresh.setVisibility(View.VISIBLE);
    }

    /** Data arriving (an insert, even of nothing, or a change with items) shows the list. */
    private class DataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
                showList();
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            showList();
        }
    }
}
