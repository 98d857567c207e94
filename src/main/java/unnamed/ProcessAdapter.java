/*
 * Lists running processes with an icon, name, CPU time, memory figure and an exclusion checkbox
 * for each. setProcesses copies the set into a list sorted by ProcessData's own ordering before
 * passing it to the base adapter, so rows follow that ordering rather than the set's iteration
 * order. Each getView reads fresh CPU and memory figures for the row's pid through a new
 * ProcessState. The checkbox shows the stored exclusion for the process name, and
 * ProcessExclusionListener writes changes back.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnoto.phonecooler.coolermaster.R;
import com.github.belvilio.af.util.StringUtil;
import com.github.belvilio.systempanel.data.Exclusions;
import com.github.belvilio.systempanel.data.ProcessData;
import com.github.belvilio.systempanel.device.ProcessState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ProcessAdapter extends BaseListAdapter<ProcessData> {
  Context context;

  public ProcessAdapter(Context context) {
    super(context, R.layout.item_process);
    this.context = context;
  }

  /**
   * Shows the processes in their natural order (ProcessData is Comparable).
   */
  public void setProcesses(Set<ProcessData> processes) {
    // A set has no order of its own, so it is copied and sorted first; a null set throws here.
    List<ProcessData> sorted = new ArrayList<ProcessData>(processes);
    Collections.sort(sorted);
    setItems(sorted);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(getAdapterContext());
      convertView = inflater.inflate(getLayoutResId(), null);
    }

    ProcessData process = getItem(position);

    ImageView appIcon = ViewUtils.findView(convertView, R.id.iv_app);
    TextView appName = ViewUtils.findView(convertView, R.id.tv_app_name);
    TextView cpuUsage = ViewUtils.findView(convertView, R.id.tv_cpu_usage);
    TextView ramUsage = ViewUtils.findView(convertView, R.id.tv_ram_usage);

    CheckBox cb = ViewUtils.findView(convertView, R.id.cb_app_excluded);

    ProcessState state = new ProcessState(process.getPid());
    StringUtil.formatMemory(state.getResidentNonSharedMemory());

    appIcon.setImageDrawable(process.getIcon());
    appName.setText(process.getDisplayName());
    cpuUsage.setText(StringUtil.formatDHMS(state.getCpuTime(), true));
    ramUsage.setText(StringUtil.formatMemory(state.getResidentNonSharedMemory()));

    // A checked box means the process is not excluded. The listener is set again on every call, so
    // a recycled row toggles its current process.
    cb.setChecked(!Exclusions.isExcluded(context, process.getProcessName()));
    cb.setOnClickListener(new ProcessExclusionListener(this, process));

    return convertView;
  }
}
