package unnamed;

import com.selnoto.phonecooler.coolermaster.dialog.DialogRate;

/**
 * Runs 700 ms after the store page opened: starts the star guide and closes the rate dialog.
 */
public class ShowRateRunnable implements Runnable {
    final DialogRate dialog;

    public ShowRateRunnable(DialogRate dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        DialogRate.getRateHelper(dialog).start();
        dialog.finish();
    }
}
