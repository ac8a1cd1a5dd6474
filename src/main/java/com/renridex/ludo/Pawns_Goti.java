/*
 * Holds one player's four pawns. The constructor builds four MyImage children with ids 1 to 4 and
 * path -1, gives each a PawnsListener, and places them in this player's home corner. After a roll,
 * addActionInPawns spins and enables the pawns allowed to move and reports whether any board pawn
 * can move; removeAction stops every spin. Static helpers count or pick the pawns that
 * PlayScreen.diceValue can move, hightPath picks the furthest one, and tripleSix keeps the last
 * two rolls.
 */
package com.renridex.ludo;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class Pawns_Goti {
	/**
	 * isBoolReturn and isRutern hold the last results of sixHints and hintsOfPawns.
	 */
	boolean isParentActive, isBoolReturn, isRutern;
	int winCounter;
	/**
	 * A value from 1 to 4 that selects the home-corner coordinates here and the path list in
	 * MyImage.
	 */
	public final int mainId;
	/**
	 * getDrawDefult returns this shared vector, so the next call overwrites it; copy it to keep a
	 * value.
	 */
	Vector2 vector = new Vector2();
	/**
	 * Read by PawnsListener after a pawn leaves home to decide whether to call
	 * PlayScreen.diceRotated.
	 */
	boolean isSystemChaal;

	MyImage child1, child2, child3, child4;
	/**
	 * The last two recorded dice values, oldest first.
	 */
	int[] tripleSix = { 0, 0 };

	public Pawns_Goti(String pawnColour, Group group, int id) {

		mainId = id;

		// Each child is created at (0,-100) with path -1 and touch disabled; drawDefult at the end
		// then moves all four into their home slots.
		child1 = MyActor.getMyImage(this, "pawns/" + pawnColour + ".png", 0,
				-100, 38f, 58f, 1f, 1f, 1, -1, true,
				Touchable.disabled, group);

		child2 = MyActor.getMyImage(this, "pawns/" + pawnColour + ".png", 0,
				-100, 38f, 58f, 1f, 1f, 2, -1, true,
				Touchable.disabled, group);

		child3 = MyActor.getMyImage(this, "pawns/" + pawnColour + ".png", 0,
				-100, 38f, 58f, 1f, 1f, 3, -1, true,
				Touchable.disabled, group);

		child4 = MyActor.getMyImage(this, "pawns/" + pawnColour + ".png", 0,
				-100, 38f, 58f, 1f, 1f, 4, -1, true,
				Touchable.disabled, group);

		child1.addListener(new PawnsListener(child1));
		child2.addListener(new PawnsListener(child2));
		child3.addListener(new PawnsListener(child3));
		child4.addListener(new PawnsListener(child4));

		drawDefult();
	}

	/**
	 * Slides the window by one: {6,3} followed by a roll of 6 becomes {3,6}.
	 */
	public void inside3Six(int diceValue) {
		tripleSix[0] = tripleSix[1];
		tripleSix[1] = diceValue;
	}

	/**
	 * Reads only the two recorded values: {6,6} gives true, while {3,6} gives false.
	 */
	public boolean checkFor3Six(int diceValue) {
		if (tripleSix[0] == tripleSix[1] && tripleSix[0] == 6) {
			return true;
		}
		return false;
	}

	/**
	 * True only for a pawn past the start (path above 0) whose move stays within step 57. For
	 * example, path 53 with dc=4 reaches 57 and is true, while dc=5 reaches 58 and is false.
	 */
	public boolean isChildRunning(MyImage imgRunning, int dc) {
		if (imgRunning.path > 0 && imgRunning.path + dc <= 57) {
			return true;
		} else
			return false;
	}

	/**
	 * Returns the running child with the largest path. Children that are not running are ignored
	 * through the !cN terms, ties go to the lower-numbered child because the checks use >= and
	 * child1 is tested first, and null means none can run.
	 */
	public MyImage hightPath(Pawns_Goti obj, int dc) {
		boolean c1 = isChildRunning(obj.child1, dc);
		boolean c2 = isChildRunning(obj.child2, dc);
		boolean c3 = isChildRunning(obj.child3, dc);
		boolean c4 = isChildRunning(obj.child4, dc);
		if (c1 && (!c2 || obj.child1.path >= obj.child2.path)
				&& (!c3 || obj.child1.path >= obj.child3.path)
				&& (!c4 || obj.child1.path >= obj.child4.path))
			return obj.child1;

		if (c2 && (!c1 || obj.child2.path >= obj.child1.path)
				&& (!c3 || obj.child2.path >= obj.child3.path)
				&& (!c4 || obj.child2.path >= obj.child4.path))
			return obj.child2;
		if (c3 && (!c1 || obj.child3.path >= obj.child1.path)
				&& (!c2 || obj.child3.path >= obj.child2.path)
				&& (!c4 || obj.child3.path >= obj.child4.path))
			return obj.child3;

		if (c4 && (!c1 || obj.child4.path >= obj.child1.path)
				&& (!c2 || obj.child4.path >= obj.child2.path)
				&& (!c3 || obj.child4.path >= obj.child3.path))
			return obj.child4;

		return null;

	}

	/**
	 * Puts each pawn still at home (path -1) into a 2x2 slot grid, columns 62 apart and rows 63
	 * apart; pawns on the board are not moved.
	 */
	public void drawDefult() {
		if (mainId == 1) {
			if (child1.path == -1) {
				child1.setPosition(48, 251);
			}
			if (child2.path == -1) {
				child2.setPosition(48, 314);
			}
			if (child3.path == -1) {
				child3.setPosition(110, 314);
			}
			if (child4.path == -1) {
				child4.setPosition(110, 251);
			}
		} else if (mainId == 2) {
			if (child1.path == -1) {
				child1.setPosition(48, 537);
			}
			if (child2.path == -1) {
				child2.setPosition(48, 600);
			}
			if (child3.path == -1) {
				child3.setPosition(110, 600);
			}
			if (child4.path == -1) {
				child4.setPosition(110, 537);
			}
		} else if (mainId == 3) {
			if (child1.path == -1) {
				child1.setPosition(332, 537);
			}

			if (child2.path == -1) {
				child2.setPosition(332, 600);
			}

			if (child3.path == -1) {
				child3.setPosition(394, 600);
			}

			if (child4.path == -1) {
				child4.setPosition(394, 537);
			}
		} else if (mainId == 4) {
			if (child1.path == -1) {
				child1.setPosition(332, 251);
			}
			if (child2.path == -1) {
				child2.setPosition(332, 314);
			}
			if (child3.path == -1) {
				child3.setPosition(394, 314);
			}
			if (child4.path == -1) {
				child4.setPosition(394, 251);
			}
		}
	}

	/**
	 * Same slot table as drawDefult, chosen by the id of PlayScreen.PawnsReversImage; returns null
	 * when mainId or that id is outside 1 to 4.
	 */
	public Vector2 getDrawDefult() {
		if (mainId == 1) {

			if (PlayScreen.PawnsReversImage.id == 1) {
				return vector.set(48, 251);
			}
			if (PlayScreen.PawnsReversImage.id == 2) {
				return vector.set(48, 314);
			}
			if (PlayScreen.PawnsReversImage.id == 3) {
				return vector.set(110, 314);
			}
			if (PlayScreen.PawnsReversImage.id == 4) {
				return vector.set(110, 251);
			}
		} else if (mainId == 2) {
			if (PlayScreen.PawnsReversImage.id == 1) {
				return vector.set(48, 537);
			}
			if (PlayScreen.PawnsReversImage.id == 2) {
				return vector.set(48, 600);
			}
			if (PlayScreen.PawnsReversImage.id == 3) {
				return vector.set(110, 600);
			}
			if (PlayScreen.PawnsReversImage.id == 4) {
				return vector.set(110, 537);
			}
		} else if (mainId == 3) {
			if (PlayScreen.PawnsReversImage.id == 1) {
				return vector.set(332, 537);
			}

			if (PlayScreen.PawnsReversImage.id == 2) {
				return vector.set(332, 600);
			}

			if (PlayScreen.PawnsReversImage.id == 3) {
				return vector.set(394, 600);
			}

			if (PlayScreen.PawnsReversImage.id == 4) {
				return vector.set(394, 537);
			}
		} else if (mainId == 4) {
			if (PlayScreen.PawnsReversImage.id == 1) {
				return vector.set(332, 251);
			}
			if (PlayScreen.PawnsReversImage.id == 2) {
				return vector.set(332, 314);
			}
			if (PlayScreen.PawnsReversImage.id == 3) {
				return vector.set(394, 314);
			}
			if (PlayScreen.PawnsReversImage.id == 4) {
				return vector.set(394, 251);
			}
		}
		return null;
	}

	/**
	 * Counts the children that PlayScreen.diceValue can move, using the same test as
	 * isChildRunning; pawns at home or at path 0 are not counted.
	 */
	public static int checkChildActive(Pawns_Goti pawnsGoti) {
		int counter = 0;

		if (pawnsGoti.child1.path > 0
				&& pawnsGoti.child1.path + PlayScreen.diceValue <= 57)
			counter++;

		if (pawnsGoti.child2.path > 0
				&& pawnsGoti.child2.path + PlayScreen.diceValue <= 57)
			counter++;

		if (pawnsGoti.child3.path > 0
				&& pawnsGoti.child3.path + PlayScreen.diceValue <= 57)
			counter++;

		if (pawnsGoti.child4.path > 0
				&& pawnsGoti.child4.path + PlayScreen.diceValue <= 57)
			counter++;
		return counter;
	}

	/**
	 * Returns the first such movable child in the order 1 to 4, or null if there is none.
	 */
	public static MyImage retunSingleChild(Pawns_Goti pawnsGoti) {

		if (pawnsGoti.child1.path > 0
				&& pawnsGoti.child1.path + PlayScreen.diceValue <= 57)
			return pawnsGoti.child1;

		if (pawnsGoti.child2.path > 0
				&& pawnsGoti.child2.path + PlayScreen.diceValue <= 57)
			return pawnsGoti.child2;

		if (pawnsGoti.child3.path > 0
				&& pawnsGoti.child3.path + PlayScreen.diceValue <= 57)
			return pawnsGoti.child3;

		if (pawnsGoti.child4.path > 0
				&& pawnsGoti.child4.path + PlayScreen.diceValue <= 57)
			return pawnsGoti.child4;

		return null;
	}

	/**
	 * On a six, every home pawn spins and becomes touchable, and then sixHints handles the board
	 * pawns. The returned flag comes from sixHints, so it reflects only pawns with path 0 or more.
	 */
	public boolean addActionInPawns(int diceValue) {
		if (diceValue == 6) {
			if (child1.path == -1) {
				child1.addMyAction();
				child1.setTouchable(Touchable.enabled);
			}

			if (child2.path == -1) {
				child2.addMyAction();
				child2.setTouchable(Touchable.enabled);
			}

			if (child3.path == -1) {
				child3.addMyAction();
				child3.setTouchable(Touchable.enabled);
			}

			if (child4.path == -1) {
				child4.addMyAction();
				child4.setTouchable(Touchable.enabled);
			}
			return sixHints(diceValue);

		} else {
			return hintsOfPawns(diceValue);
		}

	}

	/**
	 * Enables every pawn with path 0 or more that stays within step 57. Unlike isChildRunning,
	 * this includes path 0; for example, path 52 with a six reaches 58 and is left disabled.
	 */
	public boolean sixHints(int diceValue) {
		isBoolReturn = false;
		if (child1.path >= 0 && child1.path + diceValue <= 57) {
			child1.addMyAction();
			child1.setTouchable(Touchable.enabled);
			isBoolReturn = true;
		}
		if (child2.path >= 0 && child2.path + diceValue <= 57) {
			child2.addMyAction();
			child2.setTouchable(Touchable.enabled);
			isBoolReturn = true;
		}

		if (child3.path >= 0 && child3.path + diceValue <= 57) {
			child3.addMyAction();
			child3.setTouchable(Touchable.enabled);
			isBoolReturn = true;
		}
		if (child4.path >= 0 && child4.path + diceValue <= 57) {
			child4.addMyAction();
			child4.setTouchable(Touchable.enabled);
			isBoolReturn = true;
		}
		return isBoolReturn;
	}

	/**
	 * Same test as sixHints, used for rolls other than six, so home pawns stay disabled.
	 */
	public boolean hintsOfPawns(int diceValue) {
		isRutern = false;
		if (child1.path >= 0 && child1.path + diceValue <= 57) {
			child1.addMyAction();
			child1.setTouchable(Touchable.enabled);
			isRutern = true;
		}
		if (child2.path >= 0 && child2.path + diceValue <= 57) {
			child2.addMyAction();
			child2.setTouchable(Touchable.enabled);
			isRutern = true;
		}

		if (child3.path >= 0 && child3.path + diceValue <= 57) {
			child3.addMyAction();
			child3.setTouchable(Touchable.enabled);
			isRutern = true;
		}

		if (child4.path >= 0 && child4.path + diceValue <= 57) {
			child4.addMyAction();
			child4.setTouchable(Touchable.enabled);
			isRutern = true;
		}
		return isRutern;
	}

	/**
	 * Stops and hides all four rings; touchability is left as it is, and
	 * PlayScreen.allTouchDisbale handles that.
	 */
	public void removeAction() {
		child1.deleteAllAction();
		child2.deleteAllAction();
		child3.deleteAllAction();
		child4.deleteAllAction();
	}
}
