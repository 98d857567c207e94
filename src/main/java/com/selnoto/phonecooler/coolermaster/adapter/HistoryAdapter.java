/*
 * Binds TimedText items into history rows. Each row shows the item's text as its title and, below
 * it, the elapsed time since the item's timestamp. The words for that time come from the
 * cool_elapsed_time string array, which the constructor loads once, and
 * DeviceUtils.formatElapsedTime turns them into text. Clicks and long clicks on the rows do
 * nothing.
 */
package com.selnoto.phonecooler.coolermaster.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnoto.phonecooler.coolermaster.R;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.DeviceUtils;
import unnamed.TimedText;

/**
 * Cooling history rows: the temperature reached and how long ago, e.g. "5 minutes ago".
 */
public class HistoryAdapter extends BaseRecyclerAdapter<TimedText, HistoryAdapter.HistoryViewHolder> {
    /**
     * Loaded once in the constructor so each bind reuses the same array instead of reading
     * resources again.
     */
    private final String[] timeWords;

    public HistoryAdapter(Context context, List<TimedText> items) {
        super(context, items);
        timeWords = context.getResources().getStringArray(R.array.cool_elapsed_time);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_history;
    }

    @Override
    protected void onItemLongClick(HistoryViewHolder vh, View view, TimedText item) {
    }

    @Override
    protected void bindItem(HistoryViewHolder holder, TimedText item, int position) {
        holder.mTitle.setText(item.getText());
        // The elapsed text is worked out at bind time, so a row shows the age as of its last bind.
        holder.mTime.setText(DeviceUtils.formatElapsedTime(item.getTime(), timeWords));
    }

    @Override
    protected HistoryViewHolder createViewHolder(View view) {
        return new HistoryViewHolder(view);
    }

    @Override
    protected void onItemClick(HistoryViewHolder vh, View view, TimedText item) {
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_temperature)
        public TextView mTitle;
        @BindView(R.id.text_last_time)
        public TextView mTime;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
