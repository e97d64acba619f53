/*
 * Used by both activity tests. It clicks the share button and then the share menu item, and after
 * each it takes the next started intent. That intent must be a chooser titled "Share via" that
 * wraps a plain-text send whose text is the conversion plus the store address, and whose subject
 * names the current month.
 */
package com.dormetro.FluidMechanicsConverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Calendar;

/** Checks the share chooser that a screen's share button and share menu item each start. */
final class ShareAssert {

	private ShareAssert() {
	}

	static void assertShareButtonAndMenuOffer(Activity activity, int shareButton, String conversion) {
		// Calendar.MONTH is zero-based, so March reads index 2 of month_array. Only the subject's
		// prefix is checked, because whatever follows the month is not pinned here.
		String month = activity.getResources().getStringArray(R.array.month_array)[Calendar.getInstance().get(Calendar.MONTH)];
		for (int pass = 0; pass < 2; pass++) {
			if (pass == 0) {
				activity.findViewById(shareButton).performClick();
			} else {
				shadowOf(activity).clickMenuItem(R.id.rsharemenu);
			}
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals(conversion + "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.FluidMechanicsConverter",
					send.getStringExtra(Intent.EXTRA_TEXT));
			assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Fluid Mechanics Converter - " + month + " "));
		}
	}
}
