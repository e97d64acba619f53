/*
 * Drives TemperatureActivity through its views. setUp builds the activity and caches both text
 * fields and both spinners, and each test types into the from field and reads the to field. Typed
 * text converts at once, while spinner changes go through select, which idles the main looper so
 * the selection listener has run before the next check. The tests cover live conversion and input
 * fix-ups, all 64 scale pairs at freezing and boiling water, both clear paths, and sharing.
 */
package com.dormetro.FluidMechanicsConverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemperatureActivityTest {

	private TemperatureActivity activity;
	private EditText fromText;
	private EditText toText;
	private Spinner fromSpinner;
	private Spinner toSpinner;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(TemperatureActivity.class).setup().get();
		fromText = activity.findViewById(R.id.tfromtext);
		toText = activity.findViewById(R.id.ttotext);
		fromSpinner = activity.findViewById(R.id.tfromspinner);
		toSpinner = activity.findViewById(R.id.ttospinner);
	}

	private void select(Spinner spinner, int position) {
		spinner.setSelection(position);
		// Without this idle the selection listener may not have fired yet, and the next assertion
		// would read the conversion for the old scale.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void typingConvertsAndSpinnerChangeRecomputes() {
		assertEquals(View.GONE, activity.findViewById(R.id.adViewt).getVisibility());

		fromText.setText("100");
		// The screen opens on Celsius to Fahrenheit, so 100 gives 212.0; moving the to spinner to
		// position 4, Kelvin, gives 373.15.
		assertEquals("212.0", toText.getText().toString());
		select(toSpinner, 4);
		assertEquals("373.15", toText.getText().toString());

		// A lone "." is rewritten to "0." and converts as zero, giving 273.15 Kelvin. A lone "-"
		// leaves the result empty rather than failing.
		fromText.setText(".");
		assertEquals("0.", fromText.getText().toString());
		assertEquals("273.15", toText.getText().toString());
		fromText.setText("-.");
		assertEquals("-0.", fromText.getText().toString());
		fromText.setText("-");
		assertEquals("", toText.getText().toString());
		fromText.setText("5");
		fromText.setText("");
		assertEquals("", toText.getText().toString());
	}

	@Test
	public void everyPairOfScalesAgreesOnFreezingAndBoilingWater() {
		// Celsius, Fahrenheit, Rankine, Reaumur, Kelvin, Delisle, Newton, Roemer
		double[] freezing = { 0, 32, 491.67, 0, 273.15, 150, 0, 7.5 };
		double[] boiling = { 100, 212, 671.67, 80, 373.15, 0, 33, 60 };
		// Both scales are selected before typing, so each typed value converts with the pair
		// already set. Delisle runs backwards, which is why its freezing value of 150 is above its
		// boiling value of 0.
		for (int from = 0; from < 8; from++) {
			for (int to = 0; to < 8; to++) {
				select(fromSpinner, from);
				select(toSpinner, to);
				fromText.setText(String.valueOf(freezing[from]));
				// The "from to to" message names the failing pair, and the 1e-9 tolerance absorbs
				// rounding in chained conversions.
				assertEquals(from + " to " + to, freezing[to], Double.parseDouble(toText.getText().toString()), 1e-9);
				fromText.setText(String.valueOf(boiling[from]));
				assertEquals(from + " to " + to, boiling[to], Double.parseDouble(toText.getText().toString()), 1e-9);
			}
		}
	}

	@Test
	public void clearButtonAndMenuEmptyFieldsAndRestoreCelsiusToFahrenheit() {
		for (int pass = 0; pass < 2; pass++) {
			// Kelvin (4) and Roemer (7) are both away from the defaults, so a clear that failed to
			// reset the spinners would be caught.
			select(fromSpinner, 4);
			select(toSpinner, 7);
			fromText.setText("12");
			if (pass == 0) {
				activity.findViewById(R.id.tclearbutton).performClick();
			} else {
				shadowOf(activity).clickMenuItem(R.id.clrmenu);
			}
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("", fromText.getText().toString());
			assertEquals("", toText.getText().toString());
			assertEquals(0, fromSpinner.getSelectedItemPosition());
			// Clearing restores Celsius at position 0 to Fahrenheit at position 1.
			assertEquals(1, toSpinner.getSelectedItemPosition());
			// no interstitial is ever ready, so clearing shows nothing
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}

	@Test
	public void shareButtonAndMenuOfferTheConversionAsText() {
		activity.findViewById(R.id.tsharebutton).performClick();
		// With the from field still empty, the share button starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());

		fromText.setText("100");
		ShareAssert.assertShareButtonAndMenuOffer(activity, R.id.tsharebutton,
				"Temperature\n\nFrom:\n100 Celsius (\u00B0C)\n\nTo:\n212.0 Fahrenheit (\u00B0F)");
	}
}
