/*
 * Binds the settings screen's switch, unit text, toolbar and ad container into a SettingActivity,
 * and routes the reminder and temperature-unit rows to changeReminder and changeTemperatureUnit
 * through debouncing listeners. unbind clears those four fields, removes both listeners and drops
 * the target, throwing if called a second time.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.SettingActivity;

public class SettingActivityBinder<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Both row views are kept only so unbind can detach their listeners.
   */
  private View viewReminder;

  private View viewTemperatureUnit;

  public SettingActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mSBReminder = finder.findRequiredViewAsType(source, R.id.sw_reminder, "field 'mSBReminder'", Switch.class);
    target.mTextUnit = finder.findRequiredViewAsType(source, R.id.temperature_unit, "field 'mTextUnit'", TextView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAdLayout = finder.findRequiredViewAsType(source, R.id.ad_layout, "field 'mAdLayout'", LinearLayout.class);
    // Only the view is looked up here; the description string names the target method in the error
    // raised when the id is missing.
    viewReminder = finder.findRequiredView(source, R.id.layout_reminder, "method 'changeReminder'");
    viewReminder.setOnClickListener(new SettingReminderClickListener(this, target));
    viewTemperatureUnit = finder.findRequiredView(source, R.id.layout_temperature_unit, "method 'changeTemperatureUnit'");
    viewTemperatureUnit.setOnClickListener(new SettingTemperatureUnitClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Null means an earlier unbind already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSBReminder = null;
    target.mTextUnit = null;
    target.mToolbar = null;
    target.mAdLayout = null;

    viewReminder.setOnClickListener(null);
    viewReminder = null;
    viewTemperatureUnit.setOnClickListener(null);
    viewTemperatureUnit = null;

    this.target = null;
  }
}
