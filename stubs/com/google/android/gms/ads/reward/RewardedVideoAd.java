// Stand-in for Google's ad service, which no registry here serves: AdInfo only names the type.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
