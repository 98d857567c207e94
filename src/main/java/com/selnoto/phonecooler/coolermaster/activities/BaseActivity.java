/*
 * Common base for the app's screens. onCreate runs init, then inflates the subclass's getLayoutId
 * layout and binds its views with ButterKnife, then calls the initToolbar hook and records the
 * display size. Subclasses must supply getLayoutId and do their own setup after calling
 * super.onCreate, by which time bound fields are set if binding succeeded. Shared helpers start
 * activities and show short toasts, and every finish gets the same exit transition.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Size;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.selnoto.phonecooler.coolermaster.R;

public abstract class BaseActivity extends AppCompatActivity
{
	/**
	 * Display size in pixels, filled by initScreenSize during onCreate; null before that.
	 */
	public Point screenSize;

	@Override
	public void startActivity(final Intent intent)
	{
		super.startActivity(intent);
	}

	@Override
	public void startActivityForResult(final Intent intent, final int requestCode)
	{
		super.startActivityForResult(intent, requestCode);
	}

	public void launchActivity(final Class<?> cls)
	{
		startActivity(new Intent(this, cls));
	}

	/**
	 * Copies the entries of data into a new explicit intent for cls before starting it.
	 */
	public void launchActivity(final Class<?> cls, final Bundle data)
	{
		Intent launcher=new Intent(this, cls);
		launcher.putExtras(data);
		startActivity(launcher);
	}

	protected void showToast(final String content)
	{
		Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
	}

	public void logEvent(@NonNull @Size(min = 1, max = 32) String event, Bundle bundle)
	{}

	private void init()
	{}

	/**
	 * Empty hook that subclasses override for the action bar; it runs after views are bound, so
	 * bound toolbars are usable.
	 */
	protected void initToolbar()
	{}

	/**
	 * Any exception from setContentView or ButterKnife.bind is printed and swallowed here, which
	 * leaves the screen without content or bound views.
	 */
	protected void initContentView()
	{
		try
		{
			Object temp = getLayoutId();
			if (temp instanceof Integer) setContentView((Integer) temp);
			else
			{
				try
				{
					setContentView((View) temp);
				}
				catch (Exception e)
				{
					throw new UnsupportedOperationException("Unsupported: " + temp.getClass().getName());
				}
			}
			// Binding comes after setContentView because ButterKnife finds the views in the
			// content just set.
			ButterKnife.bind(this);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	protected void initScreenSize()
	{
		Display display=getWindowManager().getDefaultDisplay();
		screenSize = new Point();
		// For a 1080 by 1920 screen this leaves screenSize at x=1080, y=1920.
		display.getSize(screenSize);
	}

	@Override
	public void finish()
	{
		super.finish();
		// Called after super.finish so the given animations replace the default exit transition.
		overridePendingTransition(R.anim.skin_in, R.anim.skin_out);
	}

	protected abstract int getLayoutId();

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		init();
		// Content must be bound before initToolbar, since overrides such as HelpActivity's use the
		// bound toolbar.
		initContentView();
		initToolbar();
		initScreenSize();
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{

		switch (item.getItemId())
		{
			// The up arrow finishes the screen and is reported as handled; other items go to the
			// framework.
			case android.R.id.home:
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);

	}
}
