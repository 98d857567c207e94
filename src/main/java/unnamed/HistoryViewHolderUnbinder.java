/*
 * Binds a history row's two text views into its holder, with the temperature text going into
 * mTitle and the last-time text into mTime, and clears both on unbind; a second unbind throws.
 */
package unnamed;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.adapter.HistoryAdapter.HistoryViewHolder;

public class HistoryViewHolderUnbinder<T extends HistoryViewHolder> implements Unbinder {
  protected T target;

  public HistoryViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTitle = finder.findRequiredViewAsType(source, R.id.text_temperature, "field 'mTitle'", TextView.class);
    target.mTime = finder.findRequiredViewAsType(source, R.id.text_last_time, "field 'mTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitle = null;
    target.mTime = null;

    this.target = null;
  }
}
