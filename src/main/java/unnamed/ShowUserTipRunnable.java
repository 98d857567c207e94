/*
 * When run, opens UserTipActivity from MainActivity with the boolean extra "first" set to false.
 */
package unnamed;

import android.content.Intent;

import com.selnoto.phonecooler.coolermaster.activities.MainActivity;
import com.selnoto.phonecooler.coolermaster.activities.UserTipActivity;

public class ShowUserTipRunnable implements Runnable {
    final MainActivity activity;

    public ShowUserTipRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.startActivity(new Intent(this.activity, UserTipActivity.class).putExtra("first", false));
    }
}
