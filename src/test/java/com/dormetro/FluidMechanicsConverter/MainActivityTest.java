/*
 * Starts MainActivity under Robolectric and finds its list as the only child of the content view.
 * It checks that there are seven rows and that neighbouring rows get different opaque backgrounds.
 * It then clicks rows and reads the intents the activity started: the fourth row must open the
 * "Dynamic viscosity" screen, and the last row the temperature screen.
 */
package com.dormetro.FluidMechanicsConverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static int background(ListView list, int position) {
		// Asks the adapter for a fresh row view and assumes that its background is a
		// ColorDrawable; any other drawable makes the cast throw.
		return ((ColorDrawable) list.getAdapter().getView(position, null, list).getBackground()).getColor();
	}

	@Test
	public void rowsOpenTheirConvertersAndAlternateColours() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(7, list.getCount());
		for (int position = 0; position < 7; position++) {
			if (position > 0) {
				assertNotEquals(background(list, position - 1), background(list, position));
			}
			// Shifting the ARGB colour right by 24 bits leaves only its alpha byte, so 0xff means
			// fully opaque.
			assertEquals(0xff, background(list, position) >>> 24);
		}

		shadowOf(list).performItemClick(3);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(UnitActivity.class.getName(), intent.getComponent().getClassName());
		// The started intent is replayed into a new UnitActivity, so the title check covers the
		// position-to-category mapping end to end.
		UnitActivity unit = Robolectric.buildActivity(UnitActivity.class, intent).setup().get();
		assertEquals("Dynamic viscosity", unit.getTitle().toString());

		shadowOf(list).performItemClick(6);
		assertEquals(TemperatureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
