package com.selnoto.phonecooler.coolermaster.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.selnoto.phonecooler.coolermaster.R;

import unnamed.AppSettings;
import unnamed.ProcessKiller;
import unnamed.ShortcutAnimationRunnable;
import unnamed.ShortcutAnimatorListener;

/**
 * Started by the home-screen shortcut: kills the background apps as the process list does, spins
 * the fan, shrinks it away and shows the drop (or "just optimized") with a native ad.
 */
public class ShortcutActivity extends BaseActivity
{
	/**
	 * A cooling less than three minutes ago is not repeated, as on the main screen.
	 */
	private static final long COOLED_MILLIS = 180000;
	private static final long SPIN_MILLIS = 2000;

	@BindView(R.id.blade)
	public ImageView mBlade;
	@BindView(R.id.engin)
	public ImageView mEngin;
	@BindView(R.id.text_cooler)
	public TextView textCooled;
	@BindView(R.id.text_unit)
	public TextView mTextUnit;
	@BindView(R.id.layout_dropped)
	public View mViewDropped;
	@BindView(R.id.text_just_optimized)
	public TextView mTextOptimized;
	@BindView(R.id.layout_ads)
	public View mlayoutAds;
	@BindView(R.id.layout_anim)
	public View mLayoutAnim;
	@BindView(R.id.layout_shortcut_result)
	public View mLayoutResult;
	@BindView(R.id.native_ad_media)
	public MediaView mediaView;
	@BindView(R.id.native_ad_title)
	public TextView adTitle;
	@BindView(R.id.native_ad_body)
	public TextView adBody;
	@BindView(R.id.native_ad_icon)
	public ImageView adIcon;
	@BindView(R.id.native_ad_call_to_action)
	public Button adButton;

	private ShortcutAnimatorListener animatorListener;
	private NativeAd nativeAd;
	private boolean cooled;
	private int drop;

	public static Animator.AnimatorListener getAnimatorListener(ShortcutActivity act)
	{
		return act.animatorListener;
	}

	/**
	 * Replaces the fan with the result; the ad shows when it has loaded by then.
	 */
	public static void showResultView(ShortcutActivity act)
	{
		act.mLayoutAnim.setVisibility(View.GONE);
		act.mLayoutResult.setVisibility(View.VISIBLE);
		if (act.cooled)
		{
			act.mViewDropped.setVisibility(View.GONE);
			act.mTextOptimized.setVisibility(View.VISIBLE);
		}
		else
		{
			ResultActivity.showDrop(act, act.drop, act.textCooled, act.mTextUnit);
		}
		if (act.nativeAd.isAdLoaded())
		{
			act.adTitle.setText(act.nativeAd.getAdTitle());
			act.adBody.setText(act.nativeAd.getAdBody());
			act.adButton.setText(act.nativeAd.getAdCallToAction());
			act.mediaView.setNativeAd(act.nativeAd);
			act.nativeAd.registerViewForInteraction(act.adButton);
			act.mlayoutAds.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_shortcut;
	}

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		animatorListener = new ShortcutAnimatorListener(this);
		AppSettings settings = AppSettings.getInstance(this);
		cooled = System.currentTimeMillis() - settings.getLastCoolingTime() < COOLED_MILLIS;
		if (!cooled)
		{
			new ProcessKiller(this).killAll(3);
			settings.setLastCoolingTime(System.currentTimeMillis());
			drop = ResultActivity.recordCooling(this);
		}
		nativeAd = new NativeAd(this, "");
		nativeAd.loadAd();
		ObjectAnimator spin = ObjectAnimator.ofFloat(mBlade, View.ROTATION, 0f, 360f * 6).setDuration(SPIN_MILLIS);
		spin.setInterpolator(new LinearInterpolator());
		spin.start();
		// Then ShortcutAnimationRunnable shrinks the fan and its listener shows the result.
		mBlade.postDelayed(new ShortcutAnimationRunnable(this), SPIN_MILLIS);
	}

	public void close()
	{
		finish();
	}
}
