package unnamed;

import com.selnoto.phonecooler.coolermaster.activities.ProcessActivity;

public class ProcessKillThread extends Thread {
    final ProcessActivity activity;
    final int pid;

    public ProcessKillThread(ProcessActivity activity, int pid) {
        this.activity = activity;
        this.pid = pid;
    }

    /**
     * Runs killAll for the pid on this thread, off the UI thread.
     */
    public void run() {
        new ProcessKiller(this.activity).killAll(this.pid);
    }
}
