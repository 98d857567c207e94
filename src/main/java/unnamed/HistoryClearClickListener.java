/*
 * Dialog button handler that wipes the activity's history store and then reloads the history
 * screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.selnoto.phonecooler.coolermaster.activities.HistoryActivity;

public class HistoryClearClickListener implements DialogInterface.OnClickListener {

    final HistoryActivity activity;

    public HistoryClearClickListener(HistoryActivity mActivity) {

        this.activity = mActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clearing before the reload means the reload reads the emptied store.
        HistoryActivity.getHistoryStore(activity).clear();
        HistoryActivity.reloadHistory(activity);
    }
}
