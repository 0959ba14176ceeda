/*
 * Runs one play session of a side-scrolling runner. Each frame, update advances a state machine
 * with five states: story, menu, playing, paused and game over. It then renders the world through
 * WorldRenderer and draws that state's overlay with the shared SpriteBatch. During play, taps
 * become jumps, gravity is lowered while the touch is held, and the run ends when the player is
 * hit or falls below y 0. checkMissions runs during play and game over, adds reward coins to
 * GameSettings and persists every change. The constructor resets static state that outlives an
 * instance: GroundSegment.nextX, missionTimeMark and the Milestone flags.
 */
package com.game.screens;

import com.game.Assets;
import com.b.a.a.a.d.Collisions;
import com.b.a.a.a.d.GameApp;
import com.b.a.a.a.d.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.game.coin.GroundSegment;
import com.game.coin.LevelGenerator;
import com.game.coin.World;
import com.game.coin.WorldRenderer;
import com.game.entity.Player;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

public final class GameScreen extends com.b.a.a.a.d.GameScreen {
	/**
	 * Start point for the play-time missions. It is static, so it survives screen changes. The
	 * menu, paused and game-over states push it forward by each frame's delta, so only time spent
	 * playing counts toward the next play-time reward.
	 */
	public static long missionTimeMark;
	/**
	 * Final score of the run. It is assigned only in the game-over branch, so the mission checks
	 * that read it act once the run has ended.
	 */
	int score;

	long deathTime;
	/**
	 * Values taken by state. The first switch in update reads them to handle input, and the second
	 * switch picks the overlay to draw.
	 */
	public final int STATE_MENU = 0, STATE_PLAYING = 1, STATE_PAUSED = 2, STATE_STORY = 3, STATE_GAME_OVER = 4;
	private final int bonusStep = 20, bonusCount = 10;

	/**
	 * One looping track per level variant. It is indexed by LevelGenerator.variant - 1, so the
	 * variant must lie in 1..4.
	 */
	Music[] tracks = { Assets.trackOne, Assets.trackTwo, Assets.trackThree,
			Assets.trackFour };
	/**
	 * Indexes 0 to 3 pay tiers 1 to 4 of most mission groups. Indexes 4 to 7 pay only the four
	 * score-range missions.
	 */
	int[] missionRewards = { 50, 100, 150, 250, 200, 300, 350, 500 };

	boolean started;
	GameApp game;

	SpriteBatch batch;
	FPSLogger fpsLogger;
	OrthographicCamera camera;
	/**
	 * Frames the high-score banner has been drawn. drawMilestones stops showing it once this
	 * reaches 200, because 200 / 50 = 4.
	 */
	int highScoreFrames;
	boolean wasTapped;
	/**
	 * True while the banner tween is running. It stops each frame from restarting the tween, and
	 * endCallback clears it when the timeline finishes.
	 */
	private boolean milestoneShown;
	TweenManager tweenManager;
	private TweenCallback endCallback;
	/**
	 * Reused for every unprojection, so reading input allocates nothing per frame.
	 */
	Vector3 touchPoint;

	World world;
	WorldRenderer renderer;

	/**
	 * Chosen in the constructor as STATE_STORY or STATE_MENU, and changed only by update and show.
	 */
	private int state;

	Rectangle pauseButton;
	/**
	 * Covers the bottom 400 px of the 800x480 view. A tap on the pause button at y 433 is
	 * therefore outside this area and never counts as a jump.
	 */
	Rectangle gameArea;
	Rectangle screenArea;
	Rectangle resumeButton;
	Rectangle restartButton;
	Rectangle menuButton;
	Rectangle startButton;
	Rectangle soundButton;
	Rectangle musicButton;

	int tipIndex;
	float maxDistance;
	/**
	 * Entries 0 to 2 are fixed text colours. Entries 3 and 4 keep the font's and the background's
	 * starting colours, so they can be restored after a temporary change.
	 */
	final Color[] palette;
	/**
	 * Wall-clock time, refreshed only in the playing state. The play-time missions compare it with
	 * missionTimeMark.
	 */
	public long nowMillis;

	public GameScreen(GameApp game, SpriteBatch batch) {
		super(game);
		// GroundSegment.nextX is static, so every new run must restart ground placement from x 0.
		GroundSegment.nextX = 0;
		started = true;
		this.game = game;
		this.batch = batch;
		fpsLogger = new FPSLogger();
		// An 800x480 camera centred at (400, 240) puts the origin at the bottom-left. One world
		// unit then equals one virtual pixel, which every button rectangle below relies on.
		camera = new OrthographicCamera(800, 480);
		camera.position.set(400, 240, 0);
		camera.update();
		highScoreFrames = 0;
		wasTapped = false;
		milestoneShown = false;
		tweenManager = new TweenManager();
		endCallback = new TweenCallback() {
			@Override
			public final void onEvent(int type, BaseTween<?> source) {
				milestoneShown = false;
			}
		};
		// Milestone constants are shared by all instances. Without this reset, a milestone passed
		// in an earlier run would never show again.
		for (Milestone milestone : Milestone.values())
			milestone.reached = false;

		touchPoint = new Vector3();
		world = new World();
		renderer = new WorldRenderer(world, batch, this);
		// The story is shown only while the persisted canShowStory flag is set. Finishing the
		// story clears it for later runs.
		if (!GameSettings.canShowStory)
			state = STATE_MENU;
		else
			state = STATE_STORY;
		pauseButton = new Rectangle(757, 433, 43, 47);
		gameArea = new Rectangle(0, 0, 800, 400);
		screenArea = new Rectangle(0, 0, 800, 400);
		resumeButton = new Rectangle(280, 230, 260, 80);
		restartButton = new Rectangle(280, 30, 260, 80);
		menuButton = new Rectangle(280, 130, 260, 80);
		startButton = new Rectangle(650, 40, 120, 74);
		// The sound and music hit boxes copy the atlas offset and size of their icons. They
		// therefore match the spot where the pause overlay draws those icons.
		soundButton = new Rectangle(
				Assets.soundOnIcon.getAtlasRegion().offsetX,
				Assets.soundOnIcon.getAtlasRegion().offsetY,
				Assets.soundOnIcon.getRegionWidth(),
				Assets.soundOnIcon.getRegionHeight());
		musicButton = new Rectangle(
				Assets.musicOnIcon.getAtlasRegion().offsetX,
				Assets.musicOnIcon.getAtlasRegion().offsetY,
				Assets.musicOnIcon.getRegionWidth(),
				Assets.musicOnIcon.getRegionHeight());
		// MathUtils.random(int, int) includes both ends, so this gives 1..8. These are exactly the
		// cases of the tip switches in update.
		tipIndex = MathUtils.random(1, 8);
		maxDistance = 1520.0F;

		palette = new Color[5];
		palette[0] = new Color(0.57254905F, 0.78431374F, 0.007843138F, 1.0F);
		palette[1] = new Color(0.99607843F, 0.9647059F, 0.0F, 1.0F);
		palette[2] = new Color(0.78431374F, 0.39215687F, 0.05490196F, 1.0F);
		// A copy is taken, because the font colour is changed many times while drawing and this
		// keeps the starting value.
		palette[3] = new Color(LoadingScreen.ingameDescFont.getColor());
		palette[4] = new Color(Assets.background.getColor());

		nowMillis = System.currentTimeMillis();
		// Play-time measurement starts when the screen is built. Time before the first tap is then
		// removed by the menu state's delta additions.
		missionTimeMark = nowMillis;

		// All four tracks are stopped first, so a track left over from an earlier screen or
		// variant does not keep playing.
		Assets.trackThree.stop();
		Assets.trackOne.stop();
		Assets.trackFour.stop();
		Assets.trackTwo.stop();
		Assets.highScoreSprite.setPosition(0, 100);

		if (!GameSettings.musicOff) {
			// Same index as the tracks array. With variant 2, for example, this loops
			// Assets.trackTwo.
			tracks[LevelGenerator.variant - 1].setLooping(true);
			tracks[LevelGenerator.variant - 1].play();
		} else
			tracks[LevelGenerator.variant - 1].stop();
	}

	@Override
	public final void update(float delta) {
		// Input and game logic run first. Then the world is rendered and an overlay is drawn for
		// whatever state is current after this switch, so a state change shows its new overlay in
		// the same frame.
		switch (state) {
		case STATE_MENU:
			// Fills an empty segment list through addEndSegments before play begins.
			if (world.entities.segments.size() == 0)
				world.entities.addEndSegments();
			missionTimeMark += (long) (delta * 1000);
			// Converts the touch position into camera coordinates with y pointing up, so it can be
			// tested against the rectangles.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0.0F));
			if (Gdx.input.justTouched()
					&& Collisions.contains(startButton, touchPoint.x,
							touchPoint.y)) {
				state = STATE_PLAYING;
				System.out.println("hello");
			}
			break;
		case STATE_PLAYING:
			// Missions are checked before the world update, so this frame's awards use the player
			// values from the previous step.
			checkMissions();
			tweenManager.update(delta);
			nowMillis = System.currentTimeMillis();
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0.0F));
			if (Gdx.input.justTouched()) {
				if (Collisions.contains(gameArea, touchPoint.x, touchPoint.y)) {
					// A jump starts only from the ground while running, so a tap during a jump or
					// after a hit does nothing.
					if (Player.onGround
							&& world.player.state == world.player.stateRun) {
						// The voice line is picked by heroType 0 to 4. Any other value plays no
						// voice.
						if (!GameSettings.sfxOff)
							switch (GameSettings.heroType) {
							case 0:
								Assets.voiceLeo.play();
								break;
							case 1:
								Assets.voiceJamie.play();
								break;
							case 2:
								Assets.voiceButch.play();
								break;
							case 3:
								Assets.voiceAlexis.play();
								break;
							case 4:
								Assets.voiceBala.play();
								break;
							default:
								break;
							}
						// Resetting time restarts the player's state clock for the jump.
						world.player.time = 0;
						world.player.state = world.player.stateJump;
						world.player.velocity.y = world.player.velocity.x;
					}
				} else if (Collisions.contains(pauseButton, touchPoint.x,
						touchPoint.y))
					state = STATE_PAUSED;
			}
			// While a held touch continues a jump, gravity drops to -30 instead of -155. The rise
			// therefore lasts far longer, and that is how holding extends the jump.
			if (Gdx.input.isTouched()) {
				if (world.player.state == world.player.stateJump)
					world.gravity.y = -30;
				else
					world.gravity.y = -155;
			} else
				world.gravity.y = -155;
			world.update(delta);
			// A hit ends the run without counting a death. Only the fall below y 0 raises and
			// saves deathCount, which the death missions read.
			if (world.player.state == world.player.stateHit) {
				GroundSegment.nextX = 0;
				state = STATE_GAME_OVER;
				// Marks when the run ended. Game over waits 1500 ms after this before changing
				// screens.
				deathTime = System.currentTimeMillis();
			} else if (world.player.position.y < 0.0F) {
				GameSettings.deathCount++;
				GameSettings.setInt("deathCount", GameSettings.deathCount);
				GroundSegment.nextX = 0;
				state = STATE_GAME_OVER;
				deathTime = System.currentTimeMillis();
			}
			break;
		case STATE_PAUSED:
			// Pause time is added to missionTimeMark, so it does not count as play time.
			missionTimeMark += (long) (delta * 1000);
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0.0F));
			// Only the first rectangle that contains the tap is acted on, tested in the order
			// resume, menu, restart, sound, music.
			if (Gdx.input.justTouched())
				if (Collisions.contains(resumeButton, touchPoint.x, touchPoint.y))
					state = STATE_PLAYING;
				else if (Collisions.contains(menuButton, touchPoint.x,
						touchPoint.y)) {
					GroundSegment.nextX = 0;
					game.setScreen(new MainMenuScreen2(game, batch));
				} else if (Collisions.contains(restartButton, touchPoint.x,
						touchPoint.y)) {
					GroundSegment.nextX = 0;
					game.setScreen(new GameScreen(game, batch));
				} else if (Collisions.contains(soundButton, touchPoint.x,
						touchPoint.y))
					GameSettings.sfxOff = !GameSettings.sfxOff;
				else if (Collisions.contains(musicButton, touchPoint.x,
						touchPoint.y)) {
					GameSettings.musicOff = !GameSettings.musicOff;
					// Music is muted by setting the volume to 0 rather than stopping the track, so
					// turning it back on resumes at 0.8 with no restart.
					if (GameSettings.musicOff)
						Assets.setMusicVolume(0.0F);
					else
						Assets.setMusicVolume(0.8F);
				}
			break;
		case STATE_STORY:
			if (world.entities.segments.size() == 0)
				world.entities.addEndSegments();
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0.0F));
			if (Gdx.input.justTouched()
					&& Collisions.contains(startButton, touchPoint.x,
							touchPoint.y)) {
				// The start button moves on to the menu instead of starting play. The flag is
				// saved, so the story appears only once.
				state = STATE_MENU;
				GameSettings.canShowStory = false;
				GameSettings.setBoolean("canShowStory", false);
			}
			break;
		case STATE_GAME_OVER:
			missionTimeMark += (long) (delta * 1000);
			checkMissions();
			// Final score is 20 per coin plus 10 per tile. For example, 40 coins and 300 tiles
			// give 800 + 3000 = 3800.
			score = (world.player.score * 20 + 10 * world.player.tileX);
			// Saves the coin total every game-over frame, so rewards granted by checkMissions are
			// written before the screen changes.
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
			// The result screen opens only after 1.5 s, leaving the game-over overlay on view
			// until then.
			if (deathTime + 1500 < System.currentTimeMillis()) {
				GameSettings.setInt("previousBest", score);
				// A score above the saved high score goes to ScoreScreen. Any other score, equal
				// ones included, goes to GameOverScreen.
				if (score > GameSettings.highScore) {
					GameSettings.setInt("fbHighScore", score);
					game.setScreen(new ScoreScreen(game, batch, score,
							world.player.tileX, world.player.score));
				} else
					game.setScreen(new GameOverScreen(game, batch, score + "",
							world.player.tileX, world.player.score));
			}
			break;
		}

		// Clears colour only. The world renderer draws first and the overlay batch goes on top.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		renderer.render(delta);

		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		switch (state) {
		case STATE_MENU:
			// The background is drawn tinted black as a backdrop for the text, then its stored
			// colour is restored for other states.
			Assets.background.setColor(Color.BLACK);
			Assets.background.draw(batch);
			Assets.background.setColor(palette[4]);
			LoadingScreen.ingameDescFont.setColor(palette[0]);
			LoadingScreen.ingameDescFont.draw(batch, "TAP TO PLAY ",
					360, 450);
			LoadingScreen.ingameDescFont.setColor(palette[2]);
			LoadingScreen.ingameDescFont.draw(batch, "How to Play: ",
					30, 400);
			LoadingScreen.ingameDescFont.setColor(palette[1]);
			LoadingScreen.ingameDescFont.draw(batch, "Tap to Jump",
					30, 350);
			LoadingScreen.ingameDescFont.draw(batch,
					"Hold touch to jump further ", 30, 300);
			LoadingScreen.ingameDescFont.draw(batch,
					"Collect coins to purchase store items ", 30, 250);
			LoadingScreen.ingameDescFont.setColor(palette[3]);
			Assets.nextIcon.setPosition(670, 40);
			Assets.nextIcon.draw(batch);
			break;
		case STATE_PLAYING:
			// While the magnet is active, the HUD icon turns 1.2 degrees per frame and the
			// entities' spawnsMagnets flag is cleared. The looping sound starts only if it is not
			// already playing, so it is not restarted every frame.
			if (world.player.magnetActive) {
				Assets.hudMagnet.setPosition(350, 420);
				Assets.hudMagnet.rotate(1.2F);
				Assets.hudMagnet.draw(batch);
				world.entities.spawnsMagnets = false;
				if (!GameSettings.sfxOff
						&& !Assets.magnetSound.isPlaying()) {
					Assets.magnetSound.setVolume(1);
					Assets.magnetSound.setLooping(true);
					Assets.magnetSound.play();
				}
			} else {
				// Leaving magnet mode stops the loop and sets spawnsMagnets back to true.
				Assets.magnetSound.stop();
				world.entities.spawnsMagnets = true;
			}
			if (LevelGenerator.variant == 3) {
				Assets.coinIconAlt.setPosition(600, 440);
				Assets.coinIconAlt.draw(batch);
			} else {
				Assets.coinIcon.setPosition(600, 440);
				Assets.coinIcon.draw(batch);
			}
			Assets.pauseIcon.setPosition(757, 433);
			Assets.pauseIcon.draw(batch);
			// Shows the live score with the same 20-per-coin plus 10-per-tile formula as the final
			// score, and the coin count beside the coin icon.
			LoadingScreen.skateFont
					.draw(batch, 20 * world.player.score + 10
							* world.player.tileX + "", 20.0F, 480.0F);
			LoadingScreen.skateFont.draw(batch, world.player.score + "", 650.0F,
					480.0F);
			// The start-of-run tip shows only for the first 15 tiles.
			if (world.player.tileX < 15) {
				LoadingScreen.ingameDescFont.setColor(palette[1]);
				switch (tipIndex) {
				case 1:
					LoadingScreen.ingameDescFont.draw(batch,
							"Alright, lets get you rolling", 50, 400);
					break;
				case 2:
					LoadingScreen.ingameDescFont.draw(batch,
							"Lets' aim some Money", 50, 400);
					break;
				case 3:
					LoadingScreen.ingameDescFont.draw(batch,
							"Get Your Feet ready...", 50, 400);
					break;
				case 4:
					LoadingScreen.ingameDescFont.draw(batch,
							"Lets' do it smoothy and sketchy", 50, 400);
					break;
				case 5:
					LoadingScreen.ingameDescFont.draw(batch,
							"Go go do some Airfeet", 50, 400);
					break;
				case 6:
					LoadingScreen.ingameDescFont.draw(batch,
							"Are you up for the session", 50, 400);
					break;
				case 7:
					LoadingScreen.ingameDescFont.draw(batch,
							"Lets go for skafari ", 50, 400);
					break;
				case 8:
					LoadingScreen.ingameDescFont.draw(batch,
							"Time to make some fans", 50, 400);
					break;
				}
			}
			drawMilestones();
			break;
		case STATE_PAUSED:
			Assets.background.setPosition(0, 0);
			Assets.background.draw(batch);
			Assets.pauseTitle.setPosition(180, 350);
			Assets.pauseTitle.draw(batch);
			Assets.pauseButtonBg.setPosition(280, 230);
			Assets.pauseButtonBg.draw(batch);
			Assets.pauseButtonBg.setPosition(280, 130);
			Assets.pauseButtonBg.draw(batch);
			Assets.pauseButtonBg.setPosition(280, 30);
			Assets.pauseButtonBg.draw(batch);
			// The icon drawn depends on the current sfxOff and musicOff settings. The hit boxes
			// built from the on icons cover them.
			if (GameSettings.sfxOff)
				Assets.soundOnIcon.draw(batch);
			else
				Assets.soundOffIcon.draw(batch);
			if (GameSettings.musicOff)
				Assets.musicOnIcon.draw(batch);
			else
				Assets.musicOffIcon.draw(batch);
			LoadingScreen.skateFont.draw(batch, "RESUME", 360.0F, 307.0F);
			LoadingScreen.skateFont.draw(batch, "MENU", 380.0F, 207.0F);
			LoadingScreen.skateFont.draw(batch, "RESTART", 360.0F, 107.0F);
			break;
		case STATE_STORY:
			LoadingScreen.ingameDescFont.setColor(palette[1]);
			Assets.background.draw(batch, 0.5F);
			Assets.background.setColor(Color.BLACK);
			Assets.background.draw(batch);
			Assets.background.setColor(palette[4]);
			// One story text per heroType from 0 to 5. Any other value draws no text.
			if (GameSettings.heroType == 0)
				LoadingScreen.ingameDescFont
						.draw(
								batch,
								"Yeah, our man Leo here is to conquer \nthe world of Pro Skating\nHe is going to show us what real\n deal is, so ladies and gentleman\n look it up for our boy here LEO",
								50, 400);
			else if (GameSettings.heroType == 1)
				LoadingScreen.ingameDescFont
						.draw(
								batch,
								"Yeah, our man Jamie here is to conquer \nthe world of Pro Skating\nHe is going to show us what real\n deal is, so ladies and gentleman\n look it up for our boy here JAMIE",
								50, 400);
			if (GameSettings.heroType == 2)
				LoadingScreen.ingameDescFont
						.draw(
								batch,
								"Yeah, our man Butch here is to conquer \nthe world of Pro Skating\nHe is going to show us what real\n deal is, so ladies and gentleman\n look it up for our boy here BUTCH",
								50, 400);
			if (GameSettings.heroType == 3)
				LoadingScreen.ingameDescFont
						.draw(
								batch,
								"Yeah, our girl Alexis here is to conquer\n the world of Pro Skating\nHe is going to show us what real\n deal is, so ladies and gentleman \nlook it up for our boy here Alexis",
								50, 400);
			if (GameSettings.heroType == 4)
				LoadingScreen.ingameDescFont
						.draw(
								batch,
								"Yeah, our man Bala here is to conquer \nthe world of Pro Skating\nHe is going to show us what\n real deal is, so ladies and gentleman \nlook it up for our boy here BALA",
								50, 400);
			if (GameSettings.heroType == 5)
				LoadingScreen.ingameDescFont
						.draw(
								batch,
								"Raindeers are on a Strike!!\nHelp Santa to Deliver his gifts\nSo, here comes Santa Skating\nGo SANTA Go",
								50, 400);
			Assets.nextIcon.setPosition(670, 40);
			Assets.nextIcon.draw(batch);
			break;
		case STATE_GAME_OVER:
			LoadingScreen.ingameDescFont.setColor(palette[0]);
			switch (tipIndex) {
			case 1:
				LoadingScreen.ingameDescFont.draw(batch,
						"Ouch ,that was ass Knife", 50, 100);
				break;
			case 2:
				LoadingScreen.ingameDescFont.draw(batch, "Sleep good...", 50,
						100);
				break;
			case 3:
				LoadingScreen.ingameDescFont.draw(batch,
						"I heard its good down there, is it!", 50, 100);
				break;
			case 4:
				LoadingScreen.ingameDescFont.draw(batch,
						"Aah , I am sure that was kinked", 50, 100);
				break;
			case 5:
				LoadingScreen.ingameDescFont.draw(batch,
						"No man , its not in Tricktionary", 50, 100);
				break;
			case 6:
				LoadingScreen.ingameDescFont.draw(batch,
						"Birds eye view is not that preety", 50, 100);
				break;
			case 7:
				LoadingScreen.ingameDescFont.draw(batch,
						"Damn, you are a poser ", 50, 100);
				break;
			case 8:
				LoadingScreen.ingameDescFont
						.draw(batch, "Nutted!!!!", 50, 100);
				break;
			}
			Assets.gameOverIcon.setPosition(250, 250);
			Assets.gameOverIcon.draw(batch);
			break;
		}
		batch.end();
	}

	@Override
	public final void show() {
		// Playing turns into paused and paused turns into menu. Any other state replaces this
		// screen with MainMenuScreen2.
		if (state == STATE_PLAYING)
			state = STATE_PAUSED;
		else if (state == STATE_PAUSED)
			state = STATE_MENU;
		else
			game.setScreen(new MainMenuScreen2(game, batch));
	}

	/**
	 * Places the distance marker at x = 40 * (20 - player x), so it slides left as the player
	 * advances. At x 10 it sits at 400, and at x 20 it reaches 0. The previous score is drawn
	 * beside it.
	 */
	public final void drawHud() {
		batch.setProjectionMatrix(camera.combined);
		Assets.distanceMarker.setPosition(
				40.0F * (20.0F - world.player.position.x), 185.0F);
		Assets.distanceMarker.draw(batch);
		LoadingScreen.bestFont.draw(batch, "  Prvs: "
				+ GameSettings.lastScore, 40.0F * (20.0F - world.player.position.x),
				262.0F);
	}

	/**
	 * The high-score banner takes priority over distance milestones. It needs a saved high score
	 * above 700 and a live score beating it, and it lasts at most 200 frames. Otherwise each
	 * milestone the player has passed, and that is not yet marked reached, is drawn. It shows for
	 * 40 units past its distance and is then marked reached.
	 */
	private void drawMilestones() {
		if (GameSettings.highScore > 700	&& ((world.player.tileX * 10) + world.player.score * 20) > GameSettings.highScore
				&& highScoreFrames / 50 < 4) {
			highScoreFrames++;
			// The tween is started only once per display. Without this guard it would restart
			// every frame and never move the sprite.
			if (!milestoneShown) {
				playMilestoneEffect();
				milestoneShown = true;
			}
			System.out.println("highscore");
			Assets.highScoreSprite.draw(batch);
			LoadingScreen.bestFont.draw(batch, "High Score", 350.0F,
					457.0F + Assets.highScoreSprite.getY());
		} else {
			for (Milestone milestone : Milestone.values()) {
				if (milestone.reached
						|| world.player.position.x <= milestone.distance)
					continue;
				if (!milestoneShown) {
					playMilestoneEffect();
					milestoneShown = true;
				}
				// Draw ONLY for 40 meters
				if (world.player.position.x < milestone.distance + 40) {
					// Centres the label on the banner. With a 600-wide sprite and a 100-wide text,
					// x = 300 - 50 + 5 = 255.
					float width = new GlyphLayout(LoadingScreen.bestFont,
							milestone.distance + " m").width;
					Assets.highScoreSprite.draw(batch);
					LoadingScreen.bestFont.draw(batch, milestone.distance
							+ " m", Assets.highScoreSprite.getWidth() / 2.0F
							- width / 2.0F + 5.0F,
							457.0F + Assets.highScoreSprite.getY());
				} else
					milestone.reached = true;
			}
		}
	}

	/**
	 * Sets the banner sprite's tween type 1 to (0, 100), tweens it to (0, 0) over 0.5 s, then back
	 * to (0, 100) over 1 s. The milestone text draws at 457 plus the sprite's y, so it moves with
	 * the sprite. endCallback clears milestoneShown when the tween ends.
	 */
	private void playMilestoneEffect() {
		Timeline.createSequence()
				.push(Tween.set(Assets.highScoreSprite, 1).target(0.0F, 100.0F))
				.beginSequence()
				.push(Tween.to(Assets.highScoreSprite, 1, 0.5F).target(0.0F,
						0.0F))
				.end()
				.push(Tween.to(Assets.highScoreSprite, 1, 1.0F).target(0.0F,
						100.0F)).setCallback(endCallback)
				.start(tweenManager);
	}

	/**
	 * Each mission group is an else-if chain, so at most one tier per group pays out per call.
	 * Later tiers in most groups also need the previous tier's flag. Every payout sets the flag in
	 * memory, persists it, adds a missionRewards entry to totalCoins and saves the total. A flag
	 * that is already set keeps the reward from being paid twice.
	 */
	private void checkMissions() {
		// The score tiers use the live value of 20 per coin plus 10 per tile, for example 2000
		// coins and 1000 tiles give 40000 + 10000 = 50000.
		if (!GameSettings.scoreAchieved[0]
				&& ((20 * world.player.score + 10 * world.player.tileX) >= 50000)) {
			GameSettings.scoreAchieved[0] = true;
			GameSettings.setBoolean("isMissionScore1Done", true);
			GameSettings.totalCoins += missionRewards[0];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.scoreAchieved[1]
				&& GameSettings.scoreAchieved[0]
				&& ((20 * world.player.score + 10 * world.player.tileX) >= 100000)) {
			GameSettings.scoreAchieved[1] = true;
			GameSettings.setBoolean("isMissionScore2Done", true);
			GameSettings.totalCoins += missionRewards[1];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.scoreAchieved[2]
				&& GameSettings.scoreAchieved[1]
				&& ((20 * world.player.score + 10 * world.player.tileX) >= 150000)) {
			GameSettings.scoreAchieved[2] = true;
			GameSettings.setBoolean("isMissionScore3Done", true);
			GameSettings.totalCoins += missionRewards[2];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.scoreAchieved[3]
				&& GameSettings.scoreAchieved[2]
				&& ((20 * world.player.score + 10 * world.player.tileX) >= 200000)) {
			GameSettings.scoreAchieved[3] = true;
			GameSettings.setBoolean("isMissionScore4Done", true);
			GameSettings.totalCoins += missionRewards[3];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		}

		if (!GameSettings.coinAchieved[0] && world.player.score >= 250) {
			GameSettings.coinAchieved[0] = true;
			GameSettings.setBoolean("isMissionCoins1Done", true);
			GameSettings.totalCoins += missionRewards[0];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.coinAchieved[1] && GameSettings.coinAchieved[0]
				&& world.player.score >= 500) {
			GameSettings.coinAchieved[1] = true;
			GameSettings.setBoolean("isMissionCoins2Done", true);
			GameSettings.totalCoins += missionRewards[1];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.coinAchieved[2] && GameSettings.coinAchieved[1]
				&& world.player.score >= 750) {
			GameSettings.coinAchieved[2] = true;
			GameSettings.setBoolean("isMissionCoins3Done", true);
			GameSettings.totalCoins += missionRewards[2];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.coinAchieved[3] && GameSettings.coinAchieved[2]
				&& world.player.score >= 1000) {
			GameSettings.coinAchieved[3] = true;
			GameSettings.setBoolean("isMissionCoins4Done", true);
			GameSettings.totalCoins += missionRewards[3];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		}

		if (!GameSettings.distanceAchieved[0] && world.player.position.x >= 1000) {
			GameSettings.distanceAchieved[0] = true;
			GameSettings.setBoolean("isMissionDistance1Done", true);
			GameSettings.totalCoins += missionRewards[0];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.distanceAchieved[1]
				&& GameSettings.distanceAchieved[0]
				&& world.player.position.x >= 2500) {
			GameSettings.distanceAchieved[1] = true;
			GameSettings.setBoolean("isMissionDistance2Done", true);
			GameSettings.totalCoins += missionRewards[1];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.distanceAchieved[2]
				&& GameSettings.distanceAchieved[1]
				&& world.player.position.x >= 5000) {
			GameSettings.distanceAchieved[2] = true;
			GameSettings.setBoolean("isMissionDistance3Done", true);
			GameSettings.totalCoins += missionRewards[2];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.distanceAchieved[3]
				&& GameSettings.distanceAchieved[2]
				&& world.player.position.x >= 10000) {
			GameSettings.distanceAchieved[3] = true;
			GameSettings.setBoolean("isMissionDistance4Done", true);
			GameSettings.totalCoins += missionRewards[3];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		}

		// The death-range and score-range missions read the score field. They pay when the final
		// score lands strictly inside a band, for example 30000 < score < 40000. Their tiers do
		// not depend on one another.
		if (!GameSettings.deathRangeAchieved[0] && score > 30000	&& score < 40000) {
			GameSettings.deathRangeAchieved[0] = true;
			GameSettings.setBoolean("isMissionDieBTW1Done", true);
			GameSettings.totalCoins += missionRewards[0];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.deathRangeAchieved[1]
				&& score > 45000 && score < 50000) {
			GameSettings.deathRangeAchieved[1] = true;
			GameSettings.setBoolean("isMissionDieBTW2Done", true);
			GameSettings.totalCoins += missionRewards[1];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.deathRangeAchieved[2]
				&& score > 27500 && score < 30000) {
			GameSettings.deathRangeAchieved[2] = true;
			GameSettings.setBoolean("isMissionDieBTW3Done", true);
			GameSettings.totalCoins += missionRewards[2];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.deathRangeAchieved[3]
				&& score > 15000 && score < 16000) {
			GameSettings.deathRangeAchieved[3] = true;
			GameSettings.setBoolean("isMissionDieBTW4Done", true);
			GameSettings.totalCoins += missionRewards[3];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.scoreRangeAchieved[0] && score > 8500	&& score < 9000) {
			GameSettings.scoreRangeAchieved[0] = true;
			GameSettings.setBoolean("isMissionDieBTW11Done", true);
			GameSettings.totalCoins += missionRewards[4];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.scoreRangeAchieved[1]
				&& score > 7750 && score < 8000) {
			GameSettings.scoreRangeAchieved[1] = true;
			GameSettings.setBoolean("isMissionDieBTW12Done", true);
			GameSettings.totalCoins += missionRewards[5];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.scoreRangeAchieved[2]
				&& score > 6900 && score < 7000) {
			GameSettings.scoreRangeAchieved[2] = true;
			GameSettings.setBoolean("isMissionDieBTW13Done", true);
			GameSettings.totalCoins += missionRewards[6];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.scoreRangeAchieved[3]
				&& score > 5950	&& score < 6000) {
			GameSettings.scoreRangeAchieved[3] = true;
			GameSettings.setBoolean("isMissionDieBTW14Done", true);
			GameSettings.totalCoins += missionRewards[7];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		}

		// The magnet chain starts at index 1, and its first tier is paid with missionRewards[1].
		if (!GameSettings.magnetAchieved[1] && world.magnetCount >= 3) {
			GameSettings.magnetAchieved[1] = true;
			GameSettings.setBoolean("isMissionMagnet1Done", true);
			GameSettings.totalCoins += missionRewards[1];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.magnetAchieved[2]
				&& GameSettings.magnetAchieved[1]
				&& world.magnetCount >= 7) {
			GameSettings.magnetAchieved[2] = true;
			GameSettings.totalCoins += missionRewards[2];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
			GameSettings.setBoolean("isMissionMagnet2Done", true);
		} else if (!GameSettings.magnetAchieved[3]
				&& GameSettings.magnetAchieved[2]
				&& world.magnetCount >= 10) {
			GameSettings.magnetAchieved[3] = true;
			GameSettings.setBoolean("isMissionMagnet3Done", true);
			GameSettings.totalCoins += missionRewards[3];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		}

		// The no-hit tiers also require world.hitCount to still be 0.
		if (!GameSettings.scoreNoHitAchieved[0] && world.hitCount == 0 && score >= 2500) {
			GameSettings.scoreNoHitAchieved[0] = true;
			GameSettings.setBoolean("isMissionWithoutHit1Done", true);
			GameSettings.totalCoins += missionRewards[0];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.scoreNoHitAchieved[1]
				&& GameSettings.scoreNoHitAchieved[0]
				&& world.hitCount == 0 && score >= 5000) {
			GameSettings.scoreNoHitAchieved[1] = true;
			GameSettings.setBoolean("isMissionWithoutHit2Done", true);
			GameSettings.totalCoins += missionRewards[1];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.scoreNoHitAchieved[2]
				&& GameSettings.scoreNoHitAchieved[1]
				&& world.hitCount == 0 && score >= 7500) {
			GameSettings.scoreNoHitAchieved[2] = true;
			GameSettings.setBoolean("isMissionWithoutHit3Done", true);
			GameSettings.totalCoins += missionRewards[2];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.scoreNoHitAchieved[3]
				&& GameSettings.scoreNoHitAchieved[2]
				&& world.hitCount == 0 && score >= 10000) {
			GameSettings.scoreNoHitAchieved[3] = true;
			GameSettings.setBoolean("isMissionWithoutHit4Done", true);
			GameSettings.totalCoins += missionRewards[3];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		}

		// The no-coin tiers need zero collected coins, so the whole score must come from distance.
		// For example, 250 tiles give 2500.
		if (!GameSettings.scoreNoCoinsAchieved[0] && world.player.score <= 0 && score >= 2500) {
			GameSettings.scoreNoCoinsAchieved[0] = true;
			GameSettings.setBoolean("isMissionNoCoin1", true);
			GameSettings.totalCoins += missionRewards[0];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.scoreNoCoinsAchieved[1]
				&& GameSettings.scoreNoCoinsAchieved[0]
				&& world.player.score <= 0 && score >= 5000) {
			GameSettings.scoreNoCoinsAchieved[1] = true;
			GameSettings.setBoolean("isMissionNoCoin2", true);
			GameSettings.totalCoins += missionRewards[1];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.scoreNoCoinsAchieved[2]
				&& GameSettings.scoreNoCoinsAchieved[1]
				&& world.player.score <= 0 && score >= 7500) {
			GameSettings.scoreNoCoinsAchieved[2] = true;
			GameSettings.setBoolean("isMissionNoCoin3", true);
			GameSettings.totalCoins += missionRewards[2];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.scoreNoCoinsAchieved[3]
				&& GameSettings.scoreNoCoinsAchieved[2]
				&& world.player.score <= 0 && score >= 10000) {
			GameSettings.scoreNoCoinsAchieved[3] = true;
			GameSettings.setBoolean("isMissionNoCoin4", true);
			GameSettings.totalCoins += missionRewards[3];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		}

		// These tiers read the persisted death count, which grows only through falls. The last
		// tier also writes 0 under deathCount.
		if (!GameSettings.deathAchieved[0] && GameSettings.deathCount >= 10) {
			GameSettings.deathAchieved[0] = true;
			GameSettings.setBoolean("isMissionDeath1Done", true);
			GameSettings.totalCoins += missionRewards[0];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.deathAchieved[1]
				&& GameSettings.deathAchieved[0]
				&& GameSettings.deathCount > 50) {
			GameSettings.deathAchieved[1] = true;
			GameSettings.setBoolean("isMissionDeath2Done", true);
			GameSettings.totalCoins += missionRewards[1];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} 
		else if (!GameSettings.deathAchieved[2] && GameSettings.deathAchieved[1] && GameSettings.deathCount > 75) {
			GameSettings.deathAchieved[2] = true;
			GameSettings.setBoolean("isMissionDeath3Done", true);
			GameSettings.totalCoins += missionRewards[2];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		}
		else if ((!GameSettings.deathAchieved[3])
				&& (GameSettings.deathAchieved[2])
				&& GameSettings.deathCount > 100) {
			GameSettings.deathAchieved[3] = true;
			GameSettings.setBoolean("isMissionDeath4Done", true);
			GameSettings.setInt("deathCount", 0);
			GameSettings.totalCoins += missionRewards[3];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		}
		// The play-time tiers need 5, 7, 10 and then 15 minutes of counted play since
		// missionTimeMark. Each award resets the mark to now, so every tier is timed from the one
		// before it.
		if (!GameSettings.playTimeAchieved[0]
				&& GameScreen.missionTimeMark + 300000L < nowMillis) {
			GameSettings.playTimeAchieved[0] = true;
			GameSettings.setBoolean("isMissionTime1Done", true);
			missionTimeMark = System.currentTimeMillis();
			GameSettings.totalCoins += missionRewards[0];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.playTimeAchieved[1]
				&& GameSettings.playTimeAchieved[0]
				&& GameScreen.missionTimeMark + 420000L < nowMillis) {
			GameSettings.playTimeAchieved[1] = true;
			GameSettings.setBoolean("isMissionTime2Done", true);
			missionTimeMark = System.currentTimeMillis();
			GameSettings.totalCoins += missionRewards[1];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.playTimeAchieved[2]
				&& GameSettings.playTimeAchieved[1]
				&& GameScreen.missionTimeMark + 600000L < nowMillis) {
			GameSettings.playTimeAchieved[2] = true;
			GameSettings.setBoolean("isMissionTime3Done", true);
			missionTimeMark = System.currentTimeMillis();
			GameSettings.totalCoins += missionRewards[2];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		} else if (!GameSettings.playTimeAchieved[3]
				&& GameSettings.playTimeAchieved[2]
				&& GameScreen.missionTimeMark + 900000L < nowMillis) {
			GameSettings.playTimeAchieved[3] = true;
			missionTimeMark = System.currentTimeMillis();
			GameSettings.setBoolean("isMissionTime4Done", true);
			GameSettings.totalCoins += missionRewards[3];
			GameSettings.setInt("totalCoins", GameSettings.totalCoins);
		}
	}

	/**
	 * Distance markers compared with the player's x. They are enum constants with mutable fields,
	 * so reached is shared state that the constructor clears.
	 */
	private enum Milestone {
		Milestone250(250),
		Milestone500(500),
		Milestone1000(1000),
		Milestone2000(2000),
		Milestone3000(3000),
		Milestone4000(4000),
		Milestone5000(5000),
		Milestone6000(6000),
		Milestone7500(7500),
		Milestone10000(10000),
		Milestone20000(20000),
		Milestone30000(30000),
		Milestone40000(40000),
		Milestone50000(50000),
		Milestone60000(60000),
		Milestone70000(70000);

		int distance;
		boolean reached;

		private Milestone(int milestone) {
			distance = milestone;
			reached = false;
		}
	}
}
