/*
 * When run, starts the stored activity class from MainActivity, adding FLAG_ACTIVITY_NEW_TASK to
 * the intent; targetClass must be an activity class for startActivity to resolve it.
 */
package unnamed;

import android.content.Intent;

import com.selnoto.phonecooler.coolermaster.activities.MainActivity;

public class StartActivityRunnable implements Runnable {
    final MainActivity activity;
    final Class targetClass;

    public StartActivityRunnable(MainActivity activity, Class targetClass) {
        this.activity = activity;
        this.targetClass = targetClass;
    }

    public void run() {
        Intent i = new Intent(this.activity, this.targetClass);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(i);
    }
}
