/*
 * ButterKnife view binder for NativeExpressDialog: bind passes target, finder and source to a new
 * NativeExpressDialogBinding and returns it as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.NativeExpressDialogBinding;

public final class NativeExpressDialog_ViewBinder implements ViewBinder<NativeExpressDialog> {
  @Override
  public Unbinder bind(Finder finder, NativeExpressDialog target, Object source) {
    return new NativeExpressDialogBinding<>(target, finder, source);
  }
}
