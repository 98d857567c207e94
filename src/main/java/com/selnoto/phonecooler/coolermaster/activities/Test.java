/*
 * Hosts a CooldownView and starts its animation as soon as the activity is created, with no
 * listener for its events.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.widget.CooldownView;

import unnamed.AnimationEventAdapter;

/**
 * Shows the cool-down animation on its own.
 */
public class Test extends BaseActivity
{

	@BindView(R.id.cool_down_view)
	public CooldownView cooldownView;

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_test;
	}

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The cast picks which startAnimation overload receives the null argument.
		cooldownView.startAnimation((AnimationEventAdapter) null);
	}
}
