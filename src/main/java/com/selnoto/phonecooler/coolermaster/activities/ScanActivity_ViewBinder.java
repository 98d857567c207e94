package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ScanActivityBinder;

public final class ScanActivity_ViewBinder implements ViewBinder<ScanActivity> {
  /**
   * Butter Knife entry point that binds ScanActivity's views and returns their Unbinder.
   */
  @Override public Unbinder bind(Finder finder, ScanActivity target, Object source) {
    return new ScanActivityBinder<>(target, finder, source);
  }
}
