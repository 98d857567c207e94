package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter extended for RecycleView and responsible to handling the interaction with user items
 *
 * @param <O>   the type of the items in RecyclerView
 * @param <VH>  the view holder type
 */
public abstract class BaseRecyclerAdapter<O, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final String TAG = BaseRecyclerAdapter.class.getSimpleName();

    private List<O> items = null;
    private LayoutInflater inflater;
    private Context context;

    /**
     * @param context the context which used for inflating the views for items
     * @param items   collection of items
     */
    public BaseRecyclerAdapter(Context context, List<O> items) {
        this.context = context;
        // A null list becomes an empty one so later calls never meet null. A non-null list is used
        // as given, so changes made to it elsewhere show up here.
        this.items = (items == null) ? new ArrayList<O>(0) : items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     *
     * @return the identifier for layout
     */
    public abstract int getLayoutId();

    /**
     * Add the item into the adapter; null is ignored
     *
     * @param item the item to add
     *
     * @return this
     */
    public BaseRecyclerAdapter<O, VH> addItem(O item) {
        if (item != null) {
            items.add(item);
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * set the items with the collections new items, unless they equal the current ones
     *
     * @param items the new items
     *
     * @return this
     */
    public BaseRecyclerAdapter<O, VH> setItems(List<O> items) {
        // The replace is skipped only when the new list equals the current one, so a shorter or
        // empty list shrinks the adapter.
        if (items != null && !this.items.equals(items)) {
            // Runs before the clear, so a subclass still sees the old items.
            onDataClearing();
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
        return this;
    }

    /**
     * long click on the item in RecycleView
     */
    protected abstract void onItemLongClick(VH vh, View view, O item);

    /**
     * bind the item to its view holder
     */
    protected abstract void bindItem(VH viewHolder, O item, int position);

    public Context getContext() {
        return context;
    }

    /**
     * try to create a ViewHolder for each item
     *
     * @param view the inflated item view
     *
     * @return ViewHolder for this Adapter
     */
    protected abstract VH createViewHolder(View view);

    /**
     * click on the item in RecycleView
     */
    protected abstract void onItemClick(VH vh, View view, O item);

    /**
     * Called from {@link #setItems(List)} before the items are replaced
     */
    public void onDataClearing() {

    }

    /**
     * clear the items in the Adapter
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH viewHolder, int position) {
        View view = viewHolder.itemView;
        O item = this.items.get(position);
        bindItem(viewHolder, item, position);
        // New listeners on each bind capture this position's item and replace the ones from the
        // recycled view's earlier bind.
        view.setOnClickListener(new ItemClickListener(this, viewHolder, item));
        view.setOnLongClickListener(new ItemLongClickListener(this, viewHolder, item));
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still applies its layout params.
        View inflated = inflater.inflate(getLayoutId(), viewGroup, false);
        return createViewHolder(inflated);
    }
}
