/*
 * Lists device details under a header that shows manufacturer and model. init sets up the toolbar,
 * formats the predicted temperature in the unit chosen in AppSettings, adds the header, wraps a
 * DeviceInfoAdapter in a HeaderListAdapter and then starts a DeviceInfoLoader. Static accessors
 * give code outside the class the temperature text, the adapter and the Unknow fallback.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.selnoto.phonecooler.coolermaster.R;

import java.util.Locale;

import unnamed.AppSettings;
import unnamed.DeviceInfoAdapter;
import unnamed.DeviceInfoLoader;
import unnamed.DeviceUtils;
import unnamed.HeaderListAdapter;
import unnamed.TemperatureModel;
import unnamed.ViewUtils;

public class DeviceInfoActivity extends BaseActivity
{
	/**
	 * Stays "Unknow" until init formats the temperature; orUnknown uses the same literal.
	 */
	private String temperatureText = "Unknow";


	public static String getTemperatureText(DeviceInfoActivity act)
	{
		return act.temperatureText;
	}

	public static String textOrUnknown(DeviceInfoActivity act, String input)
	{
		return act.orUnknown(input);
	}

	public static DeviceInfoAdapter getInfoAdapter(DeviceInfoActivity act)
	{
		return act.infoAdapter;
	}

	@BindView(R.id.toolbar)
	public Toolbar mToolbar;
	@BindView(R.id.items)
	public ListView items;

	private DeviceInfoAdapter infoAdapter;


	/**
	 * TextUtils.isEmpty treats both null and "" as empty, so either becomes "Unknow"; any other
	 * string passes through unchanged.
	 */
	private String orUnknown(final String subject)
	{
		return TextUtils.isEmpty(subject) ? "Unknow" : subject;
	}

	private void init()
	{
		setSupportActionBar(mToolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(getString(R.string.tab_device_info));
		}

		AppSettings appSettings = AppSettings.getInstance(this);
		// Unit 1 picks Fahrenheit; any other value gives Celsius with one decimal, so a prediction
		// of 36.47 shows as 36.5 plus the celsius string, with Locale.US keeping the decimal point
		// a dot.
		if (appSettings.getTemperatureUnit() == 1)
		{
			temperatureText = DeviceUtils.formatFahrenheit(TemperatureModel.getInstance().predictTemperature()) + getString(R.string.fahrenheit);
		}
		else
		{
			temperatureText = String.format(Locale.US, "%.1f", TemperatureModel.getInstance().predictTemperature()) + getString(R.string.celsius);
		}

		// With a null parent the header root's layout attributes are not applied, and the ListView
		// supplies its own params when the header is added.
		final View header = LayoutInflater.from(this).inflate(R.layout.header_info_device, null);
		((TextView) ViewUtils.findView(header, R.id.text_manu)).setText(orUnknown(Build.MANUFACTURER));
		((TextView) ViewUtils.findView(header, R.id.text_device_name)).setText(orUnknown(Build.MODEL));
		// The header is added before setAdapter, which older ListView versions require.
		items.addHeaderView(header);
		// infoAdapter is kept in a field so getInfoAdapter can return it, while the list itself
		// shows the wrapping HeaderListAdapter.
		infoAdapter = new DeviceInfoAdapter(this);
		final HeaderListAdapter adapter = new HeaderListAdapter(infoAdapter);
		adapter.attachTo(items);
		items.setAdapter(adapter);
		// Started only after infoAdapter and the list adapter are in place.
		new DeviceInfoLoader(this, DeviceInfoActivity.this).execute();
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_device_info;
	}


	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		init();
	}
}
