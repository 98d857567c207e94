/*
 * Activity with no behaviour of its own whose getLayoutId returns 0.
 */
package com.selnoto.phonecooler.coolermaster.activities;

public class FamilyAppActivity extends BaseActivity
{

	@Override
	protected int getLayoutId()
	{
		return 0;
	}

}
