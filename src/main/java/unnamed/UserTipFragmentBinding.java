/*
 * Fills a tip fragment's title, content and icon fields from views looked up in the source, and
 * sets them back to null in unbind. No listeners are attached, so unbind only clears fields, and a
 * second call throws because target is already null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.fragment.UserTipFragment;

/**
 * Binds a tip page's title, text and icon. Each lookup throws if its id is missing from the page's
 * layout.
 */
public class UserTipFragmentBinding<T extends UserTipFragment> implements Unbinder {
  protected T target;

  public UserTipFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTextTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTextTitle'", TextView.class);
    target.mTextContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mTextContent'", TextView.class);
    target.mIcon = finder.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing these fields drops the fragment's references to the bound views.
    target.mTextTitle = null;
    target.mTextContent = null;
    target.mIcon = null;

    this.target = null;
  }
}
