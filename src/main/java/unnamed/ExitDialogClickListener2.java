/*
 * Click handler for a button on MainActivity's exit dialog. It dismisses the dialog, then finishes
 * the main activity.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.selnoto.phonecooler.coolermaster.activities.MainActivity;

public class ExitDialogClickListener2 implements View.OnClickListener {

    final AlertDialog dialog;
    final MainActivity activity;

    public ExitDialogClickListener2(MainActivity mActivity, AlertDialog dialog) {
        this.activity = mActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first keeps the dialog window from being left attached when the activity
        // finishes.
        dialog.dismiss();
        activity.finish();
    }
}
