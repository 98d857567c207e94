/*
 * Shows and changes two stored settings, the reminder and the temperature unit, and puts a native
 * ad at the foot of the screen. onCreate copies the values from AppSettings into the switch and
 * the unit label, then starts loading the NativeAd with a SettingAdListener. That listener reaches
 * the ad and the ad row through the static getNativeAd and showAd. Each row click writes the new
 * value to AppSettings first and then refreshes its view, so the views follow what is stored.
 * onDestroy releases the ad.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.ads.NativeAd;
import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.adapter.AdAdapter;
import com.selnoto.phonecooler.coolermaster.service.ReminderService;

import unnamed.AppSettings;
import unnamed.SettingAdListener;

/**
 * Settings: the reminder switch, the temperature unit (0 Celsius, 1 Fahrenheit) and a native ad.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.sw_reminder)
    public Switch mSBReminder;
    @BindView(R.id.temperature_unit)
    public TextView mTextUnit;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.ad_layout)
    public LinearLayout mAdLayout;
    private AppSettings settings;
    private NativeAd nativeAd;

    public static NativeAd getNativeAd(SettingActivity act) {
        return act.nativeAd;
    }

    public static void showAd(SettingActivity act, NativeAd ad) {
        // The row is inflated against mAdLayout for its layout params but not attached, because it
        // is added by hand below.
        View row = LayoutInflater.from(act).inflate(R.layout.side_ad_item, act.mAdLayout, false);
        new AdAdapter.AdViewHolder(row).bind(ad);
        // The old content is cleared first, so a second load replaces the ad row instead of
        // stacking another one under it.
        act.mAdLayout.removeAllViews();
        act.mAdLayout.addView(row);
        act.mAdLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(mToolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.setting_title));
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = AppSettings.getInstance(this);
        // The switch only mirrors the stored flag; taps go to the whole layout_reminder row
        // through changeReminder.
        mSBReminder.setChecked(settings.isReminder());
        showUnit();
        nativeAd = new NativeAd(this, "");
        nativeAd.setAdListener(new SettingAdListener(this));
        nativeAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        nativeAd.destroy();
        super.onDestroy();
    }

    private void showUnit() {
        mTextUnit.setText(settings.getTemperatureUnit() == 0 ? R.string.side_unit_celsius : R.string.side_unit_fahrenheit);
    }

    @OnClick(R.id.layout_reminder)
    public void changeReminder() {
        // The new value comes from the stored setting, not from the switch, so the two cannot
        // drift apart.
        final boolean remind = !settings.isReminder();
        settings.setReminder(remind);
        mSBReminder.setChecked(remind);
        // The reminder service is scheduled or cancelled to match the flag that was just saved.
        if (remind) {
            ReminderService.scheduleNotify(this);
        } else {
            ReminderService.cancelNotify(this);
        }
    }

    @OnClick(R.id.layout_temperature_unit)
    public void changeTemperatureUnit() {
        // Toggles 0 to 1 and anything else to 0; showUnit labels 0 as Celsius and every other
        // value as Fahrenheit.
        settings.setTemperatureUnit(settings.getTemperatureUnit() == 0 ? 1 : 0);
        showUnit();
    }
}
