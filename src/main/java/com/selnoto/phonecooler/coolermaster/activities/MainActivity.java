/*
 * Drives the home screen. onCreate loads the settings, registers for the chart's callback and
 * builds the drawer, then either starts the gift animation or asks the permission dialog. While
 * the screen is resumed, refreshTask runs refresh on the main handler every four seconds, and
 * onPause removes it. Each refresh adds a predicted temperature to the chart, which answers
 * through onValue to fill the temperature text. The static helpers let listener and runnable
 * classes reach private state such as exitPending and the shown temperature.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnoto.phonecooler.coolermaster.PhoneCoolerApplication;
import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.dialog.HomeGiftDialog;
import com.selnoto.phonecooler.coolermaster.widget.RealTimeCacuView;

import java.util.Locale;

import unnamed.AppSettings;
import unnamed.ConfirmDialogClickListener;
import unnamed.CpuStatusListener;
import unnamed.DeviceUtils;
import unnamed.DrawerAdapter;
import unnamed.DrawerMenuClickListener;
import unnamed.ExitDialogClickListener;
import unnamed.ExitDialogClickListener2;
import unnamed.GiftIconAnimation;
import unnamed.MainClickListener;
import unnamed.RefreshMainRunnable;
import unnamed.ShowUserTipRunnable;
import unnamed.StartActivityRunnable;
import unnamed.TemperatureModel;
import unnamed.ValueCallback;
import unnamed.ViewUtils;

/**
 * Main screen: temperature, RAM and CPU load and a live chart, refreshed while shown; the drawer
 * leads to the other screens, the gift to the game dialog.
 */
public class MainActivity extends BaseActivity implements CpuStatusListener, ValueCallback
{
	/**
	 * This is the gap between refreshes; the first refresh runs as soon as the screen resumes.
	 */
	private static final long REFRESH_MILLIS = 4000;
	/**
	 * A cooling less than three minutes ago is not repeated; the result is shown instead.
	 */
	private static final long COOLED_MILLIS = 180000;

	@BindView(R.id.real_time)
	public RealTimeCacuView realTimeCacuView;
	@BindView(R.id.time)
	public TextView mTimeText;
	@BindView(R.id.arc_progress_ram)
	public ProgressBar mProgressRAM;
	@BindView(R.id.arc_progress_cpu)
	public ProgressBar mProgressCPU;
	@BindView(R.id.text_ram_percent)
	public TextView mTextRam;
	@BindView(R.id.text_cpu_percent)
	public TextView mTextCPU;
	@BindView(R.id.cpu_temp_unit)
	public TextView mTempUnit;
	@BindView(R.id.cpu_temp)
	public TextView mTemp;
	@BindView(R.id.left_drawer)
	public ListView mNavigationView;
	@BindView(R.id.drawer_layout)
	public DrawerLayout mDrawerLayout;
	@BindView(R.id.view_gift)
	public View mLayoutGift;
	@BindView(R.id.gift_icon)
	public View mGiftIcon;

	private AppSettings settings;
	/**
	 * Nothing in this class sets it back to false; other classes change it through setExitPending.
	 */
	private boolean exitPending;
	/**
	 * Built with the activity on the main thread, so the tasks it runs may touch views.
	 */
	private final Handler handler = new Handler();
	/**
	 * Each run posts itself again, which makes a loop that lasts until onPause removes it.
	 */
	private final Runnable refreshTask = new Runnable()
	{
		@Override
		public void run()
		{
			refresh();
			// Posting after refresh measures the four seconds from the end of each refresh.
			handler.postDelayed(this, REFRESH_MILLIS);
		}
	};

	/**
	 * The temperature as shown, with its unit.
	 */
	public static String getTempText(MainActivity act)
	{
		return act.mTemp.getText().toString() + act.mTempUnit.getText();
	}

	public static void setExitPending(MainActivity act, boolean pending)
	{
		act.exitPending = pending;
	}

	/**
	 * Bounces the gift a moment later, once the icon has been laid out and has its size.
	 */
	public static void startGiftAnimationFor(MainActivity act)
	{
		act.mGiftIcon.postDelayed(new GiftIconAnimation(act), 1000);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_main;
	}

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		settings = AppSettings.getInstance(this);
		// Registered before any refresh adds a value, so the first chart value already reaches
		// onValue.
		realTimeCacuView.setValueCallback(this);

		// Inflated against the list for its layout parameters but not attached; addHeaderView
		// attaches it, and it is added before setAdapter as ListView requires before API 19.
		View header = LayoutInflater.from(this).inflate(R.layout.header_info_device, mNavigationView, false);
		((TextView) ViewUtils.findView(header, R.id.text_manu)).setText(Build.MANUFACTURER);
		((TextView) ViewUtils.findView(header, R.id.text_device_name)).setText(Build.MODEL);
		header.setOnClickListener(new DrawerMenuClickListener(this));
		mNavigationView.addHeaderView(header);
		DrawerAdapter drawerAdapter = new DrawerAdapter(this);
		// With this activity as listener, drawer row clicks come back to onMenuItemClick.
		drawerAdapter.setListener(this);
		mNavigationView.setAdapter(drawerAdapter);

		if (settings.isRequestPermission())
		{
			startGiftAnimationFor(this);
		}
		else
		{
			showPermissionDialog();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The unit is read again on every resume so a change made in settings shows on return; 1
		// means Fahrenheit here as in onValue.
		mTempUnit.setText(settings.getTemperatureUnit() == 1 ? R.string.fahrenheit : R.string.celsius);
		handler.post(refreshTask);
	}

	@Override
	protected void onPause()
	{
		// Without this, every resume would start a further loop and refreshes would keep touching
		// views while the screen is hidden.
		handler.removeCallbacks(refreshTask);
		super.onPause();
	}

	private void refresh()
	{
		// Each value feeds both its bar and its percent label.
		int ram = TemperatureModel.getMemoryUsage(this);
		int cpu = TemperatureModel.getCpuUsage();
		mProgressRAM.setProgress(ram);
		mTextRam.setText(ram + "%");
		mProgressCPU.setProgress(cpu);
		mTextCPU.setText(cpu + "%");
		// A stored time of 0 stands for a device never cooled.
		long cooled = settings.getLastCoolingTime();
		mTimeText.setText(cooled == 0 ? getString(R.string.main_never_cooled)
				: getString(R.string.main_last_cooled,
						DeviceUtils.formatElapsedTime(cooled, getResources().getStringArray(R.array.cool_elapsed_time))));
		// Appends one point per refresh; the chart then calls onValue with the reading it shows.
		realTimeCacuView.addValue(TemperatureModel.getInstance().predictTemperature());
	}

	/**
	 * The chart reports the reading it now shows; it is shown in the unit of the settings.
	 */
	@Override
	public void onValue(double value)
	{
		// Locale.US keeps a dot as the decimal separator in the Celsius text, e.g. 36.27 becomes
		// "36.3".
		mTemp.setText(settings.getTemperatureUnit() == 1 ? DeviceUtils.formatFahrenheit(value)
				: String.format(Locale.US, "%.1f", value));
	}

	/**
	 * Drawer rows in DrawerAdapter's order, each opened once the drawer has closed.
	 */
	@Override
	public void onMenuItemClick(int position)
	{
		// Closing first and opening 300 ms later lets the drawer finish closing before the next
		// screen or tip appears.
		mDrawerLayout.closeDrawer(mNavigationView);
		Runnable open;
		switch (position)
		{
			case 0:
				open = new StartActivityRunnable(this, HistoryActivity.class);
				break;
			case 1:
				open = new StartActivityRunnable(this, AboutActivity.class);
				break;
			case 2:
				open = new StartActivityRunnable(this, DiscoveryActivity.class);
				break;
			case 3:
				open = new ShowUserTipRunnable(this);
				break;
			// Any position other than 0 to 3 opens the settings.
			default:
				open = new StartActivityRunnable(this, SettingActivity.class);
				break;
		}
		PhoneCoolerApplication.runDelayed(open, 300L);
	}

	@OnClick(R.id.view_gift)
	public void gotoGame()
	{
		startActivity(new Intent(this, HomeGiftDialog.class));
	}

	@OnClick(R.id.drawer_menu)
	public void drawerClick()
	{
		mDrawerLayout.openDrawer(mNavigationView);
	}

	@OnClick(R.id.detect_btn)
	public void detectApp()
	{
		// Example: cooled 100000 ms ago is under 180000, so the result screen shows; at 200000 ms
		// a new scan starts. A stored time of 0 makes the difference the current time, so a device
		// never cooled scans.
		if (System.currentTimeMillis() - settings.getLastCoolingTime() < COOLED_MILLIS)
		{
			Bundle args = new Bundle();
			args.putBoolean("is_cooled", true);
			// With is_cooled true, ResultActivity shows the "just optimized" text and records no
			// new drop.
			launchActivity(ResultActivity.class, args);
		}
		else
		{
			launchActivity(ScanActivity.class);
		}
	}

	/**
	 * Asked once: Settings opens the app's system settings, OK starts the gift animation and is
	 * remembered, Exit leaves the app.
	 */
	private void showPermissionDialog()
	{
		View view = LayoutInflater.from(this).inflate(R.layout.main_dialog_permission, null);
		// Not cancelable, so back or a touch outside cannot close it; the user must pick one of
		// the three buttons.
		AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
		view.findViewById(R.id.btn_settings).setOnClickListener(new MainClickListener(this));
		view.findViewById(R.id.btn_ok).setOnClickListener(new ConfirmDialogClickListener(this, dialog));
		view.findViewById(R.id.btn_exit).setOnClickListener(new ExitDialogClickListener2(this, dialog));
		dialog.show();
	}

	/**
	 * Back closes an open drawer; else it asks before leaving. While that dialog shows, a second
	 * back press opens no other.
	 */
	@Override
	public void onBackPressed()
	{
		// An open drawer takes the back press before any exit dialog is considered.
		if (mDrawerLayout.isDrawerOpen(mNavigationView))
		{
			mDrawerLayout.closeDrawer(mNavigationView);
			return;
		}
		if (exitPending)
		{
			return;
		}
		// Set before the dialog is built, so a fast second back press returns early.
		exitPending = true;
		View view = LayoutInflater.from(this).inflate(R.layout.main_dialog_exit, null);
		// This dialog stays cancelable, so back or a touch outside dismisses it as Cancel does.
		final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
		view.findViewById(R.id.btn_exit).setOnClickListener(new ExitDialogClickListener(this, dialog));
		view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface d)
			{
				// Runs on every dismissal, whichever button or cancel caused it.
				handler.post(new RefreshMainRunnable(MainActivity.this));
			}
		});
		dialog.show();
	}
}
