/*
 * Shows device info rows, one label and one value per DeviceInfoItem, in a list built on
 * BaseListAdapter with the item_device_info layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnoto.phonecooler.coolermaster.R;

/**
 * @desc Adapter for DeviceInfo
 */
public class DeviceInfoAdapter extends BaseListAdapter<DeviceInfoItem> {

	public DeviceInfoAdapter(Context context) {
		super(context, R.layout.item_device_info);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is, and only a null convertView inflates a new one; it is
		// inflated with no parent, so the list gives the root no layout params.
		if (convertView == null) {
			convertView = LayoutInflater.from(getAdapterContext()).inflate(getLayoutResId(), null, false);
		}

		TextView sceneLabel = ViewUtils.findView(convertView, R.id.scene_label);
		TextView timeShow = ViewUtils.findView(convertView, R.id.time_show);

		DeviceInfoItem item = getItem(position);
		sceneLabel.setText(item.label);
		timeShow.setText(item.value);

		return convertView;
	}

}
