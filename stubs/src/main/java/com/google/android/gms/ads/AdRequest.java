// Stand-in for the Google Mobile Ads SDK, which no registry here serves.
package com.google.android.gms.ads;

/**
 * A request for an ad.
 */
public class AdRequest {

	public static class Builder {
		/**
		 * The id is ignored here; the SDK uses it to serve test ads.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
