/*
 * Shows a list of native ads from the Facebook Audience Network SDK, or a no-connection message
 * when offline. onCreate sets up the toolbar and, only when DeviceUtils reports a network, builds
 * an empty AdAdapter on the recycler, shows the loading view and calls init. init requests ads
 * through a NativeAdsManager whose DiscoveryAdListener is given this activity. The static getters
 * give code outside the class the adapter and the manager.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.adapter.AdAdapter;
import com.selnoto.phonecooler.coolermaster.widget.LoadingView;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;

import unnamed.DeviceUtils;
import unnamed.DiscoveryAdListener;

public class DiscoveryActivity extends BaseActivity
{

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    private AdAdapter adAdapter;
    private NativeAdsManager adsManager;
    @BindView(R.id.rcv_hotfile)
    public RecyclerView mRecycler;
    @BindView(R.id.layout_loading)
    public LoadingView mLoading;

	/**
	 * Null when the activity started without a network, since the adapter is then never built.
	 */
	public static AdAdapter getAdAdapter(DiscoveryActivity act)
	{
		return act.adAdapter;
	}

	public static NativeAdsManager getAdsManager(DiscoveryActivity act)
	{
		return act.adsManager;
	}



	private void init()
	{
		try
		{
			// Requests up to 10 native ads; any exception while creating or loading is printed and
			// the loading view stays shown.
			adsManager = new NativeAdsManager(this, "", 10);
			adsManager.setListener(new DiscoveryAdListener(this));
			adsManager.loadAds();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_discovery;
	}

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setSupportActionBar(toolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(getString(R.string.tab_discovery));
		}
		// Offline, adAdapter and adsManager stay null and only the no-connection message appears.
		if (!DeviceUtils.isNetworkConnected(this))
		{
			mLoading.showMessage(R.drawable.side_ic_no_connection, getString(R.string.side_no_connection));
		}
		else
		{
			// The adapter starts with an empty list and is on the recycler before loading begins;
			// setHasFixedSize tells RecyclerView that content changes don't alter its size.
			adAdapter = new AdAdapter(this, new ArrayList<>());
			mRecycler.setHasFixedSize(true);
			mRecycler.setLayoutManager(new LinearLayoutManager(this));
			mRecycler.setAdapter(adAdapter);
			mLoading.showLoading();
			init();
		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{

		// After finishing on home this still returns the framework's result rather than true.
		if (item.getItemId() == android.R.id.home)
		{
			finish();
		}
		return super.onOptionsItemSelected(item);

	}
}
