/*
 * Loads all saved history entries off the main thread and shows them on the history screen.
 * doInBackground reads the activity's history store. onPostExecute then clears the adapter and
 * either shows the empty message or hides the loading view and sets the items.
 */
package unnamed;

import android.os.AsyncTask;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.HistoryActivity;

import java.util.List;

public class HistoryLoader extends AsyncTask<Void, Void, List<TimedText>> {

    final HistoryActivity activity;

    public HistoryLoader(HistoryActivity mActivity) {

        this.activity = mActivity;
    }

    @Override
    protected List<TimedText> doInBackground(Void... params) {
        return loadHistory(params);
    }

    @Override
    protected void onPostExecute(List<TimedText> items) {
        showHistory(items);
    }

    protected List<TimedText> loadHistory(Void... params) {
        return HistoryActivity.getHistoryStore(activity).getAll();
    }

    protected void showHistory(List<TimedText> items) {
        // Any exception here is printed and swallowed, which leaves the list in whatever state it
        // had reached.
        try {
            HistoryActivity.getHistoryAdapter(activity).clearItems();
            // A null list would throw here and end up in the catch, after the adapter has already
            // been cleared.
            if (items.isEmpty()) {
                activity.mLoadingView.showMessage(R.drawable.ic_empty, activity.getString(R.string.no_content_now));
            } else {
                activity.mLoadingView.hide();
                if (HistoryActivity.getHistoryAdapter(activity) != null)
                    HistoryActivity.getHistoryAdapter(activity).setItems(items);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
