/*
 * Binds a single CooldownView from the Test activity's layout into its cooldownView field and
 * clears it on unbind. The typed lookup fails if the view is missing or of another type, and a
 * second unbind throws.
 */
package unnamed;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.Test;
import com.selnoto.phonecooler.coolermaster.widget.CooldownView;

public class TestUnbinder<T extends Test> implements Unbinder {
  protected T target;

  public TestUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.cooldownView = finder.findRequiredViewAsType(source, R.id.cool_down_view, "field 'cooldownView'", CooldownView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.cooldownView = null;
    this.target = null;
  }
}
