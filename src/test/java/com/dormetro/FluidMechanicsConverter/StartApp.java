/*
 * Takes the same launch path a launcher takes and dumps the resulting screen. start() resolves the
 * launcher activity, builds it with that intent and drains the main looper. It then hands the
 * content view to print, which recurses depth-first through visible views only.
 */
package com.dormetro.FluidMechanicsConverter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The app's start under Robolectric, as a launcher does it: resolves the manifest's ACTION_MAIN /
 * CATEGORY_LAUNCHER activity, starts it through that intent and prints its title and the texts that
 * its screen shows. Not a test: the README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// resolveActivity returns null when the package declares no launcher activity, and the
		// next line would then throw a NullPointerException.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
		// Class.forName loads the class named in the manifest; asSubclass throws
		// ClassCastException if that class is not an Activity.
		Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch)
				.setup().get();
		// Runs tasks still queued on the main looper, so the printed texts include their effects.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Title: " + activity.getTitle());
		print(activity.findViewById(android.R.id.content));
	}

	private static void print(View view) {
		// A view that is not VISIBLE is skipped together with its whole subtree, so no text inside
		// it is printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
