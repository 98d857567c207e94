/*
 * Sends a RecyclerView row click back to BaseRecyclerAdapter.onItemClick with the holder and item
 * captured when the row was bound, so a recycled row reports its latest item.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
  final BaseRecyclerAdapter adapter;
  final RecyclerView.ViewHolder viewHolder;
  final Object item;

  ItemClickListener(BaseRecyclerAdapter adapter, RecyclerView.ViewHolder viewHolder, Object item) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    adapter.onItemClick(viewHolder, view, item);
  }
}
