/*
 * Calls openPolicy on the splash activity when the policy layout is clicked, after the debouncing
 * base filters out rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.activities.SplashActivity;

class PolicyClickListener extends DebouncingOnClickListener {
  final SplashActivityUnbinder binding;
  final SplashActivity activity;

  PolicyClickListener(SplashActivityUnbinder binding, SplashActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.openPolicy();
  }
}
