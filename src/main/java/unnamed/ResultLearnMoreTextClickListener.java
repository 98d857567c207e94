/*
 * Forwards clicks on the result screen's learn-more text to learnMore, the same action the help
 * layout triggers; the debouncing base class filters rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.activities.ResultActivity;

class ResultLearnMoreTextClickListener extends DebouncingOnClickListener {
  final ResultActivityBinder binder;
  final ResultActivity activity;

  ResultLearnMoreTextClickListener(final ResultActivityBinder binder, final ResultActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.learnMore();
  }
}
