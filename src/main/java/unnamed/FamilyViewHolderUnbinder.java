/*
 * Binds the family adapter's view holder: the icon, name, description, button text and container
 * are looked up in the item view and stored in its fields, and unbind nulls them. The button is
 * typed as a TextView, and the container is a plain View with no type check. A second unbind
 * throws, because the target is cleared at the end.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.adapter.FamilyAdapter.AdViewHolder;

public class FamilyViewHolderUnbinder<T extends AdViewHolder> implements Unbinder {
  protected T target;

  public FamilyViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mIcon = finder.findRequiredViewAsType(source, R.id.img_icon_app_family, "field 'mIcon'", ImageView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.txt_name_app_family, "field 'mTitle'", TextView.class);
    target.mBody = finder.findRequiredViewAsType(source, R.id.txt_descrip_app, "field 'mBody'", TextView.class);
    target.mButton = finder.findRequiredViewAsType(source, R.id.txt_view_app_family, "field 'mButton'", TextView.class);
    target.layoutContainer = finder.findRequiredView(source, R.id.our_app_container, "field 'layoutContainer'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mIcon = null;
    target.mTitle = null;
    target.mBody = null;
    target.mButton = null;
    target.layoutContainer = null;

    this.target = null;
  }
}
