/*
 * ButterKnife view binder for HomeGiftDialog: bind passes target, finder and source to a new
 * HomeGiftDialogBinding and returns it as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.HomeGiftDialogBinding;

public final class HomeGiftDialog_ViewBinder implements ViewBinder<HomeGiftDialog> {
  @Override
  public Unbinder bind(Finder finder, HomeGiftDialog target, Object source) {
    return new HomeGiftDialogBinding<>(target, finder, source);
  }
}
