/*
 * Binds the user tip screen: the toolbar, pager and indicator by type, the skip and start views
 * with debounced listeners, and the skip layout as a plain view. The skip and start views are also
 * kept here, so that unbind can still detach their listeners after nulling every activity field. A
 * second unbind throws, because the target is cleared last.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.UserTipActivity;
import com.selnoto.phonecooler.coolermaster.fragment.FragmentIndicator;

public class UserTipActivityUnbinder<T extends UserTipActivity> implements Unbinder {
  protected T target;

  private View skipView;

  private View goAppView;

  public UserTipActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", ViewPager.class);
    target.mCirclePageIndicator = finder.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mCirclePageIndicator'", FragmentIndicator.class);
    View view;
    view = finder.findRequiredView(source, R.id.skip, "field 'mBtnSkip' and method 'skipApp'");
    target.mBtnSkip = view;
    skipView = view;
    view.setOnClickListener(new SkipClickListener(this, target));
    // The start button uses the same btn_start id as the splash screen, but each binder looks it
    // up only within its own source.
    view = finder.findRequiredView(source, R.id.btn_start, "field 'mBtnGoApp' and method 'goApp'");
    target.mBtnGoApp = view;
    goAppView = view;
    view.setOnClickListener(new GoAppClickListener(this, target));
    // The skip layout gets a field but no listener, so unbind has nothing to detach for it.
    target.mLayoutSkip = finder.findRequiredView(source, R.id.layout_skip, "field 'mLayoutSkip'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mToolbar = null;
    target.mScroll = null;
    target.mCirclePageIndicator = null;
    target.mBtnSkip = null;
    target.mBtnGoApp = null;
    target.mLayoutSkip = null;

    skipView.setOnClickListener(null);
    skipView = null;
    goAppView.setOnClickListener(null);
    goAppView = null;

    this.target = null;
  }
}
