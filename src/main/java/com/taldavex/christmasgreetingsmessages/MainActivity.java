/*
 * Acts as the home screen. The start button goes on to Screen_Collection, through an interstitial
 * ad when one is loaded and directly otherwise. The more-apps button opens a store developer page,
 * and each OpenLink method opens a store listing built from one of the shared static link fields.
 * Pressing back shows a rating dialog instead of leaving, and the app is only closed from that
 * dialog's second button.
 */
package com.taldavex.christmasgreetingsmessages;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener {
	Button btnStart, btnMoreApps;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;

	NiftyDialogBuilder dialogBuilder;
	private Effectstype effect;

	private InterstitialAd interstitialAd;
	private RelativeLayout slider;

	private static final String LOG_TAG = "InterstitialSample";
	/**
	 * Holds a resource id, not the ad unit text, which is why it goes through getString before
	 * being passed to the ad.
	 */
	private static final int AD_UNIT_ID = R.string.interstitial_adunit_id;
	private static final String TEST_DEVICE_ID = "6A3B23C6798DD90EBDC27CF8FBA73053";
	private float startY;

	/**
	 * Static fields are shared by every instance of the class and are only read here. Each
	 * OpenLink method appends one applink field to a market URI, so a field that is still null
	 * yields the id text "null".
	 */
	public static String vappname, vappimg, sappname, sapplink, ssappimg,
			vapplink, gappname, gapplink, gappimg, wappname, wapplink,
			wappimg, lappname, lapplink, lappimg, bappname, bapplink, bappimg,
			vmessage;

	/** Back Pressed Time **/
	private static final long mBackPressThreshold = 3500;
	private long mLastBackPress;

	LinearLayout adLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		btnStart = (Button) findViewById(R.id.button1);
		btnStart.setOnClickListener(this);

		btnMoreApps = (Button) findViewById(R.id.btnMoreApps);
		btnMoreApps.setOnClickListener(this);

		slider = (RelativeLayout) findViewById(R.id.slider);

		// Loading ads

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(AD_UNIT_ID));

		// Skips issuing another request when this ad object already has one in flight or ready to
		// show.
		if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("A8DA9D534374763D2F5936E8411DEE8B").build();

			interstitialAd.loadAd(adRequest);
		}
		// Closing a shown interstitial is what carries the user on to Screen_Collection. Load
		// success and failure do nothing here, so a failed load only shows up when the start
		// button finds no loaded ad.
		interstitialAd.setAdListener(new AdListener() {

			public void onAdLoaded() {
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			public void onAdClosed() {
				Intent intent = new Intent(MainActivity.this,
						Screen_Collection.class);
				startActivity(intent);

			}
		});

		// Connectivity is read once at creation, and the slider ends up hidden either way because
		// every branch below sets it to GONE.
		cd = new ConnectionDetector(getApplicationContext());
				isInternetPresent = cd.isConnectingToInternet();
		// creating connection detector class instance
				cd = new ConnectionDetector(getApplicationContext());

		// get Internet status
		isInternetPresent = cd.isConnectingToInternet();
		slider.setVisibility(LinearLayout.GONE);

		
		if (isInternetPresent) {
			 
				slider.setVisibility(LinearLayout.GONE);
			

		} else {
			slider.setVisibility(LinearLayout.GONE);
			
		}
	}

	/**
	 * Opens the store listing through the market scheme. startActivity throws
	 * ActivityNotFoundException when no installed app handles that scheme.
	 */
	public void OpenLink(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://details?id=" + vapplink));
		startActivity(i);
	}

	public void OpenLink1(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://details?id=" + sapplink));
		startActivity(i);
	}

	public void OpenLink2(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://details?id=" + lapplink));
		startActivity(i);
	}

	public void OpenLink3(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://details?id=" + wapplink));
		startActivity(i);
	}

	public void OpenLink4(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://details?id=" + gapplink));
		startActivity(i);
	}

	public void OpenLink5(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://details?id=" + bapplink));
		startActivity(i);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:

			// With a loaded ad, navigation waits for onAdClosed. Otherwise a toast is shown and
			// Screen_Collection opens at once, so the user reaches it in both cases.
			if (interstitialAd != null && interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				Toast.makeText(MainActivity.this, "Ad did not load",
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(MainActivity.this,
						Screen_Collection.class);
				startActivity(intent);
			}

			break;
		case R.id.btnMoreApps:
			// Uses an https store address rather than the market scheme, so a browser can handle
			// it when no store app is present.
			Uri uri = Uri
					.parse("https://play.google.com/store/apps/developer?id=Taldavex");
			Intent moreIntent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(moreIntent);
			break;
		default:
			break;
		}
	}

	public void onBackPressed() {
		// Back shows this dialog on every press. Since super is not called, the activity stays
		// open until the second button is used.
		dialogBuilder = NiftyDialogBuilder.getInstance(MainActivity.this);

		dialogBuilder
		.withTitle(getResources().getString(R.string.app_name))
				.withTitleColor("#EE3A8C")
				.withDividerColor("#11000000")
				.withMessage(
						"Would You Like Our App ? \r\nPlease Rate Our Application")
				.withMessageColor("#000000").withDialogColor("#ff3d41")
				.isCancelableOnTouchOutside(false).withDuration(800)
				.withEffect(Effectstype.Slidetop).withButton1Text("Rate Now")
				.withButton2Text("Rate Later")
				.setButton1Click(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final Intent i = new Intent(Intent.ACTION_VIEW);
						// NEW_TASK launches the store in its own task, and the package name taken
						// from the context makes the listing match this installed app.
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
								| Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_NO_ANIMATION);
						i.setData(Uri.parse("market://details?id="
								+ getApplicationContext().getPackageName()));
						startActivity(i);
					}
				}).setButton2Click(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Uses the same close logic as ExitScreen, then cancels the dialog once
						// finishing has been requested.
						if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
							finish();
						} else {
							ActivityCompat.finishAffinity(MainActivity.this);
						}

						dialogBuilder.cancel();

					}
				}).show();

	}
}
