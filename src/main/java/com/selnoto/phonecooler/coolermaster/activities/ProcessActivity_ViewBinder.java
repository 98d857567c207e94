package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ProcessActivityBinder;

public final class ProcessActivity_ViewBinder implements ViewBinder<ProcessActivity> {
  /**
   * Butter Knife entry point that binds ProcessActivity's views and cool-down click, returning
   * their Unbinder.
   */
  @Override public Unbinder bind(Finder finder, ProcessActivity target, Object source) {
    return new ProcessActivityBinder<>(target, finder, source);
  }
}
