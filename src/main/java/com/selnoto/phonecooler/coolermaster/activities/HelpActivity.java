/*
 * Shows a bundled HTML help page in a WebView under a toolbar, picking the asset for the device
 * language and falling back to the English page. The toolbar is set in the initToolbar hook during
 * BaseActivity.onCreate, and init loads the page afterwards.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;

import butterknife.BindView;

import com.selnoto.phonecooler.coolermaster.R;

import java.io.InputStream;
import java.util.Locale;

import unnamed.HelpWebViewClient;

public class HelpActivity extends BaseActivity
{
	@BindView(R.id.toolbar)
	public Toolbar mToolbar;
	@BindView(R.id.webview)
	public WebView mWebview;


	private void init()
	{
		try
		{
			// English page used whenever no page exists for the device language.
			String fileUrl = "file:///android_asset/web_en.html";
			try
			{
				// For device language fr this tries web_fr.html; if that asset is missing, open
				// throws, the error is printed and the English URL is kept.
				String fileName = "web_" + (Locale.getDefault().getLanguage()) + ".html";
				InputStream inputStream = getAssets().open(fileName);
				if (inputStream != null)
				{
					fileUrl = "file:///android_asset/" + fileName;
					// The stream is opened only to test that the asset exists, so it is closed at
					// once.
					inputStream.close();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			mWebview.loadUrl(fileUrl);
			// Any failure loading the page or setting the client is printed and leaves the WebView
			// as it is.
			mWebview.setWebViewClient(new HelpWebViewClient(this));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_help;
	}

	/**
	 * Overrides BaseActivity's empty hook, so this runs after views are bound and before onCreate
	 * calls init.
	 */
	@Override
	protected void initToolbar()
	{
		setSupportActionBar(mToolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(getString(R.string.help_title));
		}
	}


	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		init();
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{

		if (item.getItemId() == android.R.id.home)
		{
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);

	}
}
