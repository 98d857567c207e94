package com.selnoto.phonecooler.coolermaster.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.ads.NativeAd;
import com.selnoto.phonecooler.coolermaster.PhoneCoolerApplication;
import com.selnoto.phonecooler.coolermaster.R;

import java.util.Locale;
import java.util.Random;

import unnamed.AppSettings;
import unnamed.CoolerDatabase;
import unnamed.DeviceUtils;
import unnamed.MarketUtils;
import unnamed.RateGuideOverlay;
import unnamed.ResultActivityRunnable;
import unnamed.ResultAdListener;
import unnamed.ResultCountDownTimer;
import unnamed.TemperatureModel;
import unnamed.TimedText;

/**
 * Result of a cooling: the temperature drop (extra is_cooled false) or "just optimized" (true).
 * After a short countdown the rate, help and feedback rows come up.
 */
public class ResultActivity extends BaseActivity
{
	private static final long COUNT_DOWN_MILLIS = 5000;

	@BindView(R.id.toolbar)
	public Toolbar mToolbar;
	@BindView(R.id.layout_container)
	public LinearLayout mLayoutContainer;
	@BindView(R.id.text_cooler)
	public TextView textCooled;
	@BindView(R.id.text_unit)
	public TextView mTextUnit;
	@BindView(R.id.layout_dropped)
	public View mViewDropped;
	@BindView(R.id.text_just_optimized)
	public TextView mTextOptimized;
	@BindView(R.id.layout_rate)
	public View mLayoutRate;
	@BindView(R.id.layout_time_down)
	public View mLayoutTimeDown;
	@BindView(R.id.time_countdown)
	public TextView mTimeCount;

	private AppSettings settings;
	private RateGuideOverlay helper;
	private ResultCountDownTimer countDownTimer;
	private NativeAd nativeAd;

	public static RateGuideOverlay getHelper(ResultActivity act)
	{
		return act.helper;
	}

	/**
	 * Ends the countdown: the rows below slide up. Later ticks find them shown and change nothing.
	 */
	public static void runAnimations(ResultActivity act)
	{
		if (act.mLayoutContainer.getVisibility() == View.VISIBLE)
		{
			return;
		}
		act.mLayoutTimeDown.setVisibility(View.GONE);
		act.mLayoutContainer.setVisibility(View.VISIBLE);
		act.mLayoutContainer.startAnimation(AnimationUtils.loadAnimation(act, R.anim.slide_up));
	}

	/**
	 * A temperature in the unit of the settings, e.g. "32.5°C" or "90.5°F".
	 */
	public static String formatTemperature(Context context, double celsius)
	{
		if (AppSettings.getInstance(context).getTemperatureUnit() == 1)
		{
			return context.getString(R.string.history_temperature_unit_f, DeviceUtils.formatFahrenheit(celsius));
		}
		return context.getString(R.string.history_temperature_unit_c, celsius);
	}

	/**
	 * Picks the drop of a cooling (2 to 5 °C), which the temperature readings then subtract, and
	 * adds a history row with the temperature reached, the reading less the drop. Returns the drop.
	 */
	public static int recordCooling(Context context)
	{
		int drop = new Random().nextInt(4) + 2;
		AppSettings.getInstance(context).setTemperatureDrop(drop);
		String reached = formatTemperature(context, TemperatureModel.getInstance().getRecentTemperatures().getLast());
		CoolerDatabase.getInstance().add(new TimedText(System.currentTimeMillis(), reached));
		return drop;
	}

	/**
	 * Shows a drop in °C in the unit of the settings: 3 °C is 5.4 °F.
	 */
	public static void showDrop(Context context, int drop, TextView value, TextView unit)
	{
		boolean fahrenheit = AppSettings.getInstance(context).getTemperatureUnit() == 1;
		value.setText(fahrenheit ? String.format(Locale.US, "%.1f", drop * 1.8) : String.valueOf(drop));
		unit.setText(fahrenheit ? R.string.fahrenheit : R.string.celsius);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_result;
	}

	@Override
	protected void initToolbar()
	{
		setSupportActionBar(mToolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(getString(R.string.cool_result_title));
		}
	}

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		settings = AppSettings.getInstance(this);
		helper = new RateGuideOverlay(this);
		if (getIntent().getBooleanExtra("is_cooled", false))
		{
			mViewDropped.setVisibility(View.GONE);
			mTextOptimized.setVisibility(View.VISIBLE);
		}
		else
		{
			showDrop(this, recordCooling(this), textCooled, mTextUnit);
		}
		mLayoutRate.setVisibility(settings.isRated() ? View.GONE : View.VISIBLE);
		countDownTimer = new ResultCountDownTimer(this, COUNT_DOWN_MILLIS, 1000);
		countDownTimer.start();
		nativeAd = new NativeAd(this, "");
		nativeAd.setAdListener(new ResultAdListener(this));
		nativeAd.loadAd();
	}

	@Override
	protected void onDestroy()
	{
		countDownTimer.cancel();
		nativeAd.destroy();
		super.onDestroy();
	}

	/**
	 * Opens the store page, remembers the rating and shows the star guide over the store 700 ms
	 * later.
	 */
	public void doRate()
	{
		MarketUtils.openMarket(this, getPackageName());
		settings.setRated(true);
		PhoneCoolerApplication.runDelayed(new ResultActivityRunnable(this), 700L);
	}

	public void learnMore()
	{
		launchActivity(HelpActivity.class);
	}

	public void sendFeedBack()
	{
		launchActivity(FeedBackActivity.class);
	}
}
