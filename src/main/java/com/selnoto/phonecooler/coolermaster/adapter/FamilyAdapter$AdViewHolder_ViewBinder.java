package com.selnoto.phonecooler.coolermaster.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.FamilyViewHolderUnbinder;

/**
 * Named as Butter Knife looks up the binder of the nested FamilyAdapter.AdViewHolder.
 */
public final class FamilyAdapter$AdViewHolder_ViewBinder implements ViewBinder<FamilyAdapter.AdViewHolder> {
  @Override public Unbinder bind(Finder finder, FamilyAdapter.AdViewHolder target, Object source) {
    return new FamilyViewHolderUnbinder<>(target, finder, source);
  }
}
