/*
 * Forwards clicks on the process screen's cool-down view to the activity's coolDown; the
 * debouncing base class filters rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.activities.ProcessActivity;

class ProcessCoolDownClickListener extends DebouncingOnClickListener {
  final ProcessActivityBinder binder;
  final ProcessActivity activity;

  ProcessCoolDownClickListener(final ProcessActivityBinder binder, final ProcessActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.coolDown();
  }
}
