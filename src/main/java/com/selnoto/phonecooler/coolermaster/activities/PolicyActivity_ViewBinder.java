package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.PolicyActivityBinding;

public final class PolicyActivity_ViewBinder implements ViewBinder<PolicyActivity> {
  /**
   * Butter Knife calls this to bind PolicyActivity's views; the returned Unbinder releases them.
   */
  @Override public Unbinder bind(Finder finder, PolicyActivity target, Object source) {
    return new PolicyActivityBinding<>(target, finder, source);
  }
}
