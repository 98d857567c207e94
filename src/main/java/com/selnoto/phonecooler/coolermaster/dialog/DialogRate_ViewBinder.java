/*
 * ButterKnife view binder for DialogRate: bind passes target, finder and source to a new
 * DialogRateBinding and returns it as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.DialogRateBinding;

public final class DialogRate_ViewBinder implements ViewBinder<DialogRate> {
  @Override
  public Unbinder bind(Finder finder, DialogRate target, Object source) {
    return new DialogRateBinding<>(target, finder, source);
  }
}
