/*
 * ButterKnife view binder for DeviceInfoActivity, found by its name: bind hands target, finder and
 * source to DeviceInfoViewBinder and returns it as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.DeviceInfoViewBinder;

public final class DeviceInfoActivity_ViewBinder implements ViewBinder<DeviceInfoActivity> {
  @Override public Unbinder bind(Finder finder, DeviceInfoActivity target, Object source) {
    return new DeviceInfoViewBinder<>(target, finder, source);
  }
}
