/*
 * Builds the start screen in code rather than from a layout: one list row per title in
 * convlist_array, then a final temperature row, all shown through AlternatingRowAdapter. A tap on
 * a row whose position is below the array's length starts UnitActivity with that position in the
 * "UNIT" extra. The one extra row starts TemperatureActivity.
 */
package com.dormetro.FluidMechanicsConverter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app's start: one row per converter, the six unit categories of convlist_array in unitType
 * order, then the temperature converter.
 */
public class MainActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Declared final because the click listener reads its length to tell category rows from
		// the temperature row.
		final String[] unitTitles = getResources().getStringArray(R.array.convlist_array);
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (String unitTitle : unitTitles) {
			rows.add(Collections.singletonMap("title", unitTitle));
		}
		// Appended last so that its position equals unitTitles.length, the only position the
		// listener sends to TemperatureActivity.
		rows.add(Collections.singletonMap("title", getResources().getString(R.string.temperature_name)));

		ListView list = new ListView(this);
		list.setAdapter(new AlternatingRowAdapter(this, rows, android.R.layout.simple_list_item_1,
				new String[] { "title" }, new int[] { android.R.id.text1 }));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long rowid) {
				// a category row hands its position to UnitActivity as unitType
				if (position < unitTitles.length) {
					startActivity(new Intent(MainActivity.this, UnitActivity.class).putExtra("UNIT", position));
				} else {
					startActivity(new Intent(MainActivity.this, TemperatureActivity.class));
				}
			}
		});
		setContentView(list);
	}
}
