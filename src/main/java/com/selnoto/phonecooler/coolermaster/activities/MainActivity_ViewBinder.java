package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.MainActivityBinding;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  /**
   * Butter Knife calls this to bind MainActivity's views; the returned Unbinder releases them.
   */
  @Override public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivityBinding<>(target, finder, source);
  }
}
