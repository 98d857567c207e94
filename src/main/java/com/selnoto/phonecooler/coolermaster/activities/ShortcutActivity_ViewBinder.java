package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ShortcutActivityBinder;

public final class ShortcutActivity_ViewBinder implements ViewBinder<ShortcutActivity> {
  /**
   * Butter Knife entry point that binds ShortcutActivity's views and close click, returning
   * their Unbinder.
   */
  @Override public Unbinder bind(Finder finder, ShortcutActivity target, Object source) {
    return new ShortcutActivityBinder<>(target, finder, source);
  }
}
