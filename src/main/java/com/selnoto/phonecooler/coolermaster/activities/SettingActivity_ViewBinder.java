package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.SettingActivityBinder;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
  /**
   * Butter Knife entry point that binds SettingActivity's views and returns their Unbinder.
   */
  @Override public Unbinder bind(Finder finder, SettingActivity target, Object source) {
    return new SettingActivityBinder<>(target, finder, source);
  }
}
