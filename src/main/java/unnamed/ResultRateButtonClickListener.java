/*
 * Sends clicks on the result screen's btn_rate button to doRate, the same action as the rate
 * layout; the debouncing base class filters rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.activities.ResultActivity;

class ResultRateButtonClickListener extends DebouncingOnClickListener {
  final ResultActivityBinder binder;
  final ResultActivity activity;

  ResultRateButtonClickListener(final ResultActivityBinder binder, final ResultActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.doRate();
  }
}
