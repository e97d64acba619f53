// Stand-in for the ad service's banner view: no ad network is reachable here, so every load fails
// and is reported to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	/** The error code of a load that could not reach the network. */
	private static final int NETWORK_ERROR = 2;

	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Always reports a failed load with code 2, unlike the real AdView, which requests an ad.
	 */
	public void loadAd(AdRequest adRequest) {
		if (adListener != null) {
			adListener.onAdFailedToLoad(NETWORK_ERROR);
		}
	}

	/** Resumes the banner; there is nothing to resume. */
	public void resume() {
	}

	/** Pauses the banner; there is nothing to pause. */
	public void pause() {
	}

	/** Destroys the banner; there is nothing to release. */
	public void destroy() {
	}
}
