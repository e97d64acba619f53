/*
 * Starts UnitActivity once per case, with the category index in the "UNIT" extra that MainActivity
 * sets, and checks the screen through its views. TITLES and DEFAULT_PAIRS are indexed by that
 * category, so both must stay in convlist_array order. Typed text converts at once. Spinner
 * changes are followed by idling the main looper so the selection listener has recomputed before
 * the result is read.
 */
package com.dormetro.FluidMechanicsConverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest {

	private static final String[] TITLES = { "Volume", "Mass flow", "Volume flow", "Dynamic viscosity",
			"Viscosity presets", "Kinematic viscosity" };
	/** Each category's default from and to positions. */
	private static final int[][] DEFAULT_PAIRS = { { 6, 1 }, { 2, 0 }, { 0, 2 }, { 2, 0 }, { 0, 1 }, { 6, 0 } };

	private UnitActivity start(int unitType) {
		Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("UNIT", unitType);
		return Robolectric.buildActivity(UnitActivity.class, intent).setup().get();
	}

	private static String text(UnitActivity activity, int id) {
		return ((EditText) activity.findViewById(id)).getText().toString();
	}

	private static void assertDefaultPair(UnitActivity activity, int unitType) {
		assertEquals(DEFAULT_PAIRS[unitType][0], ((Spinner) activity.findViewById(R.id.fromspinner)).getSelectedItemPosition());
		assertEquals(DEFAULT_PAIRS[unitType][1], ((Spinner) activity.findViewById(R.id.tospinner)).getSelectedItemPosition());
	}

	@Test
	public void eachCategoryConvertsFromItsDefaultPair() {
		// Gallons to Drams, gram/sec to gram/hr, acre ft/day to acre ft/hr, dyne sec/sq.cm to
		// centipoise, Poise to Centipoise, poise cm.cube/gr to centistokes
		String[] typed = { "2", "1.5", "48", "3", "0.5", "2" };
		// Worked values: 2 gallons is 2048 drams at 1024 each; 1.5 gram/sec times 3600 is 5400
		// gram/hr; 48 acre ft/day over 24 hours is 2 per hour; 3 dyne sec/sq.cm is 300 centipoise;
		// 0.5 Poise is 50 Centipoise; 2 of the first kinematic unit is 200 centistokes.
		double[] expected = { 2048, 5400, 2, 300, 50, 200 };
		for (int unitType = 0; unitType < 6; unitType++) {
			UnitActivity activity = start(unitType);
			assertEquals(TITLES[unitType], activity.getTitle().toString());
			assertEquals(View.GONE, activity.findViewById(R.id.adViewc).getVisibility());
			assertDefaultPair(activity, unitType);
			((EditText) activity.findViewById(R.id.fromtext)).setText(typed[unitType]);
			// The category title is the failure message, so a wrong entry in either table points
			// at its category.
			assertEquals(TITLES[unitType], expected[unitType], Double.parseDouble(text(activity, R.id.totext)), 1e-6);
		}
	}

	@Test
	public void hourAndMinuteViscosityUnitsMatchTheirPerSecondNeighbours() {
		// { unitType, from, to, expected for 1 }: poundal hr/sq.ft against poundal sec/sq.ft,
		// sq.ft/min against sq.ft/sec, both ways
		double[][] cases = { { 3, 19, 20, 3600 }, { 3, 20, 19, 1 / 3600.0 }, { 5, 13, 14, 1 / 60.0 }, { 5, 14, 13, 60 } };
		for (double[] c : cases) {
			UnitActivity activity = start((int) c[0]);
			((Spinner) activity.findViewById(R.id.fromspinner)).setSelection((int) c[1]);
			((Spinner) activity.findViewById(R.id.tospinner)).setSelection((int) c[2]);
			shadowOf(Looper.getMainLooper()).idle();
			((EditText) activity.findViewById(R.id.fromtext)).setText("1");
			// The tolerance is c[3] * 1e-6, so it is relative; a fixed 1e-6 would be too loose for
			// an expected value of 1/3600.
			assertEquals(c[3], Double.parseDouble(text(activity, R.id.totext)), c[3] * 1e-6);
		}
	}

	@Test
	public void dotBecomesZeroDotAndSpinnerChangeRecomputes() {
		UnitActivity activity = start(0);
		EditText fromText = activity.findViewById(R.id.fromtext);
		fromText.setText(".");
		assertEquals("0.", fromText.getText().toString());
		// "0." converts as zero, printed as "0.0". After the field is set to 1 and the to spinner
		// moves to position 2, one gallon reads 128.0.
		assertEquals("0.0", text(activity, R.id.totext));
		fromText.setText("1");
		((Spinner) activity.findViewById(R.id.tospinner)).setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("128.0", text(activity, R.id.totext));
		fromText.setText("");
		assertEquals("", text(activity, R.id.totext));
	}

	@Test
	public void clearButtonAndMenuRestoreTheCategoryDefaults() {
		UnitActivity activity = start(5);
		// Category 5 opens on positions 6 and 0, so positions 14 and 22 make any reset visible;
		// the same steps run once for the button and once for the menu item.
		for (int pass = 0; pass < 2; pass++) {
			((Spinner) activity.findViewById(R.id.fromspinner)).setSelection(14);
			((Spinner) activity.findViewById(R.id.tospinner)).setSelection(22);
			((EditText) activity.findViewById(R.id.fromtext)).setText("7");
			shadowOf(Looper.getMainLooper()).idle();
			if (pass == 0) {
				activity.findViewById(R.id.clearbutton).performClick();
			} else {
				shadowOf(activity).clickMenuItem(R.id.clrmenu);
			}
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("", text(activity, R.id.fromtext));
			assertEquals("", text(activity, R.id.totext));
			assertDefaultPair(activity, 5);
			// no interstitial is ever ready, so clearing shows nothing
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}

	@Test
	public void shareButtonAndMenuOfferTheConversionWithTheCategoryTitle() {
		UnitActivity activity = start(1);
		activity.findViewById(R.id.sharebutton).performClick();
		// With the from field still empty, the share button starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());

		((EditText) activity.findViewById(R.id.fromtext)).setText("1");
		// 1 gram/sec times 3600 prints as 3600.0 because the result is shown as a double.
		ShareAssert.assertShareButtonAndMenuOffer(activity, R.id.sharebutton,
				"Mass flow\n\nFrom:\n1 gram/sec\n\nTo:\n3600.0 gram/hr");
	}
}
