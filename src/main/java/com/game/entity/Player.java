/*
 * Models the runner. The constructor selects run and jump animations by hero type, and update
 * advances velocity and position once per call according to the current state. The state integer,
 * set through setState, decides which vertical rule update applies. Horizontal speed ramps
 * regardless of state, except where crash and hit overwrite the whole velocity. Position, velocity
 * and bounds are inherited from Mover; bounds is re-centred on position after every move, and
 * delta only accumulates into time while movement uses fixed multipliers.
 */
package com.game.entity;

import com.game.Assets;
import com.b.a.a.a.d.FrameAnimation;
import com.game.coin.Mover;
import com.game.coin.World;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;

public final class Player extends Mover{
	
	/**
	 * Static, so one flag is shared by every Player instance rather than tracked per object.
	 */
	public static boolean onGround=false;
	
	public float time;
	
	public int score=0;

	
	/** Player States **/
	public final int stateRun = 1;
	public final int stateJump = 2;
	public final int stateFall = 4;
	public final int stateCrash = 5;
	public final int stateHit = 6;

	
	/** Player Speed **/
	public float startSpeed=2f;
	
	public float maxSpeed=20f;
	
	/** Player Abilities **/
	public float jumpHeight = 3.0f;
	
	/** Magnet taken: the hitbox follows the player **/
	public boolean magnetActive = false;
	
	/** Player Current State Variants **/
	public int state = stateRun;
	/**
	 * Whole-number part of position.x after each update, truncated toward zero by the int cast:
	 * 7.9 gives 7, -0.4 gives 0.
	 */
	public int tileX = 0;
	/**
	 * Chooses the run and jump frame sets in the constructor. Values 0 to 5 are handled; any other
	 * value leaves runAnim, jumpAnim and magnetAnim null.
	 */
	public int heroType = 0;
	
	/** Hitbox **/
	public Rectangle hitbox;
	
	/** Player Animations **/
	public float animTime;
	public FrameAnimation<TextureAtlas.AtlasSprite> idleAnim;
	public FrameAnimation<TextureAtlas.AtlasSprite> runAnim;
	public FrameAnimation<TextureAtlas.AtlasSprite> jumpAnim;
	public FrameAnimation<TextureAtlas.AtlasSprite> magnetAnim;
	
	public Player(int heroType) {
		bounds.y += 0.75f;
		this.heroType = heroType;
		// Placed 2.5 units left of and below the starting position. It stays there unless
		// magnetActive makes update move its corner onto position.
		hitbox = new Rectangle(position.x-2.5f, position.y-2.5f, 18.75f, 21.25f);
		
		this.animTime = 0;
		// Idle frames are the same for every hero. Only run and jump vary, and every handled case
		// uses the shared magnet frames.
		idleAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerIdleFrames);
		switch(this.heroType) {
		case 0:
			runAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerRunFrames0);
			jumpAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerJumpFrames0);
			
			magnetAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.magAnimation);
			break;
		case 1:
			runAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerRunFrames1);
			magnetAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.magAnimation);
			jumpAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerJumpFrames1);
			
			break;
		case 2:
			runAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerRunFrames2);
			jumpAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerJumpFrames2);
			
			magnetAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.magAnimation);
			break;
		case 3:
			runAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerRunFrames3);
			jumpAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerJumpFrames3);

			magnetAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.magAnimation);
			break;
		case 4:
			runAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerRunFrames4);
			jumpAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerJumpFrames4);

			magnetAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.magAnimation);
			break;
		case 5:
			runAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerRunFrames5);
			jumpAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.playerJumpFrames5);

			magnetAnim = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.magAnimation);
			break;
		}
	}
	
	public final void setState(int newState) {
        state = newState;
	}
	
	/** Player Movement Mechanics **/
	public final void update(float delta, World world) {
		
		// Speed grows by 0.1 per call, not per second: from 0 it takes about 200 calls to reach
		// 20. Because the check comes before the add, 19.95 can step to 20.05, which the next call
		// clamps back to 20.
		if(velocity.x<20f) {
			velocity.x+=0.1f;
		}
		else {
			velocity.x = 20f;
		}
		
        if(state == stateJump) {
            // Adds a small fraction of world gravity each call, 1.3% on x and 1.4% on y, so the
            // jump arc depends on World's gravity vector.
            velocity.add(world.gravity.x * 0.013f, world.gravity.y * 0.014f);
        }
        else if(state == stateFall) {
            // Subtracts 15 on every call, so downward speed keeps growing: three calls from 0 give
            // -45.
            velocity.add(0, -15f);
        }
        else if(state == stateCrash) {
        	// Also overwrites x, so a crash cancels the horizontal ramp just applied above.
        	velocity.set(0, -15f);
        }
        else if(state == stateRun) {
            // Running pins vertical velocity at a constant downward value instead of accumulating
            // it.
            velocity.y = -20;
        }
        else if(state == stateHit) {
        	velocity.set(0, 0);
        }
        if(magnetActive){
        	hitbox.x = this.position.x;
        	hitbox.y = this.position.y;
        }
        
        // Fixed 0.015 step independent of delta: at velocity.x 20 the player moves 0.3 units per
        // call.
        position.add(velocity.x * 0.015f, velocity.y * 0.015f);
        // bounds is centred on position, unlike the hitbox, whose corner is placed at position.
        bounds.x = position.x - bounds.width / 2;
        bounds.y = position.y - bounds.height / 2;
        
        time+=delta;
        
        tileX = (int) this.position.x;
	}

}
