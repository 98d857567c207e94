/*
 * Builds a fixed drawer menu of five icon-and-label entries and shows each one as a row whose
 * click reports its position to a listener. The constructor adds the entries in order, so
 * positions 0 to 4 are history, information, discovery, tip and settings. The listener is read
 * only when a row is clicked, so setListener can be called after the rows exist; until then,
 * clicks do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnoto.phonecooler.coolermaster.R;

/**
 * @desc Drawer menu (History, Information, Discovery, Tip, Setting)
 */
public class DrawerAdapter extends BaseListAdapter<LabeledValue> {
	CpuStatusListener listener;
	private LayoutInflater inflater;

	public DrawerAdapter(Context context) {
		super(context, R.layout.item_drawer);
		inflater = LayoutInflater.from(getAdapterContext());

		add(new LabeledValue(R.drawable.ic_history, context
				.getString(R.string.tab_history)));
		add(new LabeledValue(R.drawable.ic_about_us, context
				.getString(R.string.tab_information)));
		add(new LabeledValue(R.drawable.ic_discover, context
				.getString(R.string.tab_discovery)));
		add(new LabeledValue(R.drawable.ic_tip, context
				.getString(R.string.tab_tip)));
		add(new LabeledValue(R.drawable.ic_setting, context
				.getString(R.string.setting_title)));
	}

	public void setListener(CpuStatusListener listener) {
		this.listener = listener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(getLayoutResId(), null, false);
		}

		final LabeledValue item = getItem(position);
		ImageView menuIcon = ViewUtils.findView(convertView, R.id.menu_icon);
		TextView menuName = ViewUtils.findView(convertView, R.id.menu_name);

		// In each entry, value holds a drawable resource id and label holds the menu text.
		menuIcon.setImageResource(item.value);
		menuName.setText(item.label);

		// A new listener on every getView call makes a recycled row report its current position,
		// not the one it first showed.
		convertView.setOnClickListener(new DrawerItemClickListener(this, position));

		return convertView;
	}
}
