package com.selnoto.phonecooler.coolermaster.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ResultActivityBinder;

public final class ResultActivity_ViewBinder implements ViewBinder<ResultActivity> {
  /**
   * Butter Knife entry point that binds ResultActivity's views and clicks, returning their
   * Unbinder.
   */
  @Override public Unbinder bind(Finder finder, ResultActivity target, Object source) {
    return new ResultActivityBinder<>(target, finder, source);
  }
}
