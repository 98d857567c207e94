/*
 * Confirm-button handler: it dismisses the dialog, sets the request-permission setting in
 * AppSettings to true, then starts MainActivity's gift animation.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.selnoto.phonecooler.coolermaster.activities.MainActivity;

public class ConfirmDialogClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final MainActivity activity;

    public ConfirmDialogClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        AppSettings.getInstance(this.activity).setRequestPermission(true);
        MainActivity.startGiftAnimationFor(this.activity);
    }
}
