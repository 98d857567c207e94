package unnamed;

import com.selnoto.phonecooler.coolermaster.activities.ProcessActivity;

public class ProcessKillThread extends Thread {
    final ProcessActivity activity;
    final int mode;

    public ProcessKillThread(ProcessActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Runs killAll for the mode on this thread, off the UI thread.
     */
    public void run() {
        new ProcessKiller(this.activity).killAll(this.mode);
    }
}
