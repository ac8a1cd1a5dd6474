/*
 * Keeps the store, publisher and privacy links and opens them in a viewer through ACTION_VIEW
 * intents. loadURL must run before any opener, since it supplies the context they start activities
 * from. The installed-package check stands apart and takes its own context.
 */
package com.renridex.ludo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

public class GameInfo {
    private static String rateURL = "";
    private static String publisherURL = "";
    private static String privacyURL = "";

    private static Context context;

    public static void loadURL (final Context context){
        GameInfo.context = context;
        publisherURL = "";
        // The store link is built from the running package name. Package "a.b" gives
        // "...details?id=a.b".
        rateURL = "https://play.google.com/store/apps/details?id="+context.getPackageName();
        privacyURL = "https://ludo-privacy.example/2018/11/privacy-policy.html";
    }
    /**
     * Linear scan of the installed packages. Returns false when either the name or the list is
     * null, and stops at the first match.
     */
    public static boolean isApplicationIstalledByPackageName(String pckage,Context context){
        boolean retour = false;

        PackageManager mgrPackage = context.getPackageManager();
        List<PackageInfo> liste = mgrPackage.getInstalledPackages(0);

        if((liste!=null)&&(pckage!=null))
            for(PackageInfo p : liste) {
                if(pckage.equals(p.packageName)) {
                    retour = true;
                    break;
                }
            }
        return retour;
    }
    public static void rateGame(){
        // Throws NullPointerException if loadURL has not run, because context is then still null.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rateURL)));
    }

    public static void moreGames(){
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(publisherURL)));
    }
    public static void privacyPolicy(){
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyURL)));
    }

}
