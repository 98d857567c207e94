/*
 * Click handler on the main screen that calls DeviceUtils.openAppSettings with the main activity,
 * and it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.selnoto.phonecooler.coolermaster.activities.MainActivity;

public class MainClickListener implements View.OnClickListener{

    final MainActivity activity;

    public MainClickListener(MainActivity mActivity){

        this.activity = mActivity;
    }

    @Override
    public void onClick(View view) {
        DeviceUtils.openAppSettings(activity);
    }
}
