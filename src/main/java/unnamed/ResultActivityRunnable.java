/*
 * When run, fetches the helper ResultActivity exposes for the given activity and calls start on
 * it.
 */
package unnamed;

import com.selnoto.phonecooler.coolermaster.activities.ResultActivity;

public class ResultActivityRunnable implements Runnable {
  final ResultActivity activity;

  public ResultActivityRunnable(final ResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    ResultActivity.getHelper(activity).start();
  }
}
