/*
 * Shows the app name and version under a toolbar and sends taps on four rows to the rate dialog,
 * feedback, help and policy screens. BaseActivity.onCreate inflates activity_about from
 * getLayoutId and binds toolbar and textVersion before this onCreate uses them. Any failure while
 * setting up the toolbar, creating the overlay or reading package info is printed, and whatever
 * steps came before it stay in effect.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.dialog.DialogRate;

import unnamed.RateGuideOverlay;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.version)
    public TextView textVersion;
    private RateGuideOverlay helper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If getPackageInfo or an earlier step throws, the version text stays as the layout left
        // it.
        try {
            setSupportActionBar(toolbar);
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(getString(R.string.tab_information));
            }


            helper = new RateGuideOverlay(AboutActivity.this);
            final PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            final String version = pInfo.versionName;
            // With versionName 1.2 the label reads app_name followed by " V1.2".
            textVersion.setText(getString(R.string.app_name) + " V" + version);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // The up arrow closes the screen; BaseActivity.finish also plays its skin_in/skin_out
        // transition.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @OnClick(R.id.rate_layout)
    public void rateLayout() {
        // DialogRate is started as an activity, and any reader of the boolean must use the key
        // is_frome_info spelled exactly as here.
        final Intent intent = new Intent(this, DialogRate.class).putExtra("is_frome_info", true);
        startActivity(intent);
    }

    @OnClick(R.id.feedback_layout)
    public void feedbackLayout() {
        // The launchActivity overload from BaseActivity starts the target with a plain intent and
        // no extras.
        launchActivity(FeedBackActivity.class);
    }

    @OnClick(R.id.info_layout)
    public void infoLayout() {
        launchActivity(HelpActivity.class);
    }

    @OnClick(R.id.policy_layout)
    public void policyLayout() {
        launchActivity(PolicyActivity.class);
    }


}
