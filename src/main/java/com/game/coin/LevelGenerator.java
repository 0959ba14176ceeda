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

public final class LevelGenerator extends Pool {
	public float positionX = 0.0f;
	public Random random = new Random();
	public boolean spawnsEnemy;
	public boolean spawnsHazard;
	public boolean spawnsGuard;
	public boolean spawnsBonus;
	public boolean spawnsCoins;
	public List<GroundSegment> segments = new ArrayList<>();
	public List<Obstacle> enemies = new ArrayList<>();
	public List<Animal> hazards = new ArrayList<>();
	public List<CoinSet> clusters = new ArrayList<>();
	public List<Coin> clusterParts = new ArrayList<>();
	public List<Coin> extraParts = new ArrayList<>();
	public List<Hazard> coins = new ArrayList<>();
	EnemyComparator enemyComparator = new EnemyComparator();
	ClusterComparator clusterComparator = new ClusterComparator();
    public ParallaxBackground pattern;
    public ParallaxBackground patternTwo;
    public ParallaxBackground patternThree;
    public ParallaxBackground patternFour;
    int offset;
    int variantRoll;
    public boolean simplified;
    public static int variant;
    
    @Override
    protected final Object newObject() {
		return null;
    }
    
    public LevelGenerator() {
        this.patternTwo = new ParallaxBackground(new ParallaxLayer[] { new ParallaxLayer(Assets.backgroundTwoFar, new Vector2(0.0001f, 0.0f), new Vector2(0.0f, 0.0f), new Vector2(-2.0f, 1000.0f)), new ParallaxLayer(Assets.backgroundTwoNear, new Vector2(0.3f, 0.0f), new Vector2(0.0f, 0.0f), new Vector2(0.0f, 1000.0f)) }, new Vector2(100.0f, 20.0f));
        this.patternThree = new ParallaxBackground(new ParallaxLayer[] { new ParallaxLayer(Assets.backgroundThreeFar, new Vector2(0.0001f, 0.0f), new Vector2(0.0f, 0.0f), new Vector2(-2.0f, 1000.0f)), new ParallaxLayer(Assets.backgroundThreeNear, new Vector2(0.3f, 0.0f), new Vector2(0.0f, 0.0f), new Vector2(0.0f, 1000.0f)) }, new Vector2(100.0f, 20.0f));
        this.patternFour = new ParallaxBackground(new ParallaxLayer[] { new ParallaxLayer(Assets.backgroundFourFar, new Vector2(0.0001f, 0.0f), new Vector2(0.0f, 0.0f), new Vector2(-2.0f, 1000.0f)), new ParallaxLayer(Assets.backgroundFourNear, new Vector2(0.3f, 0.0f), new Vector2(0.0f, -30.0f), new Vector2(0.0f, 1000.0f)) }, new Vector2(100.0f, 20.0f));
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
    final public class EnemyComparator implements Comparator {
        @Override
        final public int compare(Object e1, Object e2) {
            Obstacle y1 = (Obstacle) e1;
            Obstacle y2 = (Obstacle) e2;
            if (y2.position.x > y1.position.x) {
                return -1;
            }
            if (y2.position.x < y1.position.x) {
                return 1;
            }
            return 0;
        }
    }

    final public class ClusterComparator implements Comparator {
        @Override
        final public int compare(Object e1, Object e2) {
            CoinSet y1 = (CoinSet) e1;
            CoinSet y2 = (CoinSet) e2;
            if (y2.origin.x > y1.origin.x) {
                return -1;
            }
            if (y2.origin.x < y1.origin.x) {
                return 1;
            }
            return 0;
        }
    }
    
    private void addEnemy(int typeInt, float posX, float posY) {
        if (this.enemies.size() < 5) {
            final Obstacle y = new Obstacle(typeInt, posX, posY);
            this.enemies.add(y);
        }
        else {
            this.enemies.get(0).setup(typeInt, posX, posY);
            
        }
        Collections.sort(this.enemies, this.enemyComparator);
    }

    private void addCluster(int typeInt, float posX, float posY) {
        // once 9 clusters exist, the leftmost one is reused
        if (this.clusters.size() < 9) {
            final CoinSet y = new CoinSet(typeInt, posX, posY);
            this.clusters.add(y);
            for (int t1 = 0, n = 6; t1 < n; t1++) {
                for (int y2 = 0, n2 = 6; y2 < n2; y2++) {
                    if (y.grid[t1][y2] != null) {
                        this.clusterParts.add(y.grid[t1][y2]);
                    }
                }
            }
        } else {
            final CoinSet y = this.clusters.get(0);
            y.layout(typeInt, posX, posY);
            for (int t1 = 0, n = 6; t1 < n; t1++) {
                for (int y2 = 0, n2 = 6; y2 < n2; y2++) {
                    if (y.grid[t1][y2] != null) {
                        this.clusterParts.add(y.grid[t1][y2]);
                    }
                }
            }
        }
        Collections.sort(this.clusters, clusterComparator);
        for (int t1 = 0, n = this.clusters.size(); t1 < n; t1++) {
        }
    }

    // Appends one randomly chosen chunk of ground with its coins and enemies, then widens the gap before the next one.
    public final void generateChunk() {
        offset = MathUtils.random(-3, 3);
        final float randomFinalValue = random.nextFloat();
        final int levelInt = MathUtils.random(1, 23);
        int tileNext = MathUtils.random(1, 10);
        if (randomFinalValue < 0.05f) {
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
            	this.positionX = this.positionX + (offset + 2.0f);
                final GroundSegment g1 = new GroundSegment(1, positionX);
                this.segments.add(g1);
                
                final GroundSegment g4 = new GroundSegment(3, positionX);
                this.segments.add(g4);
                final GroundSegment g6 = new GroundSegment(7, positionX);
                this.segments.add(g6);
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
                    this.addEnemy(roll, g4.position.x + 4.0f, g4.position.y + g5.sprite.getRegionHeight() / 40.0f - 0.6f);
                }
                break;
            }
            case 3: {
            	this.positionX = this.positionX + (offset + 2.0f);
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
                int roll = MathUtils.random(1,5);
                this.addEnemy(roll, g1.position.x + 5.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f - 0.6f);
                break;
            }
            }
            case 4: {
            	this.positionX = this.positionX + (offset + 2.0f);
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
                if(spawnsHazard) {
                	int roll = MathUtils.random(1,5);
                	this.addEnemy(roll, g3.position.x , g3.position.y + g8.sprite.getRegionHeight() / 40.0f - 0.6f);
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
                this.addCluster(0, g2.position.x + 13.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f +1.5f);
                int roll = MathUtils.random(1,5);
                this.addEnemy(roll, g3.position.x,  g3.position.y + g8.sprite.getRegionHeight() / 40.0f - 0.6f);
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
              if(spawnsEnemy) {
              int roll = MathUtils.random(1,5);
              this.addEnemy(roll, g2.position.x + 4.0f, g3.position.y + g8.sprite.getRegionHeight() / 40.0f - 0.6f);
              }
              if(spawnsHazard) {
              int roll2 = MathUtils.random(1,5);
              this.addEnemy(roll2, g3.position.x +3.0f,  g3.position.y + g8.sprite.getRegionHeight() / 40.0f - 0.6f);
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
              int roll = MathUtils.random(1,5);
          this.addEnemy(roll,g3.position.x , g3.position.y + g3.sprite.getRegionHeight() / 40.0f - 0.6f);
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
          if(spawnsGuard) {
            int roll = MathUtils.random(1,5);
            this.addEnemy(roll, g3.position.x, g3.position.y + g3.sprite.getRegionHeight() / 40.0f - 0.6f);}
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
              this.addEnemy(roll, g2.position.x + 27.0f, g2.position.y +g4.sprite.getRegionHeight() / 40.0f - 0.6f);
              this.hazards.add(new Animal(5, g1.position.x + 35.0f, g1.position.y + g1.sprite.getRegionHeight()/40.0f +5f));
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
                this.addCluster(12, g2.position.x + 10.0f, g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.8f);
                this.addCluster(13, g2.position.x + 16.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f +1.8f);
                this.addCluster(2, g2.position.x + 22.0f, g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.8f);
                this.addCluster(14, g2.position.x + 28.0f, g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.8f);
                if(variant == 4 ||variant == 2) {
                this.hazards.add(new Animal(MathUtils.random(2,4),g8.position.x-10.0f,g8.position.y + g8.sprite.getRegionHeight() / 40.0f + 0.6f));
                }
                else if(variant == 3) {
                this.hazards.add(new Animal(1,g8.position.x-10.0f,g8.position.y + g8.sprite.getRegionHeight() / 40.0f -0.6f));}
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
                this.addEnemy(roll, g3.position.x, g1.position.y + g1.sprite.getRegionHeight() /40.0f -0.6f);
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
              if(spawnsCoins){
              coins.add(new Hazard(g1.position.x + 5.0f, g1.position.y + g1.sprite.getHeight()/40.0f + 1.0f));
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
              if(variant == 4 || variant == 2) {
              this.hazards.add(new Animal(1,g8.position.x-10.0f,g7.position.y + g7.sprite.getRegionHeight() / 40.0f + 0.0f));}
              else if(variant == 3) {
                   this.hazards.add(new Animal(MathUtils.random(2,4),g8.position.x-10.0f,g7.position.y + g7.sprite.getRegionHeight() / 40.0f + 0.6f));}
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
              this.addCluster(5, g1.position.x + 10.0f, g1.position.y + g1.sprite.getRegionHeight()/40.0f + 1.6f);
              this.addCluster(0, g1.position.x + 35.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f + 1.6f);
              if(spawnsHazard) {
              int roll = MathUtils.random(1, 5);
              this.addEnemy(roll, g1.position.x + 25.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f - 0.6f);
              }
              if(spawnsGuard) {
              int roll2= MathUtils.random(1, 5);
              this.addEnemy(roll2, g1.position.x + 45.0f, g1.position.y + g1.sprite.getRegionHeight() / 40.0f - 0.6f);
              }
              if(variant == 4 ||variant == 2) {
                  this.hazards.add(new Animal(MathUtils.random(2,4),g9.position.x-8.0f,g5.position.y + g5.sprite.getRegionHeight() / 40.0f + 0.6f));}
                  else if(variant == 3) {
                       this.hazards.add(new Animal(1,g9.position.x-8.0f,g5.position.y + g5.sprite.getRegionHeight() / 40.0f -0.6f));}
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
                GroundSegment.nextX += 10.0f;
                
                final GroundSegment g3 = new GroundSegment(1, positionX);
                this.segments.add(g3);
              final GroundSegment g4 = new GroundSegment(6, positionX);
            final GroundSegment g80 = new GroundSegment(7, positionX);
            if(spawnsCoins) {
                coins.add(new Hazard(g3.position.x + 5.0f, g3.position.y + g3.sprite.getHeight()/40.0f + 1.0f));
                }
            this.segments.add(g80);
            this.segments.add(g4);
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
              this.addCluster(0, g2.position.x , g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.6f);
              GroundSegment.nextX += 17.0f;
              final GroundSegment g4 = new GroundSegment(1, positionX);
              this.segments.add(g4);
            final GroundSegment g5 = new GroundSegment(3, positionX);
            final GroundSegment g8 = new GroundSegment(7, positionX);
            this.segments.add(g8);
            this.segments.add(g5);
            GroundSegment.nextX += 12.0f;
            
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
                    this.segments.add(g80);int roll =MathUtils.random(1,5);
                    this.addEnemy(roll, g6.position.x + 5.0f, g6.position.y + g6.sprite.getRegionHeight() /40.0f -.6f);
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
              if(random.nextFloat()<0.7f) {
              this.addCluster(5,g1.position.x , g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.6f);}
              else {
              this.addCluster(0,g1.position.x , g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.6f);
              }
              break;
            }
            default: {
            	this.positionX = this.positionX + (offset + 2.0f);
                   if(simplified) {
                	   final GroundSegment g1 = new GroundSegment(1, positionX);
                   	   this.segments.add(g1);
                   	final GroundSegment g2  = new GroundSegment(8, positionX);
                	   this.segments.add(g2);
                	   final GroundSegment gX =  new GroundSegment(7, positionX);
                	   this.segments.add(gX);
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
              if(random.nextFloat()<0.7f) {
              this.addCluster(0,g1.position.x , g1.position.y + g1.sprite.getRegionHeight() /40.0f +1.6f);}
              break;
            	  }
                  }
            }
        }
        
        
        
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
        if(offset>1) {
        	GroundSegment.nextX += 3.0f;
        }
    }

    final public void addEndSegments() {
        for (int t1 = 0; t1 < 5; ++t1) {
            if (t1 == 3) {
                GroundSegment y = new GroundSegment(6, this.positionX);
                this.segments.add(y);
            } else if (t1 == 2) {
                GroundSegment y = new GroundSegment(3, this.positionX);
                this.segments.add(y);
            } else if (t1 == 0) {
                GroundSegment y = new GroundSegment(3, this.positionX);
                this.segments.add(y);
            } else if (t1 == 1) {
                GroundSegment y = new GroundSegment(4, this.positionX);
                this.segments.add(y);
            } else if (t1 == 4) {
                GroundSegment y = new GroundSegment(7, this.positionX);
                this.segments.add(y);
            }
        }
        GroundSegment.nextX += 7.0f;
    }
    
    @Override
    final public void finalize(){
    System.out.println("level gc");	
    }
}
