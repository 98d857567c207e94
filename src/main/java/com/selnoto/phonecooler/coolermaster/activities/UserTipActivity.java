/*
 * Pages through the tips in a ViewPager fed by UserTipPagerAdapter. A FragmentIndicator tracks the
 * fractional scroll position. onPageSelected swaps the skip row for the Start button on the last
 * page. The "first" extra is read once in onCreate and decides two things: whether the toolbar
 * shows an up arrow, and whether leaving through skip or Start opens MainActivity before this
 * screen finishes.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.adapter.UserTipPagerAdapter;
import com.selnoto.phonecooler.coolermaster.fragment.FragmentIndicator;

/**
 * Pages through the tips with a dot indicator. With the "first" extra (first launch) leaving it
 * opens the main screen; from the drawer it just closes.
 */
public class UserTipActivity extends BaseActivity implements ViewPager.OnPageChangeListener
{
	@BindView(R.id.toolbar)
	public Toolbar mToolbar;
	@BindView(R.id.scroll)
	public ViewPager mScroll;
	@BindView(R.id.pager_indicator)
	public FragmentIndicator mCirclePageIndicator;
	@BindView(R.id.skip)
	public View mBtnSkip;
	@BindView(R.id.btn_start)
	public View mBtnGoApp;
	@BindView(R.id.layout_skip)
	public View mLayoutSkip;

	private boolean first;
	private int pageCount;

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_user_tip;
	}

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Defaults to false, so an intent without the extra behaves as the drawer case.
		first = getIntent().getBooleanExtra("first", false);
		setSupportActionBar(mToolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			// On first launch SplashActivity has already finished itself, so there is no earlier
			// screen to go up to.
			actionBar.setDisplayHomeAsUpEnabled(!first);
			actionBar.setTitle(getString(R.string.tab_tip));
		}
		UserTipPagerAdapter adapter = new UserTipPagerAdapter(getSupportFragmentManager());
		// The count is cached because onPageSelected compares against it on every page change.
		pageCount = adapter.getCount();
		mScroll.setAdapter(adapter);
		mCirclePageIndicator.setPageCount(pageCount);
		mScroll.addOnPageChangeListener(this);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		// Position plus offset moves the dot smoothly; halfway from page 1 to page 2 gives 1.5.
		mCirclePageIndicator.setIndicatorPosition(position + positionOffset);
	}

	/**
	 * The last page swaps the skip row for the Start button.
	 */
	@Override
	public void onPageSelected(int position)
	{
		// With four pages, only position 3 counts as the last page.
		boolean last = position == pageCount - 1;
		mBtnGoApp.setVisibility(last ? View.VISIBLE : View.GONE);
		mLayoutSkip.setVisibility(last ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

	@OnClick(R.id.skip)
	public void skipApp()
	{
		goApp();
	}

	@OnClick(R.id.btn_start)
	public void goApp()
	{
		if (first)
		{
			launchActivity(MainActivity.class);
		}
		// Both paths finish this screen; only the first-launch path opens the main screen before
		// it.
		finish();
	}
}
