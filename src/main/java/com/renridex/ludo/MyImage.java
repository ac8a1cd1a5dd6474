/*
 * Image that carries a pawn's id, its step index along the board, and its owning Pawns_Goti. The
 * four-argument constructor also creates a hidden ring image and picks the board coordinate list
 * from PlayScreen by the parent's mainId. Every frame, act moves the ring to sit under the pawn,
 * and addMyAction and deleteAllAction start and stop the ring's spin.
 */
package com.renridex.ludo;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public class MyImage extends Image {

	public int id;
	/**
	 * Board coordinates for this pawn's colour; it stays null with the two-argument constructor or
	 * when mainId is outside 1 to 4.
	 */
	ArrayList<Vector2> alPath;
	public int path;
	public Pawns_Goti parent;
	public Image forverAction;

	public MyImage(Texture texture, int id, int path, Pawns_Goti parent,
			Group group) {
		super(texture);
		this.parent = parent;
		this.id = id;
		this.path = path;
		// The ring starts hidden and off screen at y=-100, in the same group as the pawn.
		forverAction = MyActor.getImage("pawns/28.png", 0, -100, 32f, 32f, 1f,
				1f, false, Touchable.disabled, group);

		if (parent.mainId == 1) {
			alPath = PlayScreen.PositionFirstPatha1;
		} else if (parent.mainId == 3) {
			alPath = PlayScreen.PositionThirdPatha3;
		} else if (parent.mainId == 2) {
			alPath = PlayScreen.PositionSecondPatha2;
		} else if (parent.mainId == 4) {
			alPath = PlayScreen.PositionFourPatha4;
		}
	}

	/**
	 * forverAction stays null here, so act skips the ring-following step.
	 */
	public MyImage(Texture texture, int id) {
		super(texture);
		parent = null;
		this.id = id;
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		if (forverAction != null) {
			// This runs after super.act has applied the pawn's actions, so the ring also follows
			// the pawn during moveTo animations, offset by (3,-2).
			forverAction.setPosition(getX() + 3, getY() - 2);
		}
	}

	public void addMyAction() {
		// Spins the ring 360 degrees every 1.5 seconds until deleteAllAction clears it.
		forverAction.addAction(Actions.forever(Actions.rotateBy(360, 1.5f)));
		forverAction.setVisible(true);
	}

	public void deleteAllAction() {
		// Resetting the rotation to 0 makes the next spin start upright.
		forverAction.clearActions();
		forverAction.setRotation(0);
		forverAction.setVisible(false);
	}
}
