/*
 * Runs one Ludo match as a libGDX screen. show() builds a 480x800 stage with the board, the dice,
 * the player labels and one Pawns_Goti for each colour the gameMode uses. The game itself is
 * driven by static methods that share static state. A dice tap calls diceRotated, which draws a
 * value and then passes the turn with changeTurnsPawns, leaves the choice of pawn to the player,
 * or moves a pawn itself through pawansMoveClockWise. That method walks a pawn along its colour's
 * getPath points, sends caught pawns home via collidePawns and recursive, and records finished
 * pawns with resultPannel and winPannel. show() must run before any static method, since they all
 * use the groups, dice image and paths it sets up.
 */
package com.renridex.ludo;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;
import java.util.Random;

public class PlayScreen implements Screen {
   /**
    * Number of seats: 1 is yellow user against red computer, and 2 to 4 are that many users. It is
    * static and written by the constructor, so every static method reads the mode of the screen
    * built last.
    */
   static int gameMode;
	/**
	 * Passed to the board image's setRotation in show(); pawn paths from getPath ignore it, and
	 * the mode 3 and 4 set-up only runs when it is 0.
	 */
	static  int rotation;
	/**
	 * Pawn caught by the last collidePawns call in pawansMoveClockWise, or null; recursive reads
	 * it when the walk back ends to park that pawn in its yard.
	 */
	static	 MyImage PawnsReversImage;
	
	/**
	 * Screen points for each colour (1 yellow, 2 green, 3 red, 4 blue), indexed by path step 0 to
	 * 56; only the colours the mode creates are filled.
	 */
	static ArrayList<Vector2> PositionFirstPatha1;
	static ArrayList<Vector2> PositionSecondPatha2;
	static	 ArrayList<Vector2> PositionThirdPatha3;
	static  ArrayList<Vector2> PositionFourPatha4;
	/**
	 * Path of the colour being moved, chosen at each step of pawansMoveClockWise; resultPannel
	 * reads it too, so it must still hold the finisher's path when a pawn reaches the end.
	 */
	static	 ArrayList<Vector2> current;

	/**
	 * Roll animation actor; it is non-null only between a dice tap and the moment the value is
	 * shown.
	 */
	static AnimationFun animation;
	static Random _rand = new Random();
	/**
	 * Steps still to walk. The roll sets it and pawansMoveClockWise lowers it by one per square,
	 * so it is 0 when a move ends.
	 */
	static int diceValue;
	/**
	 * The roll kept intact while diceValue counts down. After a move, below 6 passes the turn and
	 * 6 grants another roll.
	 */
	static int diceRealValue;
	static int currentColor = 1;  //Yellow
	/**
	 * Home path of a caught pawn's colour, chosen by pawanMoveAntiClockWise and walked backwards
	 * by recursive.
	 */
	static ArrayList<Vector2> alAntiClockWise;
	/**
	 * One group of four pawns per colour, created in show() only for the colours of the mode; the
	 * others stay null.
	 */
	static Pawns_Goti yellowPawnsGoti;
	static Pawns_Goti redPawnsGoti;
	static Pawns_Goti greenPawnsGoti;
	static Pawns_Goti bluePawnsGoti;
	/**
	 * In gameMode 1, the panel icon showing whose turn it is; changeTurnsPawns swaps its texture
	 * and side.
	 */
	static Image image_Main;
	/**
	 * Bouncing hint arrow, created only in gameMode 1, so every use checks it for null. It is
	 * hidden during a roll and during the computer's turn.
	 */
	static Image arrowHints;
	/**
	 * The dice face the player taps. changeTurnsPawns moves it to the corner of the colour to
	 * play, and its touchable flag decides whether a roll can start.
	 */
	static Image diceImageAnim;
	/**
	 * Side of one board square in stage units. getPath steps by it and pawansMoveClockWise centres
	 * a pawn on a point with half of it.
	 */
	static float gap = 31f;
	/**
	 * Board layer with pawns, dice and labels; it is disabled as a whole while the exit dialog or
	 * win overlay is up.
	 */
	static Group group;
	/**
	 * Win overlay, added to the stage after group so it draws over the board.
	 */
	static Group groupWin;
	/**
	 * Exit dialog layer, added last so it draws over both the board and the win overlay.
	 */
	static Group exitPannel;
	/**
	 * Actor whose action queue serves as a timer. Delayed turn changes and computer rolls are
	 * queued on it, so they run inside the stage's act cycle.
	 */
	static 	Image dummy;
	Stage stage;
	/**
	 * Only stores the two settings in static fields; nothing is built until show().
	 */
	PlayScreen(int rotation,int gameMode){
		this.rotation = rotation;
		this.gameMode = gameMode;
	}
	@Override
	public void show() {
		// Keeps the Android back key inside the app, so the keyDown listener below opens the exit
		// dialog instead of the app closing.
		Gdx.input.setCatchBackKey(true);
		// Fixed 480x800 world stretched to any window; every coordinate in this class is in these
		// units.
		stage = new Stage(new StretchViewport(480, 800));
		group = new Group();
		groupWin = new Group();
		exitPannel = new Group();
		exitPannel.setPosition(0,0);
		// A game holds only the colour groups it creates; the others stay null for collidePawns.
		greenPawnsGoti = null;
		bluePawnsGoti = null;

		// Font at half scale with linear filtering, so the scaled glyphs stay smooth.
		font = new BitmapFont(Gdx.files.internal("font/font.fnt"));
		font.getData().setScale(.5f,.5f);
		font.getRegion().getTexture().setFilter( Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		font.setColor(Color.WHITE);
		MyActor.getImage("image/lodeBg.jpg",0,0,0,0,1,0,true,Touchable.disabled,stage);
		MyActor.getImage("image/ludoboard.png",0,200,0,0,1,0,true,Touchable.disabled,stage).setRotation(rotation);

		// Dark backdrop of the win overlay, built now but only scaled to full size by winPannel.
		imgRect = MyActor.getImage("image/blackrect.png",0,0,480,800,0,0,true,Touchable.disabled,groupWin);
        image_Win_pannel = new Image(MyActor.getTexture("image/winpannel.png"));

		
		image_Win_pannel.setSize(480,662);
		image_Win_pannel.setPosition(8,69);
		// Scale 0 keeps the panel invisible until winPannel scales it to 1.
		image_Win_pannel.setScale(0,0);
		image_Win_pannel.setOrigin(imgRect.getWidth()/2, imgRect.getHeight()/2);
		/*************top Image while Win**********/
        image_win = new Image(MyActor.getTexture("image/winnerText.png"));
		image_win.setSize(234, 168);
		// Also starts at scale 0; winPannel scales it in 0.5 s after the panel appears.
		image_win.setScale(0,0);
		image_win.setPosition((image_Win_pannel.getWidth()/2 - image_win.getWidth()/2),180);
        image_win.setOrigin(image_Win_pannel.getWidth()/2-image_win.getWidth()/2,100);
		/**********bottom Button Imaeg***********/
		image_Home = new Image(MyActor.getTexture("image/home.png"));
		image_Home.setSize(80,85);
		image_Home.setPosition(image_Win_pannel.getWidth()/4-image_Home.getWidth()+40,100);

		image_Play_again = new Image(MyActor.getTexture("image/playagain.png"));
		image_Play_again.setSize(80,85);
		image_Play_again.setPosition(image_Win_pannel.getWidth()-image_Play_again.getWidth()/2-115,100);

		// The timer actor; it lives in group, so it only acts while group is on the stage.
		dummy = MyActor.getImage("btn/0.png",0,-100,0,0,0.01f,0.01f,true,Touchable.disabled,group);
		// One name box per player. In gameMode 4, i%2 picks the left (x 12) or right (x 312)
		// column and i/2 picks the bottom (y 106) or top (y 676) row. gameMode 2 puts box 0 at
		// (12,106) and box 1 at (312,676). gameMode 3 puts boxes 0 and 1 at y 680 and box 2 at
		// (12,110).
		if(gameMode>=2){
			for (int i = 0; i <gameMode; i++) {
				image_b_Box = MyActor.getImage("btn/"+i+".png", 0,0, 145, 95, 1, 1, true, Touchable.disabled, group);
			if(gameMode == 2){
				image_b_Box.setPosition((i*300)+12,(i*(680-110))+(106));
			}
			else if(gameMode==3){
				image_b_Box.setPosition((i%2*300)+12,680-(i/2)*(680-110));
			}
			else if(gameMode==4){
				image_b_Box.setPosition((i%2*300)+12,(i/2*(680-110))+(106));
			}
			}
		}
 
		// The dice starts on yellow's side. gameMode 1 at rotation 0 places it next to the panel
		// at (200,90); every other case uses (70,117).
		if(rotation == 0 && gameMode == 1){
			diceImageAnim = MyActor.getImage("dice/"+1+".png", 200,90, 80, 80, 1, 1,true,Touchable.enabled,group);
			diceImageAnim.setVisible(true);
			diceImageAnim.addListener(new InputListener(){
				// Returning false lets the tap end here without requesting touchUp or drag events.
				// diceRotated disables the dice itself until the roll finishes.
				public boolean touchDown(InputEvent event,float x,float y,int pointer,int button){
						diceRotated();
					return false;
				}
			});
		}
		else{
			diceImageAnim = MyActor.getImage("dice/"+1+".png", 70,117, 80, 80, 1, 1,true,Touchable.enabled,group);
			diceImageAnim.setVisible(true);
			diceImageAnim.addListener(new InputListener(){
				public boolean touchDown(InputEvent event,float x,float y,int pointer,int button){
					diceRotated();
					return false;

				}
			});
		}
		if(gameMode ==1){
			MyActor.getMyImage("image/pannel.png",1,80, 477, 75, 1, 1, 0,true,Touchable.disabled,stage);
			image_Main = MyActor.getImage("image/man.png",17,105,50, 50, 1, 1,true,Touchable.disabled,group);
     arrowHints = MyActor.getImage("image/arrow.png",115, 220, 50, 50, 1, 1,true,Touchable.disabled,group);	
			// The arrow bounces forever between y 115 (210-95) and y 140 (210-70), taking 0.25 s
			// down and 0.15 s up.
			arrowHints.addAction(Actions.forever(Actions.sequence(Actions.moveTo(115,210-95,0.25f, Interpolation.linear),
					Actions.moveTo(115, 210-70, 0.15f, Interpolation.linear))));
		}

		if(gameMode == 1){
		PositionFirstPatha1 = getPath(1);
		PositionThirdPatha3  = getPath(3);
		yellowPawnsGoti = new Pawns_Goti("yellow",group,1);
		redPawnsGoti = new Pawns_Goti("red",group,3);
		// Marks red as the computer's colour. The computer's choices are made in the gameMode 1
		// branches of diceRotated.
		redPawnsGoti.isSystemChaal = true;
			labelPayer1 = new Label("USER 1", new Label.LabelStyle(font, Color.WHITE));
			labelPayer1.setPosition(60,207);
			labelPlayer2 = new Label("COMPUTER", new Label.LabelStyle(font, Color.WHITE));
			labelPlayer2.setPosition(365,487);
	// Only the second label is added in this branch; labelPayer1 is added for every mode after the
	// branches.
	group.addActor(labelPlayer2);
}
		else if(gameMode == 2){
			PositionFirstPatha1 = getPath(1);
			PositionThirdPatha3  = getPath(3);
			yellowPawnsGoti = new Pawns_Goti("yellow",group,1);
			redPawnsGoti = new Pawns_Goti("red",group,3);
			// Colour markers next to each player's corner so users can tell the seats apart.
			MyActor.getImage("extra/yellow.png",18,122,38,58, 1, 1,true,Touchable.disabled,group);
			MyActor.getImage("extra/red.png",410,692,38,58, 1, 1,true,Touchable.disabled,group);

            labelPayer1 = new Label("USER 1", new Label.LabelStyle(font, Color.WHITE));
			labelPayer1.setPosition(50,207);
			group.addActor(labelPayer1);
			labelPlayer2 = new Label("USER 2", new Label.LabelStyle(font, Color.WHITE));
			labelPlayer2.setPosition(335,487);
			group.addActor(labelPlayer2);

		}
		else if(gameMode == 3 && rotation == 0){
			PositionFirstPatha1 = getPath(1);
			PositionSecondPatha2 = getPath(2);
			PositionThirdPatha3 = getPath(3);
			yellowPawnsGoti = new Pawns_Goti("yellow",group,1);
			greenPawnsGoti = new Pawns_Goti("green",group,2);
			redPawnsGoti = new Pawns_Goti("red",group,3);
			MyActor.getImage("extra/yellow.png",18,124,38,58, 1, 1,true,Touchable.disabled,group);
			MyActor.getImage("extra/green.png",18,694,38,58, 1, 1,true,Touchable.disabled,group);
			MyActor.getImage("extra/red.png",410,694,38,58, 1, 1,true,Touchable.disabled,group);

			labelPayer1 = new Label("USER 1", new Label.LabelStyle(font, Color.WHITE));
			labelPayer1.setPosition(50, 207);


			group.addActor(labelPayer1);
			labelPlayer2 = new Label("USER 2", new Label.LabelStyle(font, Color.WHITE));
			labelPlayer2.setPosition(50, 487);
			group.addActor(labelPlayer2);
			labelPlayer3 = new Label("USER 3", new Label.LabelStyle(font, Color.WHITE));
			labelPlayer3.setPosition(335, 487);
		    group.addActor(labelPlayer3);

		}
		else if(gameMode == 4 && rotation == 0){
			PositionFirstPatha1 = getPath(1);
			PositionSecondPatha2 = getPath(2);
			PositionThirdPatha3 = getPath(3);
			PositionFourPatha4 = getPath(4);
			yellowPawnsGoti = new Pawns_Goti("yellow",group,1);
			greenPawnsGoti = new Pawns_Goti("green",group,2);
			redPawnsGoti = new Pawns_Goti("red",group,3);
			bluePawnsGoti = new Pawns_Goti("blue",group,4);
			MyActor.getImage("extra/yellow.png",18,122,38,58, 1, 1,true,Touchable.disabled,group);
			MyActor.getImage("extra/green.png",18,692,38,58, 1, 1,true,Touchable.disabled,group);
			MyActor.getImage("extra/red.png",410,692,38,58, 1, 1,true,Touchable.disabled,group);
			MyActor.getImage("extra/blue.png",410,122,38,58, 1, 1,true,Touchable.disabled,group);
		    labelPayer1 = new Label("USER 1", new Label.LabelStyle(font, Color.WHITE));
			labelPayer1.setPosition(50, 207);
			group.addActor(labelPayer1);
			labelPlayer2 = new Label("USER 2", new Label.LabelStyle(font, Color.WHITE));
			labelPlayer2.setPosition(50, 487);
			group.addActor(labelPlayer2);
			labelPlayer3 = new Label("USER 3", new Label.LabelStyle(font, Color.WHITE));
			labelPlayer3.setPosition(335, 487);
			group.addActor(labelPlayer3);
			labelPlayer4 = new Label("USER 4", new Label.LabelStyle(font, Color.WHITE));
			labelPlayer4.setPosition(335, 207);
		    group.addActor(labelPlayer4);
		    
		 
		}
		stage.addListener(new InputListener(){
			// Both the Android back key and desktop Escape open the exit dialog.
			public boolean keyDown(InputEvent event , int keycode){
				if(keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE)
				{
					show_Exit_Pannel();
					// The board ignores touches until the dialog's no button turns it back on.
					group.setTouchable(Touchable.disabled);
				}
					return false;
			}
		});
        // The first label is added here for every mode. In modes 2 to 4 it is already in group,
        // and addActor only moves it to the end of the draw order.
        group.addActor(labelPayer1);
		// Add order sets draw order: the board first, then the win overlay, then the exit dialog
		// on top.
		stage.addActor(group);
		stage.addActor(groupWin);
		stage.addActor(exitPannel);
		// The stage now receives input; without this neither the dice listener nor the back key
		// listener would fire.
		Gdx.input.setInputProcessor(stage);
	}

	/**
	 * Builds the exit dialog only while exitPannel is empty, so repeated back presses do not stack
	 * copies. The no button clears it and re-enables the board; the yes button leaves for the main
	 * menu.
	 */
	public  void show_Exit_Pannel(){
		if(exitPannel.getChildren().size==0){
			MyActor.getImage("image/blackrect.png",0,0,480,800,1,1,true,Touchable.disabled,exitPannel);
			MyActor.getImage("image/exitPanel.png",95,300,300,190,1,1,true,Touchable.disabled,exitPannel);
			Image _nobtn = MyActor.getImage("image/no.png",128,315,100,50,1,1,true,Touchable.enabled,exitPannel);
			Image _yesbtn = MyActor.getImage("image/yes.png",258,315,100,50,1,1,true,Touchable.enabled,exitPannel);
			// The dialog group is scaled to 1 after a 0.5 s pause, taking 0.1 s.
			exitPannel.addAction(Actions.delay(0.5f,Actions.sequence(Actions.scaleTo(1,1,0.1f))));
			_nobtn.addListener(new InputListener(){
				public boolean touchDown(InputEvent event , float x, float y,int pointer,int button){
					// clear() removes every child, so the next back press finds the group empty
					// and builds a fresh dialog.
					if(exitPannel.getChildren().size>0){
						exitPannel.clear();
						group.setTouchable(Touchable.enabled);
					}
					return false;
					
				}
			});
			_yesbtn.addListener(new InputListener(){
				public boolean touchDown(InputEvent event , float x, float y,int pointer,int button){

					 // setScreen calls hide() on this screen, which disposes its stage and font.
					 // reset then puts the static turn state back for the next match.
					 Game game = (Game)Gdx.app.getApplicationListener();
					 game.setScreen(new MainMenuScreen());
					reset();
					// The ad hook may be absent, so the interstitial is shown only when it is set.
					if(MyGdxGame.ads!=null){
						MyGdxGame.ads.showInterstitalPageAd();
					}
					
					return false;
					
				}
			});
		}
		
	}

	/**
	 * Runs one roll for currentColor. It hides the dice and hint, plays the roll animation, draws
	 * the value after 0.4 s, and then passes the turn, hands the choice to the player, or moves a
	 * pawn. User taps and the computer's delayed calls both come here.
	 */
	static public void diceRotated()
	{
		
	// The real dice is hidden while the animation plays in its place.
	if(diceImageAnim!=null){
			diceImageAnim.setVisible(false);
		}
		if(arrowHints!=null){
					arrowHints.setVisible(false);
				}
				// Built for each roll and removed, released and nulled after the result, so every
				// roll places it at the dice's current position, which moves with the player.
				if(animation == null){
					TextureRegion[] animRegion = { 
							new TextureRegion(new Texture(Gdx.files.internal("dice/diceroll1.png"))),
							new TextureRegion(new Texture(Gdx.files.internal("dice/diceroll2.png"))),
							new TextureRegion(new Texture(Gdx.files.internal("dice/diceroll3.png"))),
							new TextureRegion(new Texture(Gdx.files.internal("dice/diceroll4.png"))),
							
					};
					// The animation sits 4 units left of the dice and is 90x90, looping through
					// four frames at 0.1 s each.
					animation = new AnimationFun(animRegion, 0.1f, Animation.PlayMode.LOOP, diceImageAnim.getX()-4, (diceImageAnim.getY()), 90, 90); 
			          group.addActor(animation);
				 }							     
			
			
			// The result is computed in a run action after 0.4 s, so the animation shows four
			// frames before the value is known.
			diceImageAnim.addAction(Actions.sequence(Actions.delay(0.4f),Actions.run(new Runnable(){
				public void run(){
								   // while no pawn of the current colour is out, roll only 4 to 6
								   if((currentColor==1&&yellowPawnsGoti.isParentActive==false)||(currentColor==3&&redPawnsGoti.isParentActive==false)||
						 (currentColor==2&&greenPawnsGoti.isParentActive==false)||(currentColor==4&&bluePawnsGoti.isParentActive==false)){
					   		
					         // nextInt(3)+4 yields 4, 5 or 6 with equal chance, so a colour with
					         // no pawn out gets its 6 one time in three.
					         diceValue = _rand.nextInt(3)+4;
				 }
				 else{
					 // Once a colour has a pawn out, any face from 1 to 6 comes up with equal
					 // chance.
					 diceValue = _rand.nextInt(6) + 1;
				 }

				// When checkFor3Six reports true for a 6, the 6 is replaced by nextInt(5)+1, a
				// value from 1 to 5. Each test reads only the Pawns_Goti of currentColor, so
				// colours absent from the mode are never touched.
				if(currentColor == 1 && diceValue == 6 && yellowPawnsGoti.checkFor3Six(diceValue)) //yellow pawn "1"
					{
						diceValue = _rand.nextInt(5)+1;
					}  
					else if(currentColor == 3 && diceValue == 6 && redPawnsGoti.checkFor3Six(diceValue))
					{
						diceValue = _rand.nextInt(5)+1;
					}
					else if(currentColor == 2 && diceValue == 6 && greenPawnsGoti.checkFor3Six(diceValue))
					{
						diceValue = _rand.nextInt(5)+1;
					}
					else if(currentColor == 4 && diceValue == 6 && bluePawnsGoti.checkFor3Six(diceValue))
					{
						diceValue = _rand.nextInt(5)+1;
					}
					// Yellow with no pawn out and a 6 marks the colour active and calls
					// addActionInPawns. The turn stays with yellow so the player can bring a pawn
					// out.
					if(currentColor == 1 && diceValue == 6 &&  true != yellowPawnsGoti.isParentActive){
						yellowPawnsGoti.inside3Six(diceValue);
						yellowPawnsGoti.isParentActive = true;
						yellowPawnsGoti.addActionInPawns(diceValue);
					}
					else if(currentColor == 1 && diceValue < 6 &&  true != yellowPawnsGoti.isParentActive){
						yellowPawnsGoti.inside3Six(diceValue);
					dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
							public void run(){
								changeTurnsPawns("userdice <6");
							}
						})));
					}
					else if(currentColor == 1 && true == yellowPawnsGoti.isParentActive){
						yellowPawnsGoti.inside3Six(diceValue);
						yellowPawnsGoti.addActionInPawns(diceValue);
						boolean b = false;
						 if(yellowPawnsGoti.child1.path==-1 && diceValue==6){
							b=true;
						}
						else if(yellowPawnsGoti.child2.path==-1 && diceValue==6){
							b=true;
						}
						else if(yellowPawnsGoti.child3.path==-1 && diceValue==6){
							b=true;
						}
						else if(yellowPawnsGoti.child4.path==-1 && diceValue==6){
							b=true;
						}
					   // Without that choice, and with at most one pawn out, the pawn from
					   // retunSingleChild moves by itself if path plus roll stays within 57. For
					   // example, path 54 with a roll of 4 gives 58, so the turn passes instead.
					   if(!b && yellowPawnsGoti.checkChildActive(yellowPawnsGoti)<=1){
							MyImage activeImg = yellowPawnsGoti.retunSingleChild(yellowPawnsGoti);
							if(activeImg!=null && (activeImg.path+diceValue<=57) ){
								// The mover is made untouchable, removeAction is called on its
								// colour, and allTouchDisbale freezes every pawn while the
								// automatic walk runs.
								activeImg.setTouchable(Touchable.disabled);
								activeImg.parent.removeAction();
								pawansMoveClockWise(activeImg);
								allTouchDisbale();
							}
							else{
								dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
									public void run(){
										changeTurnsPawns("user no hints");
									}
								})));
							}
						}
					}					
					//for red pawn played by the computer
					else if(gameMode == 1 && currentColor == 3 && diceValue == 6 && true != redPawnsGoti.isParentActive){
								redPawnsGoti.inside3Six(diceValue);
								redPawnsGoti.isParentActive = true;
								// With a 6 and no red pawn out, the computer calls
								// touch_Down_Working on child1 directly, with no player input.
								PawnsListener.touch_Down_Working(redPawnsGoti.child1);
					}
					else if(gameMode == 1 && currentColor == 3 && diceValue < 6 && true != redPawnsGoti.isParentActive){
								redPawnsGoti.inside3Six(diceValue);
							   dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
									public void run(){
										changeTurnsPawns("system<6");
									}
								})));
							}
							else if(gameMode == 1 && currentColor == 3 && true == redPawnsGoti.isParentActive){
								redPawnsGoti.inside3Six(diceValue);
								// With a 6 and pawns out, the computer prefers, in order: a pawn
								// that checkingOverLappingPawns says can land on a yellow pawn
								// (offset 26), then the first home pawn among child1 to child4,
								// then the single active pawn, then the hightPath pick.
								if(diceValue == 6){
								  // The returned pair holds the red mover first and the yellow
								  // target second; only the mover is used.
								  MyImage[] imgSystem = checkingOverLappingPawns(redPawnsGoti,diceValue,26,yellowPawnsGoti);
								  if(imgSystem!=null ){
									PawnsListener.touch_Down_Working(imgSystem[0]);
								  }
								  else if(imgSystem == null){
								   MyImage imgSys = null;
								   if(redPawnsGoti.child1.path==-1){
											imgSys = redPawnsGoti.child1;
										}
										else if(redPawnsGoti.child2.path==-1){
											imgSys = redPawnsGoti.child2;
										}
										else if(redPawnsGoti.child3.path==-1){
											imgSys = redPawnsGoti.child3;
										}
										else if(redPawnsGoti.child4.path==-1){
											imgSys = redPawnsGoti.child4;
										}
										if(imgSys!=null){
											PawnsListener.touch_Down_Working(imgSys);
										}
										else if(imgSys==null){
											// hightPath is computed up front but used only when
											// more than one red pawn is out.
											MyImage imgDefult =  redPawnsGoti.hightPath(redPawnsGoti,diceValue);
										// With at most one pawn out, the lone pawn moves if it
										// fits within 57; otherwise the turn passes after 0.6 s.
										if(redPawnsGoti.checkChildActive(redPawnsGoti)<=1){
									MyImage  activeImg  = redPawnsGoti.retunSingleChild(redPawnsGoti);
									if(activeImg!=null && (activeImg.path+diceValue<=57)){
										activeImg.setTouchable(Touchable.disabled);
										activeImg.parent.removeAction();
										pawansMoveClockWise(activeImg);
										allTouchDisbale();
									}
									else{
										dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
											public void run(){
												changeTurnsPawns("system no Hints");
											}
										})));
									}
								}
											else if(imgDefult!=null){
												PawnsListener.touch_Down_Working(imgDefult);
									}
									else{
											dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
											public void run(){
												changeTurnsPawns("system no Hints 2");
											}
										})));
									}
										}
  								}
							    
							   }
  								
  								else if(diceValue <6){
  									// Below 6 no home pawn can leave, so the order is: capture
  									// chance first, then the single pawn, then the hightPath pick,
  									// and a pass when none applies.
  									MyImage[] imgSystem = checkingOverLappingPawns(redPawnsGoti,diceValue,26,yellowPawnsGoti);
								  if(imgSystem!=null ){
									PawnsListener.touch_Down_Working(imgSystem[0]);
								  }
								  else if(imgSystem == null){
									MyImage  imgDefult =  redPawnsGoti.hightPath(redPawnsGoti,diceValue);
								if(redPawnsGoti.checkChildActive(redPawnsGoti)<=1){
									MyImage  activeImg = redPawnsGoti.retunSingleChild(redPawnsGoti);
									if(activeImg!=null && (activeImg.path+diceValue<=57) ){
										activeImg.setTouchable(Touchable.disabled);
										activeImg.parent.removeAction();
										pawansMoveClockWise(activeImg);
										allTouchDisbale();
									}
									else{
										dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
											public void run(){
												changeTurnsPawns("dice <6 && no Active");
											}
										})));
									}
								}
								  		else if(imgDefult!=null){
									PawnsListener.touch_Down_Working(imgDefult);
									}
									else{
										dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
											public void run(){
												changeTurnsPawns("dice <6 && no Active 2");
											}
										})));
									}
  								}
  							}
						}						
							//for red pawn '3'
					else if(currentColor == 3 && diceValue == 6 &&  true != redPawnsGoti.isParentActive){
						redPawnsGoti.inside3Six(diceValue);
						redPawnsGoti.isParentActive = true;
                          redPawnsGoti.addActionInPawns(diceValue);
					}
						else if(currentColor == 3 && diceValue < 6 &&  true != redPawnsGoti.isParentActive){
							redPawnsGoti.inside3Six(diceValue);
					  dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
					     public void run(){
							 changeTurnsPawns(" game>1 current colour 3");
						 }
					  })));
					}
					else if(currentColor == 3 && true == redPawnsGoti.isParentActive){
						redPawnsGoti.inside3Six(diceValue);
						redPawnsGoti.addActionInPawns(diceValue);
						boolean b = false;
						 if(redPawnsGoti.child1.path==-1 && diceValue==6){
							b=true;
						}
						else if(redPawnsGoti.child2.path==-1 && diceValue==6){
							b=true;
						}
						else if(redPawnsGoti.child3.path==-1 && diceValue==6){
							b=true;
						}
						else if(redPawnsGoti.child4.path==-1 && diceValue==6){
							b=true;
						}				
					   if(!b){
							if(redPawnsGoti.checkChildActive(redPawnsGoti)<=1){
								MyImage  activeImg = redPawnsGoti.retunSingleChild(redPawnsGoti);
								if(activeImg!=null && (activeImg.path+diceValue<=57)){
									activeImg.setTouchable(Touchable.disabled);
									activeImg.parent.removeAction();
									pawansMoveClockWise(activeImg);
									allTouchDisbale();
								}
								else{
									dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
										public void run(){
											changeTurnsPawns("red user");
										}
									})));
								}
							}
						}
					}	
					//for greenpawn 
					else if(currentColor == 2 && diceValue == 6 &&  true != greenPawnsGoti.isParentActive){
						greenPawnsGoti.inside3Six(diceValue);
						greenPawnsGoti.isParentActive = true;
                         greenPawnsGoti.addActionInPawns(diceValue);
					}
						else if(currentColor == 2 && diceValue < 6 &&  true != greenPawnsGoti.isParentActive){
							greenPawnsGoti.inside3Six(diceValue);
				      dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
							public void run(){
								changeTurnsPawns(" greenPawnsGoti<6");
							}
						})));
					}
					else if(currentColor == 2 && true == greenPawnsGoti.isParentActive){
						greenPawnsGoti.inside3Six(diceValue);
						greenPawnsGoti.addActionInPawns(diceValue);
						boolean b = false;
						 if(greenPawnsGoti.child1.path==-1 && diceValue==6){
							b=true;
						}
						else if(greenPawnsGoti.child2.path==-1 && diceValue==6){
							b=true;
						}
						else if(greenPawnsGoti.child3.path==-1 && diceValue==6){
							b=true;
						}
						else if(greenPawnsGoti.child4.path==-1 && diceValue==6){
							b=true;
						}				
					   if(!b){
							if(greenPawnsGoti.checkChildActive(greenPawnsGoti)<=1){
								MyImage activeImg = greenPawnsGoti.retunSingleChild(greenPawnsGoti);
								if(activeImg!=null && (activeImg.path+diceValue<=57)){
									activeImg.setTouchable(Touchable.disabled);
									activeImg.parent.removeAction();
									pawansMoveClockWise(activeImg);
									allTouchDisbale();
								}
								else{
									dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
										public void run(){
											changeTurnsPawns(" greenPawnsGoti");
										}
									})));
								}
							}
						}
					}
					
					//for bluePawn 
					else if(currentColor == 4 && diceValue == 6 &&  true != bluePawnsGoti.isParentActive){
						bluePawnsGoti.inside3Six(diceValue);
						bluePawnsGoti.isParentActive = true;
                         bluePawnsGoti.addActionInPawns(diceValue);
					}
						else if(currentColor == 4 && diceValue < 6 &&  true != bluePawnsGoti.isParentActive){
							bluePawnsGoti.inside3Six(diceValue);
				     dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
							public void run(){
								changeTurnsPawns(" blue change turn");
							}
						})));
					}
					else if(currentColor == 4 && true == bluePawnsGoti.isParentActive){
						bluePawnsGoti.inside3Six(diceValue);
						bluePawnsGoti.addActionInPawns(diceValue);
						boolean b = false;
						 if(bluePawnsGoti.child1.path==-1 && diceValue==6){
							b=true;
						}
						else if(bluePawnsGoti.child2.path==-1 && diceValue==6){
							b=true;
						}
						else if(bluePawnsGoti.child3.path==-1 && diceValue==6){
							b=true;
						}
						else if(bluePawnsGoti.child4.path==-1 && diceValue==6){
							b=true;
						}				
					   if(!b){
							if(bluePawnsGoti.checkChildActive(bluePawnsGoti)<=1){
								MyImage activeImg = bluePawnsGoti.retunSingleChild(bluePawnsGoti);
								if(activeImg!=null && (activeImg.path+diceValue<=57)){
									activeImg.setTouchable(Touchable.disabled);
									activeImg.parent.removeAction();
									pawansMoveClockWise(activeImg);
									allTouchDisbale();
								}
								else{
									dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
										public void run(){
											changeTurnsPawns(" blue pawns chance");
										}
									})));
								}
							}
						}
					}												
					// Copied now, before any step of pawansMoveClockWise has run, because those
					// steps count diceValue down while diceRealValue keeps the roll.
					diceRealValue = diceValue;
					if(animation!=null){
						// Each frame owns a Texture created by this method, so disposing them here
						// frees all four before the actor is dropped.
						for(TextureRegion frame : animation.anim.getKeyFrames()) frame.getTexture().dispose();
						animation.remove();
						animation = null;
					}
					if(diceImageAnim==null){
						diceImageAnim= MyActor.getImage("dice/"+diceRealValue+".png", diceImageAnim.getX(),diceImageAnim.getY(), 40, 40, 1, 1,true,Touchable.enabled,group);
					}
					else{
						// Shows the face for the roll, for example dice/5.png for a 5, and frees
						// the previous face's texture.
						showTexture(diceImageAnim, "dice/"+diceRealValue+".png");
					}
					if(diceImageAnim!=null){
					diceImageAnim.setVisible(true);
					}
				}
			})));
			// This runs right away, not after the 0.4 s delay, so a second tap cannot start
			// another roll while this one is pending.
			diceImageAnim.setTouchable(Touchable.disabled);
	}

	BitmapFont font;  Label labelPayer1;Label labelPlayer2;Label labelPlayer3;Label labelPlayer4;
	/**
	 * Builds the 57 screen points (steps 0 to 56) a pawn of the given colour visits, starting at
	 * that colour's anchor and moving in gap-sized steps. Each range of i is one board segment,
	 * and only the branch for position adds a point, so a position outside 1 to 4 yields an empty
	 * list. It is an instance method because the anchors are instance fields.
	 */
	public ArrayList<Vector2> getPath(int position){
		ArrayList<Vector2> alPathDraw = new ArrayList<Vector2>();
		for (int i = 0; i <=56; i++) {
			Vector2 vecPositionOne = new Vector2();
			Vector2 vecPositionTwo = new Vector2();
			Vector2 vecPositionThird = new Vector2();
			Vector2 vecPositionFour = new Vector2();
			// Steps 0 to 4 run straight out of the yard. For yellow, step 0 is (195,240) and step
			// 4 is (195,364), since 240+4*31 = 364.
			if(i<=4){
				if(position==1){
 					vecPositionOne.set(yellowX,yellowY+(i*gap));
					alPathDraw.add(vecPositionOne);

				}
				else if(position==2){
					vecPositionTwo.set(greenX+(i*gap),greenY);
					alPathDraw.add(vecPositionTwo);
				}
				else if(position==3){
					vecPositionThird.set(redX,redY-(i*gap));
					alPathDraw.add(vecPositionThird);
				}
				else if(position==4){
					vecPositionFour.set(blueX-(i*gap),blueY);
					alPathDraw.add(vecPositionFour);
				}
			}
			else if(i<=10){
			 // Steps 5 to 10 turn sideways. For yellow, x starts at 163 (195-32) and falls by 31
			 // per step at y 395 (240+5*31).
			 if(position==1){
					vecPositionOne.set(yellowX-32.0f-((i-5)*gap),yellowY+(gap*5));
					alPathDraw.add(vecPositionOne);
				}
				else if(position==2){
				 vecPositionTwo.set(greenX+(gap*4)+gap,greenY+((i-4)*gap));
					alPathDraw.add(vecPositionTwo);
				}
				else if(position==3){
					vecPositionThird.set(redX+((i-4)*gap),redY-(gap*5));
					alPathDraw.add(vecPositionThird);
				}
				else if(position==4){
					vecPositionFour.set(blueX-(gap*5),blueY-((i-4)*gap));
					alPathDraw.add(vecPositionFour);
				}
			}
			else if(i<=12){
			 // Steps 11 and 12 climb the edge column. For yellow, x is 7 and y is 240+(i-5)*31,
			 // giving 426 and 457.
			 if(position==1){
					vecPositionOne.set(7,yellowY+((i-5)*gap));
					alPathDraw.add(vecPositionOne);
				}
				else if(position==2){
				 vecPositionTwo.set(greenX+(((i-5))*gap),greenY+(gap*6));
					alPathDraw.add(vecPositionTwo);
				}
				else if(position==3){
					vecPositionThird.set(redX+(gap*6),redY-((i-5)*gap));
					alPathDraw.add(vecPositionThird);
				}
				else if(position==4){
					vecPositionFour.set(blueX-((i-5)*gap),blueY-(gap*6));
					alPathDraw.add(vecPositionFour);
				}
			}
			else if(i<=17){
			 // Steps 13 to 17 run back inward at yellow's y 457 (240+7*31), with x starting at 39
			 // (8+31).
			 if(position==1){
					vecPositionOne.set(8+((i-12)*gap),yellowY+(gap*7));
					alPathDraw.add(vecPositionOne);
				}
				else if(position==2){
				 vecPositionTwo.set(greenX+(gap*7),greenY+((18-i)*gap));
					alPathDraw.add(vecPositionTwo);
				}
				else if(position==3){
					vecPositionThird.set(redX+((18-i)*gap),redY-(gap*7));
					alPathDraw.add(vecPositionThird);
				}
				else if(position==4){
					vecPositionFour.set(blueX-(gap*7),blueY-((18-i)*gap));
					alPathDraw.add(vecPositionFour);
				}
			}
			else if(i<=23){
			 // Steps 18 to 23 head away from the anchor along the far arm.
			 if(position==1){
					vecPositionOne.set(9+(gap*6),yellowY+((i-11)*gap)+gap);
					alPathDraw.add(vecPositionOne);
				}
				else if(position==2){
				 vecPositionTwo.set(greenX+((i-10)*gap),greenY);
					alPathDraw.add(vecPositionTwo);
				}
				else if(position==3){
					vecPositionThird.set(redX,redY-((i-10)*gap));
					alPathDraw.add(vecPositionThird);
				}
				else if(position==4){
					vecPositionFour.set(blueX-((i-10)*gap),blueY);
					alPathDraw.add(vecPositionFour);
				}
			}
			else if(i<=25){
			 // Steps 24 and 25 cross the top of the arm.
			 if(position==1){
					vecPositionOne.set(8+((i-17)*gap),yellowY+(gap*13));
					alPathDraw.add(vecPositionOne);
				}
				else if(position==2){
				 // add on a freshly built zero vector gives the same point set would.
				 vecPositionTwo.add(greenX+(gap*13),greenY-((i-23)*gap));
					alPathDraw.add(vecPositionTwo);
				}
				else if(position==3){
					vecPositionThird.set(redX-((i-23)*gap),redY-(gap*13));
					alPathDraw.add(vecPositionThird);
				}
				else if(position==4){
					vecPositionFour.set(blueX-(gap*13),blueY+((i-23)*gap));
					alPathDraw.add(vecPositionFour);
				}
			}
			else if(i<=30){
			 // Steps 26 to 30 come back down the other side, counting from 38 toward the anchor.
			 if(position==1){
					vecPositionOne.set((gap*8.67f)-12,yellowY+((38-i)*gap));
					alPathDraw.add(vecPositionOne);
				}
				else if(position==2){
				 vecPositionTwo.set(greenX+((38-i)*gap),greenY-(gap*2));
					alPathDraw.add(vecPositionTwo);
				}
				else if(position==3){
					vecPositionThird.set(redX-(gap*2),redY+((i-38)*gap));
					alPathDraw.add(vecPositionThird);
				}
				else if(position==4){
					vecPositionFour.set(blueX-((38-i)*gap),blueY+(gap*2));
					alPathDraw.add(vecPositionFour);
				}
			}
			else if(i<=36){
			 // Steps 31 to 36 cross the middle band at yellow's y 457 again.
			 if(position==1){
					vecPositionOne.set(10+((i-22)*gap),yellowY+(gap*7));
					alPathDraw.add(vecPositionOne);
				}
				else if(position==2){
				 vecPositionTwo.set(greenX+(gap*7),greenY-((i-28)*gap));
					alPathDraw.add(vecPositionTwo);
				}
				else if(position==3){
					vecPositionThird.set(redX-((i-28)*gap),redY+-(gap*7));
					alPathDraw.add(vecPositionThird);
				}
				else if(position==4){
					vecPositionFour.set(blueX-(gap*7),blueY+((i-28)*gap));
					alPathDraw.add(vecPositionFour);
				}
			}
			else if(i<=38){
			 // Steps 37 and 38 sit on the outer edge column.
			 if(position==1){
					vecPositionOne.set(10+(gap*14),yellowY+((43-i)*gap));
					alPathDraw.add(vecPositionOne);
				}
				else if(position==2){
				 vecPositionTwo.add(greenX+((44-i)*gap)-gap,greenY-(gap*8));
					alPathDraw.add(vecPositionTwo);
				}
				else if(position==3){
					vecPositionThird.set(redX-(gap*8),redY+((i-43)*gap));
					alPathDraw.add(vecPositionThird);
				}
				else if(position==4){
					vecPositionFour.set(blueX-((43-i)*gap),blueY+(gap*8));
					alPathDraw.add(vecPositionFour);
				}
			}
			else if(i<=43){
			 // Steps 39 to 43 return toward the start arm, counting down from 52.
			 if(position==1){
					vecPositionOne.set(10+((52-i)*gap),yellowY+(gap*5));
					alPathDraw.add(vecPositionOne);
				}
				else if(position==2){
				 vecPositionTwo.add(greenX+(gap*5),greenY-((46-i)*gap));
					alPathDraw.add(vecPositionTwo);
				}
				else if(position==3){
					vecPositionThird.set(redX+((i-46)*gap),redY+-(gap*5));
					alPathDraw.add(vecPositionThird);
				}
				else if(position==4){
					vecPositionFour.set(blueX-(gap*5),blueY-((i-46)*gap));
					alPathDraw.add(vecPositionFour);
				}
			}
			else if(i<=49){
			 // Steps 44 to 49 run along the column next to the start.
			 if(position==1){
					vecPositionOne.set(10+(gap*8),yellowY+(gap*(48-i)));
					alPathDraw.add(vecPositionOne);
				}
				else if(position==2){
				 vecPositionTwo.set(greenX+(gap*(48-i)),greenY-(gap*2));
					alPathDraw.add(vecPositionTwo);
				}
				else if(position==3){
					vecPositionThird.set(redX-(gap*2),redY+((i-48)*gap));
					alPathDraw.add(vecPositionThird);
				}
				else if(position==4){
					vecPositionFour.set(blueX-((48-i)*gap),blueY+(gap*2));
					alPathDraw.add(vecPositionFour);
				}
			}
			else if(i<=50){
			 // Step 50 is the turn into the home stretch; for green and red it is one square
			 // diagonally off the anchor.
			 if(position==1){
					vecPositionOne.set(10+((i-43)*gap),yellowY+-(gap*1));
					alPathDraw.add(vecPositionOne);
				}
				else if(position==2){
				 vecPositionTwo.add(greenX+(-gap),greenY+(-gap));
					alPathDraw.add(vecPositionTwo);
				}
				else if(position==3){
					vecPositionThird.set(redX+(-gap),redY+gap);
					alPathDraw.add(vecPositionThird);
				}
				else if(position==4){
					vecPositionFour.set(blueX-((49-i)*gap),blueY+(gap));
					alPathDraw.add(vecPositionFour);
				}
			}
			else if(i<=56){
			 // Steps 51 to 56 form the home stretch; step 56 is the finishing point resultPannel
			 // reads.
			 if(position==1){
					vecPositionOne.set(10+(7*gap),yellowY+((i-51)*gap));
					alPathDraw.add(vecPositionOne);
				}
				else if(position==2){
				 vecPositionTwo.add(greenX+((i-51)*gap),greenY-(gap));
					alPathDraw.add(vecPositionTwo);
				}
				else if(position==3){
					vecPositionThird.set(redX+(-gap),redY+((51-i)*gap));
					alPathDraw.add(vecPositionThird);
				}
				else if(position==4){
					vecPositionFour.set(blueX-((i-51)*gap),blueY+(gap));
					alPathDraw.add(vecPositionFour);
				}
			}
		}
		return alPathDraw;
	}
	/******************clockwise movement only*************/
	static public void pawansMoveClockWise(final MyImage img){
		if(currentColor == 1){
			current = PositionFirstPatha1;
		}
		else if(currentColor == 2){
			current = PositionSecondPatha2;
		}
		else if(currentColor == 3){
			current = PositionThirdPatha3;
		}
		else if(currentColor == 4){
			current = PositionFourPatha4;
		}
		// A path of 57 means the pawn is already on index 56, the last point, so no further step
		// is taken.
		if(img.path<57){
		// Centres the pawn on the square: the point minus half a square (15.5), plus a quarter of
		// the pawn's size, plus 1 on x.
		float positionX = current.get(img.path).x-(gap/2)+(img.getWidth()/4)+1;
		float positionY = current.get(img.path).y-(gap/2)+(img.getHeight()/4);
		// Each square takes about 0.3 s: a 0.1 s squash, a 0.2 s glide, then the bookkeeping in
		// run.
		img.addAction(Actions.sequence(Actions.scaleTo(0.90f,0.85f,0.1f),Actions.moveTo(positionX,positionY,0.2f),Actions.run(new Runnable(){
			public void run(){
				img.path++;
				diceValue--;
				img.addAction(Actions.scaleTo(1f,1f));
				// The move has ended; the checks below decide capture, finish, bonus roll or turn
				// change.
				if(diceValue<=0){
					// no capture on these squares
					if(img.path==9 || img.path==14 || img.path==22 || img.path==27 || img.path==35 || img.path==40 || img.path==48){
						if(diceRealValue<6){
							dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
								public void run(){
									changeTurnsPawns(" space case");
								}
							})));
							// Removing and re-adding puts img last in group, so it draws over any
							// pawn sharing the square.
							img.remove();
							group.addActor(img);
							if(arrowHints!=null){
								arrowHints.setVisible(true);
							}
						 }
						 else {
							 if(arrowHints!=null){
								 arrowHints.setVisible(true);
							 }
							img.remove();
							group.addActor(img);
							// A 6 that ends on one of these squares grants another roll: the
							// computer rolls again after 0.5 s, and a user gets the dice back.
							if(currentColor==3 && gameMode==1){
								diceImageAnim.setTouchable(Touchable.disabled);
							dummy.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable(){
							public void run(){
								diceRotated();	
							}
							})));
							}
							else{
								diceImageAnim.setTouchable(Touchable.enabled);
							}
							if(arrowHints!=null){
								arrowHints.setVisible(true);
							}
						 }
						
					}
			   else{
						// The capture check runs only for squares outside the list above.
						PawnsReversImage = collidePawns(img);
			   if(PawnsReversImage!=null){
				  // Walks the caught pawn back from the index it stands on, path-1, down to index
				  // 0.
				  recursive(PawnsReversImage,alAntiClockWise,PawnsReversImage.path-1);
			   }
			   else if(diceRealValue<6){
				   // A roll below 6 passes the turn unless the pawn just reached 57; finishing
				   // grants another roll even on a smaller number.
				   if(img.path!=57){
					   dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable(){
							public void run(){
						     changeTurnsPawns(" 2spaici");
							}
						})));
				   }
				   else{
					   resultPannel(img);
					   if(currentColor==3 && gameMode==1 && PawnsReversImage==null){
						 dummy.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable(){
							public void run(){
								diceImageAnim.setTouchable(Touchable.disabled);
								System.out.println(" systen=mis dic rotated  ");
								diceRotated();
							}
							})));
						 }
						 else{
							 diceImageAnim.setTouchable(Touchable.enabled);
						 }
				   }
				 
			   }
			   
		  	   else 
			   { 
				       // On a 6 the finish, if any, is recorded, and the mover always rolls again.
				       if(img.path>=57 ){
						resultPannel(img);
				      }
				        img.remove();
					group.addActor(img);
					if(currentColor==3 && gameMode==1 && PawnsReversImage==null ){
						dummy.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable(){
							public void run(){
								diceImageAnim.setTouchable(Touchable.disabled);
								System.out.println(" systen=mis dic rotated  ");
								diceRotated();	
							}
							})));
						}
					else{
						diceImageAnim.setTouchable(Touchable.enabled);
						
					 }
			   }
			   // The arrow is shown here only when nothing was caught; after a capture, recursive
			   // shows it once the walk back ends.
			   if(PawnsReversImage == null){
			   if(arrowHints!=null){
					arrowHints.setVisible(true);
				}
				   if(currentColor==3 && gameMode==1 && PawnsReversImage==null){
					 if(img.parent.winCounter==4){
						 System.out.println(" game over ");
					 }
					}
			   }
           }
				}
				else{
					// Steps remain, so the next square is taken by the same method.
					pawansMoveClockWise(img);
				}
			}
		})));
		}
		else{
			// Reached only for a pawn whose path is already 57 or more.
			System.out.println(" game STop by user ........."+img.path);
		}
	}

	/**
	 * Records a finished pawn: halves its size, increments its colour's winCounter, and parks it
	 * at current.get(56) with an offset by arrival order so finished pawns sit side by side. For
	 * yellow, the first pawn goes to x+2, the second to x-5, the third to x-12, and the fourth to
	 * x-19, all at y-5. The fourth finisher opens the win overlay.
	 */
	public static void resultPannel(MyImage img){
		img.addAction(Actions.scaleTo(0.5f,0.5f));
		if(img.parent.mainId==1){
			img.parent.winCounter++;			
            if(img.parent.winCounter ==1){
				img.setPosition(2+current.get(56).x,current.get(56).y-5);
			   }
			   else if(img.parent.winCounter ==2){
				img.setPosition(current.get(56).x-5,current.get(56).y-5);
			   }
			   else if(img.parent.winCounter ==3){
			 	img.setPosition(current.get(56).x-12,current.get(56).y-5);
			   }
		       else{
				// Covers the fourth pawn, and any later count, at the last slot.
				img.setPosition(current.get(56).x-19,current.get(56).y-5);
			   }
			   if(img.parent.winCounter==4){
			    
				winPannel(img);
				     
			   }
		}
		else if(img.parent.mainId==2){
			   // Green stacks its pawns in a column instead, with y going +2, -7, -16, -25, nine
			   // units apart.
			   img.parent.winCounter++;
			   if(img.parent.winCounter ==1){
				img.setPosition(current.get(56).x,current.get(56).y+2);
			   }
			   else if(img.parent.winCounter ==2){
				img.setPosition(current.get(56).x,current.get(56).y-7);
			   }
			   else if(img.parent.winCounter ==3){
			 	img.setPosition(current.get(56).x,current.get(56).y-16);
			   }
		       else{
				    img.setPosition(current.get(56).x,current.get(56).y-25);
			   }
			   if(img.parent.winCounter==4){
			       winPannel(img);
			      
				   }
		}
		else if(img.parent.mainId==3){
			   // Red lines its pawns up in a row at y-10, with x offsets of -7, 0, -14 and -21.
			   img.parent.winCounter++;
			   if(img.parent.winCounter ==1){
				img.setPosition(current.get(56).x-7,current.get(56).y-10);
			   }
			   else if(img.parent.winCounter ==2){
				img.setPosition(current.get(56).x,current.get(56).y-10);
			   }
			   else if(img.parent.winCounter ==3){
			 	img.setPosition(current.get(56).x-14,current.get(56).y-10);
			   }
		       else{
				    img.setPosition(current.get(56).x-21,current.get(56).y-10);
			   }
			   if(img.parent.winCounter==4){
			       winPannel(img);
			   
					 System.out.println(img.parent.winCounter+"  redpawns    is win ludo ************************"+redPawnsGoti);
				   }
		}
		else{   
			
			 // Any other mainId, blue here, uses the same column layout as green.
			 img.parent.winCounter++;
			   if(img.parent.winCounter ==1){
				img.setPosition(current.get(56).x,current.get(56).y+2);
			   }
			   else if(img.parent.winCounter ==2){
				img.setPosition(current.get(56).x,current.get(56).y-7);
			   }
			   else if(img.parent.winCounter ==3){
			 	img.setPosition(current.get(56).x,current.get(56).y-16);
			   }
		       else{
				    img.setPosition(current.get(56).x,current.get(56).y-25);
			   }
			   if(img.parent.winCounter==4){
			    
				winPannel(img);
				     
			   }
			   
		}
	}
	/**
	 * Ends the match. It freezes the board, dice and pawns, adds the panel and title at scale 0,
	 * and after 0.5 s scales in the backdrop, adds the home and play-again buttons, shows the
	 * winner's pawn and scales in the title. Home returns to the menu; play again opens a new
	 * PlayScreen with rotation 0 and the same gameMode.
	 */
	static public void winPannel(MyImage img){
		group.setTouchable(Touchable.disabled);
		diceImageAnim.setTouchable(Touchable.disabled);
					 groupWin.addActor(image_Win_pannel);
			   		 groupWin.addActor(image_win);
					 allTouchDisbale();
					 imgRect.addAction(Actions.delay(0.5f,Actions.sequence(Actions.scaleTo(1,1,0.1f),Actions.run(new Runnable(){
						 public void run(){
							 groupWin.addActor(image_Home);
						     groupWin.addActor(image_Play_again);
							 image_Win_pannel.addAction(Actions.scaleTo(1,1,0.01f));
							 // gameMode 1 has only yellow and red, so any mainId other than 1
							 // shows the red pawn.
							 if(gameMode==1){
							 	  if(img.parent.winCounter==4){
							 		if(img.parent.mainId==1){
							 			MyActor.getImage("pawns/yellow.png",220,360,40,58,1,1,true,Touchable.disabled, groupWin);
									}
									else{
										MyActor.getImage("pawns/red.png",220,360,40,58,1,1,true,Touchable.disabled, groupWin);
									}
                                }
							 }
							 else{
							 	// In user modes, mainId picks the pawn image of the winning
							 	// colour.
							 	if(img.parent.winCounter==4){
							 	if(img.parent.mainId==1){
							 			MyActor.getImage("pawns/yellow.png",220,360,40,58,1,1,true,Touchable.disabled, groupWin);
									}
									else if(img.parent.mainId==2){
										MyActor.getImage("pawns/green.png",220,360,40,58,1,1,true,Touchable.disabled, groupWin);
									}
									else if(img.parent.mainId==3){
										MyActor.getImage("pawns/red.png",220,360,40,58,1,1,true,Touchable.disabled, groupWin);
									}
									else if(img.parent.mainId==4){
										MyActor.getImage("pawns/blue.png",220,360,40,58,1,1,true,Touchable.disabled, groupWin);
									}
							     	 }
							 }
							 image_win.addAction(Actions.sequence(Actions.delay(0.5f),Actions.scaleTo(1,1,0.2f),Actions.run(new Runnable(){
						 		 public void run(){


								 }
							 })));
						 }
					}))));
				 // Leaves for the main menu; the hide() that setScreen calls disposes this stage.
				 image_Home.addListener(new InputListener() {
					 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						 Game game =  (Game)Gdx.app.getApplicationListener();
						 game.setScreen(new MainMenuScreen());
						 reset();
						 return false;
					 }
				 });
				 image_Play_again.addListener(new InputListener(){
			    public boolean touchDown(InputEvent event,float x, float y , int pointer,int button){
				   if(gameMode==1){
					   if(MyGdxGame.ads!=null){
						   MyGdxGame.ads.showInterstitalPageAd();
					   }
					 Game game =  (Game)Gdx.app.getApplicationListener();
				   	 // The new match always uses rotation 0, whatever rotation this match had.
				   	 game.setScreen(new PlayScreen(0,1));
				   	// reset runs after setScreen has already called the new screen's show().
				   	// show() reads neither currentColor nor the dice values, so the new match
				   	// still starts with yellow.
				   	reset();
				   }
				   else if(gameMode==2){
					   if(MyGdxGame.ads!=null){
						   MyGdxGame.ads.showInterstitalPageAd();
					   }
					   Game game =  (Game)Gdx.app.getApplicationListener();
				   	 game.setScreen(new PlayScreen(0,2));
				   	reset();
				   }
				   else if(gameMode==3){
					   if(MyGdxGame.ads!=null){
						   MyGdxGame.ads.showInterstitalPageAd();
					   }
				      Game game =  (Game)Gdx.app.getApplicationListener();
				   	 game.setScreen(new PlayScreen(0,3));
				   	reset();
				   }
				   else{
					   if(MyGdxGame.ads!=null){
						   MyGdxGame.ads.showInterstitalPageAd();
					   }
					   Game game =  (Game)Gdx.app.getApplicationListener();
				   	 game.setScreen(new PlayScreen(0,4));
				   	reset();
				   }
				   return false;
				   }
				   });
	}

	/**
	 * Shows the image file on img and releases the texture of the drawable it replaces.
	 */
	static void showTexture(Image img, String image){
		// The old drawable is read before it is replaced so it can still be disposed. Disposing
		// after setDrawable means the image never points at a freed texture. A previous drawable
		// of any other type is replaced but not disposed.
		Drawable shown = img.getDrawable();
		img.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(image))));
		if(shown instanceof SpriteDrawable) ((SpriteDrawable)shown).getSprite().getTexture().dispose();
	}

	/**
	 * Passes the turn to the next colour of the mode and moves the dice to that colour's corner,
	 * re-enabling it. gameMode 2 alternates yellow (1) and red (3), gameMode 3 cycles 1, 2, 3, and
	 * gameMode 4 cycles 1, 2, 3, 4. Any other mode is the computer game, where red's turn keeps
	 * the dice disabled and red rolls by itself 0.8 s later.
	 */
	public static void changeTurnsPawns(String text){
		if(gameMode==2){
			if(currentColor==1){
					currentColor = 3;
					diceImageAnim.setPosition(318,686);
					diceImageAnim.setTouchable(Touchable.enabled);
				}
				else{
					currentColor =1;
					diceImageAnim.setPosition(70,116);
					diceImageAnim.setTouchable(Touchable.enabled);
				}
		}
		else if(gameMode==3){
			if(currentColor==1){
					currentColor = 2;
					diceImageAnim.setPosition(70,690);
					diceImageAnim.setTouchable(Touchable.enabled);
				}
				else if(currentColor==2){
					currentColor = 3;
					diceImageAnim.setPosition(318,690);
					diceImageAnim.setTouchable(Touchable.enabled);
				}
				else{
					currentColor =1;
					diceImageAnim.setPosition(73,120);
					diceImageAnim.setTouchable(Touchable.enabled);
				}
		}
		else if(gameMode==4){
			if(currentColor==1){
					currentColor = 2;
					diceImageAnim.setPosition(70,685);
					diceImageAnim.setTouchable(Touchable.enabled);
				}
				else if(currentColor==2){
					currentColor = 3;
					diceImageAnim.setPosition(318,685);
					diceImageAnim.setTouchable(Touchable.enabled);
				}
				else if(currentColor==3){
					currentColor = 4;
					diceImageAnim.setPosition(318,115);
					diceImageAnim.setTouchable(Touchable.enabled);
				}
				else{
					currentColor =1;
					diceImageAnim.setPosition(70,116);
					diceImageAnim.setTouchable(Touchable.enabled);
				}
		}
		else{
				if(currentColor==1){
					currentColor = 3;
					// The user cannot roll during the computer's turn; the panel icon moves to the
					// computer's side and the hint arrow hides.
					diceImageAnim.setTouchable(Touchable.disabled);
					showTexture(image_Main, "image/system.png");
                    image_Main.setPosition(419.5f,105);
					if(arrowHints!=null){
					   arrowHints.setVisible(false);
                    }
                    if(currentColor==3 && gameMode==1){
					   dummy.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable(){
					   public void run(){
                          diceImageAnim.setTouchable(Touchable.disabled);    
					      diceRotated();
					    }
					  })));
                    }

				}
				else{
					// Back to the user: the man icon returns to the left and the dice and arrow
					// come back.
					currentColor =1;
					showTexture(image_Main, "image/man.png");
					image_Main.setPosition(17,105);
					if(arrowHints!=null){
					   arrowHints.setVisible(true);
                    }
					diceImageAnim.setTouchable(Touchable.enabled);
				}
			}
	}
	
	/*
	 * Finds a pawn of crntPawn and a pawn of tarPawnsGoti that lie dc steps apart,
	 * taking the path offset forwordInc between the two colours into account.
	 * @return MyImage[]{current pawn, target pawn}, or null if none
	 */
	public static MyImage[] checkingOverLappingPawns(Pawns_Goti crntPawn , int dc ,int forwordInc,Pawns_Goti tarPawnsGoti){
		// Tries 16 pairs in order, child1 to child4 of crntPawn against child1 to child4 of the
		// target, and returns the first pair that matches. A pair matches when both pawns are out
		// (path > 0), both paths are below 52, and either crnt+dc equals tar+forwordInc or
		// crnt+dc+forwordInc equals tar. For example, red at 10 rolling 3 against yellow at 39
		// with offset 26 gives 10+3+26 = 39, so that pair is returned. The sums are compared
		// without wrap-around.
		MyImage[] ii = new MyImage[]{null,null};
		if(tarPawnsGoti.child1.path>0 && crntPawn.child1.path>0 && ((crntPawn.child1.path+dc ==(tarPawnsGoti.child1.path+forwordInc) ||  ((crntPawn.child1.path+dc+forwordInc) == tarPawnsGoti.child1.path)) && (crntPawn.child1.path<52) && (tarPawnsGoti.child1.path<52))){
			ii[0] = crntPawn.child1;
			ii[1]=tarPawnsGoti.child1;
		}
	else	if(tarPawnsGoti.child2.path>0 && crntPawn.child1.path>0 && ((crntPawn.child1.path+dc ==(tarPawnsGoti.child2.path+forwordInc) ||  ((crntPawn.child1.path+dc+forwordInc) == tarPawnsGoti.child2.path)) && (crntPawn.child1.path<52) && (tarPawnsGoti.child2.path<52))){
			ii[0] = crntPawn.child1;
			ii[1]=tarPawnsGoti.child2;
		}
	else	if(tarPawnsGoti.child3.path>0 && crntPawn.child1.path>0 && ((crntPawn.child1.path+dc ==(tarPawnsGoti.child3.path+forwordInc) ||  ((crntPawn.child1.path+dc+forwordInc) == tarPawnsGoti.child3.path)) && (crntPawn.child1.path<52) && (tarPawnsGoti.child3.path<52))){
			ii[0] = crntPawn.child1;
			ii[1]=tarPawnsGoti.child3;
		}
	else	if(tarPawnsGoti.child4.path>0 && crntPawn.child1.path>0 && ((crntPawn.child1.path+dc ==(tarPawnsGoti.child4.path+forwordInc) ||  ((crntPawn.child1.path+dc+forwordInc) == tarPawnsGoti.child4.path)) && (crntPawn.child1.path<52) && (tarPawnsGoti.child4.path<52))){
			ii[0] = crntPawn.child1;
			ii[1]=tarPawnsGoti.child4;
		}
//child2
	else	if(tarPawnsGoti.child1.path>0 && crntPawn.child2.path>0 && ((crntPawn.child2.path+dc ==(tarPawnsGoti.child1.path+forwordInc) ||  ((crntPawn.child2.path+dc+forwordInc) == tarPawnsGoti.child1.path)) && (crntPawn.child2.path<52) && (tarPawnsGoti.child1.path<52))){
			ii[0] = crntPawn.child2;
			ii[1]=tarPawnsGoti.child1;
		}
	else	if(tarPawnsGoti.child2.path>0 && crntPawn.child2.path>0 && ((crntPawn.child2.path+dc ==(tarPawnsGoti.child2.path+forwordInc) ||  ((crntPawn.child2.path+dc+forwordInc) == tarPawnsGoti.child2.path)) && (crntPawn.child2.path<52) && (tarPawnsGoti.child2.path<52))){
			ii[0] = crntPawn.child2;
			ii[1]=tarPawnsGoti.child2;
		}
	else	if(tarPawnsGoti.child3.path>0 && crntPawn.child2.path>0 && ((crntPawn.child2.path+dc ==(tarPawnsGoti.child3.path+forwordInc) ||  ((crntPawn.child2.path+dc+forwordInc) == tarPawnsGoti.child3.path)) && (crntPawn.child2.path<52) && (tarPawnsGoti.child3.path<52))){
			ii[0] = crntPawn.child2;
			ii[1]=tarPawnsGoti.child3;
		}
	else	if(tarPawnsGoti.child4.path>0 && crntPawn.child2.path>0 && ((crntPawn.child2.path+dc ==(tarPawnsGoti.child4.path+forwordInc) ||  ((crntPawn.child2.path+dc+forwordInc) == tarPawnsGoti.child4.path)) && (crntPawn.child2.path<52) && (tarPawnsGoti.child4.path<52))){
			ii[0] = crntPawn.child2;
			ii[1]=tarPawnsGoti.child4;
		}
//child3
	else	if(tarPawnsGoti.child1.path>0 && crntPawn.child3.path>0 && ((crntPawn.child3.path+dc ==(tarPawnsGoti.child1.path+forwordInc) ||  ((crntPawn.child3.path+dc+forwordInc) == tarPawnsGoti.child1.path)) && (crntPawn.child3.path<52) && (tarPawnsGoti.child1.path<52))){
			ii[0] = crntPawn.child3;
			ii[1]=tarPawnsGoti.child1;
		}
	else	if(tarPawnsGoti.child2.path>0 && crntPawn.child3.path>0 && ((crntPawn.child3.path+dc ==(tarPawnsGoti.child2.path+forwordInc) ||  ((crntPawn.child3.path+dc+forwordInc) == tarPawnsGoti.child2.path)) && (crntPawn.child3.path<52) && (tarPawnsGoti.child2.path<52))){
			ii[0] = crntPawn.child3;
			ii[1]=tarPawnsGoti.child2;
		}
	else	if(tarPawnsGoti.child3.path>0 && crntPawn.child3.path>0 && ((crntPawn.child3.path+dc ==(tarPawnsGoti.child3.path+forwordInc) ||  ((crntPawn.child3.path+dc+forwordInc) == tarPawnsGoti.child3.path)) && (crntPawn.child3.path<52) && (tarPawnsGoti.child3.path<52))){
			ii[0] = crntPawn.child3;
			ii[1]=tarPawnsGoti.child3;
		}
	else	if(tarPawnsGoti.child4.path>0 && crntPawn.child3.path>0 && ((crntPawn.child3.path+dc ==(tarPawnsGoti.child4.path+forwordInc) ||  ((crntPawn.child3.path+dc+forwordInc) == tarPawnsGoti.child4.path)) && (crntPawn.child3.path<52) && (tarPawnsGoti.child4.path<52))){
			ii[0] = crntPawn.child3;
			ii[1]=tarPawnsGoti.child4;
		}
//child4
	else	if(tarPawnsGoti.child1.path>0 && crntPawn.child4.path>0 && ((crntPawn.child4.path+dc ==(tarPawnsGoti.child1.path+forwordInc) ||  ((crntPawn.child4.path+dc+forwordInc) == tarPawnsGoti.child1.path)) && (crntPawn.child4.path<52) && (tarPawnsGoti.child1.path<52))){
			ii[0] = crntPawn.child4;
			ii[1]=tarPawnsGoti.child1;
		}
	else	if(tarPawnsGoti.child2.path>0 && crntPawn.child4.path>0 && ((crntPawn.child4.path+dc ==(tarPawnsGoti.child2.path+forwordInc) ||  ((crntPawn.child4.path+dc+forwordInc) == tarPawnsGoti.child2.path)) && (crntPawn.child4.path<52) && (tarPawnsGoti.child2.path<52))){
			ii[0] = crntPawn.child4;
			ii[1]=tarPawnsGoti.child2;
		}
	else	if(tarPawnsGoti.child3.path>0 && crntPawn.child4.path>0 && ((crntPawn.child4.path+dc ==(tarPawnsGoti.child3.path+forwordInc) ||  ((crntPawn.child4.path+dc+forwordInc) == tarPawnsGoti.child3.path)) && (crntPawn.child4.path<52) && (tarPawnsGoti.child3.path<52))){
			ii[0] = crntPawn.child4;
			ii[1]=tarPawnsGoti.child3;
		}
	else	if(tarPawnsGoti.child4.path>0 && crntPawn.child4.path>0 && ((crntPawn.child4.path+dc ==(tarPawnsGoti.child4.path+forwordInc) ||  ((crntPawn.child4.path+dc+forwordInc) == tarPawnsGoti.child4.path)) && (crntPawn.child4.path<52) && (tarPawnsGoti.child4.path<52))){
			ii[0] = crntPawn.child4;
			ii[1]=tarPawnsGoti.child4;
		}else{
			// The result is null rather than an empty pair, so callers test the array itself.
			ii=null;
		}
	
	return ii;
	}
 /*
	 * Returns the pawn of tarPawnsGoti that stands on the same square as crntPath
	 * and has to go back home, or null.
	 * @param crntPath the pawn that just moved
	 * @param forwordInc path offset from the current colour to the target colour
	 * @param backwordInc path offset from the target colour to the current colour
	 * @param tarPawnsGoti the opponent pawns
	 * @return MyImage
	 */	
	public static MyImage overLappredPawns(MyImage crntPath, int forwordInc, int backwordInc,Pawns_Goti tarPawnsGoti){
		// Checks child1 to child4 of the target in order. A target pawn matches when crntPath.path
		// equals its path plus backwordInc, or crntPath.path plus forwordInc equals its path, with
		// the target out and both paths below 52. For example, yellow at 20 against green at 7
		// with backwordInc 13 gives 7+13 = 20, a match. Only the first match is taken, and a null
		// target yields null.
		MyImage image = null;
		if(tarPawnsGoti!=null){
		if(tarPawnsGoti.child1.path>0 && crntPath.path ==(tarPawnsGoti.child1.path+backwordInc) && (crntPath.path<52) && (tarPawnsGoti.child1.path<52)){
			// Only selects the caught colour's path for the walk back; the caller starts the walk
			// itself.
			pawanMoveAntiClockWise(tarPawnsGoti.child1);
		  image = tarPawnsGoti.child1;
		}
		else if(tarPawnsGoti.child1.path>0 && (crntPath.path+forwordInc == tarPawnsGoti.child1.path) && (crntPath.path<52) && (tarPawnsGoti.child1.path<52)){
			pawanMoveAntiClockWise(tarPawnsGoti.child1);
			image = tarPawnsGoti.child1;
		}
		else 	if(tarPawnsGoti.child2.path>0 && crntPath.path ==(tarPawnsGoti.child2.path+backwordInc) && (crntPath.path<52) && (tarPawnsGoti.child2.path<52)){
			pawanMoveAntiClockWise(tarPawnsGoti.child2);
		  image = tarPawnsGoti.child2;
		}
		else if(tarPawnsGoti.child2.path>0 && (crntPath.path+forwordInc == tarPawnsGoti.child2.path) && (crntPath.path<52) && (tarPawnsGoti.child2.path<52)){
			pawanMoveAntiClockWise(tarPawnsGoti.child2);
			image = tarPawnsGoti.child2;
		}
		else 	if(tarPawnsGoti.child3.path>0 && crntPath.path ==(tarPawnsGoti.child3.path+backwordInc) && (crntPath.path<52) && (tarPawnsGoti.child3.path<52)){
			pawanMoveAntiClockWise(tarPawnsGoti.child3);
			  image = tarPawnsGoti.child3;
		}
		else if(tarPawnsGoti.child3.path>0 && (crntPath.path+forwordInc == tarPawnsGoti.child3.path) && (crntPath.path<52) && (tarPawnsGoti.child3.path<52)){
			pawanMoveAntiClockWise(tarPawnsGoti.child3);
			image = tarPawnsGoti.child3;
		}
		else 	if(tarPawnsGoti.child4.path>0 && crntPath.path ==(tarPawnsGoti.child4.path+backwordInc) && (crntPath.path<52) && (tarPawnsGoti.child4.path<52)){
			pawanMoveAntiClockWise(tarPawnsGoti.child4);
			  image = tarPawnsGoti.child4;
		}
		else if(tarPawnsGoti.child4.path>0 && (crntPath.path+forwordInc == tarPawnsGoti.child4.path) && (crntPath.path<52) && (tarPawnsGoti.child4.path<52)){
			pawanMoveAntiClockWise(tarPawnsGoti.child4);
			image = tarPawnsGoti.child4;
		}

	}
	return image;
	}
    /**
     * Looks for a pawn that img has just landed on, with currentColor as the mover. gameMode 1
     * checks only the other colour of the pair, with offsets 26 and 26. Other modes try the three
     * opponents in turn order: the next colour with (39,13), the opposite with (26,26), then the
     * previous with (13,39). The first catch wins, and absent colours are null and skipped.
     */
    static public 	MyImage collidePawns(MyImage img){
       MyImage image;
     	if(gameMode == 1){
		if(currentColor==3){
			image = overLappredPawns(img,26,26,yellowPawnsGoti);
		}
		else{
			image  = overLappredPawns(img,26,26,redPawnsGoti);      
		}
		}
		else if(currentColor == 1){
			image =  overLappredPawns(img,39,13,greenPawnsGoti);
		    if(image==null){
				image =  overLappredPawns(img,26,26,redPawnsGoti);
				if(image==null){
					image =  overLappredPawns(img,13,39,bluePawnsGoti);
				}
			}
		}
		else if(currentColor == 2){
			image  =  overLappredPawns(img,39,13,redPawnsGoti);
			if(image == null){
				image =  overLappredPawns(img,26,26,bluePawnsGoti);
				if(image==null){
				image =  overLappredPawns(img,13,39,yellowPawnsGoti);
					}
				}
			}
		
		else if(currentColor == 3){
			image  =  overLappredPawns(img,39,13,bluePawnsGoti);
		      if(image==null){
			     image  =  overLappredPawns(img,26,26,yellowPawnsGoti);
			    if(image==null){
				image  =  overLappredPawns(img,13,39,greenPawnsGoti);
					}	
				}
			}
		
		else if( currentColor == 4){
			image  =  overLappredPawns(img,39,13,yellowPawnsGoti);
		        if(image == null){
			     image =  overLappredPawns(img,26,26,greenPawnsGoti);
			   if(image==null){
				image  =  overLappredPawns(img,13,39,redPawnsGoti);
					}
				}
		}else{
			image = null;
		}
		return image;
	}
	 /***********AntiClockWise**********/
	public  static void pawanMoveAntiClockWise(MyImage img){
		// Only selects the home path of img's colour into alAntiClockWise; nothing moves here.
		if(img.parent.mainId == 1){
			alAntiClockWise = PositionFirstPatha1;
		}
		else if(img.parent.mainId == 2){
			alAntiClockWise = PositionSecondPatha2;
		}
		else if(img.parent.mainId == 3){
			alAntiClockWise = PositionThirdPatha3;
		}
		else if(img.parent.mainId == 4){
			alAntiClockWise = PositionFourPatha4;
		}
	}
	
	/**
	 * Walks img backwards one point every 0.05 s from index n down to 0 of al, then sends
	 * PawnsReversImage to the yard spot from getDrawDefult in 0.5 s and sets its path to -1. When
	 * called from pawansMoveClockWise, img and PawnsReversImage are the same pawn. A pawn caught
	 * at path 20 starts at n 19 and takes 20 moves, about 1 s. A negative n does nothing.
	 */
	public static void recursive(final MyImage img,final ArrayList<Vector2> al,final int n){
		if(n>=0){
		img.addAction(Actions.sequence(Actions.moveTo(al.get(n).x,al.get(n).y,0.05f),Actions.run(new Runnable(){
			public void run(){
				if(n-1>=0)
		{
			recursive(img,al,n-1);
		}
		else if(n>=0)
		   {
		
			// The spot comes from the caught pawn's own colour group, so each colour returns to
			// its own yard.
			Vector2 vec = img.parent.getDrawDefult();
			PawnsReversImage.addAction(Actions.moveTo(vec.x,vec.y,0.5f));
			PawnsReversImage.path = -1;
			// Once checkChildActive reports no pawn out, the caught colour loses its active flag,
			// so its next roll uses the 4 to 6 range.
			if(img.parent.checkChildActive(img.parent) == 0)
			{
				img.parent.isParentActive = false;
			}
			
			// The mover keeps the turn after a capture. The dice is re-enabled for a user; for
			// the computer in gameMode 1 it stays disabled and is rolled again after 0.5 s.
			if(arrowHints!=null){
					arrowHints.setVisible(true);
				}
				if(currentColor==3 && gameMode==1){
					dummy.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable(){
					public void run(){
						diceRotated();
					}
					})));
			}
			else{
				diceImageAnim.setTouchable(Touchable.enabled);
			}
		}
		
			}
		})));
		}
	}

	/**
	 * When img shares its path with another pawn of its own colour, img shrinks to 0.8 and the
	 * other is set to 1. The four checks are independent, so with three pawns on one square img
	 * shrinks and both others are reset to 1.
	 */
	public static void combindPawns(MyImage img){
		if((img.parent.child1 !=img)&& (img.path == (img.parent.child1.path))){
			img.addAction(Actions.scaleTo(0.8f,0.8f));
			img.parent.child1.addAction(Actions.scaleTo(1,1));
		}
		if((img.parent.child2 !=img)&& (img.path == (img.parent.child2.path))){
			img.addAction(Actions.scaleTo(0.8f,0.8f));
			img.parent.child2.addAction(Actions.scaleTo(1,1));
		}
		if((img.parent.child3 !=img)&& (img.path == (img.parent.child3.path))){
			img.addAction(Actions.scaleTo(0.8f,0.8f));
			img.parent.child3.addAction(Actions.scaleTo(1,1));
		}
		if((img.parent.child4 !=img)&& (img.path == (img.parent.child4.path))){
			img.addAction(Actions.scaleTo(0.8f,0.8f));
			img.parent.child4.addAction(Actions.scaleTo(1,1));
		}
	}
	
	/**
	 * Anchor of each colour's path, which is the point of step 0 in getPath, in stage units.
	 */
	float yellowX = 195; 
	float yellowY = 240;
	float greenX = 40; 
	float greenY = 457;  
	float redX =  257; 
	float redY =  612;  
	float blueX = 412; 
	float blueY = 395.5f;
	@Override
	public void render(float delta) {
		// The screen is cleared to white before each draw.
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Drawing before acting means actions advanced this frame appear on the next one.
		stage.draw();
		stage.act();
	}
	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// Re-centres the camera on the middle of the 480x800 world, (240, 400), after the viewport
		// update.
		stage.getCamera().position.x = 480/2;
		stage.getCamera().position.y = 800/2;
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
		// Disposing here rather than in dispose() frees the stage and font as soon as
		// Game.setScreen switches away. Static actors from this stage must not be used after that.
		stage.dispose();
		font.dispose();
	}
	@Override
	public void dispose() {
	}
	/*******************************reset all value**********************/
	static Image image_Home; static Image image_Play_again;static Image image_Win_pannel;
	static Image image_win; static Image imgRect;static  Image image_b_Box;
	/**
	 * Puts the turn back to yellow and clears both dice values; the other static fields keep their
	 * values until they are next assigned.
	 */
	public static void reset(){
		 currentColor = 1;
	     diceRealValue =0;
		 diceValue = 0;
		
	}

	/**
	 * Makes every pawn of the mode's colours untouchable, so none can be tapped during an
	 * automatic move or once the match is won. Both gameMode 1 branches freeze the same yellow and
	 * red pawns.
	 */
	static public void allTouchDisbale(){
		if(gameMode == 2){
			yellowPawnsGoti.child1.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child2.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child3.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child4.setTouchable(Touchable.disabled);
			redPawnsGoti.child1.setTouchable(Touchable.disabled);
			redPawnsGoti.child2.setTouchable(Touchable.disabled);
			redPawnsGoti.child3.setTouchable(Touchable.disabled);
			redPawnsGoti.child4.setTouchable(Touchable.disabled);
		}
		else if(gameMode == 3){
			yellowPawnsGoti.child1.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child2.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child3.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child4.setTouchable(Touchable.disabled);
			redPawnsGoti.child1.setTouchable(Touchable.disabled);
			redPawnsGoti.child2.setTouchable(Touchable.disabled);
			redPawnsGoti.child3.setTouchable(Touchable.disabled);
			redPawnsGoti.child4.setTouchable(Touchable.disabled);
			greenPawnsGoti.child1.setTouchable(Touchable.disabled);
			greenPawnsGoti.child2.setTouchable(Touchable.disabled);
			greenPawnsGoti.child3.setTouchable(Touchable.disabled);
			greenPawnsGoti.child4.setTouchable(Touchable.disabled);
		}
		else if(gameMode == 4){
				yellowPawnsGoti.child1.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child2.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child3.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child4.setTouchable(Touchable.disabled);
			redPawnsGoti.child1.setTouchable(Touchable.disabled);
			redPawnsGoti.child2.setTouchable(Touchable.disabled);
			redPawnsGoti.child3.setTouchable(Touchable.disabled);
			redPawnsGoti.child4.setTouchable(Touchable.disabled);
			bluePawnsGoti.child1.setTouchable(Touchable.disabled);
			bluePawnsGoti.child2.setTouchable(Touchable.disabled);
			bluePawnsGoti.child3.setTouchable(Touchable.disabled);
			bluePawnsGoti.child4.setTouchable(Touchable.disabled);
			greenPawnsGoti.child1.setTouchable(Touchable.disabled);
			greenPawnsGoti.child2.setTouchable(Touchable.disabled);
			greenPawnsGoti.child3.setTouchable(Touchable.disabled);
			greenPawnsGoti.child4.setTouchable(Touchable.disabled);
		}
		 
		else if(rotation==0 && gameMode==1){
				yellowPawnsGoti.child1.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child2.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child3.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child4.setTouchable(Touchable.disabled);
			redPawnsGoti.child1.setTouchable(Touchable.disabled);
			redPawnsGoti.child2.setTouchable(Touchable.disabled);
			redPawnsGoti.child3.setTouchable(Touchable.disabled);
			redPawnsGoti.child4.setTouchable(Touchable.disabled);			
		}
		else if(gameMode==1){
			yellowPawnsGoti.child1.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child2.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child3.setTouchable(Touchable.disabled);
			yellowPawnsGoti.child4.setTouchable(Touchable.disabled);
			redPawnsGoti.child1.setTouchable(Touchable.disabled);
			redPawnsGoti.child2.setTouchable(Touchable.disabled);
			redPawnsGoti.child3.setTouchable(Touchable.disabled);
			redPawnsGoti.child4.setTouchable(Touchable.disabled);			
		}
	}
}
