/*
 * Builds a moving, animated creature whose sprite frames, hit box, sound and speed are picked from
 * the type passed in and, for type 1, from the current LevelGenerator variant. All setup happens
 * in the constructor, and the fields stay public for other code to read and change. Width and
 * height copy the bounds size so they always match the hit box.
 */
package com.game.entity;

import com.game.Assets;
import com.b.a.a.a.d.FrameAnimation;
import com.game.coin.LevelGenerator;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public final class Animal {
	public int type;
	public Rectangle bounds;
	public float width;
	public float height;
	public boolean ready;
	public FrameAnimation<TextureAtlas.AtlasSprite> animation;
	public float stateTime;
	public boolean active;
	public Vector2 position = new Vector2();
	public float speed;
	public Music music;
	public Random random;
	public Animal(int type, float x, float y) {
		this.type = type;
		this.position.set(x, y);
		this.active = true;
		this.ready = true;
		// Each instance gets its own Random, which is used here only to pick the type 5 sound.
		random = new Random();
		// A type outside 1 to 5 leaves animation, bounds and music null and speed at 0. Type 1
		// does the same when the variant is not 2, 3 or 4.
		switch(this.type) {
		case 1:
			this.position.set(x, y);
			if(LevelGenerator.variant==2) {
				this.stateTime = 0;
				this.animation = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.animal1Variant2Frames);
				// The bounds start at the spawn position with a fixed size per variant, here 2.475
				// by 1.125.
				this.bounds = new Rectangle(this.position.x, this.position.y, 2.475f, 1.125f);
				this.width = this.bounds.width;
				this.height = this.bounds.height;
				this.music = Assets.animal1Variant2Music;
				this.speed = 4f;
			}else if(LevelGenerator.variant==3) {
				this.stateTime = 0;
				this.animation = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.animal1Variant3Frames);
				this.bounds = new Rectangle(this.position.x, this.position.y, 3.25f, 2.5f);
				this.width = this.bounds.width;
				this.height = this.bounds.height;
				this.speed = 4f;
				this.music = Assets.animal1Variant3Music;
			}else if(LevelGenerator.variant==4) {
				this.stateTime = 0;
				this.animation = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.animal1Variant4Frames);
				this.bounds = new Rectangle(this.position.x, this.position.y, 1.3f, 1.375f);
				this.width = this.bounds.width;
				this.height = this.bounds.height;
				this.speed = 4f;
				this.music = Assets.animal1Variant4Music;
			}
			break;
		// Types 2, 3 and 4 share a 3.25 by 2.975 box and speed 2, and differ only in frames and
		// sound.
		case 2:
			this.position.set(x, y);
			this.stateTime = 0;
			this.animation = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.animal2Frames);
			this.bounds = new Rectangle(this.position.x, this.position.y, 3.25f, 2.975f);
			this.width = this.bounds.width;
			this.height = this.bounds.height;
			this.music = Assets.animal2Music;
			this.speed = 2f;
			break;
		case 3:
			this.position.set(x, y);
			this.stateTime = 0;
			this.animation = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.animal3Frames);
			this.bounds = new Rectangle(this.position.x, this.position.y, 3.25f, 2.975f);
			this.width = this.bounds.width;
			this.height = this.bounds.height;
			this.music = Assets.animal3Music;
			this.speed = 2f;
			break;
		case 4:
			this.position.set(x, y);
			this.stateTime = 0;
			this.animation = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.animal4Frames);
			this.bounds = new Rectangle(this.position.x, this.position.y, 3.25f, 2.975f);
			this.width = this.bounds.width;
			this.height = this.bounds.height;
			this.music = Assets.animal4Music;
			this.speed = 2f;
			break;
		case 5:
			this.position.set(x, y);
			this.stateTime = 0;
			this.animation = new FrameAnimation<TextureAtlas.AtlasSprite>(Assets.animal5Frames);
			this.bounds = new Rectangle(this.position.x, this.position.y, 3.75f, 2.5f);
			this.width = this.bounds.width;
			this.height = this.bounds.height;
			// nextFloat returns a value in [0, 1), so each sound has about an even chance. A value
			// of exactly 0.5 goes to the second sound.
			if(random.nextFloat()>0.5f) {
				this.music = Assets.animal5MusicFirst;
			}
			else {
				this.music = Assets.animal5MusicSecond;
			}
			this.speed = 5f;
			break;
		}
	}
	
    /**
     * Only prints a line when the garbage collector reclaims an instance. It does nothing with the
     * music or animation.
     */
    @Override
    public final void finalize() {
        System.out.println("animal gc");
    }
}
