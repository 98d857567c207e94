/*
 * Forwards clicks on the settings temperature-unit row to changeTemperatureUnit on the activity;
 * the debouncing base class filters rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.activities.SettingActivity;

class SettingTemperatureUnitClickListener extends DebouncingOnClickListener {
  final SettingActivityBinder binder;
  final SettingActivity activity;

  SettingTemperatureUnitClickListener(final SettingActivityBinder binder, final SettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.changeTemperatureUnit();
  }
}
