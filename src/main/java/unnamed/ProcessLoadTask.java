/*
 * Loads the process list off the UI thread. The constructor shows the loading view and clears the
 * shared icon list; doInBackground collects the processes and records each icon; onPostExecute
 * hides the loading view and hands the set to the activity's adapter.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.selnoto.phonecooler.coolermaster.activities.ProcessActivity;
import com.github.belvilio.systempanel.data.ProcessData;

import java.util.Set;

public class ProcessLoadTask extends AsyncTask {
    final ProcessActivity activity;
    private Context context;

    public ProcessLoadTask(ProcessActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        // Runs on the thread that creates the task, before execute is called.
        activity.mLoadingView.showLoading();
        ProcessLoader.icons.clear();
    }

    protected Set<ProcessData> loadProcesses(Void... unused) {
        Set<ProcessData> processes = new ProcessLoader(this.context).collectProcesses(true);
        for (ProcessData process : processes) {
            // Icons are appended in the set's iteration order, one per process, including null
            // icons.
            ProcessLoader.icons.add(process.getIcon());
        }
        return processes;
    }

    protected void showProcesses(Set<ProcessData> processes) {
        this.activity.mLoadingView.hide();
        ProcessActivity.getProcessAdapter(this.activity).setProcesses(processes);
    }

    protected Object doInBackground(Object[] objects) {
        return this.loadProcesses((Void[]) objects);
    }

    protected void onPostExecute(Object processes) {
        this.showProcesses((Set<ProcessData>) processes);
    }
}
