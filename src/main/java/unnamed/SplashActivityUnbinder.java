/*
 * Binds the splash screen. The policy layout and the start button each get an activity field and a
 * debounced click listener, and the icon, name, slogan and policy text are looked up by type.
 * unbind nulls the activity's fields first and then detaches the two listeners through the private
 * copies kept here, which is why each clickable view is stored twice.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.SplashActivity;

public class SplashActivityUnbinder<T extends SplashActivity> implements Unbinder {
  protected T target;

  private View policyView;

  private View startView;

  public SplashActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so its failure message names both.
    view = finder.findRequiredView(source, R.id.layout_policy, "field 'mLayoutPolicy' and method 'openPolicy'");
    target.mLayoutPolicy = view;
    policyView = view;
    view.setOnClickListener(new PolicyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_start, "field 'mBtnStart' and method 'firstStart'");
    target.mBtnStart = view;
    startView = view;
    view.setOnClickListener(new StartClickListener(this, target));
    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.appName = finder.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", TextView.class);
    target.appSlogan = finder.findRequiredViewAsType(source, R.id.slogan, "field 'appSlogan'", TextView.class);
    target.textPolicy = finder.findRequiredViewAsType(source, R.id.text_policy, "field 'textPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mLayoutPolicy = null;
    target.mBtnStart = null;
    target.icon = null;
    target.appName = null;
    target.appSlogan = null;
    target.textPolicy = null;

    policyView.setOnClickListener(null);
    policyView = null;
    startView.setOnClickListener(null);
    startView = null;

    // Clearing the target last makes any later unbind call throw.
    this.target = null;
  }
}
