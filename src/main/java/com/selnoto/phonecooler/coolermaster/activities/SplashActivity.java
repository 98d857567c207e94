package com.selnoto.phonecooler.coolermaster.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnoto.phonecooler.coolermaster.R;

import unnamed.AppSettings;
import unnamed.SplashAnimationEndListener;
import unnamed.SplashAnimationStartListener;

/**
 * Launcher: the icon, name and slogan come in; then either the main screen opens (policy already
 * accepted) or the policy row and the Start button fade in.
 */
public class SplashActivity extends BaseActivity
{
	@BindView(R.id.layout_policy)
	public View mLayoutPolicy;
	@BindView(R.id.btn_start)
	public View mBtnStart;
	@BindView(R.id.icon)
	public ImageView icon;
	@BindView(R.id.app_name)
	public TextView appName;
	@BindView(R.id.slogan)
	public TextView appSlogan;
	@BindView(R.id.text_policy)
	public TextView textPolicy;

	private AppSettings settings;

	public static AppSettings getSettings(SplashActivity act)
	{
		return act.settings;
	}

	public static void navigateToMain(SplashActivity act)
	{
		act.startActivity(new Intent(act, MainActivity.class));
		act.finish();
	}

	/**
	 * Fades the view in; SplashAnimationStartListener makes it visible as the fade starts.
	 */
	public static Animator createFadeAnimator(SplashActivity act, View view)
	{
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
		animator.setDuration(500);
		animator.addListener(new SplashAnimationStartListener(act, view));
		return animator;
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_splash;
	}

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		settings = AppSettings.getInstance(this);
		textPolicy.setPaintFlags(textPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		AnimatorSet intro = new AnimatorSet();
		intro.playTogether(
				ObjectAnimator.ofFloat(icon, "alpha", 0f, 1f),
				ObjectAnimator.ofFloat(icon, "translationY", 120f, 0f),
				ObjectAnimator.ofFloat(appName, "alpha", 0f, 1f),
				ObjectAnimator.ofFloat(appSlogan, "alpha", 0f, 1f));
		intro.setDuration(1200);
		intro.addListener(new SplashAnimationEndListener(this));
		intro.start();
	}

	@OnClick(R.id.layout_policy)
	public void openPolicy()
	{
		launchActivity(PolicyActivity.class);
	}

	/**
	 * Records the agreement and shows the tips, which open the main screen at their end.
	 */
	@OnClick(R.id.btn_start)
	public void firstStart()
	{
		settings.setAgree(true);
		startActivity(new Intent(this, UserTipActivity.class).putExtra("first", true));
		finish();
	}
}
