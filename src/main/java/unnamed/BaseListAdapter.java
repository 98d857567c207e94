package unnamed;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of items, each row inflated from one layout by the subclass's
 * getView.
 *
 * @param <T> the type of the items
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    private final Context context;
    private final int layoutResId;
    private final List<T> items = new ArrayList<T>();

    public BaseListAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public void add(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * Replaces all items; null leaves the list empty.
     */
    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public Context getAdapterContext() {
        return context;
    }
}
