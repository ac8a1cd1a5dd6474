/*
 * Base class for the game's JUnit tests. Before each test it starts MyGdxGame on libGDX's headless
 * backend, with GL, graphics, input and audio replaced by proxies built by stand. After each test
 * it exits the game and joins the game's loop thread. on posts work to the game's thread and
 * blocks until that work has run. until polls a condition through on, and touch, tap and key call
 * the input processor the game registered. Dice replaces the game's Random, so each roll's face
 * comes from a queue that the test fills.
 */
package com.renridex.ludo;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs MyGdxGame on libGDX's headless backend. The devices are test stand-ins: a GL20 that
 * compiles every shader and draws nothing (there is no GPU), a 480x800 screen, an Input that keeps
 * the processor the game hands it, and an Audio whose music only remembers its state. The host
 * (Ads) records what it is asked.
 */
public abstract class HeadlessGame {
	HeadlessApplication app;
	MyGdxGame game;
	/**
	 * Holds the processor the game last set through Gdx.input. touch and key call it directly,
	 * without any event queue.
	 */
	InputProcessor input;
	/**
	 * One state map shared by every Music the audio proxy returns: "playing", plus each setter's
	 * name without "set". For example, setVolume(0.6f) stores 0.6 under "Volume".
	 */
	final Map<String, Object> music = new HashMap<String, Object>();
	/**
	 * Host calls in the order they were made, such as "interstitial" or "rate".
	 */
	final List<String> asked = new ArrayList<String>();
	final Dice dice = new Dice();

	/** Answers each nextInt with the next queued face, less the offset PlayScreen adds to it. */
	static class Dice extends Random {
		/**
		 * Faces the tests queue. If the queue is empty, poll returns null and unboxing it throws.
		 */
		final ArrayDeque<Integer> faces = new ArrayDeque<Integer>();
		/**
		 * Every bound that was asked for, so a test can tell which range each roll was drawn from.
		 */
		final List<Integer> bounds = new ArrayList<Integer>();

		@Override
		public int nextInt(int bound) {
			bounds.add(bound);
			// With bound 3, a queued 5 returns 1 and the game's +4 makes it 5 again. With bound 6,
			// a queued 2 returns 1 and +1 makes it 2.
			return faces.poll() - (bound == 3 ? 4 : 1);
		}
	}

	/**
	 * Builds a proxy of one interface that sends every call to handler. When handler answers null,
	 * a boolean return becomes false, a String return becomes "", a float return becomes 0f, a
	 * long return becomes 0L and other primitive returns become Integer 0, so the caller's
	 * unboxing gets a value.
	 */
	@SuppressWarnings("unchecked")
	static <T> T stand(Class<T> type, final InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			Object result = handler.invoke(proxy, method, args);
			Class<?> r = method.getReturnType();
			// A non-null answer is returned as it is. So is null from a void method, or from any
			// object return type other than String.
			if (result != null || r == void.class || !r.isPrimitive() && r != String.class)
				return result;
			if (r == boolean.class)
				return false;
			if (r == String.class)
				return "";
			if (r == float.class)
				return 0f;
			// Remaining primitive returns, such as glGetError's int, get Integer 0.
			return r == long.class ? (Object) 0L : (Object) 0;
		});
	}

	@Before
	public void startGame() {
		// Shader and program status queries write 1 into the result buffer, so each compile and
		// link reads as successful. Every glCreate* call and glGenTexture return id 1. All other
		// GL calls do nothing.
		GL20 gl = stand(GL20.class, (p, m, a) -> {
			if (m.getName().equals("glGetShaderiv") || m.getName().equals("glGetProgramiv"))
				((IntBuffer) a[2]).put(0, 1);
			return m.getName().startsWith("glCreate") || m.getName().equals("glGenTexture") ? 1 : null;
		});
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		// The host records each request in asked and opens nothing.
		app = new HeadlessApplication(new MyGdxGame(new Ads() {
			public void showInterstitalPageAd() {
				asked.add("interstitial");
			}

			public void hideAds() {
				asked.add("hide");
			}

			public void privacy_Policy() {
				asked.add("privacy");
			}

			public void rateGame() {
				asked.add("rate");
			}
		}) {
			@Override
			public void create() {
				game = this;
				final Graphics mock = Gdx.graphics;
				// Any method ending in Width answers 480 and any ending in Height answers 800. All
				// other graphics calls go to the backend's own graphics object.
				Gdx.graphics = stand(Graphics.class, (p, m, a) -> m.getName().endsWith("Width") ? 480
						: m.getName().endsWith("Height") ? 800 : m.invoke(mock, a));
				// Only the input processor is kept. Boolean polls such as isKeyPressed answer
				// false through stand's defaults.
				Gdx.input = stand(Input.class, (p, m, a) -> {
					if (m.getName().equals("setInputProcessor"))
						input = (InputProcessor) a[0];
					return m.getName().equals("getInputProcessor") ? input : null;
				});
				// Each Audio call returns a new Music proxy, but all of them write to the one
				// music map. The map therefore holds the last state set on any of them.
				Gdx.audio = stand(Audio.class, (p, m, a) -> stand(Music.class, (p2, m2, a2) -> {
					String n = m2.getName();
					// play records playing as true, and pause and stop record it as false.
					if (n.equals("play") || n.equals("pause") || n.equals("stop"))
						music.put("playing", n.equals("play"));
					else if (n.startsWith("set"))
						music.put(n.substring(3), a2[0]);
					// Before any play, "playing" is absent; the proxy answers null, which stand
					// turns into false.
					return n.equals("isPlaying") ? music.get("playing") : null;
				}));
				super.create();
			}
		});
		// The game is created on the backend's own thread, so the test polls until a screen is
		// set.
		until("the game is created", () -> game != null && game.getScreen() != null);
	}

	/** Ends the game and waits for its thread, whose pause would reach the next game's music. */
	@After
	public void endGame() throws Exception {
		app.exit();
		assertTrue("the application has ended", ended());
	}

	/**
	 * Reads the backend's private loop thread and waits up to five seconds for it to stop. Returns
	 * true only if the thread has stopped.
	 */
	boolean ended() throws Exception {
		Field loop = HeadlessApplication.class.getDeclaredField("mainLoopThread");
		loop.setAccessible(true);
		Thread thread = (Thread) loop.get(app);
		thread.join(5000);
		return !thread.isAlive();
	}

	/** Runs the call on the game's thread and waits for it. */
	<T> T on(final Callable<T> call) {
		// Slot 0 takes the call's value and slot 1 anything the call threw, so a failure on the
		// game's thread is reported here.
		final Object[] result = { null, null };
		final CountDownLatch done = new CountDownLatch(1);
		app.postRunnable(() -> {
			try {
				result[0] = call.call();
			} catch (Throwable t) {
				result[1] = t;
			}
			done.countDown();
		});
		try {
			// If the game's thread has not run the call within five seconds, the test fails
			// instead of hanging.
			assertTrue("the game's thread answers", done.await(5, TimeUnit.SECONDS));
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		if (result[1] != null)
			throw new AssertionError(result[1]);
		@SuppressWarnings("unchecked")
		T value = (T) result[0];
		return value;
	}

	void on(final Runnable run) {
		on(() -> {
			run.run();
			return null;
		});
	}

	/**
	 * Checks the condition on the game's thread about every 20 ms and fails after 15 seconds.
	 */
	void until(String what, Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!on(condition)) {
			if (System.currentTimeMillis() > end)
				fail("timed out waiting until " + what);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	void waitForMenu() {
		until("the main menu shows", () -> game.getScreen() instanceof MainMenuScreen);
	}

	/** A tap at a point of the 480x800 world. */
	void touch(final float x, final float y) {
		on(() -> {
			// World y grows upward, but touch y grows downward from the top of the 800-high
			// screen. For example, world y 340 is sent as screen y 460.
			input.touchDown((int) x, (int) (800 - y), 0, 0);
			input.touchUp((int) x, (int) (800 - y), 0, 0);
		});
	}

	void tap(final Actor actor) {
		// Reads the actor's bounds on the game's thread, then taps the centre of those bounds.
		float[] centre = on(() -> new float[] { actor.getX() + actor.getWidth() / 2, actor.getY() + actor.getHeight() / 2 });
		touch(centre[0], centre[1]);
	}

	void key(final int keycode) {
		on(() -> {
			input.keyDown(keycode);
			input.keyUp(keycode);
		});
	}

	/**
	 * Returns the path of the file behind an Image's texture, for either a sprite or a texture
	 * region drawable.
	 */
	static String file(Image image) {
		Drawable d = image.getDrawable();
		Texture t = d instanceof SpriteDrawable ? ((SpriteDrawable) d).getSprite().getTexture()
				: ((TextureRegionDrawable) d).getRegion().getTexture();
		return ((FileTextureData) t.getTextureData()).getFileHandle().path();
	}
}
