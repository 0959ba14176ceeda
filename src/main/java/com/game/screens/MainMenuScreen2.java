/*
 * Runs the title menu: it loads saved settings, unlocks and mission flags into GameSettings, plays
 * an intro animation, and then routes taps on four buttons to other screens. The constructor reads
 * preferences, counts completed missions and affordable unlocks, builds the two tween callbacks
 * and starts the intro timeline on tweenManager. Each update call advances that manager, hit-tests
 * touches in 800x480 camera space and draws the scene plus the two count badges. Touches are
 * ignored until onIntroDone sets interactive, so the fixed hit rectangles only apply once the
 * buttons have settled at their resting place.
 */
package com.game.screens;

import com.game.Assets;
import com.game.AudioHolder;
import com.b.a.a.a.d.Collisions;
import com.b.a.a.a.d.GameApp;
import com.b.a.a.a.d.GameScreen;
import com.b.a.a.a.d.GameSettings;
import com.game.coin.GroundSegment;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

public final class MainMenuScreen2 extends GameScreen {

	GameApp game;
	SpriteBatch batch;
    OrthographicCamera camera;
    Vector3 touchPoint;
    Rectangle playBounds;
    Rectangle storeBounds;
    Rectangle settingsBounds;
    Rectangle missionsBounds;
    boolean menuActive;
    TweenManager tweenManager;
    
    /**
     * Purchase flags, paired index by index with unlockCosts: 5 avatars, then 6 boards, then 4
     * magnets, 15 entries in each array.
     */
    private boolean[] purchased; 
    /**
     * Coin cost for each entry of purchased at the same index; the two arrays must stay the same
     * length and order, or the affordable-unlock loop miscounts.
     */
    private int[] unlockCosts; 
    
    /**
     * missionsDone and unlockableCount are computed once in the constructor, so they are not
     * refreshed while this screen stays shown.
     */
    int missionsDone, unlockableCount;
    
	private TweenCallback onPlayDone;
	private TweenCallback onIntroDone;
	/**
	 * Stays false until the intro timeline completes; update ignores all touches and hides both
	 * badges until then.
	 */
	boolean interactive;
		
	
	public MainMenuScreen2(GameApp game, SpriteBatch batch) {
		super(game);
		this.batch = batch;
		this.game = game;
		// Fixed 800x480 world, centred so that world (0,0) is the bottom-left corner; hit
		// rectangles and draw positions below are all in these units.
		camera = new OrthographicCamera(800, 480);
        camera.position.set(400, 240, 0);
        camera.update();
        // The flags are read at this point in construction, which comes before the preference
        // reads further down.
        purchased = new boolean[] {
        		GameSettings.unlockedJamie, GameSettings.unlockedButch, GameSettings.unlockedAlexis,
        		GameSettings.unlockedBala, GameSettings.unlockedSanta, // avatar shop unlock purchased statuses
        		GameSettings.unlockedBoard2, GameSettings.unlockedBoard3, GameSettings.unlockedBoard4, GameSettings.unlockedBoard5,
        		GameSettings.unlockedBoard6, GameSettings.unlockedBoard7, GameSettings.unlockedMagnet1, GameSettings.unlockedMagnet2,
        		GameSettings.unlockedMagnet3, GameSettings.unlockedMagnet4 // board and powerup unlock purchased statuses
        };
        unlockCosts = new int[] {
        		2500, 5000, 7500, 10000, 15000, // avatar shop unlock costs
        		1000, 2000, 3000, 4000, 5000, 6000, // boards unlock costs
        		500, 1000, 1500, 2000 // powerups unlock costs
        };

        // Resets this shared static counter to 0 each time the menu is built.
        GroundSegment.nextX = 0;
        touchPoint = new Vector3();
        
        // Each hit area uses the atlas region's packing offset and size, so it covers where the
        // trimmed image sits in the 800x480 frame rather than the sprite's tweened position.
        playBounds = new Rectangle(Assets.playButton.getAtlasRegion().offsetX, Assets.playButton.getAtlasRegion().offsetY, Assets.playButton.getRegionWidth(), Assets.playButton.getRegionHeight());
        storeBounds = new Rectangle(Assets.storeButton.getAtlasRegion().offsetX, Assets.storeButton.getAtlasRegion().offsetY, Assets.storeButton.getRegionWidth(), Assets.storeButton.getRegionHeight());
        settingsBounds = new Rectangle(Assets.settings.getAtlasRegion().offsetX, Assets.settings.getAtlasRegion().offsetY, Assets.settings.getRegionWidth(), Assets.settings.getRegionHeight());
        missionsBounds = new Rectangle(Assets.missionsButton.getAtlasRegion().offsetX, Assets.missionsButton.getAtlasRegion().offsetY, Assets.missionsButton.getRegionWidth(), Assets.missionsButton.getRegionHeight());
        
        menuActive = true;
        tweenManager = new TweenManager();
        
        // Each setting is reloaded from storage with a fallback default, e.g. a first run starts
        // with 10 coins, music and sound on, and Leo and board 1 unlocked.
        GameSettings.totalCoins = GameSettings.getInt("totalCoins", 10);
        GameSettings.magnetLevel = GameSettings.getInt("magnetLevel", 0);
        GameSettings.sfxOff = GameSettings.getBoolean("sfxOff", false);
        GameSettings.vibrationOff = GameSettings.getBoolean("vibrationOff", false);
        GameSettings.musicOff = GameSettings.getBoolean("musicOff", false);
        GameSettings.lastScore = GameSettings.getInt("previousBest", 0);
        GameSettings.highScore = GameSettings.getInt("fbHighScore", 0);
        GameSettings.unlockedLeo = GameSettings.getBoolean("PreferenceBean.isLeoActive", true);
        GameSettings.unlockedSanta  = GameSettings.getBoolean("PreferenceBean.isSantaActive", false);
        GameSettings.unlockedAlexis = GameSettings.getBoolean("PreferenceBean.isAlexisActive", false);
        GameSettings.unlockedBala = GameSettings.getBoolean("PreferenceBean.isBalaActive", false);
        GameSettings.unlockedButch = GameSettings.getBoolean("PreferenceBean.isButcherActive", false);
        GameSettings.unlockedJamie = GameSettings.getBoolean("PreferenceBean.isJamietive", false);
        GameSettings.unlockedBoard1 = GameSettings.getBoolean("PreferenceBean.isBoard1Active", true);
        GameSettings.unlockedBoard2  = GameSettings.getBoolean("PreferenceBean.isBoard2Active", false);
        GameSettings.unlockedBoard3  = GameSettings.getBoolean("PreferenceBean.isBoard3Active", false);
        GameSettings.unlockedBoard4  = GameSettings.getBoolean("PreferenceBean.isBoard4Active", false);
        GameSettings.unlockedBoard5  = GameSettings.getBoolean("PreferenceBean.isBoard5Active", false);
        GameSettings.unlockedBoard6  = GameSettings.getBoolean("PreferenceBean.isBoard6Active", false);
        GameSettings.unlockedBoard7  = GameSettings.getBoolean("PreferenceBean.isBoard7Active", false);
        GameSettings.unlockedMagnet1  = GameSettings.getBoolean("PreferenceBean.isMagnet1Active", false);
        GameSettings.unlockedMagnet2  = GameSettings.getBoolean("PreferenceBean.isMagnet2Active", false);
        GameSettings.unlockedMagnet3 = GameSettings.getBoolean("PreferenceBean.isMagnet3Active", false);
        GameSettings.unlockedMagnet4  = GameSettings.getBoolean("PreferenceBean.isMagnet4Active", false);
        
        // get achievements
        for (int j = 0; j < 4; j ++) {
        	// Keys are built from j + 1, so j = 0 reads keys ending in "1Done" and j = 3 reads
        	// keys ending in "4Done".
        	GameSettings.playTimeAchieved[j] = GameSettings.getBoolean("isMissionTime" + (j + 1) + "Done", false);
        	GameSettings.scoreAchieved[j] = GameSettings.getBoolean("isMissionScore" + (j + 1) + "Done", false);
        	GameSettings.coinAchieved[j] = GameSettings.getBoolean("isMissionCoins" + (j + 1) + "Done", false);
        	GameSettings.distanceAchieved[j] = GameSettings.getBoolean("isMissionDistance" + (j + 1) + "Done", false);
        	GameSettings.deathRangeAchieved[j] = GameSettings.getBoolean("isMissionDieBTW" + (j + 1) + "Done", false);
        	GameSettings.scoreRangeAchieved[j] = GameSettings.getBoolean("isMissionDieBTW1" + (j + 1) + "Done", false);
        	GameSettings.scoreNoHitAchieved[j] = GameSettings.getBoolean("isMissionWithoutHit" + (j + 1) + "Done", false);
        	GameSettings.deathAchieved[j] = GameSettings.getBoolean("isMissionDeath" + (j + 1) + "Done", false);
        	GameSettings.scoreNoCoinsAchieved[j] = GameSettings.getBoolean("isMissionNoCoin" + (j + 1), false);
        }
       
        // The magnet mission flags use four individually named keys instead of the loop's numbered
        // pattern.
        GameSettings.magnetAchieved[0] = GameSettings.getBoolean("isMissionFbDone", false);
        GameSettings.magnetAchieved[1] = GameSettings.getBoolean("isMissionMagnet1Done", false);
        GameSettings.magnetAchieved[2] = GameSettings.getBoolean("isMissionMagnet2Done", false);
        GameSettings.magnetAchieved[3] = GameSettings.getBoolean("isMissionMagnet3Done", false);

        GameSettings.canShowStory = GameSettings.getBoolean("canShowStory", true);
       
		// Must run after the achievement arrays are loaded above, otherwise the badge would count
		// stale flags.
		missionsDone = countCompletedMissions();
		
        // Fires when the Play exit animation finishes; it switches to MainMenuScreen with true and
        // stops the menu music.
        onPlayDone = new TweenCallback() {			
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				game.setScreen(new MainMenuScreen(game, batch, true));
				Assets.music2.stop();
			}
		};
		
		// Fires when the whole intro timeline completes and unlocks touch handling and badge
		// drawing.
		onIntroDone = new TweenCallback() {			
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				interactive = true;
			}
		};
        
		// The six set tweens place the skater at -500 and the board at 900 on the first tween
		// value, and lift the four buttons by 480 on the second. Skater and board then slide to 0
		// in parallel over 1 s, and the buttons drop one after another at 0.75 s each with
		// Back.OUT overshoot. The callback sits on the root timeline, so interactive turns true
		// after about 1 + 4 × 0.75 = 4 s.
		Timeline.createSequence().push(Tween.set(Assets.skater, 1).target(-500, 0)).push(Tween.set(Assets.skateBoard, 1).target(900, 0))
		.push(Tween.set(Assets.playButton, 1).target(0, 480)).push(Tween.set(Assets.storeButton, 1).target(0, 480))
		.push(Tween.set(Assets.settings, 1).target(0, 480)).push(Tween.set(Assets.missionsButton, 1).target(0, 480))
		.beginSequence().beginParallel()
		.push(Tween.to(Assets.skater, 1, 1).target(0, 0)).push(Tween.to(Assets.skateBoard, 1, 1).target(0, 0)).end()
		.push(Tween.to(Assets.playButton, 1, 0.75f).target(0, 0).ease(Back.OUT)).push(Tween.to(Assets.settings, 1, 0.75f).target(0, 0).ease(Back.OUT)).push(Tween.to(Assets.storeButton, 1, 0.75f).target(0, 0).ease(Back.OUT))
		.push(Tween.to(Assets.missionsButton, 1, 0.75f).target(0, 0).ease(Back.OUT)).setCallback(onIntroDone)
		.start(tweenManager);
		// Stops the other tracks so only music2 can be heard on this screen.
		Assets.music1.stop();
		Assets.music3.stop();
		Assets.music4.stop();
		if(!GameSettings.musicOff) {
			Assets.music2.setVolume(0.6f);
			Assets.music2.setLooping(true);
			Assets.music2.play();
		} else {
			Assets.music2.stop();
		}
        // An item counts only if it is not purchased and totalCoins is strictly greater than its
        // cost. For example, with 2000 coins and nothing bought, the 1000 board and the 500, 1000
        // and 1500 magnets count (4), but the 2000 items do not.
        for(int i = 0; i < unlockCosts.length; i++) {    		
    		if((!purchased[i]) && (GameSettings.totalCoins > unlockCosts[i])) {
    			unlockableCount++;
    		}
    	}
        
	}
	@Override
    public void update(float deltaTime) {
		Gdx.gl.glClearColor(1, 0, 0, .1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Accumulates elapsed menu time in milliseconds on the static in
        // com.game.screens.GameScreen, which is separate from the imported base class of the same
        // simple name.
        com.game.screens.GameScreen.missionTimeMark += (long) (deltaTime * 1000);
        
        // Advancing the manager here drives both timelines and fires their callbacks from inside
        // this update.
        tweenManager.update(deltaTime);

        // Converts the pointer from window pixels (origin at top-left) into camera units, so the
        // fixed 800x480 rectangles match at any window size.
        camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

        // Only the first matching rectangle in the order Play, Store, Settings, Missions handles a
        // tap.
        if (Gdx.input.justTouched() && interactive) {
        	System.out.println(touchPoint);
            // Play does not change screen directly; it starts the exit animation, and onPlayDone
            // switches screens when that ends.
            if (Collisions.contains(playBounds, touchPoint.x, touchPoint.y)) {
                menuActive = false;
                // Buttons drop 480 below their rest position one after another at 0.1 s each, then
                // the skater and board leave in opposite directions over 0.2 s, so onPlayDone
                // fires after about 0.6 s.
                Timeline.createSequence().push(Tween.to(Assets.missionsButton, 1, 0.1f).target(0, -480)).push(Tween.to(Assets.storeButton, 1, 0.1f).target(0, -480))
    			.push(Tween.to(Assets.settings, 1, 0.1f).target(0, -480)).push(Tween.to(Assets.playButton, 1, 0.1f).target(0, -480))
    			.beginParallel().push(Tween.to(Assets.skater, 1, 0.2f).target(810, 0)).push(Tween.to(Assets.skateBoard, 1, 0.2f).target(-810, 0)).setCallback(onPlayDone)
    			.start(tweenManager);
                // The whoosh respects the sound effects setting loaded in the constructor.
                if(!GameSettings.sfxOff){
                	Assets.whooshSound.play();
                }
                
            } else if (Collisions.contains(storeBounds, touchPoint.x,
                    touchPoint.y)) {
            	// The store opens AvatarShopScreen with false.
            	game.setScreen(new AvatarShopScreen(game, batch, false));
            	System.err.println("store bounds");
            } else if (Collisions.contains(settingsBounds, touchPoint.x,
                    touchPoint.y)) {
            	System.err.println("setting bounds");
            	game.setScreen(new OptionsScreen(game, batch));
            } else if (Collisions.contains(missionsBounds, touchPoint.x,
                    touchPoint.y)) {
            	// The Missions button opens MainMenuScreen with false, while the Play path passes
            	// true.
            	game.setScreen(new MainMenuScreen(game, batch, false));
            }
        }
        // Later draws are listed back to front: background first, then skater, board and buttons,
        // then the badges on top.
        batch.setProjectionMatrix(camera.combined);
        batch.enableBlending();
        batch.begin();
        Assets.mainMenuBackground.setPosition(0, 0);
        Assets.mainMenuBackground.draw(batch);
        Assets.skater.draw(batch);
        Assets.skateBoard.draw(batch);
        Assets.playButton.draw(batch);
        Assets.storeButton.draw(batch);
        Assets.settings.draw(batch);
        Assets.missionsButton.draw(batch);
        
        // The unlock badge is hidden during the intro (interactive false) and after Play is
        // pressed (menuActive false).
        if(interactive && unlockableCount > 0 && menuActive) {
        	Assets.itemUnlock.setPosition(749, 230);
            Assets.itemUnlock.draw(batch);
            // A one-digit count is drawn at x 767 and a wider count at 763, shifting left to stay
            // roughly centred on the badge.
            if (unlockableCount < 10) {
                LoadingScreen.countFont.draw(batch, unlockableCount + "", 767,265);
            } else if (unlockableCount > 9) {
                LoadingScreen.countFont.draw(batch, unlockableCount + "", 763,265);
            }
        }
        // The mission badge shows only once at least one mission is complete, as done over a fixed
        // total of 40.
        if(interactive && missionsDone > 0 && menuActive) {
        	Assets.itemUnlock2.setPosition(705, 41);
	        Assets.itemUnlock2.setRotation(-10);
	        Assets.itemUnlock2.draw(batch);
	        // Leading spaces and a 2-unit x shift keep one-digit and two-digit counts roughly
	        // aligned on the tilted badge.
	        if (missionsDone < 10) {
	            LoadingScreen.countFont.draw(batch, "   " + missionsDone + "/40", 720,84);
	        }
	        if (missionsDone > 9) {
	            LoadingScreen.countFont.draw(batch, " " + missionsDone + "/40", 722,84);
	        }
        }
        
        batch.end();
    }

	@Override
	public void show() {
		// Notifies the shared audio holder when it exists and does nothing otherwise.
		if (AudioHolder.instance != null)
			AudioHolder.instance.onMenuShown();
		
	}
	/**
	 * Adds up every true flag across ten achievement arrays using each array's own length, so it
	 * depends only on GameSettings and can be called from anywhere.
	 */
	public static int countCompletedMissions() {
		int missionsDone = 0;
		for(int i = 0; i < GameSettings.coinAchieved.length; i++) {
			if(GameSettings.coinAchieved[i]) missionsDone++;
		}
		for(int i = 0; i < GameSettings.deathRangeAchieved.length; i++) {
			if(GameSettings.deathRangeAchieved[i]) missionsDone++;
		}
		for(int i = 0; i < GameSettings.playTimeAchieved.length; i++) {
			if(GameSettings.playTimeAchieved[i]) missionsDone++;
		}
		for(int i = 0; i < GameSettings.distanceAchieved.length; i++) {
			if(GameSettings.distanceAchieved[i]) missionsDone++;
		}
		for(int i = 0; i < GameSettings.scoreNoCoinsAchieved.length; i++) {
			if(GameSettings.scoreNoCoinsAchieved[i]) missionsDone++;
		}
		for(int i = 0; i < GameSettings.deathAchieved.length; i++) {
			if(GameSettings.deathAchieved[i]) missionsDone++;
		}
		for(int i = 0; i < GameSettings.scoreNoHitAchieved.length; i++) {
			if(GameSettings.scoreNoHitAchieved[i]) missionsDone++;
		}
		for(int i = 0; i < GameSettings.magnetAchieved.length; i++) {
			if(GameSettings.magnetAchieved[i]) missionsDone++;
		}
		for(int i = 0; i < GameSettings.scoreAchieved.length; i++) {
			if(GameSettings.scoreAchieved[i]) missionsDone++;
		}
		for(int i = 0; i < GameSettings.scoreRangeAchieved.length; i++) {
			if(GameSettings.scoreRangeAchieved[i]) missionsDone++;
		}
		return missionsDone;
	}
}
