/*
 * Wires the process screen's views into a ProcessActivity and connects its cool-down view to the
 * activity's coolDown method through a debouncing listener. The constructor looks up each required
 * view by id in source and stores it on the target. unbind reverses this: it clears the same
 * fields, detaches the listener and drops the target, so a second unbind call fails.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.ProcessActivity;
import com.selnoto.phonecooler.coolermaster.widget.LoadingView;

public class ProcessActivityBinder<T extends ProcessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener installed on it.
   */
  private View viewCoolDown;

  public ProcessActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mCpuTemp = finder.findRequiredViewAsType(source, R.id.cpu_temp, "field 'mCpuTemp'", TextView.class);
    target.mProgressRAM = finder.findRequiredViewAsType(source, R.id.arc_progress_ram, "field 'mProgressRAM'", ProgressBar.class);
    target.mProgressCPU = finder.findRequiredViewAsType(source, R.id.arc_progress_cpu, "field 'mProgressCPU'", ProgressBar.class);
    target.mTextRam = finder.findRequiredViewAsType(source, R.id.text_ram_percent, "field 'mTextRam'", TextView.class);
    target.mTextCPU = finder.findRequiredViewAsType(source, R.id.text_cpu_percent, "field 'mTextCPU'", TextView.class);
    target.mListProcess = finder.findRequiredViewAsType(source, R.id.process, "field 'mListProcess'", ListView.class);
    target.mLoadingView = finder.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    // Only the view is needed here, not a typed field; the description string names the method for
    // the error raised when the id is absent.
    viewCoolDown = finder.findRequiredView(source, R.id.cool_down, "method 'coolDown'");
    viewCoolDown.setOnClickListener(new ProcessCoolDownClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and throwing keeps a double unbind from passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCpuTemp = null;
    target.mProgressRAM = null;
    target.mProgressCPU = null;
    target.mTextRam = null;
    target.mTextCPU = null;
    target.mListProcess = null;
    target.mLoadingView = null;

    viewCoolDown.setOnClickListener(null);
    viewCoolDown = null;

    this.target = null;
  }
}
