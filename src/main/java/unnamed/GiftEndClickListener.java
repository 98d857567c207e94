/*
 * Debounced click handler that calls end() on the gift dialog it was built with, so taps that come
 * too close together do not run end() twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selnoto.phonecooler.coolermaster.dialog.HomeGiftDialog;

/**
 * Forwards debounced clicks on buttonPlay to the dialog's end().
 */
class GiftEndClickListener extends DebouncingOnClickListener {
  final HomeGiftDialogBinding binding;
  final HomeGiftDialog dialog;

  GiftEndClickListener(HomeGiftDialogBinding binding, HomeGiftDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override public void doClick(View p0) {
    dialog.end();
  }
}
