/*
 * Game subclass that owns the app-wide static ad handle and the looping background music. create
 * starts the music before any screen is set, so bgmusic is ready for pause, resume and playMusic.
 * The isMusicOff flag joins the user's toggle to the lifecycle callbacks.
 */
package com.renridex.ludo;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

public class MyGdxGame extends Game {
	public static Ads ads;
	/**
	 * playMusic flips it, and resume respects it.
	 */
	public static boolean isMusicOff;
	public static Music bgmusic;

	public MyGdxGame(Ads ads) {
		MyGdxGame.ads = ads;
	}

	public MyGdxGame() {

	}

	@Override
	public void create() {
		bgmusic = Gdx.audio.newMusic(Gdx.files.internal("sound/bgmusic.ogg"));
		bgmusic.setLooping(true);
		bgmusic.setVolume(.6f);
		bgmusic.play();

		// Game.setScreen hides the current screen before it shows the new one, so the
		// LoadingScreen set next is the one left active.
		setScreen(new MainMenuScreen());
		setScreen(new LoadingScreen());
	}

	@Override
	public void dispose() {

	}

	@Override
	public void pause() {
		super.pause();
		if (bgmusic.isPlaying()) {
			bgmusic.pause();
		}
	}

	@Override
	public void resume() {
		super.resume();
		// On resume the music restarts only if the user has not switched it off and it is not
		// already playing.
		if (!isMusicOff && !bgmusic.isPlaying()) {
			bgmusic.play();
		}
	}

	/**
	 * Toggles the music: when it is on, pauses it and sets the flag; when it is off, plays it
	 * again and clears the flag.
	 */
	public static void playMusic() {
		if (!isMusicOff) {
			bgmusic.pause();
			isMusicOff = true;
		} else if (isMusicOff) {
			bgmusic.play();
			isMusicOff = false;
		}
	}
}
