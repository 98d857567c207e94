/*
 * Sends a row long click to BaseRecyclerAdapter.onItemLongClick with the holder and item from the
 * row's last bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
  final BaseRecyclerAdapter adapter;
  final RecyclerView.ViewHolder viewHolder;
  final Object item;

  ItemLongClickListener(BaseRecyclerAdapter adapter, RecyclerView.ViewHolder viewHolder, Object item) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.item = item;
  }

  @Override
  public boolean onLongClick(View view) {
    adapter.onItemLongClick(viewHolder, view, item);
    // Returning true consumes the long press, so Android does not also fire the row's click
    // listener afterward.
    return true;
  }
}
