/*
 * Starts the game on the desktop in a 480 by 800 window, and passes MyGdxGame no Ads host.
 */
package com.renridex.ludo;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {
	public static void main(String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(480, 800);
		new Lwjgl3Application(new MyGdxGame(), config);
	}
}
