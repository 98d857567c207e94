/*
 * Exit-confirm handler: it dismisses the dialog first, then finishes MainActivity.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.selnoto.phonecooler.coolermaster.activities.MainActivity;

public class ExitDialogClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final MainActivity activity;

    public ExitDialogClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
