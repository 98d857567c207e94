package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.github.belvilio.systempanel.data.Exclusions;
import com.github.belvilio.systempanel.data.ProcessData;

/**
 * Writes the checkbox state to the exclusions for the process bound to that row.
 */
class ProcessExclusionListener implements View.OnClickListener {
  final ProcessAdapter adapter;
  final ProcessData process;

  ProcessExclusionListener(ProcessAdapter adapter, ProcessData process) {
    this.adapter = adapter;
    this.process = process;
  }

  @Override
  public void onClick(View v) {
    // By the time onClick runs, the CheckBox has already toggled, so isChecked() gives the new
    // state; a checked box means not excluded.
    Exclusions.setExcluded(adapter.context, process.getProcessName(), !((CheckBox) v).isChecked());
  }
}
