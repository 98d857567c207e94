/*
 * Debounced click handler that calls playGame() on the gift dialog. HomeGiftDialogBinding builds a
 * separate instance for buttonClose and for buttonPlayVideo.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.dialog.HomeGiftDialog;

/**
 * Forwards debounced clicks on buttonClose and buttonPlayVideo to the dialog's playGame().
 */
class GiftPlayClickListener extends DebouncingOnClickListener {
  final HomeGiftDialogBinding binding;
  final HomeGiftDialog dialog;

  GiftPlayClickListener(HomeGiftDialogBinding binding, HomeGiftDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override public void doClick(View p0) {
    dialog.playGame();
  }
}
