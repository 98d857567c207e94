/*
 * When run, clears MainActivity's exit-pending flag through its static setter.
 */
package unnamed;

import com.selnoto.phonecooler.coolermaster.activities.MainActivity;

public class RefreshMainRunnable implements Runnable {
    final MainActivity activity;

    public RefreshMainRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        MainActivity.setExitPending(this.activity, false);
    }
}
