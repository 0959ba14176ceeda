package com.game.entity;

import com.game.Assets;
import com.b.a.a.a.d.FrameAnimation;
import com.game.coin.Mover;
import com.game.coin.World;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;

public final class Player extends Mover{
	
	public static boolean paused=false;
	
	public float time;
	
	public int score=0;

	
	/** Player States **/
	public final int stateRun = 1;
	public final int stateJump = 2;
	public final int stateSlide = 4;
	public final int stateFly = 5;
	public final int stateHit = 6;

	
	/** Player Speed **/
	public float startSpeed=2f;
	
	public float maxSpeed=20f;
	
	/** Player Abilities **/
	public float jumpHeight = 3.0f;
	
	/** Player hitbox **/
	public boolean followHitbox = false;
	
	/** Player Current State Variants **/
	public int state = stateRun;
	public int tileX = 0;
	public int lane = 0;
	
	/** Hitbox **/
	public Rectangle hitbox;
	
	/** Player Animations **/
	public float animTime;
	public FrameAnimation<TextureAtlas.AtlasSprite> idleAnim;
	public FrameAnimation<TextureAtlas.AtlasSprite> runAnim;
	public FrameAnimation<TextureAtlas.AtlasSprite> jumpAnim;
	public FrameAnimation<TextureAtlas.AtlasSprite> shadowAnim;
	
	public Player(int lane) {
		bounds.y += 0.75f;
		this.lane = lane;
		hitbox = new Rectangle(position.x-2.5f, position.y-2.5f, 18.75f, 21.25f);
		
		this.animTime = 0;
		idleAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerIdleFrames);
		switch(this.lane) {
		case 0:
			runAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerRunFrames0);
			jumpAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerJumpFrames0);
			
			shadowAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerShadowFrames);
			break;
		case 1:
			runAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerRunFrames1);
			shadowAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerShadowFrames);
			jumpAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerJumpFrames1);
			
			break;
		case 2:
			runAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerRunFrames2);
			jumpAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerJumpFrames2);
			
			shadowAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerShadowFrames);
			break;
		case 3:
			runAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerRunFrames3);
			jumpAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerJumpFrames3);

			shadowAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerShadowFrames);
			break;
		case 4:
			runAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerRunFrames4);
			jumpAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerJumpFrames4);

			shadowAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerShadowFrames);
			break;
		case 5:
			runAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerRunFrames5);
			jumpAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerJumpFrames5);

			shadowAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerShadowFrames);
			break;
		}
	}
	
	public final void setState(int newState) {
        state = newState;
	}
	
	/** Player Movement Mechanics **/
	public final void update(float delta, World world) {
		
		if(velocity.x<20f) {
			velocity.x+=0.1f;
		}
		else {
			velocity.x = 20f;
		}
		
        if(state == stateJump) {
            velocity.add(world.gravity.x * 0.013f, world.gravity.y * 0.014f);
        }
        else if(state == stateSlide) {
            velocity.add(0, -15f);
        }
        else if(state == stateFly) {
        	velocity.set(0, -15f);
        }
        else if(state == stateRun) {
            velocity.y = -20;
        }
        else if(state == stateHit) {
        	velocity.set(0, 0);
        }
        if(followHitbox){
        	hitbox.x = this.position.x;
        	hitbox.y = this.position.y;
        }
        
        position.add(velocity.x * 0.015f, velocity.y * 0.015f);
        bounds.x = position.x - bounds.width / 2;
        bounds.y = position.y - bounds.height / 2;
        
        time+=delta;
        
        tileX = (int) this.position.x;
	}

}
