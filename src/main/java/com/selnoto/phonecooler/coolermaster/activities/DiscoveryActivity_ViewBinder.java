/*
 * ButterKnife view binder for DiscoveryActivity, found by its name: bind hands target, finder and
 * source to DiscoveryViewBinder and returns it as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.DiscoveryViewBinder;

public final class DiscoveryActivity_ViewBinder implements ViewBinder<DiscoveryActivity> {
  @Override public Unbinder bind(Finder finder, DiscoveryActivity target, Object source) {
    return new DiscoveryViewBinder<>(target, finder, source);
  }
}
