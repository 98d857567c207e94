/*
 * Holds one label/value row for the device-info list, as built by DeviceInfoLoader, along with a
 * reference to its DeviceInfoActivity.
 */
package unnamed;

import com.selnoto.phonecooler.coolermaster.activities.DeviceInfoActivity;

public class DeviceInfoItem {

    final DeviceInfoActivity activity;

    public DeviceInfoItem(DeviceInfoActivity mActivity, String label, String value) {
        this.activity = mActivity;
        this.label = label;
        this.value = value;
    }

    public String label;
    public String value;
}
