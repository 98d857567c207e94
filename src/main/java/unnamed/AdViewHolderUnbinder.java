/*
 * Fills an ad view holder's six view fields from its item view, checking each against its expected
 * widget type, and clears them on unbind. No listeners are attached, so unbinding only drops the
 * references. It must run at most once, because the target is nulled at the end and a repeat call
 * throws.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.adapter.AdAdapter.AdViewHolder;
import com.facebook.ads.MediaView;

public class AdViewHolderUnbinder<T extends AdViewHolder> implements Unbinder {
  protected T target;

  public AdViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // MediaView comes from the Facebook Audience Network library, and the typed lookup fails if
    // the view under native_ad_media is not one.
    target.mMediaView = finder.findRequiredViewAsType(source, R.id.native_ad_media, "field 'mMediaView'", MediaView.class);
    target.mIcon = finder.findRequiredViewAsType(source, R.id.native_ad_icon, "field 'mIcon'", ImageView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.native_ad_title, "field 'mTitle'", TextView.class);
    target.mBody = finder.findRequiredViewAsType(source, R.id.native_ad_body, "field 'mBody'", TextView.class);
    target.mButton = finder.findRequiredViewAsType(source, R.id.native_ad_call_to_action, "field 'mButton'", Button.class);
    target.adChoiceView = finder.findRequiredViewAsType(source, R.id.adchoice_view, "field 'adChoiceView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mMediaView = null;
    target.mIcon = null;
    target.mTitle = null;
    target.mBody = null;
    target.mButton = null;
    target.adChoiceView = null;

    this.target = null;
  }
}
