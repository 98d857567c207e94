/*
 * Shows a page in a WebView under a toolbar with an up arrow. onCreate sets up the toolbar,
 * attaches PolicyWebViewClient and then loads the address taken from the string resources.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.BindView;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.widget.LoadingView;

import unnamed.PolicyWebViewClient;

/**
 * Shows the privacy policy page that ships in the assets.
 */
public class PolicyActivity extends BaseActivity
{
	@BindView(R.id.toolbar)
	public Toolbar mToolbar;
	@BindView(R.id.webview)
	public WebView mWebview;
	@BindView(R.id.layout_loading)
	public LoadingView mLoadingView;

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_policy;
	}

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setSupportActionBar(mToolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(getString(R.string.main_policy_title));
		}
		// Attaching the client before loadUrl lets it handle the first page load too.
		mWebview.setWebViewClient(new PolicyWebViewClient(this));
		mWebview.loadUrl(getString(R.string.main_policy_url));
	}
}
