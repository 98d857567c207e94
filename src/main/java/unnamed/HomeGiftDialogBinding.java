/*
 * Binds the gift dialog in the constructor and clears it in unbind. Only adsView is written into
 * the target. The three buttons are kept here, each with its own listener: buttonPlay gets a
 * GiftEndClickListener, while buttonClose and buttonPlayVideo each get a GiftPlayClickListener. A
 * second unbind finds target null and throws.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.dialog.HomeGiftDialog;

/**
 * Binds the gift dialog's ad container and its three buttons: buttonPlay ends the dialog,
 * buttonClose and buttonPlayVideo open the game.
 */
public class HomeGiftDialogBinding<T extends HomeGiftDialog> implements Unbinder {
  protected T target;

  private View playView;

  private View closeView;

  private View playVideoView;

  public HomeGiftDialogBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.adsView = finder.findRequiredViewAsType(source, R.id.ads_view, "field 'adsView'", LinearLayout.class);
    playView = finder.findRequiredView(source, R.id.buttonPlay, "method 'end'");
    playView.setOnClickListener(new GiftEndClickListener(this, target));
    closeView = finder.findRequiredView(source, R.id.buttonClose, "method 'playGame'");
    closeView.setOnClickListener(new GiftPlayClickListener(this, target));
    playVideoView = finder.findRequiredView(source, R.id.buttonPlayVideo, "method 'playGame'");
    playVideoView.setOnClickListener(new GiftPlayClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.adsView = null;

    // Removing each listener drops the listener objects, which hold both this binding and the
    // target dialog.
    playView.setOnClickListener(null);
    playView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    playVideoView.setOnClickListener(null);
    playVideoView = null;

    this.target = null;
  }
}
