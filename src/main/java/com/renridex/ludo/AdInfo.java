/*
 * Shows a bottom banner and a full-screen interstitial from Google Mobile Ads, kept in static
 * fields that the whole app shares. loadAd must run first: it stores the activity that every other
 * method uses to reach the UI thread, builds and requests each ad whose flag is set, and asks for
 * the banner to be shown. The interstitial keeps itself stocked, because closing it starts a new
 * request, and a show attempt before loading finishes starts a request instead. The show and hide
 * calls post their work to the UI thread because the ads are Android views. embedView places the
 * banner in a new layout laid over the activity content.
 */
package com.renridex.ludo;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AdInfo {

    private static RewardedVideoAd mAd;
    /**
     * Read directly by AndroidLauncher; it stays null until loadAd runs with HAS_BANNER set.
     */
    public static AdView adView;
    private static InterstitialAd interstitialAd;
    /**
     * Set only by loadAd; showInterstital, showBannerAd, hideBannerAd and embedView dereference
     * it, so calling them earlier throws NullPointerException.
     */
    private static Activity _appActiviy;

    private final static String INTERSTITAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
    private final static String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public static void loadAd(Activity appActivity) {
        _appActiviy = appActivity;
        // The flags are declared further down, but static fields are initialised before any static
        // method runs, so both already hold true here.
        if (HAS_BANNER){
            adView = new AdView(appActivity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(BANNER_AD_UNIT_ID);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        if (HAS_INTERSTITAL) {
            interstitialAd = new InterstitialAd(appActivity);
            interstitialAd.setAdUnitId(INTERSTITAL_AD_UNIT_ID);
            interstitialAd.setAdListener(new AdListener() {
                // Requesting again on close means the next showInterstital usually finds a loaded
                // ad.
                public void onAdClosed() {
                    requestNewInterstitial();
                }
            });
            requestNewInterstitial();
        }
        // Only posts a re-enable and unhide, so it does nothing harmful while the banner is not
        // yet in any layout; the caller attaches it afterwards.
        showBannerAd();

    }

    /**
     * Precondition: interstitialAd exists, which needs HAS_INTERSTITAL to have been true when
     * loadAd ran.
     */
    private static void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public static void showInterstital() {
        if (HAS_INTERSTITAL) {
            _appActiviy.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        requestNewInterstitial();
                    }
                }
            });
        }
    }


    /**
     * adView must not already have a parent, because ViewGroup.addView rejects a child that is
     * attached elsewhere.
     */
    public static void embedView(FrameLayout fLayout) {
        RelativeLayout layout = new RelativeLayout(_appActiviy);
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The banner is pinned to the bottom edge and centred.
        mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        mParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layout.addView(adView, mParams);
        _appActiviy.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Keeps the overlay above the content views that are already there.
        layout.bringToFront();
        adView.setEnabled(true);
        adView.setVisibility(View.VISIBLE);
    }

    private static boolean HAS_BANNER = true;
    private static boolean HAS_INTERSTITAL = true;

    public static void hideBannerAd() {
        if(HAS_BANNER) {
            _appActiviy.runOnUiThread(new Runnable(){
                @Override
                public void run(){
                    // Each setter runs only when the state actually differs.
                    if (adView.isEnabled())
                        adView.setEnabled(false);
                    if (adView.getVisibility() != View.INVISIBLE)
                        adView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    public static void showBannerAd() {
        if(HAS_BANNER) {
            _appActiviy.runOnUiThread(new Runnable(){
                @Override
                public void run(){
                    if (!adView.isEnabled())
                        adView.setEnabled(true);
                    if (adView.getVisibility() == View.INVISIBLE)
                        adView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    // Negative coordinates tell which kind of reflection failure occurred.
    @SuppressWarnings("unused")
    private Point getDisplaySizeLT11(Display d){
        Method mGetRawW;
        Method mGetRawH;
        Point p;

        try {
            // Both getters are looked up by name through reflection and then invoked on d.
            mGetRawW = Display.class.getMethod("getWidth");
            mGetRawH = Display.class.getMethod("getHeight");
            // Method.invoke returns boxed values, so the casts unbox the int width and height.
            p=
                    new Point(
                            (Integer) mGetRawW.invoke(d),
                            (Integer) mGetRawH.invoke(d)
                    );
        } catch (NoSuchMethodException e1) {
            // The pairs map to failures this way: -1 means the method is missing, -2 a bad
            // argument, -3 access denied, -4 the getter itself threw.
            p= new Point(-1,-1);
        } catch (IllegalArgumentException e) {
            p= new Point(-2,-2);
        } catch (IllegalAccessException e) {
            p= new Point(-3,-3);
        } catch (InvocationTargetException e) {
            p= new Point(-4,-4);
        }
        return p;
    }
}
