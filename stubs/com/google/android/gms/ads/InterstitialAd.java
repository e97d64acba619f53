// Stand-in for the ad service's full-screen ad: no ad network is reachable here, so no ad is ever
// ready and nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void setAdListener(AdListener adListener) {
	}

	/** Whether an ad is loaded and ready to show. */
	public boolean isLoaded() {
		// Always false here, unlike the real class after a successful load.
		return false;
	}

	/** Shows the loaded ad; none ever is. */
	public void show() {
	}
}
