/*
 * Draws one frame of the side-scrolling world with a libGDX camera and sprite batch, and moves
 * that camera to follow the player. render first moves the camera: forward only, and vertically to
 * the ground segment under the player or to the player while jumping. It then draws, in order, the
 * pattern, the weather and magnet effects, the ground segments, the obstacles, the HUD, the
 * collect effect, the coins, the animals, the magnets and last the player. Camera placement must
 * come before camera.update, and every sprite draw sits between batch.begin and batch.end. The
 * level variant and board type are read from static fields on each frame.
 */
package com.game.coin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.game.Assets;
import com.game.entity.Obstacle;
import com.game.screens.GameScreen;
import com.b.a.a.a.d.GameSettings;

// Renders the world, the player and the effects, and moves the camera along with the player.
public final class WorldRenderer {
    /**
     * Crash spin angle in degrees; it only ever grows, by 4 on each render call made while the
     * player is crashed.
     */
    private float rotationAngle;
    /**
     * Index into world.entities.segments of the segment last found under the player. It starts at
     * 0 and keeps its value across frames, so if no segment matches, the camera stays on the
     * previous one.
     */
    private int segmentIndex;
    public OrthographicCamera camera;
    World world;
    SpriteBatch batch;
    GameScreen overlay;
    final float viewWidth = 20;
    FPSLogger fpsLogger = new FPSLogger();
    Color[] palette;
    //constructor for world renderer
    public WorldRenderer(World world, SpriteBatch batch, GameScreen overlay) {
        this.batch = batch;
        this.world = world;
        this.overlay = overlay;

        // The viewport is 20 by 12 world units; with zoom 1.2 the visible area becomes 24 by 14.4
        // units.
        camera = new OrthographicCamera(viewWidth, 12); //12 is viewHeight
        // Start from around middle
        camera.position.set(viewWidth / 2, 6, 0);
        camera.zoom = 1.2f;
        // Indexed by GameSettings.boardType to tint the board, so boardType must lie in 0..6;
        // entries 0 and 6 are both red.
        palette = new Color[7];
        palette[0] = Color.RED;
        palette[1] = Color.CYAN;
        palette[2] = Color.GREEN;
        palette[3] = Color.BLUE;
        palette[4] = Color.YELLOW;
        palette[5] = Color.ORANGE;
        palette[6] = Color.RED;
    }
    //method to keep track of camera
    public void render(float deltaTime) {
        // Clear the screen to white
        Gdx.gl.glClearColor(1, 1, 1, 1);
        // Only the color buffer is cleared, to the white set just above.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The camera only ratchets forward, staying 8 units ahead of the player. With the player
        // at x=10 and the camera at 10 it jumps to 18; if the player then falls back to 5, it
        // stays at 18.
        if (world.player.position.x + 8 > camera.position.x) {
            camera.position.x = world.player.position.x + 8;
        }

        // Determine the portion of the world we're on, so we can get the correct terrain height to track
        // Vertically. We track the bottom of that segment.
        if (world.player.state != world.player.stateJump) {
            // Searches for the first segment whose top bounds strictly contain the player's left
            // edge or right edge. The strict comparisons mean an edge exactly on a boundary
            // matches neither side.
            int segmentNum = world.entities.segments.size();
            for (int i = 0; i < segmentNum; i++) {
                // The loop condition already ensures i < segmentNum, so this check never fires.
                if (i >= segmentNum) {
                    break;
                }
                GroundSegment seg = world.entities.segments.get(i);

                // Is the left portion of the player between the left and right parts of the segment?
                if ((world.player.bounds.x > seg.topBounds.x) && (world.player.bounds.x < (seg.topBounds.x + seg.topBounds.width))) {
                    // The left edge is tested first, so when the player straddles two segments the
                    // earlier one in the list wins.
                    segmentIndex = i;
                    break;
                }

                // Ditto the right portion..
                if ((world.player.bounds.x + world.player.bounds.width) > seg.topBounds.x) {
                    if ((world.player.bounds.x + world.player.bounds.width) < seg.topBounds.x + seg.topBounds.width) {
                        segmentIndex = i;
                        break;
                    }
                }
            }

            // Go to the bottom of that
            camera.position.y = world.entities.segments.get(segmentIndex).position.y + 13;
        } else {
            // Follow the player vertically instead:
            camera.position.y = world.player.position.y + 1;
        }

        // update must follow the position changes so that camera.combined, handed to the batch
        // next, reflects this frame's camera.
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        world.entities.pattern.render(deltaTime);

        batch.begin();

        // Render snow/rain if necessary
        if (LevelGenerator.variant == 4) {
            // The view is 14.4 units tall, so camera.y + 6 places the snow emitter 1.2 units below
            // the top edge, starting 10 units left of the player.
            world.snowEffect.setPosition(world.player.position.x - 10, camera.position.y + 6);
            world.snowEffect.draw(batch, Gdx.graphics.getDeltaTime());
        } else if (LevelGenerator.variant == 3) {
            // Nothing to render here for this variant.
        } else if (LevelGenerator.variant == 2) {
            // Unlike the snow, rain is anchored to the camera x, and at camera.y + 11 it sits 3.8
            // units above the top edge of the view.
            world.rainEffect.setPosition(camera.position.x - 10, camera.position.y + 6 + 5);
            world.rainEffect.draw(batch, Gdx.graphics.getDeltaTime());
        }

        // Render the magnet effect
        world.magnetEffect.draw(batch, Gdx.graphics.getDeltaTime());

        for (int i = 0; i < world.entities.segments.size(); i++) {
            // Pixel sizes are divided by 40 to get world units, so an 80 by 40 pixel sprite covers
            // 2 by 1 units. The same scale is used for the obstacles and the shadow.
            batch.draw(world.entities.segments.get(i).sprite, world.entities.segments.get(i).position.x, world.entities.segments.get(i).position.y,
                    world.entities.segments.get(i).sprite.getWidth() / 40.0f,
                    world.entities.segments.get(i).sprite.getHeight() / 40.0f);

        }

        // Render obstacles

        if (world.entities.segments.size() > 4) {
            // Obstacles are skipped entirely until more than 4 ground segments exist.
            for (int j = 0; j < world.entities.obstacles.size(); j++) {
                Obstacle o = world.entities.obstacles.get(j);
                switch (o.variant) {
                    // Variant 0 draws its shadow first so the obstacle covers it; both are lowered
                    // by 0.25 units.
                    case 0:
                        // Shadow first, then the obstacle itself
                        batch.draw(Assets.shadowRegion, o.position.x, o.position.y - 0.25f, Assets.shadowRegion.getWidth() / 40.0f, Assets.shadowRegion.getHeight() / 40.0f);
                        batch.draw(o.sprite, o.position.x, o.position.y - 0.25f, o.sprite.getWidth() / 40.0f, o.sprite.getHeight() / 40.0f);
                        break;
                    case 1:
                        System.out.println("derti");
                        // Variant 1 animates from the obstacle's own stateTime and keeps the
                        // frame's own size. Any other variant draws nothing.
                        TextureAtlas.AtlasSprite ds = Assets.sealAnimation.getKeyFrame(o.stateTime, 0);
                        ds.setPosition(o.position.x, o.position.y);
                        ds.draw(batch);
                        break;
                    default:
                        break;
                }
            }
        }

        // The HUD is drawn inside the same begin/end pair as the world.
        overlay.drawHud();

        // Back to the world camera
        batch.setProjectionMatrix(camera.combined);

        // Pick the sprite of the collect effect for the level variant
        if (LevelGenerator.variant == 4) {
            // Variants 2 and 4 give the shared collect effect the coin sprite and variant 3 the
            // diamond sprite. For any other variant it is not drawn at all. It is drawn here,
            // before the loop below restarts it, so a newly collected coin shows from the next
            // frame on.
            world.diamondEffect.findEmitter("Untitled").setSprites(Array.with(Assets.coinSprite));
            world.diamondEffect.draw(batch, Gdx.graphics.getDeltaTime());
        } else if (LevelGenerator.variant == 3) {
            world.diamondEffect.findEmitter("Untitled").setSprites(Array.with(Assets.diamondSprite));
            world.diamondEffect.draw(batch, Gdx.graphics.getDeltaTime());
        } else if (LevelGenerator.variant == 2) {
            world.diamondEffect.findEmitter("Untitled").setSprites(Array.with(Assets.coinSprite));
            world.diamondEffect.draw(batch, Gdx.graphics.getDeltaTime());
        }

        // Render effects for collected coins
        for (int z = 0; z < world.entities.collectedCoins.size(); z++) {
            Coin c = world.entities.collectedCoins.get(z);
            // A single effect serves all collected coins, so when several are collected in one
            // frame only the last one's position remains.
            world.diamondEffect.setPosition(c.position.x - 4.5f, c.position.y - 4);
            world.diamondEffect.start();
            // The post-decrement undoes the index shift caused by removal, so the next coin, now
            // at index z, is not skipped; each collected coin is handled once and the list ends up
            // empty.
            world.entities.collectedCoins.remove(z--);
        }


        //Then render normal coins
        for (int i = 0; i < world.entities.coins.size(); i++) {
            Coin c = world.entities.coins.get(i);
            TextureAtlas.AtlasSprite diamondSprite = c.sprite;
            // Every coin is drawn as a square whose side is CoinSet.spacing world units.
            diamondSprite.setSize(CoinSet.spacing, CoinSet.spacing);
            diamondSprite.setPosition(c.position.x, c.position.y);
            diamondSprite.draw(batch);
        }

        // Render animals
        int eSize = world.entities.animals.size();
        for (int e = 0; e < eSize; e++) {
            TextureAtlas.AtlasSprite s = world.entities.animals.get(e).animation.getKeyFrame(world.entities.animals.get(e).stateTime, 0);
            // Centering uses the frame's size before setSize runs on the next line, so the offset
            // comes from the frame's current size rather than the animal's width and height.
            s.setPosition(world.entities.animals.get(e).position.x - s.getWidth() / 2, world.entities.animals.get(e).position.y - s.getHeight() / 2);
            s.setSize(world.entities.animals.get(e).width, world.entities.animals.get(e).height);
            s.draw(batch);
        }

        // Render magnets
        eSize = world.entities.magnets.size();
        for (int e = 0; e < eSize; e++) {
            TextureAtlas.AtlasSprite s = world.entities.magnets.get(e).animation.getKeyFrame(world.entities.magnets.get(e).stateTime, 0);
            s.setPosition(world.entities.magnets.get(e).position.x, world.entities.magnets.get(e).position.y);
            // Every magnet has the same size, the shared Hazard scale plus half a unit. Hidden
            // magnets are still positioned but not drawn.
            float scaledW = Hazard.scaleX + 0.5f;
            float scaledH = Hazard.scaleY + 0.5f;
            s.setSize(scaledW, scaledH);
            if (world.entities.magnets.get(e).visible) {
                s.draw(batch);
            }
        }

        // Player should be rendered on top of everything
        Assets.board.setColor(palette[GameSettings.boardType]);
        Assets.boardFlipped.setColor(palette[GameSettings.boardType]);
        if (world.player.state == world.player.stateRun) {
            // The trail is drawn before the character so the character covers it; it sits one
            // player width plus 0.6 units behind the player.
            if (world.player.magnetActive) {
                // The trail here is 'behind' the player, so the character should be rendered on top of it.
                TextureAtlas.AtlasSprite ts = world.player.magnetAnim.getKeyFrame(world.player.time, 0);
                ts.setPosition(world.player.position.x - world.player.width - 0.6f, world.player.position.y - world.player.height / 2 - 0.1f);
                ts.setSize(5.55f, 5.75f);
                ts.draw(batch);
            }

            TextureAtlas.AtlasSprite s = world.player.runAnim.getKeyFrame(world.player.time, 0);
            // Body, board and both wheels share this anchor 0.3 units above center; the second
            // wheel is shifted 1.45 units right.
            s.setPosition(world.player.position.x - world.player.width / 2, world.player.position.y - world.player.height / 2 + 0.3f);
            s.setSize(world.player.width, world.player.height);
            s.draw(batch);

            // Render character frames on top
            Assets.board.setPosition(world.player.position.x - world.player.width / 2, world.player.position.y - world.player.height / 2 + 0.3f);
            Assets.board.setSize(world.player.width, world.player.height);
            Assets.board.draw(batch);

            Assets.wheel.setPosition(world.player.position.x - world.player.width / 2, world.player.position.y - world.player.height / 2 + 0.3f);
            Assets.wheel.setSize(world.player.width, world.player.height);
            Assets.wheel.draw(batch);

            Assets.wheelFlipped.setPosition(world.player.position.x - world.player.width / 2 + 1.45f, world.player.position.y - world.player.height / 2 + 0.3f);
            Assets.wheelFlipped.setSize(world.player.width, world.player.height);
            Assets.wheelFlipped.draw(batch);
        } else if (world.player.state == world.player.stateJump) {
            if (world.player.magnetActive) {
                // The trail here is 'behind' the player, so the character should be rendered on top of it.
                TextureAtlas.AtlasSprite ts = world.player.magnetAnim.getKeyFrame(world.player.time, 0);
                ts.setPosition(world.player.position.x - world.player.width - 0.6f, world.player.position.y - world.player.height / 2 - 0.1f);
                ts.setSize(5.55f, 5.75f);
                ts.draw(batch);
            }

            // The jump pose uses the run animation with 1 instead of 0 as the second argument, and
            // the body is raised 0.45 units instead of 0.3.
            TextureAtlas.AtlasSprite s = world.player.runAnim.getKeyFrame(world.player.time, 1);
            s.setPosition(world.player.position.x - world.player.width / 2, world.player.position.y - world.player.height / 2 + 0.45f);
            s.setSize(world.player.width, world.player.height);
            s.draw(batch);

            // Render character frames on top
            Assets.board.setPosition(world.player.position.x - world.player.width / 2, world.player.position.y - world.player.height / 2 + 0.3f);
            Assets.board.setSize(world.player.width, world.player.height);
            Assets.board.draw(batch);

            Assets.wheel.setPosition(world.player.position.x - world.player.width / 2, world.player.position.y - world.player.height / 2 + 0.3f);
            Assets.wheel.setSize(world.player.width, world.player.height);
            Assets.wheel.draw(batch);

            Assets.wheelFlipped.setPosition(world.player.position.x - world.player.width / 2 + 1.45f, world.player.position.y - world.player.height / 2 + 0.3f);
            Assets.wheelFlipped.setSize(world.player.width, world.player.height);
            Assets.wheelFlipped.draw(batch);

        } else if (world.player.state == world.player.stateFall) {
            // Falling uses the jump animation and draws no magnet trail, even while the magnet is
            // active.
            TextureAtlas.AtlasSprite s = world.player.jumpAnim.getKeyFrame(world.player.time, 0);
            s.setPosition(world.player.position.x - world.player.width / 2, world.player.position.y - world.player.height / 2 + 0.3f);
            s.setSize(world.player.width, world.player.height);
            s.draw(batch);

            // Render character frames on top
            Assets.board.setPosition(world.player.position.x - world.player.width / 2, world.player.position.y - world.player.height / 2 + 0.3f);
            Assets.board.setSize(world.player.width, world.player.height);
            Assets.board.draw(batch);

            Assets.wheel.setPosition(world.player.position.x - world.player.width / 2, world.player.position.y - world.player.height / 2 + 0.3f);
            Assets.wheel.setSize(world.player.width, world.player.height);
            Assets.wheel.draw(batch);

            Assets.wheelFlipped.setPosition(world.player.position.x - world.player.width / 2 + 1.45f, world.player.position.y - world.player.height / 2 + 0.3f);
            Assets.wheelFlipped.setSize(world.player.width, world.player.height);
            Assets.wheelFlipped.draw(batch);
        } else if (world.player.state == world.player.stateCrash) {
            // Spin the player and its board
            rotationAngle += 4.0f;
            // The body rotates about its center, which setOrigin puts at half its current width
            // and height.
            TextureAtlas.AtlasSprite s = world.player.jumpAnim.getKeyFrame(world.player.time, 0);
            s.setOrigin(s.getWidth() / 2, s.getHeight() / 2);
            s.setRotation(rotationAngle);
            s.setPosition(world.player.position.x - world.player.width / 2, world.player.position.y - world.player.height / 2 + 0.3f);
            s.setSize(world.player.width, world.player.height);
            s.draw(batch);

            // Render character frames on top
            Assets.boardFlipped.setPosition(world.player.position.x - world.player.width / 2, world.player.position.y + 1.3f);
            Assets.boardFlipped.setSize(world.player.width, world.player.height);
            Assets.boardFlipped.setOrigin(Assets.boardFlipped.getWidth() / 2, Assets.boardFlipped.getHeight() / 2);
            // The board spins six times as fast as the body: after 10 crashed frames the body is
            // at 40° and the board at 240°. It and the wheels are lifted above the player instead
            // of anchored to the body. The spin grows per call, not per deltaTime.
            Assets.boardFlipped.setRotation(rotationAngle * 6);
            Assets.boardFlipped.draw(batch);

            Assets.wheel.setPosition(world.player.position.x - world.player.width / 2, world.player.position.y + 1.2f);
            Assets.wheel.setSize(world.player.width, world.player.height);
            Assets.wheel.draw(batch);

            Assets.wheelFlipped.setPosition(world.player.position.x - world.player.width / 2 + 1.45f, world.player.position.y + 1.2f);
            Assets.wheelFlipped.setSize(world.player.width, world.player.height);
            Assets.wheelFlipped.draw(batch);
        }

        // A player in any other state is not drawn, and the frame is flushed here.
        batch.end();
    }

}
