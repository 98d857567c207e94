/*
 * Binds the about screen's views into an AboutActivity. The constructor looks up the version text
 * and the toolbar into the activity's fields, and it puts a click listener on each of four
 * layouts; unbind undoes this. The four clickable views are also kept here, because unbind clears
 * the activity's fields and still needs these references to detach their listeners. Each binding
 * can be unbound only once: a second unbind throws.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.AboutActivity;

public class AboutActivityBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  private View infoView;

  private View policyView;

  private View rateView;

  private View feedbackView;

  public AboutActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails if the id is missing from source, and the quoted text names the
    // member in that failure's message.
    target.textVersion = finder.findRequiredViewAsType(source, R.id.version, "field 'textVersion'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    infoView = finder.findRequiredView(source, R.id.info_layout, "method 'infoLayout'");
    infoView.setOnClickListener(new AboutInfoClickListener(this, target));
    policyView = finder.findRequiredView(source, R.id.policy_layout, "method 'policyLayout'");
    policyView.setOnClickListener(new AboutPolicyClickListener(this, target));
    rateView = finder.findRequiredView(source, R.id.rate_layout, "method 'rateLayout'");
    rateView.setOnClickListener(new AboutRateListener(this, target));
    feedbackView = finder.findRequiredView(source, R.id.feedback_layout, "method 'feedbackLayout'");
    feedbackView.setOnClickListener(new AboutFeedbackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the binding was already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textVersion = null;
    target.toolbar = null;

    infoView.setOnClickListener(null);
    infoView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;

    this.target = null;
  }
}
