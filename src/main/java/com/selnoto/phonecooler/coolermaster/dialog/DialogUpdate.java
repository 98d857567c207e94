/*
 * Update prompt. The upgrade button opens the store page for this app's own package and closes the
 * dialog, while the later button only closes it. Layout setup and view binding come from the base
 * class.
 */
package com.selnoto.phonecooler.coolermaster.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.selnoto.phonecooler.coolermaster.R;

import unnamed.MarketUtils;

public class DialogUpdate extends BaseActivityDialog {

    @Override
    protected Object getContentLayout() {
        return R.layout.dl_update;
    }

    @OnClick(R.id.button_later)
    public void later() {
        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick(R.id.button_upgrade)
    public void update() {
        MarketUtils.openMarket(this, getPackageName());
        finish();
    }
}
