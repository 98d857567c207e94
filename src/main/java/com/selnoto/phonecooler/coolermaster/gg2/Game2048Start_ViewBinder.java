/*
 * A ButterKnife binder for Game2048Start. bind passes the target, finder and source to a new
 * ViewUnbinder and returns it as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.gg2;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.ViewUnbinder;

public final class Game2048Start_ViewBinder implements ViewBinder<Game2048Start> {
  @Override
  public Unbinder bind(Finder finder, Game2048Start target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }
}
