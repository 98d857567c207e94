/*
 * ButterKnife view binder for UserTipFragment; it passes target, finder and source to
 * UserTipFragmentBinding and returns that as the Unbinder.
 */
package com.selnoto.phonecooler.coolermaster.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.UserTipFragmentBinding;

public final class UserTipFragment_ViewBinder implements ViewBinder<UserTipFragment> {
  @Override
  public Unbinder bind(Finder finder, UserTipFragment target, Object source) {
    return new UserTipFragmentBinding<>(target, finder, source);
  }
}
