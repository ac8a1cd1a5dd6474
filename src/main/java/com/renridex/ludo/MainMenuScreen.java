/*
 * Main menu on a 480x800 stage built from three layers. group holds the main buttons, groupPannel
 * the player-count panel and exitPannel the exit confirmation. They are added in that order, so
 * the panels draw over the buttons. Opening a panel disables touches on group, and closing it
 * turns them back on. Back or Escape closes the player panel if it is open; otherwise it opens the
 * exit panel and asks for an interstitial. Play buttons switch to a new PlayScreen whose second
 * argument is 1 for the computer button and 2 to 4 for the panel buttons.
 */
package com.renridex.ludo;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class MainMenuScreen implements Screen{
	
	Stage stage;
	Group group,groupPannel,exitPannel;
	Image imgSystemPlay,imgLocalPlay,imgOnline,privacyBtn;
	
	@Override
	public void show() {
		
		stage=new Stage(new StretchViewport(480, 800));
		group=new Group();
		groupPannel=new Group();
		groupPannel.setPosition(0, 0);
		exitPannel=new Group();
		exitPannel.setPosition(0, 0);
		
		// The background goes straight onto the stage before the three groups, so it sits beneath
		// them.
		MyActor.getImage("image/mainbg.jpg", 0, 0, 480, 800, 1, 0, true, Touchable.disabled, stage);
		
		imgSystemPlay=MyActor.getImage("image/computer.png", 30, 350, 190, 190, 1, 1, true, Touchable.enabled, group);
		imgLocalPlay=MyActor.getImage("image/localmultiplayer.png", 260, 350, 190, 190, 1, 1, true, Touchable.enabled, group);
		// Disabled touch means the empty listener attached below never receives events.
		imgOnline=MyActor.getImage("image/onlineMultiplayer.png", 145, 150, 190, 190, 1, 1, true, Touchable.disabled, group);
		privacyBtn=MyActor.getImage("image/privicypolicy.png",165, 120, 150, 43, 1, 1, true, Touchable.enabled, group);

		// Key events reach this listener because the stage is the input processor and dispatches
		// unfocused keys to its root.
		stage.addListener(new ClickListener(){

			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if(keycode==Input.Keys.BACK || keycode==Input.Keys.ESCAPE){

					// Only the player panel is checked. If the exit panel is open,
					// show_Exit_Pannel does not rebuild it, but another interstitial is still
					// requested.
					if(groupPannel.getChildren().size > 0){
						groupPannel.clear();
						group.setTouchable(Touchable.enabled);
					} else {
						show_Exit_Pannel();
						group.setTouchable(Touchable.disabled);
						if(MyGdxGame.ads!=null)
							MyGdxGame.ads.showInterstitalPageAd();
					}
				}
				return false;
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning false means ClickListener does not track the touch, so this listener
				// only handles keys.
				return false;
			}
			
		});

		imgSystemPlay.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Game game=(Game)Gdx.app.getApplicationListener();
				game.setScreen(new PlayScreen(0, 1));
				return false;
			}
		});
		imgLocalPlay.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The dimming image in the panel does not take touches, so group is disabled
				// first; otherwise taps would pass through to the buttons underneath.
				group.setTouchable(Touchable.disabled);
				show_Select_Pannel();
				return false;
			}
		});
		imgOnline.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				return false;
			}
		});
		privacyBtn.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if(MyGdxGame.ads!=null)
					MyGdxGame.ads.privacy_Policy();
				return false;
			}
		});
		
		stage.addActor(group);
		stage.addActor(groupPannel);
		stage.addActor(exitPannel);
		
		// Catching the back key delivers it to keyDown instead of letting Android leave the
		// activity.
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
	}

	public void show_Select_Pannel(){
		// The panel is built only while empty. Closing clears its children, so the next open
		// builds it again with fresh listeners.
		if(groupPannel.getChildren().size==0){
			
			MyActor.getImage("image/blackrect.png", 0, 0, 480, 800, 1, 1, true, Touchable.disabled, groupPannel);
			MyActor.getImage("image/selectpannel.png", 15, 180,450, 430, 1, 1, true, Touchable.disabled, groupPannel);
			
			Image imgclosebtn=MyActor.getImage("image/closebtn.png", 395, 500, 50, 55, 1, 1, true, Touchable.enabled, groupPannel);
			Image img2=MyActor.getImage("btn/2p.png", 105, 350, 80, 85, 1, 1, true, Touchable.enabled, groupPannel);
			Image img3=MyActor.getImage("btn/3p.png", 205, 350, 80, 85, 1, 1, true, Touchable.enabled, groupPannel);
			Image img4=MyActor.getImage("btn/4p.png", 305, 350, 80, 85, 1, 1, true, Touchable.enabled, groupPannel);

			groupPannel.addAction(Actions.delay(0.5f, Actions.sequence(Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
				
				@Override
				public void run() {
				}
			}))));	
			
			img2.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					Game game=(Game)Gdx.app.getApplicationListener();
					// The three player-count buttons differ only in this argument: 2, 3 or 4.
					game.setScreen(new PlayScreen(0, 2));
					return false;
				}
			});
			img3.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					Game game=(Game)Gdx.app.getApplicationListener();
					game.setScreen(new PlayScreen(0, 3));
					return false;
				}
			});
			img4.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					Game game=(Game)Gdx.app.getApplicationListener();
					game.setScreen(new PlayScreen(0, 4));
					return false;
				}
			});

			imgclosebtn.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					groupPannel.clear();
					group.setTouchable(Touchable.enabled);
					return false;
				}
			});
		}	
	}

	public void show_Exit_Pannel(){
		// Same build-once rule as the player panel; clearing it through the No button allows a
		// rebuild.
		if(exitPannel.getChildren().size==0){
			MyActor.getImage("image/blackrect.png", 0, 0, 480, 800, 1, 1, true, Touchable.disabled, exitPannel);
			MyActor.getImage("image/mainexit.png", 65, 300, 350, 210, 1, 1, true, Touchable.disabled, exitPannel);
			Image _nobtn = MyActor.getImage("image/no.png", 78, 315, 100, 50, 1, 1, true, Touchable.enabled, exitPannel);
			Image _ratebtn = MyActor.getImage("image/rateme.png", 188, 315, 100, 50, 1, 1, true, Touchable.enabled, exitPannel);
			Image _yesbtn = MyActor.getImage("image/yes.png", 298, 315, 100, 50, 1, 1, true, Touchable.enabled, exitPannel);

			exitPannel.addAction(Actions.delay(0.5f, Actions.sequence(Actions.scaleTo(1, 1, 0.1f))));

			_nobtn.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// The guard makes a repeated tap after the panel is cleared do nothing.
					if(exitPannel.getChildren().size > 0){
						exitPannel.clear();
						group.setTouchable(Touchable.enabled);
					}
					return false;
				}
			});
			_ratebtn.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					if(MyGdxGame.ads!=null)
						MyGdxGame.ads.rateGame();
					return false;
				}
			});
			_yesbtn.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					group.setTouchable(Touchable.enabled);
					// On Android, Gdx.app.exit finishes the activity.
					Gdx.app.exit();
					return false;
				}
			});
		}
	}

	@Override
	public void render(float delta) {
		// The white clear is hidden behind the full-size background image.
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		stage.draw();
		// Actions are updated after drawing, so their changes appear on the following frame.
		stage.act();

	}

	@Override
	public void resize(int width, int height) {
		 // Same resize handling as LoadingScreen: the camera is kept on the centre of the 480x800
		 // area, (240, 400).
		 stage.getViewport().update(width, height);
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
		
	}

	@Override
	public void dispose() {
		
	}
}
