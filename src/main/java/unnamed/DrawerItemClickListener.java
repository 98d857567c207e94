/*
 * Forwards a drawer row click to the adapter's listener with the row position, and does nothing
 * when no listener is set.
 */
package unnamed;

import android.view.View;

class DrawerItemClickListener implements View.OnClickListener {
  final DrawerAdapter adapter;
  final int position;

  DrawerItemClickListener(DrawerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    if (adapter.listener != null)
      adapter.listener.onMenuItemClick(position);
  }
}
