package com.renridex.ludo;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

public class MyGdxGame extends Game {
	public static Ads ads;
	/**
	 * true means the player has switched the music off. playMusic flips it, and resume respects
	 * it.
	 */
	public static boolean isMusic;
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

		// The loading screen is set last, so it is the one shown. Setting it hides the main menu
		// screen.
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
		// Restart only when the player has not muted the music and it is not already playing.
		if (!isMusic && !bgmusic.isPlaying()) {
			bgmusic.play();
		}
	}

	public static void playMusic() {
		if (!isMusic) {
			bgmusic.pause();
			isMusic = true;
		} else if (isMusic) {
			bgmusic.play();
			isMusic = false;
		}
	}
}
