/*
 * Rating prompt. The rate button opens the store page for this app's own package, records in
 * AppSettings that the user rated, and 700 ms later runs ShowRateRunnable with this activity. The
 * close image just finishes, and the RateGuideOverlay made in onCreate is reachable through the
 * static getRateHelper.
 */
package com.selnoto.phonecooler.coolermaster.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnoto.phonecooler.coolermaster.PhoneCoolerApplication;
import com.selnoto.phonecooler.coolermaster.R;

import unnamed.AppSettings;
import unnamed.MarketUtils;
import unnamed.RateGuideOverlay;
import unnamed.ShowRateRunnable;

public class DialogRate extends BaseActivityDialog {
    @BindView(R.id.text_success)
    public TextView mTextSuccess;

    private RateGuideOverlay rateHelper;

    /**
     * Returns null if called before the dialog's onCreate has run.
     */
    public static RateGuideOverlay getRateHelper(DialogRate rate) {
        return rate.rateHelper;
    }


    @Override
    protected Object getContentLayout() {
        return R.layout.dl_rating;
    }

    @OnClick(R.id.img_close)
    public void close() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mTextSuccess is already bound by super.onCreate; INVISIBLE hides the text but keeps its
        // space in the layout.
        if ((getIntent() != null) && getIntent().getBooleanExtra("is_frome_info", false)) {
            mTextSuccess.setVisibility(View.INVISIBLE);
        }
        rateHelper = new RateGuideOverlay(this);

    }

    @OnClick(R.id.btn_rate)
    public void rateApp() {
        MarketUtils.openMarket(this, getPackageName());
        AppSettings.getInstance(this).setRated(true);
        PhoneCoolerApplication.runDelayed(new ShowRateRunnable(this), 700L);
    }


}
