/*
 * Splash screen on a 480x800 virtual stage with a background, a centred logo and a label that
 * stays empty. Each frame draws and then updates the stage. After one second from show, it queues
 * a switch to the main menu. hide releases the stage and font, because Game.setScreen calls hide
 * on the outgoing screen, not dispose.
 */
package com.renridex.ludo;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class LoadingScreen implements Screen{
	
	Stage stage;
	BitmapFont font;
	Label label;
	Image bg,logo;
	long time;
	
	@Override
	public void show() {
		System.out.println(" is loading screen");
		// StretchViewport scales the 480x800 area to the full screen, so the aspect ratio is not
		// preserved.
		stage=new Stage(new StretchViewport(480, 800));
		
		bg=new Image(MyActor.getTexture("image/lodeBg.jpg"));
		bg.setSize(480, 800);
		bg.setPosition(0, 0);
		stage.addActor(bg);
				
		logo=new Image(MyActor.getTexture("image/lode.png"));
		logo.setSize(256, 256);
		// Centres the logo horizontally: 480/2 - 256/2 = 112.
		logo.setPosition(bg.getWidth()/2-logo.getWidth()/2, 400);
		stage.addActor(logo);
		
		font=new BitmapFont(Gdx.files.internal("font/font1.fnt"));
		label=new Label("", new Label.LabelStyle(font, Color.WHITE));
		label.setAlignment(Align.top);
		label.setSize(200, 250);
		label.setPosition(130, 100);
		stage.addActor(label);
		
		time=System.currentTimeMillis();
		
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.draw();
		stage.act();
		
		// time was set in show, so this branch covers the first 1000 ms.
		if(System.currentTimeMillis() < time+1000){
			label.setText("");
		}else {
			// A new run action is queued on every frame past one second. The first one runs during
			// the next frame's stage.act, which comes after that frame's draw.
			stage.addAction(Actions.sequence(Actions.run(new Runnable() {
				
				@Override
				public void run() {
					Game game=(Game)Gdx.app.getApplicationListener();
					game.setScreen(new MainMenuScreen());
				}
			})));
		}
	}

	@Override
	public void resize(int width, int height) {
		 stage.getViewport().update(width, height);
		 // Puts the camera back at the centre of the 480x800 area after the viewport update.
		 stage.getCamera().position.x=240;
		 stage.getCamera().position.y=400;
		 stage.getCamera().update();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void hide() {
		stage.dispose();
		font.dispose();
	}

	@Override
	public void dispose() {
		
	}
	
}
