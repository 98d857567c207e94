/*
 * Forwards clicks on the shortcut screen's close button to the activity's close method, after the
 * debouncing base class filters rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.activities.ShortcutActivity;

class ShortcutCloseClickListener extends DebouncingOnClickListener {
  final ShortcutActivityBinder binder;
  final ShortcutActivity activity;

  ShortcutCloseClickListener(final ShortcutActivityBinder binder,
                              final ShortcutActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.close();
  }
}
