/*
 * Binds the scan screen's ten views into a ScanActivity: two light views as plain Views, six
 * images and two text views by type. It installs no click listeners, so unbind only clears the
 * same ten fields and then the target. Each lookup fails if its id is missing or holds the wrong
 * view type, so the layout must contain all of them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.ScanActivity;

public class ScanActivityBinder<T extends ScanActivity> implements Unbinder {
  protected T target;

  public ScanActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // These two are bound as plain View, so any view type under these ids is accepted.
    target.mLightView1 = finder.findRequiredView(source, R.id.view_light1, "field 'mLightView1'");
    target.mLightView2 = finder.findRequiredView(source, R.id.view_light2, "field 'mLightView2'");
    target.mScanView4 = finder.findRequiredViewAsType(source, R.id.scan_view4, "field 'mScanView4'", ImageView.class);
    target.mScanView3 = finder.findRequiredViewAsType(source, R.id.scan_view3, "field 'mScanView3'", ImageView.class);
    target.mScanView2 = finder.findRequiredViewAsType(source, R.id.scan_view2, "field 'mScanView2'", ImageView.class);
    target.mScanView1 = finder.findRequiredViewAsType(source, R.id.scan_view1, "field 'mScanView1'", ImageView.class);
    target.mScanSettingBig = finder.findRequiredViewAsType(source, R.id.scan_setting_big, "field 'mScanSettingBig'", ImageView.class);
    target.mScanSettingSmall = finder.findRequiredViewAsType(source, R.id.scan_setting_small, "field 'mScanSettingSmall'", ImageView.class);
    target.mTextPercent = finder.findRequiredViewAsType(source, R.id.percent, "field 'mTextPercent'", TextView.class);
    target.mCpuScanText = finder.findRequiredViewAsType(source, R.id.cpu_scan_text, "field 'mCpuScanText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Null means a previous unbind already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLightView1 = null;
    target.mLightView2 = null;
    target.mScanView4 = null;
    target.mScanView3 = null;
    target.mScanView2 = null;
    target.mScanView1 = null;
    target.mScanSettingBig = null;
    target.mScanSettingSmall = null;
    target.mTextPercent = null;
    target.mCpuScanText = null;

    this.target = null;
  }
}
