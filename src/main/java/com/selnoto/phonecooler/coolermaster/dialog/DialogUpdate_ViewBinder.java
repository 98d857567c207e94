/*
 * ButterKnife view binder for DialogUpdate: bind passes target, finder and source to a new
 * UpdateDialogBinding and returns it as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.UpdateDialogBinding;

public final class DialogUpdate_ViewBinder implements ViewBinder<DialogUpdate> {
  @Override
  public Unbinder bind(Finder finder, DialogUpdate target, Object source) {
    return new UpdateDialogBinding<>(target, finder, source);
  }
}
