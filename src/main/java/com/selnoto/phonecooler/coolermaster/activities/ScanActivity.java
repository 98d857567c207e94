package com.selnoto.phonecooler.coolermaster.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selnoto.phonecooler.coolermaster.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils;
import unnamed.ScanProgressTask;

/**
 * Scan screen: gears turn, two light bars sweep the scanned parts and ScanProgressTask counts to
 * 100%, then the process list follows.
 */
public class ScanActivity extends BaseActivity
{
	/**
	 * The animations last as long as the longest scan: 100 steps of at most 59 ms.
	 */
	private static final long SCAN_MILLIS = 6000;

	@BindView(R.id.view_light1)
	public View mLightView1;
	@BindView(R.id.view_light2)
	public View mLightView2;
	@BindView(R.id.scan_view4)
	public ImageView mScanView4;
	@BindView(R.id.scan_view3)
	public ImageView mScanView3;
	@BindView(R.id.scan_view2)
	public ImageView mScanView2;
	@BindView(R.id.scan_view1)
	public ImageView mScanView1;
	@BindView(R.id.scan_setting_big)
	public ImageView mScanSettingBig;
	@BindView(R.id.scan_setting_small)
	public ImageView mScanSettingSmall;
	@BindView(R.id.percent)
	public TextView mTextPercent;
	@BindView(R.id.cpu_scan_text)
	public TextView mCpuScanText;

	private final List<Animator> animators = new ArrayList<>();
	private ScanProgressTask scanTask;

	/**
	 * Called by ScanProgressTask at 100%: opens the process list in place of this screen.
	 */
	public static void onScanFinished(ScanActivity act)
	{
		act.launchActivity(ProcessActivity.class);
		act.finish();
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_scan;
	}

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mTextPercent.setText("0%");
		repeat(ObjectAnimator.ofFloat(mScanSettingBig, View.ROTATION, 0f, 360f), 2000, ValueAnimator.RESTART);
		repeat(ObjectAnimator.ofFloat(mScanSettingSmall, View.ROTATION, 0f, -360f), 1200, ValueAnimator.RESTART);
		// The scanned area is 200 dp high; the bars cross it in opposite directions.
		float height = DisplayUtils.dpToPx(this, 200);
		repeat(ObjectAnimator.ofFloat(mLightView1, View.TRANSLATION_Y, 0f, height), 1500, ValueAnimator.REVERSE);
		repeat(ObjectAnimator.ofFloat(mLightView2, View.TRANSLATION_Y, height, 0f), 1500, ValueAnimator.REVERSE);
		scanTask = new ScanProgressTask(this);
		scanTask.execute();
	}

	private void repeat(ObjectAnimator animator, long duration, int mode)
	{
		animator.setDuration(duration);
		animator.setInterpolator(new LinearInterpolator());
		animator.setRepeatCount((int) (SCAN_MILLIS / duration) - 1);
		animator.setRepeatMode(mode);
		animator.start();
		animators.add(animator);
	}

	/**
	 * Leaving the scan stops its animations and the count, so no process list opens later.
	 */
	@Override
	protected void onDestroy()
	{
		for (Animator animator : animators)
		{
			animator.cancel();
		}
		scanTask.cancel(true);
		super.onDestroy();
	}
}
