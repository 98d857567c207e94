/*
 * ButterKnife view binder for GameColorActivity; it hands target, finder and source to
 * GameColorActivityBinding and returns it as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.gg;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.GameColorActivityBinding;

public final class GameColorActivity_ViewBinder implements ViewBinder<GameColorActivity> {
  @Override
  public Unbinder bind(Finder finder, GameColorActivity target, Object source) {
    return new GameColorActivityBinding<>(target, finder, source);
  }
}
