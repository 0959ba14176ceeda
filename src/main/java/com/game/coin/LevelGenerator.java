/*
 * Builds an endless side-scrolling level one chunk at a time: generateChunk rolls a random layout,
 * appends ground segments to segments, and places obstacles, coin clusters, animals and magnet
 * hazards, reading each placement back from the position of a segment it has just created.
 * Horizontal placement is shared state: positionX is handed to every new GroundSegment, and the
 * static GroundSegment.nextX is pushed forward directly, so each call continues from where the
 * previous one stopped. Obstacles and clusters live in small lists sorted by x whose leftmost
 * entry is laid out again once a cap is reached. The constructor picks one of three parallax
 * backgrounds, and its number later decides which animals appear.
 */
package com.game.coin;

import com.game.Assets;
import com.b.a.a.a.d.ParallaxBackground;
import com.b.a.a.a.d.ParallaxLayer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;
import com.game.entity.Animal;
import com.game.entity.Obstacle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Holds all generated content in public lists that other code reads directly; nothing here removes
 * entries from segments, coins, animals or magnets, while obstacles and clusters stay bounded by
 * recycling.
 */
public final class LevelGenerator extends Pool {
	/**
	 * Running x value passed to every GroundSegment constructor. Each layout adds offset + 2
	 * (between -1 and 5), so it can step back by 1 when offset is -3; the 5% short chunk adds
	 * exactly 2, and layouts 19 and 20 add 2 more before their trailing run, or 4 when simplified.
	 */
	public float positionX = 0.0f;
	/**
	 * Drives only the 5% short-chunk roll and the cluster coin flips; every other roll goes
	 * through MathUtils' own static generator, so seeding this one alone does not reproduce a
	 * level.
	 */
	public Random random = new Random();
	/**
	 * Adds an obstacle in layouts 2 and 7 when set.
	 */
	public boolean spawnsEnemy;
	/**
	 * Adds an obstacle in layouts 5, 7 and 18 when set.
	 */
	public boolean spawnsHazard;
	/**
	 * Acts differently by layout: in 3 and 4 it swaps the chunk for a bare two-segment run (4
	 * still gets a cluster), while in 9 and 18 it adds an obstacle.
	 */
	public boolean spawnsGuard;
	public boolean spawnsBonus;
	/**
	 * Adds a magnet Hazard in layouts 15 and 19 when set.
	 */
	public boolean spawnsMagnets;
	/**
	 * Ground pieces in the order appended. That matches construction order except in layouts 19
	 * and 20, where a piece built just before the closing type 7 is appended after it.
	 */
	public List<GroundSegment> segments = new ArrayList<>();
	/**
	 * At most five entries, re-sorted by ascending position.x after every insert.
	 */
	public List<Obstacle> obstacles = new ArrayList<>();
	public List<Animal> animals = new ArrayList<>();
	/**
	 * At most nine entries, re-sorted by ascending origin.x after every insert.
	 */
	public List<CoinSet> clusters = new ArrayList<>();
	/**
	 * Receives the non-null grid cells of every placed cluster, recycled ones included, so it
	 * grows by that cluster's coin count on each addCluster call.
	 */
	public List<Coin> coins = new ArrayList<>();
	public List<Coin> collectedCoins = new ArrayList<>();
	/**
	 * Magnet hazards, appended with no cap.
	 */
	public List<Hazard> magnets = new ArrayList<>();
	/**
	 * One instance reused by every sort, so sorting allocates no comparator.
	 */
	ObstacleComparator obstacleComparator = new ObstacleComparator();
	ClusterComparator clusterComparator = new ClusterComparator();
    /**
     * The background in use; it points at one of the three built in the constructor, all of which
     * stay allocated.
     */
    public ParallaxBackground pattern;
    public ParallaxBackground patternTwo;
    public ParallaxBackground patternThree;
    public ParallaxBackground patternFour;
    /**
     * Per-chunk jitter in -3..3, read twice: once in the positionX step and again after the layout
     * to widen the gap when it is 2 or 3.
     */
    int offset;
    int variantRoll;
    /**
     * Selects leaner variants in the 5% short chunk, the trailing runs of layouts 19 and 20, and
     * the fallback layout.
     */
    public boolean simplified;
    /**
     * Static, so it holds the roll of the most recently constructed generator and is shared by all
     * instances; layouts 11, 17 and 18 read it to choose animal types and heights.
     */
    public static int variant;
    
    @Override
    protected final Object newObject() {
		// Yields no instance; obstacles and clusters are recycled by addObstacle and addCluster
		// rather than through the pool.
		return null;
    }
    
    /**
     * Builds three two-layer backgrounds that differ only in their textures and in the fourth's
     * near layer, whose second vector is (0, -30) instead of zero, then picks one of them.
     */
    public LevelGenerator() {
        this.patternTwo = new ParallaxBackground(new ParallaxLayer[] { new ParallaxLayer(Assets.backgroundTwoFar, new Vector2(0.0001f, 0.0f), new Vector2(0.0f, 0.0f), new Vector2(-2.0f, 1000.0f)), new ParallaxLayer(Assets.backgroundTwoNear, new Vector2(0.3f, 0.0f), new Vector2(0.0f, 0.0f), new Vector2(0.0f, 1000.0f)) }, new Vector2(100.0f, 20.0f));
        this.patternThree = new ParallaxBackground(new ParallaxLayer[] { new ParallaxLayer(Assets.backgroundThreeFar, new Vector2(0.0001f, 0.0f), new Vector2(0.0f, 0.0f), new Vector2(-2.0f, 1000.0f)), new ParallaxLayer(Assets.backgroundThreeNear, new Vector2(0.3f, 0.0f), new Vector2(0.0f, 0.0f), new Vector2(0.0f, 1000.0f)) }, new Vector2(100.0f, 20.0f));
        this.patternFour = new ParallaxBackground(new ParallaxLayer[] { new ParallaxLayer(Assets.backgroundFourFar, new Vector2(0.0001f, 0.0f), new Vector2(0.0f, 0.0f), new Vector2(-2.0f, 1000.0f)), new ParallaxLayer(Assets.backgroundFourNear, new Vector2(0.3f, 0.0f), new Vector2(0.0f, -30.0f), new Vector2(0.0f, 1000.0f)) }, new Vector2(100.0f, 20.0f));
        // MathUtils.random(int, int) includes both bounds, so 2, 3 and 4 each come up about a
        // third of the time.
        variantRoll = MathUtils.random(2, 4);
        switch (variantRoll) {
        case 2: {
            pattern = patternTwo;
            variant = 2;
        }
            break;
        case 3: {
            pattern = patternThree;
            variant = 3;
        }
            break;
        case 4: {
            pattern = patternFour;
            variant = 4;
        }
            break;
        default:
            break;
    }
    }
    /**
     * Orders obstacles by ascending position.x and returns 0 on equal x, which puts the leftmost
     * obstacle at index 0, the one addObstacle recycles.
     */
    final public class ObstacleComparator implements Comparator {
        @Override
        final public int compare(Object e1, Object e2) {
            Obstacle first = (Obstacle) e1;
            Obstacle second = (Obstacle) e2;
            if (second.position.x > first.position.x) {
                return -1;
            }
            if (second.position.x < first.position.x) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Orders clusters by ascending origin.x, which keeps the leftmost cluster at index 0 for
     * addCluster to recycle.
     */
    final public class ClusterComparator implements Comparator {
        @Override
        final public int compare(Object e1, Object e2) {
            CoinSet first = (CoinSet) e1;
            CoinSet second = (CoinSet) e2;
            if (second.origin.x > first.origin.x) {
                return -1;
            }
            if (second.origin.x < first.origin.x) {
                return 1;
            }
            return 0;
        }
    }
    
    /**
     * Caps the list at five: below the cap a new Obstacle is appended; otherwise the leftmost one
     * is set up again at the new spot, so the sixth call moves the first-placed obstacle forward
     * instead of allocating another.
     */
    private void addObstacle(int typeInt, float posX, float posY) {
        if (this.obstacles.size() < 5) {
            final Obstacle obstacle = new Obstacle(typeInt, posX, posY);
            this.obstacles.add(obstacle);
        }
        else {
            // Index 0 is the leftmost only because every call ends with a sort.
            this.obstacles.get(0).setup(typeInt, posX, posY);
            
        }
        // Needed after recycling, since the reused obstacle jumps from the front to the far right;
        // without the sort index 0 would stop being the leftmost and a nearer obstacle could be
        // taken next.
        Collections.sort(this.obstacles, this.obstacleComparator);
    }

    /**
     * Places a cluster of the given type, then copies its coins into coins by scanning the 6 by 6
     * grid and skipping null cells.
     */
    private void addCluster(int typeInt, float posX, float posY) {
        // once 9 clusters exist, the leftmost one is reused
        if (this.clusters.size() < 9) {
            final CoinSet set = new CoinSet(typeInt, posX, posY);
            this.clusters.add(set);
            for (int column = 0; column < 6; column++) {
                for (int row = 0; row < 6; row++) {
                    if (set.grid[column][row] != null) {
                        this.coins.add(set.grid[column][row]);
                    }
                }
            }
        } else {
            // Relies on the sort at the end of the previous call to make index 0 the leftmost
            // cluster.
            final CoinSet set = this.clusters.get(0);
            set.layout(typeInt, posX, posY);
            // The grid is scanned only after layout has run, so the cells read belong to the new
            // placement.
            for (int column = 0; column < 6; column++) {
                for (int row = 0; row < 6; row++) {
                    if (set.grid[column][row] != null) {
                        this.coins.add(set.grid[column][row]);
                    }
                }
            }
        }
        // Restores ascending order after a recycled cluster moves from the front to the far right.
        Collections.sort(this.clusters, clusterComparator);
    }

    // Appends one randomly chosen chunk of ground with its coins and obstacles, then widens the gap before the next one.
    public final void generateChunk() {
        // Drawn once per chunk and used twice: in the positionX step of every layout and, when
        // above 1, for an extra 3 on nextX at the end.
        offset = MathUtils.random(-3, 3);
        // Checked first: below 0.05 the chunk is a bare run and levelInt is ignored. Layouts 1 to
        // 21 therefore each occur in about 0.95/23, roughly 4.1%, of calls, and the fallback
        // layout (22 or 23) in about 8.3%.
        final float randomFinalValue = random.nextFloat();
        // Both bounds are inclusive, and only 1 to 21 have their own case, so 22 and 23 reach the
        // default layout.
        final int levelInt = MathUtils.random(1, 23);
        // Drawn before the layout runs but applied only after it, in the switch at the end.
        int tileNext = MathUtils.random(1, 10);
        // The short chunk moves positionX by a fixed 2 and ignores offset.
        if (randomFinalValue < 0.05f) {
        	// simplified leaves out the middle type 3 piece, giving a two-piece run.
        	if (simplified) {
                this.positionX += 2.0f;
                final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
                final GroundSegment g6 = new GroundSegment(7, positionX);
                this.segments.add(g6);
        	}
        	else {
                
        		this.positionX += 2.0f;
                final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
            
                final GroundSegment g4 = new GroundSegment(3, positionX);
                this.segments.add(g4);
                final GroundSegment g6 = new GroundSegment(7, positionX);
                this.segments.add(g6);
        	}
        } 
        else {
        switch (levelInt) {
            case 1: {
            	// Every layout starts with this step; with offset -3 it moves positionX back by 1,
            	// with offset 3 forward by 5.
            	this.positionX = this.positionX + (offset + 2.0f);
                final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
                
                final GroundSegment g4 = new GroundSegment(3, positionX);
                this.segments.add(g4);
                final GroundSegment g6 = new GroundSegment(7, positionX);
                this.segments.add(g6);
                // Cluster height is the segment's position.y plus its sprite region height divided
                // by 40, plus a lift; with y 0 and region height 80 this one lands at 0 + 2 + 1.5
                // = 3.5.
                this.addCluster(0, g1.position.x + 13.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f + +1.5f);
                break;
            }
            case 2: {
            	this.positionX = this.positionX + (offset + 2.0f);
                final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
                final GroundSegment g4 = new GroundSegment(4, positionX);
                this.segments.add(g4);
                final GroundSegment g5 = new GroundSegment(7, positionX);
                this.segments.add(g5);
                if(spawnsEnemy) {
                	int roll = MathUtils.random(1,5);
                    // Obstacles sit 0.6 below that top line; here x comes from the middle piece g4
                    // while the height uses g5's sprite.
                    this.addObstacle(roll, g4.position.x + 4.0f, g4.position.y + g5.sprite.getRegionHeight() / 40.0f - 0.6f);
                }
                break;
            }
            case 3: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	// With spawnsGuard the layout shrinks to two pieces and places nothing; the break
            	// inside this branch leaves the switch.
            	if(spawnsGuard) {
            		final GroundSegment g1 = new GroundSegment(1, positionX);
                    this.segments.add(g1);
                	
                    final GroundSegment g6 = new GroundSegment(7, positionX);
                    this.segments.add(g6);
                    break;
            	}
            	else {
            		
                final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
                
                final GroundSegment g4 = new GroundSegment(5, positionX);
                this.segments.add(g4);
                
                final GroundSegment g6 = new GroundSegment(7, positionX);
                this.segments.add(g6);
                // Without spawnsGuard this layout places an obstacle on every call, with no flag
                // check.
                int roll = MathUtils.random(1,5);
                this.addObstacle(roll, g1.position.x + 5.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f - 0.6f);
                break;
            }
            }
            case 4: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	// With spawnsGuard only the two-piece run is built, but a type 0 cluster still
            	// goes at g1's x.
            	if(spawnsGuard) {
            		final GroundSegment g1 = new GroundSegment(1, positionX);
                    this.segments.add(g1);
                	
                    final GroundSegment g6 = new GroundSegment(7, positionX);
                    this.segments.add(g6);
                    addCluster(0, g1.position.x, g1.position.y + g1.sprite.getRegionHeight() / 40.0f +1.6f);
                    break;
            	}
            	else {
                final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
                final GroundSegment g4 = new GroundSegment(6, positionX);
                this.segments.add(g4);
                final GroundSegment g6 = new GroundSegment(7, positionX);
                this.segments.add(g6);
                // x comes from g4 while the height comes from g1.
                addCluster(5, g4.position.x + 3.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f +1.8f);
                break;
            }
            }
            case 5: {
            	this.positionX = this.positionX + (offset + 2.0f);
                final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
                final GroundSegment g2 = new GroundSegment(2, positionX);
                this.segments.add(g2);
                final GroundSegment g3 = new GroundSegment(2, positionX);
                this.segments.add(g3);
              final GroundSegment g8 = new GroundSegment(7, positionX);
              this.segments.add(g8);
                // The obstacle sits at g3's x, while its height uses the sprite of the closing
                // piece g8.
                if(spawnsHazard) {
                	int roll = MathUtils.random(1,5);
                	this.addObstacle(roll, g3.position.x , g3.position.y + g8.sprite.getRegionHeight() / 40.0f - 0.6f);
                }
                break;
            }
            case 6: {
            	this.positionX = this.positionX + (offset + 2.0f);
                final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
                final GroundSegment g2 = new GroundSegment(3, positionX);
                this.segments.add(g2);
                final GroundSegment g3 = new GroundSegment(4, positionX);
                this.segments.add(g3);  
                final GroundSegment g8 = new GroundSegment(7, positionX);
                this.segments.add(g8);
                // This layout places a cluster and an obstacle on every call, with no flag checks.
                this.addCluster(0, g2.position.x + 13.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f +1.5f);
                int roll = MathUtils.random(1,5);
                this.addObstacle(roll, g3.position.x,  g3.position.y + g8.sprite.getRegionHeight() / 40.0f - 0.6f);
                break;
            }
            case 7: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
              final GroundSegment g2 = new GroundSegment(3, positionX);
              this.segments.add(g2);
              final GroundSegment g3 = new GroundSegment(5, positionX);
              this.segments.add(g3);
            final GroundSegment g8 = new GroundSegment(7, positionX);
            this.segments.add(g8);
              // Two independent flags, so this layout can hold zero, one or two obstacles: one 4
              // past g2 and one 3 past g3; the type 5 cluster is placed regardless.
              if(spawnsEnemy) {
              int roll = MathUtils.random(1,5);
              this.addObstacle(roll, g2.position.x + 4.0f, g3.position.y + g8.sprite.getRegionHeight() / 40.0f - 0.6f);
              }
              if(spawnsHazard) {
              int roll2 = MathUtils.random(1,5);
              this.addObstacle(roll2, g3.position.x +3.0f,  g3.position.y + g8.sprite.getRegionHeight() / 40.0f - 0.6f);
              }
              addCluster(5, g3.position.x + 6.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f + +1.8f);
              break;
            }
            case 8: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
              final GroundSegment g2 = new GroundSegment(3, positionX);
              this.segments.add(g2);
              final GroundSegment g3 = new GroundSegment(6, positionX);
              this.segments.add(g3);
            final GroundSegment g8 = new GroundSegment(7, positionX);
            this.segments.add(g8);
              // The obstacle is unconditional here; the two clusters, types 9 and 10, sit 5 apart
              // at 15 and 20 past g1.
              int roll = MathUtils.random(1,5);
          this.addObstacle(roll,g3.position.x , g3.position.y + g3.sprite.getRegionHeight() / 40.0f - 0.6f);
          addCluster(9, g1.position.x + 15.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f +1.8f);
          addCluster(10, g1.position.x + 20.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f +1.8f);
          break;
            }
            case 9: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
              final GroundSegment g2 = new GroundSegment(2, positionX);
              this.segments.add(g2);
              final GroundSegment g3 = new GroundSegment(2, positionX);
              this.segments.add(g3);
            final GroundSegment g8 = new GroundSegment(7, positionX);
            this.segments.add(g8);
          // Here spawnsGuard adds an obstacle instead of removing content, the opposite of layouts
          // 3 and 4.
          if(spawnsGuard) {
            int roll = MathUtils.random(1,5);
            this.addObstacle(roll, g3.position.x, g3.position.y + g3.sprite.getRegionHeight() / 40.0f - 0.6f);}
          break;
            }
            case 10: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
              final GroundSegment g2 = new GroundSegment(2, positionX);
              this.segments.add(g2);
              final GroundSegment g3 = new GroundSegment(6, positionX);
              this.segments.add(g3);
            final GroundSegment g4 = new GroundSegment(2, positionX);
            this.segments.add(g4);
              final GroundSegment g5 = new GroundSegment(6, positionX);
              this.segments.add(g5);
              final GroundSegment g8 = new GroundSegment(7, positionX);
              this.segments.add(g8);
              int roll = MathUtils.random(1,5);
              // The obstacle x counts from g2, but its height uses g4's sprite.
              this.addObstacle(roll, g2.position.x + 27.0f, g2.position.y +g4.sprite.getRegionHeight() / 40.0f - 0.6f);
              // Animals are appended with no cap or recycling, unlike obstacles and clusters; this
              // type 5 animal is lifted 5 above the top line.
              this.animals.add(new Animal(5, g1.position.x + 35.0f, g1.position.y + g1.sprite.getRegionHeight()/40.0f +5f));
              this.addCluster(1, g2.position.x + 17.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f +1.8f);
              this.addCluster(2, g2.position.x + 23.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f +1.8f);
              break;
            }
            case 11: {
            	this.positionX = this.positionX + (offset + 2.0f);
                final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
                final GroundSegment g2 = new GroundSegment(3, positionX);
                this.segments.add(g2);
                final GroundSegment g3 = new GroundSegment(4, positionX);
                this.segments.add(g3);
                final GroundSegment g6 = new GroundSegment(6, positionX);
                this.segments.add(g6);
                final GroundSegment g8 = new GroundSegment(7, positionX);
                this.segments.add(g8);
                // Four clusters 6 apart from 10 past g2; with the cap of nine, a layout like this
                // can recycle several earlier clusters in one call.
                this.addCluster(12, g2.position.x + 10.0f, g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.8f);
                this.addCluster(13, g2.position.x + 16.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f +1.8f);
                this.addCluster(2, g2.position.x + 22.0f, g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.8f);
                this.addCluster(14, g2.position.x + 28.0f, g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.8f);
                // variant is 2, 3 or 4 once this instance is constructed, so one branch runs: 2 or
                // 4 gives a random type 2 to 4 at 0.6 above the closing piece's top, 3 gives type
                // 1 at 0.6 below it, in both cases 10 before g8.
                if(variant == 4 ||variant == 2) {
                this.animals.add(new Animal(MathUtils.random(2,4),g8.position.x-10.0f,g8.position.y + g8.sprite.getRegionHeight() / 40.0f + 0.6f));
                }
                else if(variant == 3) {
                this.animals.add(new Animal(1,g8.position.x-10.0f,g8.position.y + g8.sprite.getRegionHeight() / 40.0f -0.6f));}
                break;
            }
            case 12: {
            	this.positionX = this.positionX + (offset + 2.0f);  
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
                final GroundSegment g2 = new GroundSegment(4, positionX);
                this.segments.add(g2);
                final GroundSegment g3 = new GroundSegment(5, positionX);
                this.segments.add(g3);
                final GroundSegment g8 = new GroundSegment(7, positionX);
                this.segments.add(g8);
                // Three clusters 5 apart, lifted only 1.0, lower than most layouts.
                addCluster(3, g1.position.x + 15.0f, g1.position.y + g1.sprite.getRegionHeight()/ 40.0f + 1.0f);
                addCluster(3, g1.position.x +20.0f, g1.position.y + g1.sprite.getRegionHeight()/ 40.0f + 1.0f);
                addCluster(4, g1.position.x +25.0f, g1.position.y + g1.sprite.getRegionHeight()/ 40.0f + 1.0f);
                break;
            }
            case 13: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
                final GroundSegment g2 = new GroundSegment(4, positionX);
                this.segments.add(g2);
                final GroundSegment g3 = new GroundSegment(3, positionX);
                this.segments.add(g3);
                final GroundSegment g8 = new GroundSegment(7, positionX);
                this.segments.add(g8);
                int roll = MathUtils.random(1,5);
                // The obstacle x comes from g3, but its height from g1.
                this.addObstacle(roll, g3.position.x, g1.position.y + g1.sprite.getRegionHeight() /40.0f -0.6f);
                // Both type 11 clusters sit slightly below the top line (lifts of -0.06 and -0.07)
                // rather than above it.
                this.addCluster(11, g2.position.x + 5.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f + -0.06f);
                this.addCluster(11, g2.position.x +19.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f + -0.07f);
                break;
            }
            case 14: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
                final GroundSegment g2 = new GroundSegment(4, positionX);
                this.segments.add(g2);
                final GroundSegment g3 = new GroundSegment(6, positionX);
                this.segments.add(g3);
                final GroundSegment g8 = new GroundSegment(7, positionX);
                this.segments.add(g8);
                this.addCluster(0, g3.position.x , g1.position.y + g1.sprite.getRegionHeight() /40.0f + 1.6f);
                break;
            }
            case 15: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
              final GroundSegment g2 = new GroundSegment(2, positionX);
              this.segments.add(g2);
              final GroundSegment g3 = new GroundSegment(2, positionX);
              this.segments.add(g3);
            final GroundSegment g8 = new GroundSegment(7, positionX);
            this.segments.add(g8);
              // The magnet height uses the sprite's getHeight rather than the region height used
              // everywhere else.
              if(spawnsMagnets){
              magnets.add(new Hazard(g1.position.x + 5.0f, g1.position.y + g1.sprite.getHeight()/40.0f + 1.0f));
              }
              break;
            }
            case 16: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
              final GroundSegment g2 = new GroundSegment(2, positionX);
              this.segments.add(g2);
              final GroundSegment g3 = new GroundSegment(6, positionX);
              this.segments.add(g3);
            final GroundSegment g4 = new GroundSegment(2, positionX);
            this.segments.add(g4);
            final GroundSegment g5 = new GroundSegment(6, positionX);
            this.segments.add(g5);
              final GroundSegment g6 = new GroundSegment(2, positionX);
              this.segments.add(g6);
              final GroundSegment g8 = new GroundSegment(7, positionX);
              this.segments.add(g8);
              
              // Same cluster pair as layout 8, placed 5 further along at 20 and 25 past g1.
              this.addCluster(9, g1.position.x + 20.0f, g1.position.y + g1.sprite.getRegionHeight()/40.0f + 1.6f);
              this.addCluster(10, g1.position.x + 25.0f, g1.position.y + g1.sprite.getRegionHeight()/40.0f+ 1.6f);
              break;
            }
            case 17: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
              final GroundSegment g2 = new GroundSegment(2, positionX);
              this.segments.add(g2);
              final GroundSegment g3 = new GroundSegment(6, positionX);
              this.segments.add(g3);
            final GroundSegment g4 = new GroundSegment(2, positionX);
            this.segments.add(g4);
            final GroundSegment g5 = new GroundSegment(6, positionX);
            this.segments.add(g5);
            final GroundSegment g6 = new GroundSegment(2, positionX);
            this.segments.add(g6);
            final GroundSegment g71 = new GroundSegment(6, positionX);
            this.segments.add(g71);
            final GroundSegment g7 = new GroundSegment(2, positionX);
            this.segments.add(g7);
              final GroundSegment g8 = new GroundSegment(7, positionX);
              this.segments.add(g8);
              // Reverses the mapping of layouts 11 and 18: variant 2 or 4 gives type 1 right on
              // g7's top line, and variant 3 gives a random type 2 to 4 at 0.6 above it.
              if(variant == 4 || variant == 2) {
              this.animals.add(new Animal(1,g8.position.x-10.0f,g7.position.y + g7.sprite.getRegionHeight() / 40.0f + 0.0f));}
              else if(variant == 3) {
                   this.animals.add(new Animal(MathUtils.random(2,4),g8.position.x-10.0f,g7.position.y + g7.sprite.getRegionHeight() / 40.0f + 0.6f));}
              // Three clusters at 5, 10 and 13.5 past g1.
              this.addCluster(6, g1.position.x + 5.0f, g1.position.y + g1.sprite.getRegionHeight()/40.0f + 1.6f);
              this.addCluster(7, g1.position.x + 10.0f, g1.position.y + g1.sprite.getRegionHeight()/40.0f + 1.6f);
              this.addCluster(8, g1.position.x + 13.5f, g1.position.y + g1.sprite.getRegionHeight()/40.0f + 1.6f);
              break;
            }
            case 18: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
              final GroundSegment g2 = new GroundSegment(2, positionX);
              this.segments.add(g2);
              final GroundSegment g3 = new GroundSegment(3, positionX);
              this.segments.add(g3);
            final GroundSegment g4 = new GroundSegment(4, positionX);
            this.segments.add(g4);
            final GroundSegment g5 = new GroundSegment(2, positionX);
            this.segments.add(g5);
              final GroundSegment g6 = new GroundSegment(4, positionX);
              this.segments.add(g6);
              final GroundSegment g7 = new GroundSegment(3, positionX);
              this.segments.add(g7);
              final GroundSegment g8 = new GroundSegment(5, positionX);
              this.segments.add(g8);
              final GroundSegment g9 = new GroundSegment(7, positionX);
              this.segments.add(g9);
              // Nine pieces, the longest single run; clusters go 25 apart at 10 and 35 past g1,
              // and the optional obstacles at 25 and 45.
              this.addCluster(5, g1.position.x + 10.0f, g1.position.y + g1.sprite.getRegionHeight()/40.0f + 1.6f);
              this.addCluster(0, g1.position.x + 35.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f + 1.6f);
              if(spawnsHazard) {
              int roll = MathUtils.random(1, 5);
              this.addObstacle(roll, g1.position.x + 25.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f - 0.6f);
              }
              if(spawnsGuard) {
              int roll2= MathUtils.random(1, 5);
              this.addObstacle(roll2, g1.position.x + 45.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f - 0.6f);
              }
              if(variant == 4 ||variant == 2) {
                  // Same mapping as layout 11, 8 before the closing piece g9, with the height
                  // taken from g5.
                  this.animals.add(new Animal(MathUtils.random(2,4),g9.position.x-8.0f,g5.position.y + g5.sprite.getRegionHeight() / 40.0f + 0.6f));}
                  else if(variant == 3) {
                       this.animals.add(new Animal(1,g9.position.x-8.0f,g5.position.y + g5.sprite.getRegionHeight() / 40.0f -0.6f));}
              break;
            }
            case 19: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
                final GroundSegment g2 = new GroundSegment(2, positionX);
                this.segments.add(g2);
                final GroundSegment g8 = new GroundSegment(7, positionX);
                this.segments.add(g8);
                // Only nextX is bumped between runs; positionX stays put, so this layout splits
                // into three runs without moving the value passed to the constructors.
                GroundSegment.nextX += 10.0f;
                
                final GroundSegment g3 = new GroundSegment(1, positionX);
                this.segments.add(g3);
              final GroundSegment g4 = new GroundSegment(6, positionX);
            // Built before the magnet check but appended after g4, so the closing type 7 piece
            // precedes type 6 in segments.
            final GroundSegment g80 = new GroundSegment(7, positionX);
            if(spawnsMagnets) {
                magnets.add(new Hazard(g3.position.x + 5.0f, g3.position.y + g3.sprite.getHeight()/40.0f + 1.0f));
                }
            this.segments.add(g80);
            this.segments.add(g4);
            // Leaves a second gap before the trailing run, whose positionX rises by 2, or by 4
            // when simplified.
            GroundSegment.nextX += 15.0f;
            this.positionX += 2.0f;
            if(simplified) {
                this.positionX += 2.0f;
            	final GroundSegment g71 = new GroundSegment(1, positionX);
                this.segments.add(g71);
                final GroundSegment g81 = new GroundSegment(7, positionX);
                this.segments.add(g81);
            	}
            	else{
            		final GroundSegment g7 = new GroundSegment(1, positionX);
                    this.segments.add(g7);
                  final GroundSegment g6 = new GroundSegment(3, positionX);
                  this.segments.add(g6);
                final GroundSegment g9 = new GroundSegment(7, positionX);
                this.segments.add(g9);
            	}
              break;
            }
            case 20: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
              final GroundSegment g2 = new GroundSegment(4, positionX);
              this.segments.add(g2);
              final GroundSegment g3 = new GroundSegment(7, positionX);
              this.segments.add(g3);
              // The cluster sits at g2's x, with its height taken from g1.
              this.addCluster(0, g2.position.x , g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.6f);
              GroundSegment.nextX += 17.0f;
              final GroundSegment g4 = new GroundSegment(1, positionX);
              this.segments.add(g4);
            final GroundSegment g5 = new GroundSegment(3, positionX);
            // Appended before g5 although built after it, so in segments the type 7 piece precedes
            // type 3.
            final GroundSegment g8 = new GroundSegment(7, positionX);
            this.segments.add(g8);
            this.segments.add(g5);
            GroundSegment.nextX += 12.0f;
            
            	// The trailing run follows the same rule as layout 19: positionX plus 2, or plus 4
            	// with simplified.
            	this.positionX += 2.0f;
                if(simplified) {
                    this.positionX += 2.0f;
                	final GroundSegment g71 = new GroundSegment(1, positionX);
                    this.segments.add(g71);
                    final GroundSegment g81 = new GroundSegment(7, positionX);
                    this.segments.add(g81);
                	}
                	else{
                		final GroundSegment g7 = new GroundSegment(1, positionX);
                        this.segments.add(g7);
                      final GroundSegment g6 = new GroundSegment(3, positionX);
                      this.segments.add(g6);
                    final GroundSegment g80 = new GroundSegment(7, positionX);
                    // Only the full trailing run gets an obstacle, 5 past its type 3 piece; the
                    // simplified run places none.
                    this.segments.add(g80);int roll =MathUtils.random(1,5);
                    this.addObstacle(roll, g6.position.x + 5.0f, g6.position.y + g6.sprite.getRegionHeight() /40.0f -.6f);
                	}
              break;
            }
            case 21: {
            	this.positionX = this.positionX + (offset + 2.0f);
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
              final GroundSegment g2 = new GroundSegment(2, positionX);
              this.segments.add(g2);
              final GroundSegment g8 = new GroundSegment(7, positionX);
              this.segments.add(g8);
              // About 70% of calls get a type 5 cluster and the rest type 0, so this layout always
              // has one cluster.
              if(random.nextFloat()<0.7f) {
              this.addCluster(5,g1.position.x , g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.6f);}
              else {
              this.addCluster(0,g1.position.x , g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.6f);
              }
              break;
            }
            default: {
            	this.positionX = this.positionX + (offset + 2.0f);
                   // Layouts 22 and 23 land here, so this branch runs about twice as often as any
                   // numbered layout.
                   if(simplified) {
                	   final GroundSegment g1 = new GroundSegment(1, positionX);
                   	   this.segments.add(g1);
                   	// Type 8 appears only in this simplified fallback.
                   	final GroundSegment g2  = new GroundSegment(8, positionX);
                	   this.segments.add(g2);
                	   final GroundSegment gX =  new GroundSegment(7, positionX);
                	   this.segments.add(gX);
                	   // A cluster in only about half of these chunks; the break below leaves the
                	   // switch before the else branch.
                	   if(random.nextFloat()<0.5f) {
                	   this.addCluster(0,g1.position.x , g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.6f);
                	   }
                	   break;
                   }
                   else {
            	final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
              final GroundSegment g2 = new GroundSegment(3, positionX);
              this.segments.add(g2);
              final GroundSegment g8 = new GroundSegment(7, positionX);
              this.segments.add(g8);
              // In the full fallback about 70% of calls get a type 0 cluster, and the rest get
              // none.
              if(random.nextFloat()<0.7f) {
              this.addCluster(0,g1.position.x , g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.6f);}
              break;
            	  }
                  }
            }
        }
        
        
        
        // Extra gap after each chunk by tileNext: 1→15, 2→18, 3→17, 4→13, 5→14, 6→15, 7→7, 8→12,
        // 9→13, 10→14. Every drawn value has a case, so this adds between 7 and 18, averaging
        // 13.8.
        switch (tileNext) {
        case 1:
        	GroundSegment.nextX += 15.0f;
        	break;
        case 2:
        	GroundSegment.nextX += 18.0f;
        	break;
        case 3:
        	GroundSegment.nextX += 17.0f;
        	break;
        case 4:
        	GroundSegment.nextX += 13.0f;
        	break;
        case 5:
        	GroundSegment.nextX += 14.0f;
        	break;
        case 6:
        	GroundSegment.nextX += 15.0f;
        	break;
        case 7:
        	GroundSegment.nextX += 7.0f;
        	break;
        case 8:
        	GroundSegment.nextX += 12.0f;
        	break;
        case 9:
        	GroundSegment.nextX += 13.0f;
        	break;
        case 10:
        	GroundSegment.nextX += 14.0f;
        	break;
        }
        // offset 2 or 3 adds 3 more; for example offset 3 with tileNext 7 moves positionX by 5 and
        // adds 7 + 3 = 10 to nextX after the layout.
        if(offset>1) {
        	GroundSegment.nextX += 3.0f;
        }
    }

    /**
     * Appends a fixed closing run whose if chain maps indices 0 to 4 to types 3, 4, 3, 6, 7. It
     * uses the current positionX without changing it and places no coins, obstacles or animals,
     * unlike generateChunk.
     */
    final public void addEndSegments() {
        for (int i = 0; i < 5; ++i) {
            if (i == 3) {
                GroundSegment segment = new GroundSegment(6, this.positionX);
                this.segments.add(segment);
            } else if (i == 2) {
                GroundSegment segment = new GroundSegment(3, this.positionX);
                this.segments.add(segment);
            } else if (i == 0) {
                GroundSegment segment = new GroundSegment(3, this.positionX);
                this.segments.add(segment);
            } else if (i == 1) {
                GroundSegment segment = new GroundSegment(4, this.positionX);
                this.segments.add(segment);
            } else if (i == 4) {
                GroundSegment segment = new GroundSegment(7, this.positionX);
                this.segments.add(segment);
            }
        }
        // A fixed gap of 7 after the run, the same as the smallest tileNext gap in generateChunk.
        GroundSegment.nextX += 7.0f;
    }
    
    @Override
    final public void finalize(){
    System.out.println("level gc");	
    }
}
