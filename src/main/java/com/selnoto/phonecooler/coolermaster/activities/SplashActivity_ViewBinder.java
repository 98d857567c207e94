package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.SplashActivityUnbinder;

public final class SplashActivity_ViewBinder implements ViewBinder<SplashActivity> {
  /**
   * Butter Knife calls this to bind SplashActivity's views; the returned Unbinder releases them.
   */
  @Override public Unbinder bind(Finder finder, SplashActivity target, Object source) {
    return new SplashActivityUnbinder<>(target, finder, source);
  }
}
