/*
 * Runs one simulation step of the endless runner each time update is called, and owns the shared
 * particle effects. The constructor reads saved settings, sets gravity, loads the effects and
 * creates the player and a LevelGenerator. Update then tops up the ground, moves the player,
 * animals and magnets, and resolves collisions against ground, obstacles, animals, magnets and
 * coins, in that order. After that it checks whether the player has dropped between segments,
 * switches the generator's spawn flags by distance travelled, and discards the oldest segment once
 * it is far behind.
 */
package com.game.coin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.game.Assets;
import com.game.entity.Animal;
import com.game.entity.Obstacle;
import com.game.entity.Player;
import com.b.a.a.a.d.Collisions;
import com.b.a.a.a.d.GameSettings;

public final class World {

    public Vector2 gravity;

    public LevelGenerator entities;

    public ParticleEffect diamondEffect;

    public ParticleEffect magnetEffect;

    public ParticleEffect rainEffect;

    public ParticleEffect snowEffect;

    /**
     * Index (0 to 4) of the ground piece last found under the player's left or right edge; it
     * starts at 0 and keeps its old value on frames where no piece spans either edge.
     */
    private int lastSegmentIndex;

    public Player player;

    /**
     * Grows by 0.03 per coin and drops back to 1 at the start of the first update after it passes
     * 1.6.
     */
    private float comboMultiplier;

    /**
     * Latches true after the first fall sound so it plays only once; nothing in this class sets it
     * back to false after the constructor.
     */
    private boolean soundPlaying;

    /**
     * The alive flag on each magnet, and the visible or ready flag on each obstacle or animal,
     * keep one object from being counted twice.
     */
    public int magnetCount, hitCount;

    int facebookHighScore;

    @Override
    public final void finalize() { System.out.println("world  gc"); }

    public World() {
        GameSettings.heroType = GameSettings.getInt("heroType", 0);
        GameSettings.boardType = GameSettings.getInt("boardType", 0);

        GameSettings.deathCount = GameSettings.getInt("deathCount", 0);

        gravity = new Vector2( 0, -155 );
        entities = new LevelGenerator();
        facebookHighScore = GameSettings.getInt( "fbHighScore", 0 );

        diamondEffect = new ParticleEffect();
        // The diamond effect takes its images from the Assets atlas, while the effects below load
        // image files from the data folder.
        diamondEffect.load(Gdx.files.internal("data/diamondEffect"), Assets.particleImages);

        magnetEffect = new ParticleEffect();


        magnetEffect.load(Gdx.files.internal("data/magnetEffect"), Gdx.files.internal("data/"));

        hitCount = 0;

        snowEffect = new ParticleEffect();

        snowEffect.load(Gdx.files.internal("data/snowEffect"), Gdx.files.internal("data/"));
        // Snow and rain start running at once; the magnet effect is started only when a magnet is
        // picked up.
        snowEffect.start();

        rainEffect = new ParticleEffect();

        rainEffect.load(Gdx.files.internal("data/rain"), Gdx.files.internal("data/"));
        rainEffect.start();

        player = new Player( GameSettings.heroType );
        comboMultiplier = 1;
        soundPlaying = false;
    }

    public void update( float time ) {


        // Keeps at least 8 segments queued before anything reads them; the loops below read
        // indexes up to 5, so fewer than six entries would throw IndexOutOfBoundsException.
        if ( entities.segments.size() < 8 ) {
            entities.generateChunk();
        }
        if( player.state == player.stateJump ) {
            for(int i = 0; i < 5; i++ ) {
                // A jump ends here only when the player's y equals a segment's strip y minus 12
                // exactly, since this is a float equality test.
                if(this.player.position.y == entities.segments.get( i ).topBounds.y - 12F) {
                    this.player.setState( this.player.stateRun );
                }
            }
        }

        this.player.update( time, this );
        for (int i = 0; i < entities.magnets.size(); i++) {
            entities.magnets.get(i).update(time,this);
        }
        for (int i = 0; i < entities.animals.size(); i++) {

            final Animal animal  = entities.animals.get( i );
            // Only animals within 25 units ahead of the player move or make sound: with speed 10
            // and time 0.016 an animal shifts 0.16 units left this frame, and its bounds are
            // recentred on the new position.
            if (animal.position.x < this.player.position.x + 25) {

                animal.position.add( -( animal.speed *time ), 0.0f );
                animal.bounds.x = animal.position.x - animal.bounds.width / 2.0f;
                animal.bounds.y = animal.position.y - animal.bounds.height / 2.0f;

                animal.stateTime += time;

                if ( GameSettings.sfxOff == false )
                {
                    if ( animal.music.isPlaying() == false )
                    {
                        animal.music.setLooping( true );
                        animal.music.play();
                    }
                }

                // Once the current animal is 5.5 units behind the player, its sound stops and the
                // head of the list is removed.
                if ( entities.animals.size() > 0 && this.player.position.x - 5.5f > animal.position.x ) {

                    animal.music.stop();

                    entities.animals.remove( 0 );
                }

            }

        }
        for (int i = 0; i < entities.obstacles.size(); i++) {
            final Obstacle obstacle = entities.obstacles.get( i );
            if (obstacle.position.x < this.player.position.x + 5) {
                obstacle.stateTime += time;
            }
        }


        // Scans the first six segments. A strip hit snaps the player 0.8 above the strip's upper
        // edge and ends the scan; a body hit crashes the player. onGround ends false only if none
        // of the six matched.
        for ( int i = 0; i < 6; i++) {
            if ( Collisions.overlaps( this.player.bounds, entities.segments.get( i ).topBounds ) ) {
                this.player.position.y = entities.segments.get( i ).topBounds.y + entities.segments.get( i ).topBounds.height + 0.8f;

                this.player.bounds.y = this.player.position.y - this.player.bounds.height / 2.0f;
                this.player.setState( this.player.stateRun );
                Player.onGround = true;
                break;
            } else if ( Collisions.overlaps( this.player.bounds, entities.segments.get( i ).bodyBounds ) ) {
                Player.onGround = true;
                this.player.setState( this.player.stateCrash );

                if( GameSettings.vibrationOff == false )
                    Gdx.input.vibrate(1000);
                // Moving the body rectangle far away keeps the same block from crashing the player
                // again on later frames.
                entities.segments.get( i ).bodyBounds.set( 1000, 1000, 1, 1);

                break;
            }
            Player.onGround = false;
        }



        for (int i = 0; i < entities.obstacles.size(); ++i) {
            if (Collisions.overlaps(this.player.bounds, entities.obstacles.get(i).bounds)) {
                final Obstacle obstacle = entities.obstacles.get(i);

                // The sound plays only while the obstacle is still active, so a hit that overlaps
                // for several frames sounds once.
                if ( GameSettings.sfxOff == false && obstacle.active == true )
                {
                    obstacle.sound.play();
                }

                if( obstacle.visible ) {
                    hitCount++;
                }
                obstacle.visible = false;
                obstacle.active = false;
                // Every obstacle or animal hit resets the player's time and sets the horizontal
                // velocity to 8.
                this.player.time = 0;
                this.player.velocity.x = 8;
                if( GameSettings.vibrationOff == false )
                    Gdx.input.vibrate(100);
            }
        }



        for (int i = 0; i < entities.animals.size(); ++i) {
            if ( this.player.bounds == null )
                System.out.println("leo null");
            else if ( entities.animals.get(i).bounds == null )
                System.out.println("animal null");
            if (Collisions.overlaps(this.player.bounds, entities.animals.get(i).bounds) ) {


                this.player.time = 0;
                this.player.velocity.x = 8;
                if( entities.animals.get(i).ready == true ) {
                    hitCount++;
                }
                entities.animals.get(i).ready = false;
                if( GameSettings.vibrationOff == false )
                    Gdx.input.vibrate(100);
            }
        }
        for (int i = 0; i < entities.magnets.size(); ++i) {
            if (Collisions.overlaps(this.player.bounds, entities.magnets.get( i ).body)) {

                magnetEffect.start();
                magnetEffect.setPosition( entities.magnets.get( i ).position.x, entities.magnets.get( i ).position.y );
                this.player.magnetActive = true;
                entities.magnets.get( i ).active = true;
                entities.magnets.get( i ).visible = false;
                if( entities.magnets.get( i ).alive ) {
                    magnetCount++;
                }
                entities.magnets.get( i ).alive = false;
                if( entities.magnets.size() > 3 ) {
                    entities.magnets.remove( 0 );
                }
            }
        }
        // Starting from 1 and adding 0.03 per coin, the 21st coin brings it to 1.63, so it resets
        // to 1 on the next update.
        if ( comboMultiplier > 1.6f )
        {
            comboMultiplier = 1;
        }
        // The break after a removal means at most one coin is collected or discarded per frame;
        // coins more than 10 units behind the player are dropped uncollected.
        for ( int i = 0; i < entities.coins.size(); i++ ) {

            if( Collisions.overlaps( this.player.bounds, entities.coins.get( i ).bounds) ) {
                this.player.score++;
                comboMultiplier += 0.03f;

                if ( GameSettings.sfxOff == false )
                {
                    Assets.pickupSound.play();
                }
                GameSettings.totalCoins++;
                entities.collectedCoins.add( entities.coins.remove( i ) );
                break;
            } else if ( entities.coins.get( i ).position.x < this.player.position.x - 10 ) {
                entities.coins.remove( i );
                break;
            }
        }



        if( this.player.state != this.player.stateHit ) {

            // Finds the first of segments 0 to 4 whose strip spans the player's left edge, or else
            // its right edge, strictly inside the strip's x range.
            for ( int i = 0; i < 5; i++ ) {
                if ( i < 5 ) {
                    final GroundSegment ground = entities.segments.get( i );

                    if ( ( this.player.bounds.x > ground.topBounds.x ) && ( this.player.bounds.x < ground.topBounds.x + ground.topBounds.width ) ) {
                        lastSegmentIndex = i;
                        break;
                    } else if ( ( this.player.bounds.x + this.player.bounds.width > ground.topBounds.x ) && ( this.player.bounds.x + this.player.bounds.width < ground.topBounds.x + ground.topBounds.width ) ) {
                        lastSegmentIndex = i;
                        break;
                    }
                }
            }

            if ( lastSegmentIndex != -1 && this.entities.segments.size() > 1) {

                final GroundSegment segment = entities.segments.get( lastSegmentIndex );
                final GroundSegment nextSegment = entities.segments.get( lastSegmentIndex + 1 );

                // The player counts as falling once its y is below 6 above the base of both this
                // segment and the next; with both bases at y = 0, any y under 6 triggers it.
                if (this.player.position.y < segment.position.y + 6 && this.player.position.y < nextSegment.position.y + 6) {

                    if ( GameSettings.sfxOff == false ) {
                        if ( soundPlaying == false ) {
                            // Picks one of two fall sounds by MathUtils.random(0, 1); a heroType
                            // outside 0 to 4 plays nothing but still sets soundPlaying.
                            switch(GameSettings.heroType) {
                                case 0:
                                    if(MathUtils.random(0, 1) == 1) {
                                        Assets.fallSoundHero0.play();
                                    } else
                                        Assets.fallSoundHero0.play();
                                    break;
                                case 1:
                                    if(MathUtils.random(0, 1) == 1) {
                                        Assets.fallSoundHero1A.play();
                                    } else
                                        Assets.fallSoundHero1B.play();
                                    break;
                                case 2:
                                    if(MathUtils.random(0, 1) == 1) {
                                        Assets.fallSoundHero2A.play();
                                    } else
                                        Assets.fallSoundHero2B.play();
                                    break;
                                case 3:
                                    if(MathUtils.random(0, 1) == 1) {
                                        Assets.fallSoundHero3A.play();
                                    } else
                                        Assets.fallSoundHero3B.play();
                                    break;
                                case 4:
                                    if(MathUtils.random(0, 1) == 1) {
                                        Assets.fallSoundHero3A.play();
                                    } else
                                        Assets.fallSoundHero3B.play();
                                    break;
                            }
                        }
                            soundPlaying = true;

                    }
                    this.player.setState( this.player.stateFall );
                }

            }
        }

        // simplified tracks the 350 threshold in both directions, while the later flags only ever
        // switch on, at 1000, 2000, 3000 and 4000 units.
        if ( this.player.position.x > 350) {
            entities.simplified = true;
        } else {
            entities.simplified = false;
        }
        if ( this.player.position.x > 1000) {
            entities.spawnsBonus = true;
        }
        if ( this.player.position.x > 2000) {
            entities.spawnsHazard = true;
        }
        if ( this.player.position.x > 3000) {
            entities.spawnsEnemy = true;
        }
        if ( this.player.position.x > 4000) {
            entities.spawnsGuard = true;
        }

        // Drops the leftmost segment once the player is more than 22 units past its start, at most
        // one per frame; the top-up at the start of update replaces it.
        if ( this.player.position.x - 22 > entities.segments.get( 0 ).position.x ) {
            entities.segments.remove( 0 );
        }
    }
}
