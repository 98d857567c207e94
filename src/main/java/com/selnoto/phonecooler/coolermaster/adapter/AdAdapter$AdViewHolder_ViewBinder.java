package com.selnoto.phonecooler.coolermaster.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.AdViewHolderUnbinder;

/**
 * Named as Butter Knife looks up the binder of the nested AdAdapter.AdViewHolder.
 */
public final class AdAdapter$AdViewHolder_ViewBinder implements ViewBinder<AdAdapter.AdViewHolder> {
  @Override public Unbinder bind(Finder finder, AdAdapter.AdViewHolder target, Object source) {
    return new AdViewHolderUnbinder<>(target, finder, source);
  }
}
