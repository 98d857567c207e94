/*
 * Lists AppInfo entries through BaseRecyclerAdapter. bindItem fills the name, description and a
 * URL-loaded icon. It also attaches fresh click listeners to the row container and the button.
 * Both listeners are handed this adapter and the item, and the static openOrInstallApp resolves a
 * tap: it uses the adapter's context to launch the installed app or, failing that, to open the
 * market page for the same package name.
 */
package com.selnoto.phonecooler.coolermaster.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnoto.phonecooler.coolermaster.R;

import java.util.List;

import unnamed.AppInfo;
import unnamed.BaseRecyclerAdapter;
import unnamed.DeviceUtils;
import unnamed.FamilyButtonClickListener;
import unnamed.FamilyItemClickListener;
import unnamed.MarketUtils;

/**
 * Lists the family apps. A row or its button opens the app where it is installed, else its store
 * page.
 */
public class FamilyAdapter extends BaseRecyclerAdapter<AppInfo, FamilyAdapter.AdViewHolder> {

    public FamilyAdapter(Context context, List<AppInfo> items) {
        super(context, items);
    }

    public static void openOrInstallApp(FamilyAdapter adapter, AppInfo item) {
        Context context = adapter.getContext();
        // PackageManager returns null when the package is not installed or has no launchable
        // activity; either case falls back to the store.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(item.getPackageName());
        if (launch != null) {
            context.startActivity(launch);
        } else {
            MarketUtils.openMarket(context, item.getPackageName());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_family_app;
    }

    @Override
    protected void onItemLongClick(AdViewHolder vh, View view, AppInfo item) {
    }

    @Override
    protected void bindItem(AdViewHolder holder, AppInfo item, int position) {
        holder.mTitle.setText(item.getName());
        holder.mBody.setText(item.getDescription());
        // The icon comes from a URL through DeviceUtils instead of a resource, so a recycled row
        // is refilled on each bind.
        DeviceUtils.loadImage(item.getIconUrl(), holder.mIcon);
        // New listeners are set on every bind, replacing those of a recycled row so a tap always
        // acts on the item now shown.
        holder.layoutContainer.setOnClickListener(new FamilyItemClickListener(this, item));
        holder.mButton.setOnClickListener(new FamilyButtonClickListener(this, item));
    }

    @Override
    protected AdViewHolder createViewHolder(View view) {
        return new AdViewHolder(view);
    }

    /**
     * The row's container fills the row and carries FamilyItemClickListener.
     */
    @Override
    protected void onItemClick(AdViewHolder vh, View view, AppInfo item) {
    }

    /**
     * Despite its name this holder shows a family app, not an ad.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon_app_family)
        public ImageView mIcon;
        @BindView(R.id.txt_name_app_family)
        public TextView mTitle;
        @BindView(R.id.txt_descrip_app)
        public TextView mBody;
        @BindView(R.id.txt_view_app_family)
        public TextView mButton;
        @BindView(R.id.our_app_container)
        public View layoutContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
