// Stand-in for the Heyzap ads SDK, which no registry serves: an ad service is not rebuilt, so
// start takes the activity and does nothing more.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds {
	public static void start(final Activity pActivity) {
	}
}
