/*
 * Drives the splash, the main menu and the exit panels with taps at world points and the back and
 * escape keys. Checks what each one shows and which host calls it makes. Each test starts from a
 * freshly created game, which shows LoadingScreen first. An open panel is recognised by its group
 * having children. The host calls made are read from asked.
 */
package com.renridex.ludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import org.junit.Test;

import java.util.Arrays;

/** The splash, the main menu and the in-game exit panel, driven by taps and keys. */
public class ScreensTest extends HeadlessGame {

	@Test
	public void splashShowsForAboutASecondThenTheMenu() {
		long start = System.currentTimeMillis();
		assertTrue(on(() -> game.getScreen() instanceof LoadingScreen));
		waitForMenu();
		long shown = System.currentTimeMillis() - start;
		// The bounds are loose because waitForMenu only sees the switch at its next poll of the
		// game's thread.
		assertTrue("splash shown for " + shown + " ms", shown > 800 && shown < 3000);
	}

	@Test
	public void computerButtonStartsAGameAgainstTheComputer() {
		waitForMenu();
		touch(125, 445);
		until("a game vs computer starts", () -> game.getScreen() instanceof PlayScreen && PlayScreen.gameMode == 1);
	}

	@Test
	public void localGamePanelStartsTwoThreeAndFourPlayers() {
		waitForMenu();
		MainMenuScreen menu = on(() -> (MainMenuScreen) game.getScreen());
		// The online button takes no touches.
		touch(240, 245);
		assertEquals(0, (int) on(() -> menu.groupPannel.getChildren().size));
		assertTrue(on(() -> game.getScreen() == menu));
		touch(355, 445);
		assertTrue(on(() -> menu.groupPannel.getChildren().size > 0));
		touch(420, 527);
		// Once the panel closes, the menu accepts taps again.
		assertEquals(0, (int) on(() -> menu.groupPannel.getChildren().size));
		// The menu takes touches again: the local button opens the panel once more.
		touch(355, 445);
		assertTrue(on(() -> menu.groupPannel.getChildren().size > 0));
		for (int players = 2; players <= 4; players++) {
			final int n = players;
			// After a game has started, a fresh menu is built for the next player count, and its
			// local button opens the panel again.
			if (players > 2) {
				on(() -> game.setScreen(new MainMenuScreen()));
				touch(355, 445);
			}
			// The player buttons are 100 apart: 2, 3 and 4 players are tapped at x 145, 245 and
			// 345.
			touch(100 * n - 55, 392);
			until(n + " players start", () -> game.getScreen() instanceof PlayScreen && PlayScreen.gameMode == n);
		}
	}

	@Test
	public void backOnTheMenuOpensTheExitPanel() throws Exception {
		waitForMenu();
		MainMenuScreen menu = on(() -> (MainMenuScreen) game.getScreen());
		key(Input.Keys.BACK);
		assertTrue(on(() -> menu.exitPannel.getChildren().size > 0));
		assertEquals(Touchable.disabled, on(() -> menu.group.getTouchable()));
		// Opening the exit panel asks the host for one interstitial.
		assertEquals(Arrays.asList("interstitial"), asked);
		touch(128, 340);
		assertEquals(0, (int) on(() -> menu.exitPannel.getChildren().size));
		assertEquals(Touchable.enabled, on(() -> menu.group.getTouchable()));

		// Escape opens the same panel and asks again. The tap in the middle of the panel asks the
		// host to rate the game.
		key(Input.Keys.ESCAPE);
		touch(238, 340);
		assertEquals(Arrays.asList("interstitial", "interstitial", "rate"), asked);

		// With the player panel open, back closes it and leaves the exit panel shut.
		touch(128, 340);
		touch(355, 445);
		assertTrue(on(() -> menu.groupPannel.getChildren().size > 0));
		key(Input.Keys.BACK);
		assertEquals(0, (int) on(() -> menu.groupPannel.getChildren().size));
		assertEquals(0, (int) on(() -> menu.exitPannel.getChildren().size));
		assertEquals(Touchable.enabled, on(() -> menu.group.getTouchable()));

		key(Input.Keys.BACK);
		// This tap ends the application, so endGame later finds the loop thread already stopped.
		touch(348, 340);
		assertTrue("the application has ended", ended());
	}

	@Test
	public void privacyButtonAsksTheHost() {
		waitForMenu();
		touch(240, 135);
		assertEquals(Arrays.asList("privacy"), asked);
		// The desktop start hands in no host: the tap must not end the game.
		MyGdxGame.ads = null;
		touch(240, 135);
		assertTrue(on(() -> game.getScreen() instanceof MainMenuScreen));
	}

	@Test
	public void backInAGameOpensItsExitPanel() {
		waitForMenu();
		touch(125, 445);
		until("a game starts", () -> game.getScreen() instanceof PlayScreen);
		key(Input.Keys.BACK);
		assertTrue(on(() -> PlayScreen.exitPannel.getChildren().size > 0));
		assertEquals(Touchable.disabled, on(() -> PlayScreen.group.getTouchable()));
		// This tap closes the panel and gives touches back to the board.
		touch(178, 340);
		assertEquals(0, (int) on(() -> PlayScreen.exitPannel.getChildren().size));
		assertEquals(Touchable.enabled, on(() -> PlayScreen.group.getTouchable()));

		key(Input.Keys.ESCAPE);
		// Turn and dice values are set here so the home tap can be seen to reset them to colour 1
		// and zero dice values.
		on(() -> {
			PlayScreen.currentColor = 3;
			PlayScreen.diceValue = 4;
			PlayScreen.diceRealValue = 4;
		});
		touch(308, 340);
		assertTrue(on(() -> game.getScreen() instanceof MainMenuScreen));
		assertEquals(1, PlayScreen.currentColor);
		assertEquals(0, PlayScreen.diceValue);
		assertEquals(0, PlayScreen.diceRealValue);
		// Across back, escape and the home tap, the host was asked for only one interstitial.
		assertEquals(Arrays.asList("interstitial"), asked);
	}
}
