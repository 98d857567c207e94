/*
 * Calls skipApp on the user tip activity when the skip view is clicked, after the debouncing base
 * drops rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.activities.UserTipActivity;

class SkipClickListener extends DebouncingOnClickListener {
  final UserTipActivityUnbinder binding;
  final UserTipActivity activity;

  SkipClickListener(UserTipActivityUnbinder binding, UserTipActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.skipApp();
  }
}
