/*
 * Android activity that hosts the libGDX game and forwards the game's Ads callbacks to AdInfo and
 * GameInfo. onCreate stores the context for the links, inflates the layout, places the game view
 * in rl and then creates the ads and lays the banner over the game. The pause, resume and destroy
 * overrides pass each lifecycle step on to the banner. They check for null because adView stays
 * null when the banner is disabled.
 */
package com.renridex.ludo;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sygdev.ludoboard.classicking.R;

public class AndroidLauncher extends AndroidApplication implements Ads {

	RelativeLayout rl;
	@Override
	protected void onCreate (Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useImmersiveMode = true;
		// This runs first so rateGame and privacy_Policy have a context and their URLs.
		GameInfo.loadURL(this);

		setContentView(R.layout.activity_main);

		rl = findViewById(R.id.rl);
		// The activity itself is given to the game as its Ads bridge.
		rl.addView(initializeForView(new MyGdxGame(this), config));

		RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		mParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		AdInfo.loadAd(this);
		// loadAd must come before this line because it creates adView. The banner is added after
		// the game view, so it draws on top, pinned bottom-centre.
		rl.addView(AdInfo.adView,mParams);
	}

	@Override
	public void showInterstitalPageAd() {
		AdInfo.showInterstital();
	}

	@Override
	public void hideAds() {
	}

	@Override
	public void privacy_Policy(){
		GameInfo.privacyPolicy();
	}

	@Override
	public void rateGame(){
		GameInfo.rateGame();
	}

	@Override
	protected void onPause() {
		if (AdInfo.adView!=null){
			// The banner is paused before the activity's own pause handling.
			AdInfo.adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (AdInfo.adView!=null){
			AdInfo.adView.resume();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (AdInfo.adView!=null) {
			AdInfo.adView.destroy();
		}
	}
}
