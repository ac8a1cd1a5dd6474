package com.renridex.ludo;

/**
 * What the game asks of its host: AndroidLauncher implements it and hands itself to MyGdxGame.
 */
public interface Ads {
	void showInterstitalPageAd();

	void hideAds();

	void privacy_Policy();

	void rateGame();
}
