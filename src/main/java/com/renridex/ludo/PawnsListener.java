/*
 * Touch listener attached to each pawn. A pawn at home with path -1 leaves only on a six: it moves
 * to the first point on its path and turns the dice back on after a delay. A pawn on the board
 * with path 0 or more is handed to PlayScreen.pawansMoveClockWise. Both branches stop the ring
 * hints and disable touch on every pawn through PlayScreen.allTouchDisbale.
 */
package com.renridex.ludo;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class PawnsListener extends InputListener {
	MyImage img;

	public PawnsListener(MyImage img) {
		this.img = img;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer,
			int button) {
		touch_Down_Working(img);
		// Returning false tells scene2d this listener does not handle the touch, so it gets no
		// touchUp or drag events for it.
		return false;
	}

	public static void touchActive(final MyImage img) {
		// Removing the pawn and adding it back puts it last in the group, so it draws above the
		// other pieces while it moves.
		img.remove();
		PlayScreen.group.addActor(img);

		PlayScreen.pawansMoveClockWise(img);
		img.parent.removeAction();

		PlayScreen.allTouchDisbale();
	}

	public static void touch_Down_Working(final MyImage img) {
		// The target is the first path point shifted by 10.5-15.5=-5 in x and -15.5+14.5=-1 in y;
		// for example, the point (100,200) gives (95,199), reached in 0.5 seconds.
		if (img.path == -1 && PlayScreen.diceValue == 6) {
			img.remove();
			PlayScreen.group.addActor(img);
			img.parent.removeAction();
			img.path = 1;
			img.addAction(Actions.moveTo(10.5f + (img.alPath.get(0).x - 15.5f),
					img.alPath.get(0).y - 15.5f + 14.5f, .5f));
			PlayScreen.allTouchDisbale();
			// The 0.8 second delay outlasts the 0.5 second move, so the hint arrow and the dice
			// are turned back on only after the pawn lands; when parent.isSystemChaal is set,
			// diceRotated is then called.
			PlayScreen.dummy.addAction(Actions.sequence(Actions.delay(.8f),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							if (PlayScreen.arrowHints != null) {
								PlayScreen.arrowHints.setVisible(true);
							}
							PlayScreen.diceImageAnim
									.setTouchable(Touchable.enabled);
							if (img.parent.isSystemChaal) {
								PlayScreen.diceRotated();
							}
						}
					})));

		} else if (img.path >= 0) {
			img.remove();
			PlayScreen.group.addActor(img);
			touchActive(img);
		}
	}
}
