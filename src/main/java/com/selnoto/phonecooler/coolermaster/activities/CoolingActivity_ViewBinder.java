/*
 * ButterKnife view binder for CoolingActivity, found by its name: bind hands target, finder and
 * source to CoolingViewBinder and returns it as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.CoolingViewBinder;

public final class CoolingActivity_ViewBinder implements ViewBinder<CoolingActivity> {
  @Override public Unbinder bind(Finder finder, CoolingActivity target, Object source) {
    return new CoolingViewBinder<>(target, finder, source);
  }
}
