package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.UserTipActivityUnbinder;

public final class UserTipActivity_ViewBinder implements ViewBinder<UserTipActivity> {
  /**
   * Butter Knife calls this to bind UserTipActivity's views; the returned Unbinder releases them.
   */
  @Override public Unbinder bind(Finder finder, UserTipActivity target, Object source) {
    return new UserTipActivityUnbinder<>(target, finder, source);
  }
}
