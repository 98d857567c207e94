/*
 * Binds the shortcut screen's views into a ShortcutActivity: the blade and engine images, result
 * text views, three layout containers, and the native ad's media, title, body, icon and
 * call-to-action button. The close button is wired to the activity's close through a debouncing
 * listener. unbind clears all fourteen fields, detaches that listener and drops the target, and
 * throws if the bindings were already cleared. Every lookup is required, so the layout must
 * include each id, the ad views included.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.ShortcutActivity;
import com.facebook.ads.MediaView;

public class ShortcutActivityBinder<T extends ShortcutActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the close listener.
   */
  private View viewClose;

  public ShortcutActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mBlade = finder.findRequiredViewAsType(source, R.id.blade, "field 'mBlade'", ImageView.class);
    target.mEngin = finder.findRequiredViewAsType(source, R.id.engin, "field 'mEngin'", ImageView.class);
    target.textCooled = finder.findRequiredViewAsType(source, R.id.text_cooler, "field 'textCooled'", TextView.class);
    target.mTextUnit = finder.findRequiredViewAsType(source, R.id.text_unit, "field 'mTextUnit'", TextView.class);
    // Bound as plain View, like mlayoutAds, mLayoutAnim and mLayoutResult below, so any view type
    // under these ids is accepted.
    target.mViewDropped = finder.findRequiredView(source, R.id.layout_dropped, "field 'mViewDropped'");
    target.mTextOptimized = finder.findRequiredViewAsType(source, R.id.text_just_optimized, "field 'mTextOptimized'", TextView.class);
    target.mlayoutAds = finder.findRequiredView(source, R.id.layout_ads, "field 'mlayoutAds'");
    target.mLayoutAnim = finder.findRequiredView(source, R.id.layout_anim, "field 'mLayoutAnim'");
    target.mLayoutResult = finder.findRequiredView(source, R.id.layout_shortcut_result, "field 'mLayoutResult'");
    target.mediaView = finder.findRequiredViewAsType(source, R.id.native_ad_media, "field 'mediaView'", MediaView.class);
    target.adTitle = finder.findRequiredViewAsType(source, R.id.native_ad_title, "field 'adTitle'", TextView.class);
    target.adBody = finder.findRequiredViewAsType(source, R.id.native_ad_body, "field 'adBody'", TextView.class);
    target.adIcon = finder.findRequiredViewAsType(source, R.id.native_ad_icon, "field 'adIcon'", ImageView.class);
    target.adButton = finder.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'adButton'", Button.class);
    viewClose = finder.findRequiredView(source, R.id.btn_close, "method 'close'");
    viewClose.setOnClickListener(new ShortcutCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Null means an earlier unbind already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBlade = null;
    target.mEngin = null;
    target.textCooled = null;
    target.mTextUnit = null;
    target.mViewDropped = null;
    target.mTextOptimized = null;
    target.mlayoutAds = null;
    target.mLayoutAnim = null;
    target.mLayoutResult = null;
    target.mediaView = null;
    target.adTitle = null;
    target.adBody = null;
    target.adIcon = null;
    target.adButton = null;

    viewClose.setOnClickListener(null);
    viewClose = null;

    this.target = null;
  }
}
