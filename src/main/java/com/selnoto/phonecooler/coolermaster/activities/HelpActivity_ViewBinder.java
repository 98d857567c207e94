/*
 * ButterKnife view binder for HelpActivity, found by its name: bind hands target, finder and
 * source to HelpViewBinder and returns it as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.HelpViewBinder;

public final class HelpActivity_ViewBinder implements ViewBinder<HelpActivity> {
  @Override public Unbinder bind(Finder finder, HelpActivity target, Object source) {
    return new HelpViewBinder<>(target, finder, source);
  }
}
