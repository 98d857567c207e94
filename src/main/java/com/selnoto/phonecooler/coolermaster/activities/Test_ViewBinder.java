package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.TestUnbinder;

public final class Test_ViewBinder implements ViewBinder<Test> {
  /**
   * Butter Knife entry point that binds Test's views and returns their Unbinder.
   */
  @Override public Unbinder bind(Finder finder, Test target, Object source) {
    return new TestUnbinder<>(target, finder, source);
  }
}
