// Stand-in for Google's ad service, which no registry here serves: only what AdInfo calls.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize();
}
