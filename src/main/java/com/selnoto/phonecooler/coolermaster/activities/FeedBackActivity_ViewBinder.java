/*
 * ButterKnife view binder for FeedBackActivity, found by its name: bind hands target, finder and
 * source to FeedBackViewBinder and returns it as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.FeedBackViewBinder;

public final class FeedBackActivity_ViewBinder implements ViewBinder<FeedBackActivity> {
  @Override public Unbinder bind(Finder finder, FeedBackActivity target, Object source) {
    return new FeedBackViewBinder<>(target, finder, source);
  }
}
