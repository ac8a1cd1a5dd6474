/*
 * Actor that plays a frame animation at a fixed position and size, and keeps its own play time,
 * which act advances and draw reads.
 */
package com.renridex.ludo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AnimationFun extends Actor {
	Animation<TextureRegion> anim;
	float animdelta;
	float startx,starty,objWidth,objHeight;
	
	public AnimationFun(TextureRegion[] region, float frameDuration, Animation.PlayMode mode, float startx, float starty, float objWidth, float objHeight){
		
		anim=new Animation<TextureRegion>(frameDuration, region);
		anim.setPlayMode(mode);
		
		this.startx=startx;
		this.starty=starty;
		this.objWidth=objWidth;
		this.objHeight=objHeight;
	}
	@Override
	public void act(float delta) {
		// Advances by the global frame time; the delta passed in goes unused.
		animdelta+=Gdx.graphics.getDeltaTime();
		if(anim.isAnimationFinished(animdelta)){
			// Restarts at 0.5 s rather than 0, so the repeating part skips the opening frames.
			// With a frameDuration of 0.1, playback resumes at frame 5.
			animdelta=0.5f;
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(anim.getKeyFrame(animdelta)!=null){
			batch.draw(anim.getKeyFrame(animdelta), startx, starty, objWidth, objHeight);
		}
	}
}
