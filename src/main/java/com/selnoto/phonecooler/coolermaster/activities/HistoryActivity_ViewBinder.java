/*
 * ButterKnife view binder for HistoryActivity, found by its name: bind hands target, finder and
 * source to HistoryViewBinder and returns it as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.HistoryViewBinder;

public final class HistoryActivity_ViewBinder implements ViewBinder<HistoryActivity> {
  @Override public Unbinder bind(Finder finder, HistoryActivity target, Object source) {
    return new HistoryViewBinder<>(target, finder, source);
  }
}
