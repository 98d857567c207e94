/*
 * ButterKnife view binder for AboutActivity, found by its name: bind hands target, finder and
 * source to AboutActivityBinding and returns it as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.AboutActivityBinding;

public final class AboutActivity_ViewBinder implements ViewBinder<AboutActivity> {
  @Override public Unbinder bind(Finder finder, AboutActivity target, Object source) {
    return new AboutActivityBinding<>(target, finder, source);
  }
}
