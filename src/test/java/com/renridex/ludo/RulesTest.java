/*
 * Plays the game's rules through PlayScreen, with dice faces queued by the test. Covers music,
 * rolls, pawn moves, turn order, captures, wins and the computer player. A rule test starts a
 * fresh screen with newGame and puts pawns on path squares with place. It then calls roll, which
 * taps the dice and waits in idle until every animation and pending action has finished. Most of
 * the state being checked is static in PlayScreen. newGame therefore resets it before building a
 * screen, and only then installs the Dice, whose recorded bounds show which range each roll used.
 */
package com.renridex.ludo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.Test;

import java.util.Arrays;

/** The music and the game's rules, played through PlayScreen with the dice's faces set. */
public class RulesTest extends HeadlessGame {

	void newGame(final int players) {
		// Bounds are cleared so that each game's checks see only its own rolls.
		dice.bounds.clear();
		on(() -> {
			// reset clears the static board state a previous game left behind. _rand is set only
			// once the new screen exists.
			PlayScreen.reset();
			game.setScreen(new PlayScreen(0, players));
			PlayScreen._rand = dice;
		});
	}

	/** Puts a colour's pawns on the given paths, child1 first, and marks the colour as out. */
	void place(final Pawns_Goti pawns, final int... paths) {
		on(() -> {
			MyImage[] children = { pawns.child1, pawns.child2, pawns.child3, pawns.child4 };
			for (int i = 0; i < paths.length; i++)
				children[i].path = paths[i];
			// Marking the colour active means a pawn is out. As the roll test shows, that moves
			// the next roll from nextInt(3) to nextInt(6).
			pawns.isParentActive = true;
		});
	}

	void roll(Integer... faces) {
		// Queues every face this tap will draw. A second draw, such as the one after a third six,
		// takes the next face.
		dice.faces.addAll(Arrays.asList(faces));
		tap(PlayScreen.diceImageAnim);
		idle();
	}

	/** Waits until every roll, walk and delayed turn change has played out. */
	void idle() {
		until("the board is still", () -> {
			boolean busy = PlayScreen.animation != null || PlayScreen.dummy.hasActions() || PlayScreen.diceImageAnim.hasActions();
			// Colours that are absent in a smaller game are null, so they are skipped.
			for (Pawns_Goti g : new Pawns_Goti[] { PlayScreen.yellowPawnsGoti, PlayScreen.greenPawnsGoti, PlayScreen.redPawnsGoti, PlayScreen.bluePawnsGoti })
				if (g != null)
					busy |= g.child1.hasActions() || g.child2.hasActions() || g.child3.hasActions() || g.child4.hasActions();
			return !busy;
		});
	}

	@Test
	public void musicPlaysFromTheStartAndFollowsThePlayersSwitch() {
		assertEquals(true, music.get("playing"));
		assertEquals(true, music.get("Looping"));
		assertEquals(0.6f, music.get("Volume"));
		on(() -> game.pause());
		assertEquals(false, music.get("playing"));
		on(() -> game.resume());
		assertEquals(true, music.get("playing"));

		// playMusic toggles the music. The first call turns it off, and pause followed by resume
		// leaves it off. A second call turns it back on.
		on(() -> MyGdxGame.playMusic());
		assertEquals(false, music.get("playing"));
		on(() -> {
			game.pause();
			game.resume();
		});
		assertEquals(false, music.get("playing"));
		on(() -> MyGdxGame.playMusic());
		assertEquals(true, music.get("playing"));
		assertFalse(MyGdxGame.isMusicOff);
	}

	@Test
	public void rollsAreFourToSixUntilAPawnIsOutAndNeverAThirdSix() {
		newGame(2);
		roll(5);
		// With no pawn out the dice draws from nextInt(3), so a queued 5 comes back as 1 + 4.
		assertEquals(Arrays.asList(3), dice.bounds);
		assertEquals("dice/5.png", file(PlayScreen.diceImageAnim));

		newGame(2);
		place(PlayScreen.yellowPawnsGoti, 10);
		roll(2);
		// Once a pawn is out the range is nextInt(6), so faces 1 to 6 are possible.
		assertEquals(Arrays.asList(6), dice.bounds);
		assertEquals("dice/2.png", file(PlayScreen.diceImageAnim));
		// A roll releases its animation frames and the face it replaces.
		int textures = Texture.getNumManagedTextures();
		roll(4);
		assertEquals(textures, Texture.getNumManagedTextures());

		newGame(2);
		place(PlayScreen.yellowPawnsGoti, 10);
		// Two sixes are already recorded. The queued 6 is drawn with bound 6 and then replaced by
		// a draw with bound 5, which gives 3. The pawn at 10 moves 3 to reach 13.
		on(() -> PlayScreen.yellowPawnsGoti.tripleSix = new int[] { 6, 6 });
		roll(6, 3);
		assertEquals(Arrays.asList(6, 5), dice.bounds);
		assertEquals(3, PlayScreen.diceRealValue);
		assertEquals(13, PlayScreen.yellowPawnsGoti.child1.path);
	}

	@Test
	public void aSixMarksHomePawnsAndBringsTheTappedOneOut() {
		newGame(2);
		roll(6);
		MyImage pawn = PlayScreen.yellowPawnsGoti.child1;
		assertEquals(Touchable.enabled, pawn.getTouchable());
		assertTrue(pawn.forverAction.isVisible());
		tap(pawn);
		idle();
		// A pawn that comes out stands on path 1, drawn 5 left and 1 below the first square's
		// point.
		assertEquals(1, pawn.path);
		Vector2 start = PlayScreen.PositionFirstPatha1.get(0);
		assertEquals(start.x - 5, pawn.getX(), 0.01f);
		assertEquals(start.y - 1, pawn.getY(), 0.01f);
		assertFalse(pawn.forverAction.isVisible());
		// A six keeps the turn with yellow, colour 1, and the dice accepts taps again.
		assertEquals(1, PlayScreen.currentColor);
		assertEquals(Touchable.enabled, PlayScreen.diceImageAnim.getTouchable());
	}

	@Test
	public void pawnsWalkTheRollOrStayWhenItOvershoots() {
		newGame(2);
		MyImage pawn = PlayScreen.yellowPawnsGoti.child1;
		place(PlayScreen.yellowPawnsGoti, 10);
		roll(3);
		assertEquals(13, pawn.path);
		// Path n is entry n-1 of PositionFirstPatha1, so path 13 is index 12. The same 5-left,
		// 1-below offset applies.
		Vector2 square = PlayScreen.PositionFirstPatha1.get(12);
		assertEquals(square.x - 5, pawn.getX(), 0.01f);
		assertEquals(square.y - 1, pawn.getY(), 0.01f);
		// In a two-player game a move that is not a six passes the turn to red, colour 3.
		assertEquals(3, PlayScreen.currentColor);

		// Two can move: both are marked and only the tapped one walks.
		newGame(2);
		Pawns_Goti yellow = PlayScreen.yellowPawnsGoti;
		place(yellow, 10, 20);
		roll(3);
		assertEquals(10, yellow.child1.path);
		assertEquals(Touchable.enabled, yellow.child2.getTouchable());
		tap(yellow.child2);
		idle();
		assertEquals(10, yellow.child1.path);
		assertEquals(23, yellow.child2.path);
		assertEquals(3, PlayScreen.currentColor);

		newGame(2);
		// 55 plus 4 is past the last square, 57, so the pawn stays where it is and the turn
		// passes.
		place(PlayScreen.yellowPawnsGoti, 55);
		roll(4);
		assertEquals(55, PlayScreen.yellowPawnsGoti.child1.path);
		assertEquals(3, PlayScreen.currentColor);
	}

	@Test
	public void turnsFollowTheColourOrderAndASixKeepsTheTurn() {
		// Row n lists, for an n-player game, the colour that follows each call to changeTurnsPawns
		// starting from yellow, and the dice's x,y position for that turn. For example, with 3
		// players the order is 2, 3, then 1. Rows 0 and 1 are unused.
		int[][] colours = { null, null, { 3, 1 }, { 2, 3, 1 }, { 2, 3, 4, 1 } };
		float[][] corners = { null, null, { 318, 686, 70, 116 }, { 70, 690, 318, 690, 73, 120 },
				{ 70, 685, 318, 685, 318, 115, 70, 116 } };
		for (int players = 2; players <= 4; players++) {
			newGame(players);
			for (int i = 0; i < colours[players].length; i++) {
				on(() -> PlayScreen.changeTurnsPawns("test"));
				assertEquals(colours[players][i], PlayScreen.currentColor);
				assertEquals(corners[players][2 * i], PlayScreen.diceImageAnim.getX(), 0.01f);
				assertEquals(corners[players][2 * i + 1], PlayScreen.diceImageAnim.getY(), 0.01f);
			}
		}

		// Against the computer red's turn shows the computer, which rolls; a miss hands back.
		newGame(1);
		// One face is queued for the computer's own roll. Red has no pawn out, so the 4 is drawn
		// from nextInt(3). Red has nothing to move, so the turn goes back to colour 1.
		dice.faces.add(4);
		on(() -> PlayScreen.changeTurnsPawns("test"));
		assertEquals(3, PlayScreen.currentColor);
		assertEquals("image/system.png", file(PlayScreen.image_Main));
		assertEquals(Touchable.disabled, PlayScreen.diceImageAnim.getTouchable());
		idle();
		assertEquals(Arrays.asList(3), dice.bounds);
		assertEquals(1, PlayScreen.currentColor);
		assertEquals("image/man.png", file(PlayScreen.image_Main));

		newGame(2);
		Pawns_Goti yellow = PlayScreen.yellowPawnsGoti;
		place(yellow, 10, 20);
		roll(6);
		tap(yellow.child1);
		idle();
		// A six moves the pawn from 10 to 16 and keeps the turn with yellow.
		assertEquals(16, yellow.child1.path);
		assertEquals(1, PlayScreen.currentColor);
		assertEquals(Touchable.enabled, PlayScreen.diceImageAnim.getTouchable());
	}

	@Test
	public void safeSquaresProtectAndCapturesSendPawnsHome() {
		newGame(2);
		// Yellow lands on 22, which is the square of red's pawn at 48, just as red's 3 is yellow's
		// 29 below. The square is safe, so red stays.
		place(PlayScreen.yellowPawnsGoti, 19);
		place(PlayScreen.redPawnsGoti, 48);
		roll(3);
		assertEquals(22, PlayScreen.yellowPawnsGoti.child1.path);
		assertEquals(48, PlayScreen.redPawnsGoti.child1.path);
		assertEquals(3, PlayScreen.currentColor);

		newGame(2);
		Pawns_Goti red = PlayScreen.redPawnsGoti;
		place(PlayScreen.yellowPawnsGoti, 27);
		place(red, 3);
		roll(2);
		assertEquals(29, PlayScreen.yellowPawnsGoti.child1.path);
		// The captured pawn goes back to path -1 and its home spot. With no red pawn left out, red
		// is no longer marked active.
		assertEquals(-1, red.child1.path);
		assertEquals(332, red.child1.getX(), 0.01f);
		assertEquals(537, red.child1.getY(), 0.01f);
		assertFalse(red.isParentActive);
		// The capture keeps the turn with yellow.
		assertEquals(1, PlayScreen.currentColor);
		assertEquals(Touchable.enabled, PlayScreen.diceImageAnim.getTouchable());
	}

	boolean winPanelHolds(String file) {
		for (Actor actor : PlayScreen.groupWin.getChildren())
			if (actor instanceof Image && file(((Image) actor)).equals(file))
				return true;
		return false;
	}

	@Test
	public void theFourthPawnHomeWinsAndThePanelOffersHomeAndPlayAgain() {
		newGame(2);
		place(PlayScreen.yellowPawnsGoti, 55);
		roll(2);
		// Reaching 57 brings the pawn home and counts one win. The panel appears only after the
		// fourth win.
		assertEquals(57, PlayScreen.yellowPawnsGoti.child1.path);
		assertEquals(1, PlayScreen.yellowPawnsGoti.winCounter);
		assertFalse(on(() -> winPanelHolds("image/home.png")));

		// The same finish is played once for each panel button. winCounter is set to 3 so that
		// this pawn is the fourth one home.
		for (final String button : new String[] { "image/playagain.png", "image/home.png" }) {
			place(PlayScreen.yellowPawnsGoti, 55);
			on(() -> PlayScreen.yellowPawnsGoti.winCounter = 3);
			roll(2);
			until("the win panel shows", () -> winPanelHolds(button));
			assertEquals(4, PlayScreen.yellowPawnsGoti.winCounter);
			assertTrue(on(() -> winPanelHolds("pawns/yellow.png")));
			// The board accepts no taps while the win panel is showing.
			assertEquals(Touchable.disabled, PlayScreen.group.getTouchable());
			Object played = on(() -> game.getScreen());
			tap(button.equals("image/home.png") ? PlayScreen.image_Home : PlayScreen.image_Play_again);
			Object next = on(() -> game.getScreen());
			// Play again also builds a new screen, so the screen must change in both cases.
			assertTrue(next != played);
			assertEquals(button.equals("image/home.png"), next instanceof MainMenuScreen);
		}
		// gameMode is static and is still 2 after going home.
		assertEquals(2, PlayScreen.gameMode);
	}

	@Test
	public void theComputerCapturesFirstThenBringsAPawnOutOnASix() {
		newGame(1);
		Pawns_Goti red = PlayScreen.redPawnsGoti;
		place(red, 8, 30);
		// Yellow's 38 is red's 12.
		place(PlayScreen.yellowPawnsGoti, 38);
		// These are the faces for the computer's two rolls. The 4 moves red from 8 to 12, which is
		// yellow's 38.
		dice.faces.addAll(Arrays.asList(4, 1));
		on(() -> PlayScreen.changeTurnsPawns("test"));
		idle();
		assertEquals(-1, PlayScreen.yellowPawnsGoti.child1.path);
		assertEquals(12, red.child1.path);
		// The capture gave another roll, and with no capture the furthest pawn moved.
		assertEquals(31, red.child2.path);
		assertEquals(1, PlayScreen.currentColor);

		newGame(1);
		red = PlayScreen.redPawnsGoti;
		place(red, 10);
		// The six brings a second red pawn out onto 1 instead of moving the pawn at 10. The extra
		// roll of 1 then moves the pawn at 10 to 11.
		dice.faces.addAll(Arrays.asList(6, 1));
		on(() -> PlayScreen.changeTurnsPawns("test"));
		idle();
		assertEquals(1, red.child2.path);
		assertEquals(11, red.child1.path);
		assertEquals(1, PlayScreen.currentColor);
	}

	@Test
	public void aSmallerGameAfterAFourPlayerGameHoldsNoOldPawns() {
		newGame(4);
		// Green is left with a pawn out. If any green pawn were still active in the new game, the
		// turn after yellow would go to green instead of red.
		place(PlayScreen.greenPawnsGoti, 20);
		key(Input.Keys.BACK);
		// This tap on the game's exit panel returns to the menu, as the in-game back test in
		// ScreensTest shows.
		touch(308, 340);
		waitForMenu();
		touch(355, 445);
		// The menu's local button opens the player panel, and this tap starts a two-player game.
		touch(145, 392);
		until("a 2 player game starts", () -> game.getScreen() instanceof PlayScreen && PlayScreen.gameMode == 2);
		// A game started from the menu gets its own Random, so the Dice is installed again.
		on(() -> PlayScreen._rand = dice);
		place(PlayScreen.yellowPawnsGoti, 30);
		roll(3);
		assertEquals(33, PlayScreen.yellowPawnsGoti.child1.path);
		assertEquals(3, PlayScreen.currentColor);
	}
}
