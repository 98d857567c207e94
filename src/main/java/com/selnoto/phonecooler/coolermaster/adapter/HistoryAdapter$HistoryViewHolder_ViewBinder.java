package com.selnoto.phonecooler.coolermaster.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.HistoryViewHolderUnbinder;

/**
 * Named as Butter Knife looks up the binder of the nested HistoryAdapter.HistoryViewHolder.
 */
public final class HistoryAdapter$HistoryViewHolder_ViewBinder implements ViewBinder<HistoryAdapter.HistoryViewHolder> {
  @Override public Unbinder bind(Finder finder, HistoryAdapter.HistoryViewHolder target, Object source) {
    return new HistoryViewHolderUnbinder<>(target, finder, source);
  }
}
