/*
 * Started after the drawer closes: it opens DeviceInfoActivity with an intent flagged
 * FLAG_ACTIVITY_NEW_TASK, passing MainActivity's temperature text under the "cpu_temp" extra.
 */
package unnamed;

import android.content.Intent;

import com.selnoto.phonecooler.coolermaster.activities.DeviceInfoActivity;
import com.selnoto.phonecooler.coolermaster.activities.MainActivity;

class OpenDeviceInfoRunnable implements Runnable {
    final DrawerMenuClickListener parent;

    OpenDeviceInfoRunnable(DrawerMenuClickListener drawerMenuClickListener) {
        this.parent = drawerMenuClickListener;
    }

    public void run() {
        this.parent.activity.startActivity(new Intent(this.parent.activity, DeviceInfoActivity.class).putExtra("cpu_temp", MainActivity.getTempText(this.parent.activity)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
