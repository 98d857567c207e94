/*
 * Calls goApp on the user tip activity when its start button is clicked; the Butter Knife
 * debouncing base drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.activities.UserTipActivity;

class GoAppClickListener extends DebouncingOnClickListener {
  final UserTipActivityUnbinder binding;
  final UserTipActivity activity;

  GoAppClickListener(UserTipActivityUnbinder binding, UserTipActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.goApp();
  }
}
