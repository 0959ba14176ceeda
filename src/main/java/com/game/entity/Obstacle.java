/*
 * Builds a game obstacle whose sprite, sound and collision rectangle depend on both its type (1 to
 * 5) and the static LevelGenerator.variant (2 to 4) as read when setup runs. The constructor only
 * delegates to setup, and setup is public, so an existing object can be re-initialised with a new
 * type and position. Each call resets active and visible to true. Collision sizes come from pixel
 * dimensions divided by a scale factor to get world units. Any type or level variant outside those
 * ranges leaves sprite, sound and bounds as they were before the call, which is null on a fresh
 * object.
 */
package com.game.entity;

import com.game.Assets;
import com.game.coin.LevelGenerator;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public final class Obstacle {
	/**
	 * Obstacle kind chosen by the caller; only values 1 to 5 select assets in setup.
	 */
	public int type;
	public Rectangle bounds;
	public TextureAtlas.AtlasSprite sprite;
	public Sound sound;
	public float stateTime;
	public boolean visible;
	public boolean active;
 	/**
 	 * Replaced rather than mutated by setup for types 1 to 5, so references taken to the old
 	 * vector do not see the new coordinates.
 	 */
 	public Vector2 position = new Vector2();
	/**
	 * Set to 0 in every sprite-based branch and to 1 only for type 5 under level variant 4, which
	 * uses frames instead of a single sprite.
	 */
	public int variant = 0;
	public Obstacle(int type, float x, float y) {
		this.setup(type, x, y);
	}
	/**
	 * LevelGenerator.variant is read on every call, so the same type yields different assets
	 * depending on which level variant is current at setup time.
	 */
	public final void setup(int type, float x, float y) {
		this.type = type;
		this.active = true;
		this.visible = true;
		switch(type) {
		case 1:
			this.position = new Vector2(x, y);
			if(LevelGenerator.variant==2) {
				this.variant = 0;
				this.sprite = Assets.obstacle1Variant2Sprite;
				// Dividing pixels by 40 converts to world units: a 120 by 80 region gives a 3.0 by
				// 2.0 rectangle whose corner sits at position.
				this.bounds = new Rectangle(this.position.x, this.position.y, sprite.getRegionWidth()/40.0f, sprite.getRegionHeight()/40.0f);
				sound = Assets.obstacle1Variant2Sound;
			}else if(LevelGenerator.variant==3) {
				this.variant = 0;
				this.sound = Assets.obstacle1Variant3Sound;
				this.sprite = Assets.obstacle1Variant3Sprite;
				this.bounds = new Rectangle(this.position.x, this.position.y, sprite.getRegionWidth()/40.0f, sprite.getRegionHeight()/40.0f);
			}else if(LevelGenerator.variant==4) {
				this.variant = 0;
				this.sound = Assets.obstacle1Variant4Sound;
				this.sprite = Assets.obstacle1Variant4Sprite;
				this.bounds = new Rectangle(this.position.x, this.position.y, sprite.getRegionWidth()/40.0f, sprite.getRegionHeight()/40.0f);
			}
			break;
		case 2:
			this.position = new Vector2(x, y);
			if(LevelGenerator.variant==2) {
				this.variant = 0;
				this.sound = Assets.obstacle2Variant2Sound;
				this.sprite = Assets.obstacle2Variant2Sprite;
				this.bounds = new Rectangle(this.position.x, this.position.y, sprite.getRegionWidth()/40.0f, sprite.getRegionHeight()/40.0f);
			}else if(LevelGenerator.variant==3) {
				this.variant = 0;
				this.sound = Assets.obstacle2Variant3Sound;
				this.sprite = Assets.obstacle2Variant3Sprite;
				this.bounds = new Rectangle(this.position.x, this.position.y, sprite.getRegionWidth()/40.0f, sprite.getRegionHeight()/40.0f);
			}else if(LevelGenerator.variant==4) {
				this.variant = 0;
				this.sound = Assets.obstacle2Variant4Sound;
				this.sprite = Assets.obstacle2Variant4Sprite;
				this.bounds = new Rectangle(this.position.x, this.position.y, sprite.getRegionWidth()/40.0f, sprite.getRegionHeight()/40.0f);
			}
			break;
		case 3:
			this.position = new Vector2(x, y);
			if(LevelGenerator.variant==2) {
				this.variant = 0;
				this.sound = Assets.obstacle3Variant2Sound;
				this.sprite = Assets.obstacle3Variant2Sprite;
				this.bounds = new Rectangle(this.position.x, this.position.y, sprite.getRegionWidth()/40.0f, sprite.getRegionHeight()/40.0f);
			}else if(LevelGenerator.variant==3) {
				this.variant = 0;
				this.sound = Assets.obstacle3Variant3Sound;
				this.sprite = Assets.obstacle3Variant3Sprite;
				this.bounds = new Rectangle(this.position.x, this.position.y, sprite.getRegionWidth()/40.0f, sprite.getRegionHeight()/40.0f);
			}else if(LevelGenerator.variant==4) {
				this.variant = 0;
				this.sound = Assets.obstacle3Variant4Sound;
				this.sprite = Assets.obstacle3Variant4Sprite;
				this.bounds = new Rectangle(this.position.x, this.position.y, sprite.getRegionWidth()/40.0f, sprite.getRegionHeight()/40.0f);
			}
			break;
		case 4:
			this.position = new Vector2(x, y);
			if(LevelGenerator.variant==2) {
				this.variant = 0;
				this.sound = Assets.obstacle4Variant2Sound;
				this.sprite = Assets.obstacle4Variant2Sprite;
				// Only this branch and type 5 under variant 2 shift the rectangle upward, here by
				// 0.2 units, so the collision area starts above position.y.
				this.bounds = new Rectangle(this.position.x, this.position.y+0.2f, sprite.getRegionWidth()/40.0f, sprite.getRegionHeight()/40.0f);
			}else if(LevelGenerator.variant==3) {
				this.variant = 0;
				this.sound = Assets.obstacle4Variant3Sound;
				this.sprite = Assets.obstacle4Variant3Sprite;
				this.bounds = new Rectangle(this.position.x, this.position.y, sprite.getRegionWidth()/40.0f, sprite.getRegionHeight()/40.0f);
			}else if(LevelGenerator.variant==4) {
				this.variant = 0;
				this.sound = Assets.obstacle4Variant4Sound;
				this.sprite = Assets.obstacle4Variant4Sprite;
				this.bounds = new Rectangle(this.position.x, this.position.y, sprite.getRegionWidth()/40.0f, sprite.getRegionHeight()/40.0f);
			}
			break;
		case 5:
			this.position = new Vector2(x, y);
			if(LevelGenerator.variant==2) {
				this.variant = 0;
				this.sound = Assets.obstacle5Variant2Sound;
				this.sprite = Assets.obstacle5Variant2Sprite;
				// Raised by 0.3 units: with a 40-pixel-high region the rectangle spans
				// position.y+0.3 to position.y+1.3.
				this.bounds = new Rectangle(this.position.x, this.position.y+0.3f, sprite.getRegionWidth()/40.0f, sprite.getRegionHeight()/40.0f);
			}else if(LevelGenerator.variant==3) {
				this.variant = 0;
				this.sound = Assets.obstacle5Variant3Sound;
				this.sprite = Assets.obstacle5Variant3Sprite;
				// Uses a divisor of 200 instead of 40, so a 400 by 200 region gives a 2.0 by 1.0
				// rectangle, one fifth of what the other branches would produce.
				this.bounds = new Rectangle(this.position.x, this.position.y, sprite.getRegionWidth()/200.0f, sprite.getRegionHeight()/200.0f);
			}else if(LevelGenerator.variant==4) {
				// animated obstacle: no single sprite, bounds come from the first frame
				this.variant = 1;
				this.sound = Assets.obstacle5Variant4Sound;
				// The sprite field is not assigned in this branch, so it keeps its prior value,
				// null for a newly constructed obstacle. The width and height of the first frame
				// are scaled by 40 like the sprite branches.
				this.bounds = new Rectangle(this.position.x, this.position.y, Assets.obstacle5Variant4Frames[0].getWidth()/40.0f, Assets.obstacle5Variant4Frames[0].getHeight()/40.0f);
				System.out.println("seal ayi");
			}
			break;
		}
	}
	
    @Override
    public final void finalize() {
        // Prints only if and when the garbage collector finalizes the object, which the JVM does
        // not guarantee.
        System.out.println(" obstacle gc");
    }
}
