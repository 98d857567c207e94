/*
 * Dialog button handler for the history screen. Its onClick does nothing, so choosing it leaves
 * the stored history unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.selnoto.phonecooler.coolermaster.activities.HistoryActivity;

public class HistoryCancelClickListener implements DialogInterface.OnClickListener{

    final HistoryActivity activity;

    public HistoryCancelClickListener(HistoryActivity mActivity){

        this.activity = mActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
