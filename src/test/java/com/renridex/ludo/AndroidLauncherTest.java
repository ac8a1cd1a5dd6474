/*
 * Runs AndroidLauncher under Robolectric and checks the host side of the game: the layout it
 * builds, the pages it opens, how the interstitial and banner ads behave, and GameInfo's package
 * lookup. Before each test the activity is taken through create, start and resume, and the main
 * looper is drained. AdInfo keeps its ad objects in static fields, so a test that swaps
 * AdInfo.adView puts the first one back before it checks anything more.
 */
package com.renridex.ludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * ShadowAndroidGraphics answers libGDX's GL 2.0 check. The libGDX Android backend package must be
 * instrumented, or Robolectric cannot apply that shadow to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherTest {
	AndroidLauncher activity;

	@Before
	public void launch() {
		// onDestroy is never driven: libGDX waits there for a render thread that has no surface.
		activity = Robolectric.buildActivity(AndroidLauncher.class).create().start().resume().get();
		// Runs the tasks that launch posted to the main thread, so the checks see the state after
		// that work.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchAddsGameViewThenVisibleBanner() {
		// The game's view is child 0 and the banner is child 1, so the banner is drawn over the
		// game.
		assertEquals(2, activity.rl.getChildCount());
		assertTrue(activity.rl.getChildAt(0) instanceof GLSurfaceView);
		assertSame(AdInfo.adView, activity.rl.getChildAt(1));
		assertTrue(AdInfo.adView.isEnabled());
		assertEquals(View.VISIBLE, AdInfo.adView.getVisibility());
		assertSame(activity, MyGdxGame.ads);
	}

	@Test
	public void rateAndPrivacyOpenTheirPages() {
		activity.rateGame();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// Only the end of the store link is checked: it must name this app's package.
		assertTrue(rate.getDataString().endsWith("id=" + activity.getPackageName()));

		activity.privacy_Policy();
		Intent privacy = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, privacy.getAction());
		assertEquals("https://ludo-privacy.example/2018/11/privacy-policy.html", privacy.getDataString());
	}

	@Test
	public void interstitialShowsWhenLoadedAndIsRequestedWhenNot() throws Exception {
		// The interstitial is a private static field of AdInfo, so the test reads it through
		// reflection.
		Field field = AdInfo.class.getDeclaredField("interstitialAd");
		field.setAccessible(true);
		InterstitialAd interstitial = (InterstitialAd) field.get(null);
		assertTrue(interstitial.isLoaded());
		final int[] closed = { 0 };
		// The listener AdInfo installed is kept so the wrapper below can still call it. After a
		// close, that listener is what loads the ad again.
		Field listenerField = InterstitialAd.class.getDeclaredField("listener");
		listenerField.setAccessible(true);
		final AdListener reload = (AdListener) listenerField.get(interstitial);
		interstitial.setAdListener(new AdListener() {
			public void onAdClosed() {
				closed[0]++;
				reload.onAdClosed();
			}
		});
		activity.showInterstitalPageAd();
		// Showing may be posted to the main thread, so the looper is drained before the closes are
		// counted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, closed[0]);
		// show() unloads the ad, so only the delegated listener can have loaded it again.
		assertTrue(interstitial.isLoaded());

		// Unloaded with no reload behind it: the next call requests one instead of showing.
		interstitial.setAdListener(new AdListener() {
		});
		// With the empty listener in place, showing directly unloads the ad and nothing loads it
		// back.
		interstitial.show();
		assertFalse(interstitial.isLoaded());
		activity.showInterstitalPageAd();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(interstitial.isLoaded());
	}

	@Test
	public void bannerFollowsPauseResumeAndHideShow() {
		final int[] calls = { 0, 0 };
		// The banner a stand-in counts on: the launcher hands its pause and resume to AdInfo.adView.
		com.google.android.gms.ads.AdView counting = new com.google.android.gms.ads.AdView(activity) {
			public void pause() {
				calls[0]++;
			}

			public void resume() {
				calls[1]++;
			}
		};
		com.google.android.gms.ads.AdView banner = AdInfo.adView;
		AdInfo.adView = counting;
		// onPause and onResume are driven directly, and each must reach the banner exactly once.
		activity.onPause();
		activity.onResume();
		assertEquals(1, calls[0]);
		assertEquals(1, calls[1]);
		// The real banner is put back first, because hideBannerAd and showBannerAd act on whatever
		// AdInfo.adView holds.
		AdInfo.adView = banner;

		AdInfo.hideBannerAd();
		shadowOf(Looper.getMainLooper()).idle();
		// Hiding disables the banner and makes it INVISIBLE, which keeps its space in the layout.
		// Showing undoes both.
		assertFalse(banner.isEnabled());
		assertEquals(View.INVISIBLE, banner.getVisibility());
		AdInfo.showBannerAd();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(banner.isEnabled());
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void installedPackageIsFound() {
		assertTrue(GameInfo.isApplicationIstalledByPackageName(activity.getPackageName(), activity));
		assertFalse(GameInfo.isApplicationIstalledByPackageName("com.example.absent", activity));
		// A null package name gives false instead of throwing.
		assertFalse(GameInfo.isApplicationIstalledByPackageName(null, activity));
	}
}
