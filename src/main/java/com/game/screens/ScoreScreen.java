/*
 * Shows the end-of-run score over the menu backdrop and reveals it digit by digit before allowing
 * exit. The constructor splits the score into characters, centres the digit row and starts an
 * intro tween on the score board; onIntroDone enables counting. Each update reveals one more digit
 * every 50 frames and draws an animated placeholder for each digit not yet shown. After the last
 * digit, a tween brings the ok sprite in and onCountDone arms the exit rectangle, which opens
 * GameOverScreen with the same score text, distance and coins.
 */
package com.game.screens;

import com.game.Assets;
import com.b.a.a.a.d.Collisions;
import com.b.a.a.a.d.GameApp;
import com.b.a.a.a.d.GameScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

public final class ScoreScreen extends GameScreen {
	
	SpriteBatch batch;
    GameApp game;
    float elapsed;
    int distance;
    int coins;
    /**
     * countingStarted is set by onIntroDone and exitReady by onCountDone; these two flags sequence
     * the screen's phases.
     */
    boolean countingStarted, exitReady;
    /**
     * shownDigits is how many leading characters of scoreDigits are drawn as text; the rest still
     * show placeholders.
     */
    int score, shownDigits;
    TextureAtlas.AtlasSprite digitSprite, badgeCenter, badgeLeft, badgeLow, badgeHigh, badgeRight;
    String scoreText;
    char[] scoreDigits;
    private int frameCount = 0;
    private TweenCallback onIntroDone, onCountDone;
    private float digitX;
    OrthographicCamera camera;
    TweenManager tweenManager;
    Rectangle exitBounds;
    Vector3 touchPoint;
    
    public ScoreScreen(GameApp game, SpriteBatch batch, int score, int distance, int coins) {
        super(game);
        this.batch = batch;
        this.game = game;
        this.distance = distance;
        this.coins = coins;
        this.scoreText = score+"";
        this.score = score;
        
        this.scoreDigits = Integer.toString(score).toCharArray();
        
        // Centres the row on x 400 using the first placeholder frame's width. For example, a
        // 4-digit score with 40-unit digits starts at 400 - 4 × 40 / 2 = 320.
        digitX = (800/2) - (scoreDigits.length) * Assets.noFrames[0].getWidth()/2.0f;
        
        camera = new OrthographicCamera(800, 480);
        camera.position.set(800/2, 480/2, 0);
        
        // The tap area spans x 360–460 and y 10–210 in camera units, around where the ok sprite's
        // tween ends.
        exitBounds = new Rectangle(360, 10, 100, 200);
        
        camera.update();
        
        batch.setProjectionMatrix(camera.combined);
        tweenManager = new TweenManager();
        touchPoint = new Vector3();
        
        this.onIntroDone = new TweenCallback() {
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				countingStarted = true;
				System.out.println("hello");
			}
		}; 
		
		this.onCountDone = new TweenCallback() {
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				exitReady = true;
			}
		};
		// Parks ok off screen until the reveal tween moves it in, because it is drawn on every
		// frame.
		Assets.ok.setPosition(-100, -100);
		// The board starts at (1.5, 1.5) on tween type 3 and 0 on type 5, then eases to (0.75,
		// 0.75) and 1 together over 1 s; onIntroDone then starts the digit reveal.
		Timeline.createSequence().push(Tween.set(Assets.scoreBoard, 3).target(1.5f, 1.5f)).push(Tween.set(Assets.scoreBoard, 5).target(0f))
		.beginParallel().push(Tween.to(Assets.scoreBoard, 3, 1f).target(.75f, .75f)).push(Tween.to(Assets.scoreBoard, 5, 1f).target(1f)).setCallback(onIntroDone).start(tweenManager)
		;
    }

    @Override
    public void update(float deltaTime) {
		// Elapsed seconds select the frames of the looping cracker and placeholder animations.
		this.elapsed += deltaTime;
		tweenManager.update(deltaTime);
		
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        
        // Exit is checked before drawing and only after the ok tween completes, so early taps are
        // ignored.
        if(exitReady && Gdx.input.justTouched() && Collisions.contains(exitBounds, touchPoint.x, touchPoint.y)) {
        	game.setScreen(new GameOverScreen(game, batch, scoreText, distance, coins));
        }
        
        // screen clear + ui
        Gdx.gl.glClearColor(1, 0, 0, .1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.enableBlending();
        
        batch.begin();
        Assets.mainMenuBackground.setPosition(0, 0);
        Assets.mainMenuBackground.draw(batch);

        Assets.skater.setPosition(0, 0);
        Assets.skater.draw(batch);
        Assets.skateBoard.setPosition(0, 0);
        Assets.skateBoard.draw(batch);
        Assets.playButton.setPosition(0, 0);
        Assets.playButton.draw(batch);
        Assets.storeButton.setPosition(0, 0);
        Assets.storeButton.draw(batch);
        Assets.settings.setPosition(0, 0);
        Assets.settings.draw(batch);
        Assets.rewards.draw(batch);
        
        // The five cracker animations are drawn only after the intro tween, each at a fixed corner
        // or edge spot with its own scale.
        if(countingStarted) {
	        badgeLeft = Assets.greenCrackersAnimation.getKeyFrame(elapsed, 0);
	        badgeLeft.setPosition(0, 0);
	        badgeLeft.setScale(0.75f);
	        badgeHigh = Assets.orangeCrackersAnimation.getKeyFrame(elapsed, 0);
	        badgeHigh.setPosition(0, 300);
	        badgeHigh.setScale(0.9f);
	        badgeRight = Assets.cyanCrackersAnimation.getKeyFrame(elapsed, 0);
	        badgeRight.setPosition(600, 300);
	        badgeRight.setScale(0.6f);
	        badgeLow = Assets.blueCrackersAnimation.getKeyFrame(elapsed, 0);
	        badgeLow.setPosition(300, 0);
	        badgeCenter = Assets.redCrackersAnimation.getKeyFrame(elapsed, 0);
	        badgeCenter.setPosition(600, 0);
	        badgeCenter.setScale(1.25f);
	        // badge groups
            badgeCenter.draw(batch);
            badgeLeft.draw(batch); 
            badgeLow.draw(batch);
            badgeHigh.draw(batch); 
	        badgeRight.draw(batch); 
        }
        
        Assets.scoreBoard.draw(batch);
        if (countingStarted) {
			// The counter is per frame, not per second, so reveal speed follows the frame rate.
			frameCount += 1;
			if (shownDigits < scoreDigits.length) {
				// One digit is revealed every 50 frames. A 3-digit score reaches shownDigits 3 at
				// frame 150; the enclosing check then stops further updates, so the ok tween
				// starts only once.
				shownDigits = frameCount / 50;
				if (shownDigits == scoreDigits.length) {
					Timeline.createSequence().push(Tween.set(Assets.ok, 1).target(600, -10)).beginSequence()
					.push(Tween.to(Assets.ok, 1, 0.75f).target(360, 70)).setCallback(onCountDone).start(tweenManager);
				}
			}
			// Placeholders fill the slots from shownDigits onward, so the row is always fully
			// occupied while digits turn into text from left to right.
			for (int i = shownDigits; i < scoreDigits.length; i++) {

				digitSprite = Assets.noAnimation.getKeyFrame(elapsed, 0);
				digitSprite.setPosition(digitX + i
						* digitSprite.getWidth(), 200);
				digitSprite.draw(batch);
			}
		}
		// Revealed digits use the width of digitSprite, which the placeholder loop assigned on an
		// earlier frame while at least one digit was still hidden.
		for (int i = 0; i < shownDigits; i++) {
			LoadingScreen.recordFont.draw(batch, scoreDigits[i] + "", digitX + i
					* digitSprite.getWidth(), 257);
		}
		Assets.ok.draw(batch);
        
        batch.end();
	   
    }

	@Override
	public void show() {
		
	}
}
