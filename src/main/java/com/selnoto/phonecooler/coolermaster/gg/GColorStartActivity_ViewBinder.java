/*
 * ButterKnife view binder for GColorStartActivity; it hands target, finder and source to
 * GColorStartActivityBinding and returns it as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.gg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.GColorStartActivityBinding;

public final class GColorStartActivity_ViewBinder implements ViewBinder<GColorStartActivity> {
  @Override
  public Unbinder bind(Finder finder, GColorStartActivity target, Object source) {
    return new GColorStartActivityBinding<>(target, finder, source);
  }
}
