package com.selnoto.phonecooler.coolermaster.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.service.ReminderService;
import com.selnoto.phonecooler.coolermaster.widget.LoadingView;

import unnamed.ProcessAdapter;
import unnamed.ProcessKillThread;
import unnamed.ProcessLoadTask;
import unnamed.ShowProcessListRunnable;
import unnamed.TemperatureModel;

/**
 * Process list: temperature, RAM and CPU load and the running apps, each with a checkbox; a checked
 * app is closed, an unchecked one is kept. Cool down kills the checked ones and moves on to the
 * cooling animation.
 */
public class ProcessActivity extends BaseActivity
{
	@BindView(R.id.cpu_temp)
	public TextView mCpuTemp;
	@BindView(R.id.arc_progress_ram)
	public ProgressBar mProgressRAM;
	@BindView(R.id.arc_progress_cpu)
	public ProgressBar mProgressCPU;
	@BindView(R.id.text_ram_percent)
	public TextView mTextRam;
	@BindView(R.id.text_cpu_percent)
	public TextView mTextCPU;
	@BindView(R.id.process)
	public ListView mListProcess;
	@BindView(R.id.loading_view)
	public LoadingView mLoadingView;

	private ProcessAdapter processAdapter;

	public static ProcessAdapter getProcessAdapter(ProcessActivity act)
	{
		return act.processAdapter;
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_process;
	}

	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The reminder notification opens this screen; its notification is done with.
		if (getIntent().getBooleanExtra("IS_FROM_NOTIFY", false))
		{
			ReminderService.cancelNotify(this);
		}
		mCpuTemp.setText(ResultActivity.formatTemperature(this, TemperatureModel.getInstance().predictTemperature()));
		int ram = TemperatureModel.getMemoryUsage(this);
		int cpu = TemperatureModel.getCpuUsage();
		mProgressRAM.setProgress(ram);
		mTextRam.setText(ram + "%");
		mProgressCPU.setProgress(cpu);
		mTextCPU.setText(cpu + "%");
		processAdapter = new ProcessAdapter(this);
		mListProcess.setAdapter(processAdapter);
		// ProcessLoadTask casts its parameters to Void[].
		new ProcessLoadTask(this, this).execute(new Void[0]);
	}

	/**
	 * Kills the background apps (mode 3: user exclusions respected) off the UI thread while the
	 * list animates out to the cooling screen.
	 */
	public void coolDown()
	{
		new ProcessKillThread(this, 3).start();
		mListProcess.post(new ShowProcessListRunnable(this));
	}
}
