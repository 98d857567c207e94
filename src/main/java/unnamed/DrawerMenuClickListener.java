/*
 * Closes the navigation drawer, then schedules OpenDeviceInfoRunnable after a delay of 300, so the
 * device info screen opens after the close has been requested.
 */
package unnamed;

import android.view.View;

import com.selnoto.phonecooler.coolermaster.PhoneCoolerApplication;
import com.selnoto.phonecooler.coolermaster.activities.MainActivity;

public class DrawerMenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    public DrawerMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.mDrawerLayout.closeDrawer(this.activity.mNavigationView);
        PhoneCoolerApplication.runDelayed(new OpenDeviceInfoRunnable(this), 300L);
    }
}
