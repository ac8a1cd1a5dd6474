/*
 * Static factory helpers that load a texture from an internal path, wrap it in a plain Image or a
 * MyImage, and then attach it to a Stage or Group. Each helper sets position, visibility,
 * touchability, a centred origin and a scale before returning the actor. Every call creates a new
 * Texture, so two images from the same file hold separate textures. The overload that takes a
 * Pawns_Goti builds the pawn actors used on the board.
 */
package com.renridex.ludo;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class MyActor {

	/**
	 * Creates a fresh Texture on each call and gives it linear filtering for both shrinking and
	 * enlarging, so scaled images are smoothed rather than pixelated; the returned texture belongs
	 * to the caller.
	 */
	public static Texture getTexture(String image) {
		Texture myTexture = new Texture(image);
		myTexture.setFilter(Texture.TextureFilter.Linear,
				Texture.TextureFilter.Linear);
		return myTexture;
	}

	/**
	 * Builds a MyImage that has only an id and no owning pawn set, scales it uniformly, and adds
	 * it straight to the stage.
	 */
	public static Image getImage(String image, float x, float y, float w,
			float h, float scale, int id, boolean isVisible, Touchable touch,
			Stage stage) {

		MyImage img = new MyImage(MyActor.getTexture(image), id);
		img.setPosition(x, y);

		img.setScale(scale);
		// The size is not changed here, so the origin is the centre of the texture's own size, and
		// setScale then grows or shrinks the image around its middle.
		img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);
		img.setVisible(isVisible);
		img.setTouchable(touch);
		img.setAlign(Align.top);

		stage.addActor(img);

		return img;
	}

	/**
	 * Builds a plain Image resized to w by h. Because setSize runs before setOrigin, the origin is
	 * the centre of the resized box: for example, w=32 and h=32 give an origin of (16,16).
	 */
	public static Image getImage(String image, float x, float y, float w,
			float h, float scaleX, float scaleY, Boolean isVisible,
			Touchable touch, Group group) {

		Image img = new Image(MyActor.getTexture(image));
		img.setPosition(x, y);
		img.setVisible(isVisible);
		img.setSize(w, h);
		img.setTouchable(touch);
		img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);
		img.setScale(scaleX, scaleY);
		img.setAlign(Align.top);

		group.addActor(img);

		return img;
	}

	/**
	 * Builds a stage-level MyImage at the texture's natural size with separate x and y scale
	 * factors.
	 */
	public static Image getMyImage(String image, float x, float y, float w,
			float h, float scaleX, float scaleY, int id, Boolean isVisible,
			Touchable touch, Stage stage) {

		MyImage img = new MyImage(MyActor.getTexture(image), id);
		img.setPosition(x, y);
		img.setVisible(isVisible);
		img.setTouchable(touch);
		img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);
		img.setScale(scaleX, scaleY);

		stage.addActor(img);

		return img;
	}

	/**
	 * Group variant of the MyImage factory; the image keeps its texture's own size.
	 */
	public static MyImage getMyImage(String image, float x, float y, float w,
			float h, float scaleX, float scaleY, int id, int path,
			boolean isVisible, Touchable touch, Group group) {

		MyImage img = new MyImage(MyActor.getTexture(image), id);
		img.setPosition(x, y);

		img.setVisible(isVisible);
		img.setTouchable(touch);
		img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);
		img.setScale(scaleX, scaleY);

		group.addActor(img);

		return img;
	}

	/**
	 * Passes the owning pawn set, the path value and the group into MyImage, whose constructor
	 * adds its ring image to the group before this pawn is added.
	 */
	public static MyImage getMyImage(Pawns_Goti parent, String image, float x,
			float y, float w, float h, float scaleX, float scaleY, int id,
			int path, boolean isVisible, Touchable touch, Group group) {

		MyImage img = new MyImage(MyActor.getTexture(image), id, path, parent,
				group);
		img.setPosition(x, y);

		img.setVisible(isVisible);
		img.setTouchable(touch);
		img.setSize(w, h);
		img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);
		img.setScale(scaleX, scaleY);

		// A Group draws its children in the order they were added, so adding the pawn after its
		// ring makes the pawn draw on top.
		group.addActor(img);

		return img;
	}
}
