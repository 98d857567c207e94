/*
 * Shows a list of native ads with BaseRecyclerAdapter: each row inflates side_ad_item and hands
 * its NativeAd to AdViewHolder.bind. Row clicks and long clicks do nothing here, so the only way
 * to interact with an ad is the call-to-action button registered in bind. AdViewHolder binds its
 * own views in its constructor, which lets SettingActivity.showAd use it for a single ad outside
 * any list.
 */
package com.selnoto.phonecooler.coolermaster.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.selnoto.phonecooler.coolermaster.R;

import java.util.List;

import unnamed.BaseRecyclerAdapter;

/**
 * Lists native ads, one row each. A tap on a row's call-to-action button goes to the ad.
 */
public class AdAdapter extends BaseRecyclerAdapter<NativeAd, AdAdapter.AdViewHolder> {

    public AdAdapter(Context context, List<NativeAd> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.side_ad_item;
    }

    @Override
    protected void onItemLongClick(AdViewHolder vh, View view, NativeAd item) {
    }

    @Override
    protected void bindItem(AdViewHolder holder, NativeAd item, int position) {
        // All filling is delegated to the holder, so list rows and the settings ad look the same.
        holder.bind(item);
    }

    @Override
    protected AdViewHolder createViewHolder(View view) {
        return new AdViewHolder(view);
    }

    @Override
    protected void onItemClick(AdViewHolder vh, View view, NativeAd item) {
    }

    /**
     * ButterKnife.bind in the constructor means any inflated side_ad_item row can be wrapped and
     * filled, with or without an adapter.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.native_ad_media)
        public MediaView mMediaView;
        @BindView(R.id.native_ad_icon)
        public ImageView mIcon;
        @BindView(R.id.native_ad_title)
        public TextView mTitle;
        @BindView(R.id.native_ad_body)
        public TextView mBody;
        @BindView(R.id.native_ad_call_to_action)
        public Button mButton;
        @BindView(R.id.adchoice_view)
        public LinearLayout adChoiceView;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the ad's texts and media and lets its call-to-action button report clicks.
         */
        public void bind(NativeAd ad) {
            mTitle.setText(ad.getAdTitle());
            mBody.setText(ad.getAdBody());
            mButton.setText(ad.getAdCallToAction());
            mMediaView.setNativeAd(ad);
            // Only the button is registered, so taps elsewhere on the row are not reported to the
            // ad.
            ad.registerViewForInteraction(mButton);
        }
    }
}
