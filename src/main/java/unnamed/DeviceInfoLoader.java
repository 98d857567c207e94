/*
 * Gathers device facts off the main thread and hands them to the device-info screen.
 * doInBackground calls loadDeviceInfo, which reads memory, storage, Build fields and helper values
 * and returns label/value rows. onPostExecute then passes the list to the activity's info adapter
 * on the UI thread. The activity supplies the label strings and the textOrUnknown wrapping for
 * most values.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.DeviceInfoActivity;
import com.github.belvilio.systempanel.device.Memory;

import java.util.ArrayList;

public class DeviceInfoLoader extends AsyncTask<Void, Void, ArrayList<DeviceInfoItem>> {

    final DeviceInfoActivity activity;
    private Context cxt;

    public DeviceInfoLoader(DeviceInfoActivity mActivity, Context cxt) {
        this.activity = mActivity;
        this.cxt = cxt;
    }

    @Override
    protected ArrayList<DeviceInfoItem> doInBackground(Void... params) {
        return loadDeviceInfo(params);
    }

    @Override
    protected void onPostExecute(ArrayList<DeviceInfoItem> items) {
        showDeviceInfo(items);
    }

    protected ArrayList<DeviceInfoItem> loadDeviceInfo(Void... params) {
        ArrayList<DeviceInfoItem> deviceInfos = new ArrayList<>();
        ActivityManager activityManager = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        MemoryInfo memoryInfo = new MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Dividing by 1024*1024 turns a byte count into mebibytes, so 3,221,225,472 gives 3072.0.
        float totalRam = (float) Memory.totalMemory / (1024 * 1024);
        float availableRam = (float) memoryInfo.availMem / (1024 * 1024);
        // Example: 1536 MB free of 3072 MB gives 50.0, which the row later truncates to 50%.
        double percentAvailable = 100 * availableRam / totalRam;
        // Storage is divided by 1024 three times to give gigabytes as floats, so 8,589,934,592
        // bytes becomes 8.0.
        float availableStore = (float) DeviceUtils.getAvailableStorage() / 1024 / 1024 / 1024;
        float internalStore = (float) DeviceUtils.getTotalStorageSize() / 1024 / 1024 / 1024;

        deviceInfos.add(new DeviceInfoItem(activity, activity.getString(R.string.serial),
            DeviceInfoActivity.textOrUnknown(activity, Build.SERIAL)));
        deviceInfos.add(new DeviceInfoItem(activity, activity.getString(R.string.brand),
            DeviceInfoActivity.textOrUnknown(activity, Build.BRAND)));
        deviceInfos.add(new DeviceInfoItem(activity, activity.getString(R.string.cpu_temp),
            DeviceInfoActivity.textOrUnknown(activity, DeviceInfoActivity.getTemperatureText(activity))));
        deviceInfos.add(new DeviceInfoItem(activity, activity.getString(R.string.hardware),
            DeviceInfoActivity.textOrUnknown(activity, Build.HARDWARE)));
        // The pixels suffix is appended outside textOrUnknown, so it follows whatever that call
        // returns.
        deviceInfos.add(new DeviceInfoItem(activity, activity.getString(R.string.screen_resolution),
            DeviceInfoActivity.textOrUnknown(activity, DeviceUtils
                .getScreenResolution(cxt)) + " pixels"));
        // Here the mAh suffix is added before textOrUnknown, so that call sees the combined string
        // rather than the bare capacity.
        deviceInfos.add(new DeviceInfoItem(activity, activity.getString(R.string.capacity),
            DeviceInfoActivity.textOrUnknown(activity, String.valueOf(DeviceUtils
                .getBatteryCapacity(cxt)) + "mAh")));
        deviceInfos.add(new DeviceInfoItem(activity, activity.getString(R.string.total_ram),
            DeviceInfoActivity.textOrUnknown(activity, String.valueOf
                ((int) totalRam) + "MB")));
        // The int casts truncate, so 1535.9 MB prints as 1535MB, and the percentage is appended
        // outside textOrUnknown.
        deviceInfos.add(new DeviceInfoItem(activity, activity.getString(R.string.available_ram),
            DeviceInfoActivity.textOrUnknown(activity, String.valueOf((int) availableRam)) + "MB (" +
            (int) percentAvailable + "%)"));
        // Storage rows skip textOrUnknown and use two decimals, so 8.0 prints as 8.00 GB.
        // String.format uses the default locale, which can change the decimal mark.
        deviceInfos.add(new DeviceInfoItem(activity, activity.getString(R.string.internal_store),
            String.format("%.2f", internalStore) + " GB"));
        // Example: 2.5 GB free of 10.0 GB prints 2.50 GB (25%).
        deviceInfos.add(new DeviceInfoItem(activity, activity.getString(R.string.available_store),
            String.format("%.2f", availableStore) + " GB" + " (" +
                (int) (100.0 * availableStore / internalStore) + "%)"));

        return deviceInfos;
    }

    /**
     * Called from onPostExecute on the UI thread, so the adapter is touched only there.
     */
    protected void showDeviceInfo(ArrayList<DeviceInfoItem> items) {
        DeviceInfoActivity.getInfoAdapter(activity).setItems(items);
    }
}
