/*
 * Binds the result screen's views into a ResultActivity and routes five clickable views to its
 * actions. Two views call doRate, two call learnMore and one calls sendFeedBack, each through its
 * own debouncing listener. The layout_rate view does double duty: it is stored as the mLayoutRate
 * field and also gets a click listener. unbind clears every field it set, removes all five
 * listeners and drops the target; a second call throws.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.ResultActivity;

public class ResultActivityBinder<T extends ResultActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five views is kept only so unbind can remove the listener installed on it.
   */
  private View viewRate;

  private View viewHelp;

  private View viewLearnMore;

  private View viewFeedback;

  private View viewRateButton;

  public ResultActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLayoutContainer = finder.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", LinearLayout.class);
    target.textCooled = finder.findRequiredViewAsType(source, R.id.text_cooler, "field 'textCooled'", TextView.class);
    target.mTextUnit = finder.findRequiredViewAsType(source, R.id.text_unit, "field 'mTextUnit'", TextView.class);
    target.mViewDropped = finder.findRequiredView(source, R.id.layout_dropped, "field 'mViewDropped'");
    target.mTextOptimized = finder.findRequiredViewAsType(source, R.id.text_just_optimized, "field 'mTextOptimized'", TextView.class);
    // Looked up once and used twice, so the field and the click target are the same view instance.
    viewRate = finder.findRequiredView(source, R.id.layout_rate, "field 'mLayoutRate' and method 'doRate'");
    target.mLayoutRate = viewRate;
    viewRate.setOnClickListener(new ResultRateClickListener(this, target));
    target.mLayoutTimeDown = finder.findRequiredView(source, R.id.layout_time_down, "field 'mLayoutTimeDown'");
    target.mTimeCount = finder.findRequiredViewAsType(source, R.id.time_countdown, "field 'mTimeCount'", TextView.class);
    viewHelp = finder.findRequiredView(source, R.id.layout_help_2, "method 'learnMore'");
    viewHelp.setOnClickListener(new ResultLearnMoreClickListener(this, target));
    viewLearnMore = finder.findRequiredView(source, R.id.text_learn_more, "method 'learnMore'");
    viewLearnMore.setOnClickListener(new ResultLearnMoreTextClickListener(this, target));
    viewFeedback = finder.findRequiredView(source, R.id.layout_feedback, "method 'sendFeedBack'");
    viewFeedback.setOnClickListener(new ResultFeedbackClickListener(this, target));
    // btn_rate and layout_rate both end in doRate, through separate listener instances.
    viewRateButton = finder.findRequiredView(source, R.id.btn_rate, "method 'doRate'");
    viewRateButton.setOnClickListener(new ResultRateButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Null here means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mLayoutContainer = null;
    target.textCooled = null;
    target.mTextUnit = null;
    target.mViewDropped = null;
    target.mTextOptimized = null;
    // This drops only the activity's reference; the binder's own viewRate reference is cleared
    // below, after its listener is removed.
    target.mLayoutRate = null;
    target.mLayoutTimeDown = null;
    target.mTimeCount = null;

    viewRate.setOnClickListener(null);
    viewRate = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewLearnMore.setOnClickListener(null);
    viewLearnMore = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewRateButton.setOnClickListener(null);
    viewRateButton = null;

    this.target = null;
  }
}
