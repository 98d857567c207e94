/*
 * Lists saved history entries from CoolerDatabase in a RecyclerView, loading them off the main
 * thread through a HistoryLoader, and offers a delete menu action that asks for confirmation
 * first. loadHistory cancels any previous loader before starting a new one, so one load task is
 * current at a time, and onDestroy cancels it. Static accessors and reloadHistory let code outside
 * the class reach the store and adapter and start a fresh load.
 */
package com.selnoto.phonecooler.coolermaster.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.os.AsyncTaskCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.adapter.HistoryAdapter;
import com.selnoto.phonecooler.coolermaster.widget.LoadingView;

import java.util.ArrayList;

import unnamed.CoolerDatabase;
import unnamed.HistoryCancelClickListener;
import unnamed.HistoryClearClickListener;
import unnamed.HistoryLoader;

public class HistoryActivity extends BaseActivity
{
	/**
	 * The load task started last, kept so a new load or onDestroy can cancel it.
	 */
	private HistoryLoader loadTask;
	private CoolerDatabase historyStore;

	private HistoryAdapter historyAdapter;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.recycler_history)
	public RecyclerView mHistory;
	@BindView(R.id.layout_loading)
	public LoadingView mLoadingView;

	public static CoolerDatabase getHistoryStore(HistoryActivity act)
	{
		return act.historyStore;
	}

	public static HistoryAdapter getHistoryAdapter(HistoryActivity act)
	{
		return act.historyAdapter;
	}

	/**
	 * Starts a fresh load, cancelling any load still running.
	 */
	public static void reloadHistory(HistoryActivity act)
	{
		act.loadHistory();
	}


	private void init()
	{
		setSupportActionBar(toolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(getString(R.string.tab_history));
		}
		// CoolerDatabase.initialize runs in PhoneCoolerApplication.onCreate, which Android calls
		// before any activity is created.
		historyStore = CoolerDatabase.getInstance();
		historyAdapter = new HistoryAdapter(this, new ArrayList<>());
		mHistory.setHasFixedSize(true);
		mHistory.setLayoutManager(new LinearLayoutManager(this));
		mHistory.setAdapter(historyAdapter);
		// The first load starts only after the adapter is on the recycler.
		loadHistory();
	}

	private void loadHistory()
	{
		if (loadTask != null)
		{
			// A cancelled AsyncTask gets onCancelled instead of onPostExecute, so an older load
			// cannot deliver after the newer one starts.
			loadTask.cancel(true);
			loadTask = null;
		}
		loadTask = new HistoryLoader(this);
		// executeParallel uses AsyncTask's thread pool rather than the serial executor, so this
		// load is not queued behind other AsyncTasks.
		AsyncTaskCompat.executeParallel(loadTask);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_history;
	}


	@Override
	protected void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		init();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.history_menu, menu);
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	protected void onDestroy()
	{
		// Cancelling a task that has already finished just returns false, so no extra check is
		// needed.
		if (loadTask != null)
		{
			loadTask.cancel(true);
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{

		// handled stays true for home and delete; any other item takes the result from
		// BaseActivity.
		boolean handled = true;
		switch (item.getItemId())
		{
			case android.R.id.home:
				finish();
				break;
			case R.id.action_delete:
				// The dialog is cancelable, so the back key dismisses it without either button
				// listener running.
				new AlertDialog.Builder(this).setMessage(getString(R.string.text_delete_question)).setPositiveButton(getString(R.string.text_delete), new HistoryClearClickListener(this)).setNegativeButton(getString(R.string.text_cancel), new HistoryCancelClickListener(this)).setCancelable(true).create().show();
				break;
			default:
				handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

}
