package com.dormetro.FluidMechanicsConverter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

// adapter that colors each row's background from a
// repeating list of colors
public class AlternatingRowAdapter extends SimpleAdapter {
	
	/**
	 * The values are opaque ARGB ints, two light shades, so neighbouring rows differ and dark text
	 * stays readable.
	 */
	private int[] stripeColors = { 0xffffffff, 0xffdde8f0 };
	
	public AlternatingRowAdapter(Context context, List<? extends Map<String, ?>> items, int resource, String[] from, int[] to) {
		super(context, items, resource, from, to);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);

		// The position cycles through the list: with two colors, row 3 uses index 1.
		view.setBackgroundColor(stripeColors[position % stripeColors.length]);

		return view;
	}
}
