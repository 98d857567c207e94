/*
 * Updates the result screen's countdown text on each tick, and once under two seconds remain it
 * shows 0 and calls runAnimations.
 */
package unnamed;

import android.os.CountDownTimer;

import com.selnoto.phonecooler.coolermaster.activities.ResultActivity;

public class ResultCountDownTimer extends CountDownTimer {
  final ResultActivity activity;

  public ResultCountDownTimer(final ResultActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);

    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if (millisUntilFinished < 2000) {
      activity.mTimeCount.setText("0");
      ResultActivity.runAnimations(activity);
    } else {
      // The cast binds before the division, so 5500 ms gives 4500 / 1000 = 4.
      activity.mTimeCount.setText(String.valueOf((int) (millisUntilFinished - 1000) / 1000));
    }
  }

  @Override
  public void onFinish() {
  }
}
