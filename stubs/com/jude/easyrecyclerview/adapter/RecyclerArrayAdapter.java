// A small replacement for the EasyRecyclerView library (not served by any registry), written from
// this app's callers: an array adapter whose subclasses make the view holders (c) that bind items.
package eb;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class f_2<T> extends RecyclerView.Adapter<a_2> {

    private final List<T> items = new ArrayList<>();

    public f_2(Context context) {
    }

    /** Removes all items. */
    public void d() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Appends the items. */
    public void a(Collection<? extends T> collection) {
        int start = items.size();
        items.addAll(collection);
        notifyItemRangeInserted(start, collection.size());
    }

    /** Makes the view holder for a view type. */
    public abstract a_2 c(ViewGroup parent, int viewType);

    @Override
    public a_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return c(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(a_2 holder, int position) {
        holder.setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
