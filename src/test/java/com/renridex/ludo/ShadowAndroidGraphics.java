// Test stand-in for the GPU: Robolectric has no EGL, so libGDX's GL 2.0 check is answered yes.
package com.renridex.ludo;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
