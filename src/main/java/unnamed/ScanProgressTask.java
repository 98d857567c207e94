/*
 * Counts progress from 1 to 100 on a background thread, publishing each value to the activity's
 * percent text, then calls onScanFinished on the UI thread.
 */
package unnamed;

import android.os.AsyncTask;

import com.selnoto.phonecooler.coolermaster.activities.ScanActivity;

public class ScanProgressTask extends AsyncTask<Void, Integer, Integer> {
  final ScanActivity activity;

  private int progress = 0;

  public ScanProgressTask(final ScanActivity activity) {
    this.activity = activity;
  }

  @Override
  protected Integer doInBackground(Void... params) {
    try {
      while (true) {
        if (progress < 100) {
          // (int) (Math.random() * 10) is 0 to 9, so each step waits 50 to 59 ms and a full run
          // takes roughly 5 to 6 seconds.
          Thread.sleep((int) (Math.random() * 10) + 50);
          progress++;
          publishProgress(progress);
        } else {
          break;
        }
      }
    } catch (Exception e){
      e.printStackTrace();
    }
    return progress;
  }

  protected void onProgressUpdate(Integer... values) {
    activity.mTextPercent.setText(values[0] + "%");
  }

  protected void onPostExecute(Integer result) {
    ScanActivity.onScanFinished(activity);
  }
}
