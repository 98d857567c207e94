/*
 * Plays the cooling animation. After BaseActivity binds the CooldownView, init reads AppSettings,
 * passes the shared ProcessLoader.icons list to the view as chips and starts the animation with a
 * CoolingEndListener that is given this activity. Back presses are ignored while this screen is
 * shown.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.widget.CooldownView;

import java.util.List;

import unnamed.AppSettings;
import unnamed.CoolingEndListener;
import unnamed.ProcessLoader;

public class CoolingActivity extends BaseActivity
{

	@BindView(R.id.cool_down_view)
	public CooldownView mCooldownView;

	private AppSettings settings;

	/**
	 * Gives code outside the class the settings read in init; returns null before init runs.
	 */
	public static AppSettings getSettings(CoolingActivity act)
	{
		return act.settings;
	}


	private void init()
	{
		settings = AppSettings.getInstance(this);
		List<Drawable> itemsList = ProcessLoader.icons;
		// the cooling animation needs at least six icons
		if (itemsList.isEmpty() || itemsList.size() < 6)
		{
			for (int i = 0; i < 6; i++)
			{
				itemsList.add(ContextCompat.getDrawable(this, android.R.drawable.sym_def_app_icon));
			}
		}
		mCooldownView.setChips(itemsList);
		// Chips must be set before the animation starts, since the animation works on them.
		mCooldownView.startAnimation(new CoolingEndListener(this));
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_cooling;
	}


	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		init();
	}

	/**
	 * Empty override, so the back key does nothing here.
	 */
	@Override
	public void onBackPressed()
	{}
}
