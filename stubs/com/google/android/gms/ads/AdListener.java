// Stand-in for the ad service's AdListener: the callbacks that the activities override, each doing
// nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

	/** An ad was loaded. */
	public void onAdLoaded() {
	}

	/** An ad was closed. */
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
