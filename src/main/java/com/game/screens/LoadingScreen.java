/*
 * Shows a progress screen while a libGDX AssetManager loads the game's sounds, music and texture
 * atlases a step at a time, then copies every loaded asset into static Assets fields and moves on.
 * The constructor queues the managed files and, at the same moment, loads the small atlas and the
 * bitmap fonts this screen needs so it can draw on its first frame. Each call to update draws the
 * bar from the manager's progress and then lets the manager load more. The frame on which the
 * manager reports that all loading is done builds the shared sprites, flipped and tinted copies
 * and animations, calls Assets.finishLoading, sets a new MainMenuScreen2 and disposes the loading
 * atlas.
 */
package com.game.screens;

import com.game.Assets;
import com.b.a.a.a.d.FrameAnimation;
import com.b.a.a.a.d.GameApp;
import com.b.a.a.a.d.GameScreen;
import com.b.a.a.a.d.ProgressSprite;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * A final screen whose work is split between the constructor, which queues and sets up, and
 * update, which loads and finishes. There is no other entry point, and show does nothing.
 */
public final class LoadingScreen extends GameScreen {
	/**
	 * Public static fonts shared with other screens. They are filled in the constructor, not
	 * through the AssetManager, so they exist before any queued asset has loaded and do not count
	 * toward the bar's progress. Building a second LoadingScreen replaces all ten fonts with new
	 * objects.
	 */
	public static BitmapFont skateFont, billyFont, ingameFont, missionFont, bestFont, coinsFont, ingameDescFont, countFont,
			recordFont, charDescFont;

	/**
	 * Millisecond base for the dot cycle. The constructor sets it and update resets it every time
	 * the fourth 800 ms step passes, so it is not the moment the screen opened.
	 */
	long startTime;

	/**
	 * The batch is supplied by the caller and passed on to MainMenuScreen2, so this screen draws
	 * with it but never disposes it.
	 */
	SpriteBatch batch;

	GameApp game;

	/**
	 * Owns the queued files until loading ends, at which point it is stored in Assets.assetManager
	 * so the loaded sounds, music and atlases stay reachable after this screen is gone.
	 */
	public AssetManager assetManager;

	/**
	 * Loaded at once rather than queued, because its regions must be drawable before the manager
	 * has done any work. update disposes it after the hand-off.
	 */
	TextureAtlas loadAtlas;

	/**
	 * Five sprites cut from loadAtlas: the background, the bar's base and fill, the text and the
	 * single dot image, which is drawn up to three times per frame.
	 */
	TextureAtlas.AtlasSprite backgroundSprite;
	TextureAtlas.AtlasSprite loadingBarBase;
	TextureAtlas.AtlasSprite loadingBarFill;
	TextureAtlas.AtlasSprite loadingText;
	TextureAtlas.AtlasSprite loadingDot;
	/**
	 * Fixed 800 by 480 view. Every draw position in update is given in these units.
	 */
	OrthographicCamera camera;

	/**
	 * Combines the bar's base and fill sprites. update passes the manager's progress to it on
	 * every frame.
	 */
	ProgressSprite loadingBar;

	/**
	 * Only queues work and loads the screen's own images and fonts. None of the queued files is
	 * loaded here; the manager starts on them at the first update call.
	 */
	public LoadingScreen(GameApp game, SpriteBatch batch) {
		super(game);
		this.startTime = System.currentTimeMillis();
		this.batch = batch;
		this.game = game;
		// A fresh manager per screen. Every path below is relative to the internal files and must
		// match a get call later in update, with the same path and the same class.
		assetManager = new AssetManager();

		// load only adds to the queue, and the queue order shown here is the order the manager
		// works through. Listing the same path twice with the same class does not load it twice.
		assetManager.load("data/Sounds/Coins/cant_purchase_2.ogg", Sound.class);
		assetManager.load("data/Sounds/Coins/cant_purchase.ogg", Sound.class);
		assetManager.load("data/Sounds/Coins/coin_2.ogg", Sound.class);
		assetManager.load("data/Sounds/Coins/coin.ogg", Sound.class);

		assetManager.load("data/Sounds/Fall/fall_but_1.ogg", Sound.class);
		assetManager.load("data/Sounds/Fall/fall_but_2.ogg", Sound.class);
		assetManager.load("data/Sounds/Fall/fall_girl1.ogg", Sound.class);
		assetManager.load("data/Sounds/Fall/fall_girl2.ogg", Sound.class);
		assetManager.load("data/Sounds/Fall/fall_jam_1.ogg", Sound.class);
		assetManager.load("data/Sounds/Fall/fall_jam_2.ogg", Sound.class);
		assetManager.load("data/Sounds/Fall/fall_lio_1.ogg", Sound.class);

		// Atlases are queued by their file path. When the manager loads an atlas it also loads
		// that atlas's page textures, so these four entries bring in more files than they name.
		assetManager.load("data/bg", TextureAtlas.class);

		assetManager.load("data/Sounds/Jump/jump_bala.ogg", Sound.class);
		assetManager.load("data/Sounds/Jump/jump_but.ogg", Sound.class);
		assetManager.load("data/Sounds/Jump/jump_common_1.ogg", Sound.class);
		assetManager.load("data/Sounds/Jump/jump_common_2.ogg", Sound.class);
		assetManager.load("data/Sounds/Jump/jump_jam.ogg", Sound.class);

		assetManager.load("data/skates", TextureAtlas.class);

		assetManager.load("data/atlas", TextureAtlas.class);

		assetManager.load("data/Sounds/Music/1.ogg", Music.class);
		assetManager.load("data/Sounds/Music/2.ogg", Music.class);
		assetManager.load("data/Sounds/Music/3.ogg", Music.class);
		assetManager.load("data/Sounds/Music/4.ogg", Music.class);

		assetManager.load("data/crackers", TextureAtlas.class);

		assetManager.load("data/Sounds/Obstacle/bin.ogg", Sound.class);
		assetManager.load("data/Sounds/Obstacle/cactus.ogg", Sound.class);
		// Queued as Music and not as Sound. The get call in update must use Music.class too;
		// asking for the same path as Sound.class finds no loaded asset and throws.
		assetManager.load("data/Sounds/Obstacle/dog.ogg", Music.class);
		assetManager.load("data/Sounds/Obstacle/penguin.ogg", Music.class);
		assetManager.load("data/Sounds/Obstacle/Puddle.ogg", Sound.class);
		assetManager.load("data/Sounds/Obstacle/railing.ogg", Sound.class);
		assetManager.load("data/Sounds/Obstacle/rock.ogg", Sound.class);
		assetManager.load("data/Sounds/Obstacle/seal.ogg", Sound.class);
		assetManager.load("data/Sounds/Obstacle/Sewer.ogg", Sound.class);
		assetManager.load("data/Sounds/Obstacle/skeleton.ogg", Sound.class);
		assetManager.load("data/Sounds/Obstacle/skies.ogg", Sound.class);
		assetManager.load("data/Sounds/Obstacle/snake.ogg", Music.class);
		assetManager.load("data/Sounds/Obstacle/snake2.ogg", Music.class);

		assetManager.load("data/Sounds/witch2.ogg", Music.class);
		assetManager.load("data/Sounds/witch1.ogg", Music.class);
		assetManager.load("data/Sounds/monster6.ogg", Music.class);
		assetManager.load("data/Sounds/monster4.ogg", Music.class);
		assetManager.load("data/Sounds/monster3.ogg", Music.class);


		assetManager.load("data/Sounds/Obstacle/Snowman.ogg", Sound.class);
		assetManager.load("data/Sounds/Obstacle/spikes.ogg", Sound.class);
		assetManager.load("data/Sounds/Obstacle/tcone.ogg", Sound.class);
		assetManager.load("data/Sounds/Obstacle/Tree.ogg", Sound.class);

		assetManager.load("data/Sounds/magnet.ogg", Music.class);
		assetManager.load("data/Sounds/whoose.ogg", Sound.class);

		// Synchronous load on the render thread. It blocks the constructor, but it means the
		// background, bar and dots can be drawn on the very first frame.
		loadAtlas = new TextureAtlas("data/load");

		// findRegion returns null when a name is not in the atlas, so these names must match the
		// load atlas's region names exactly.
		backgroundSprite = new TextureAtlas.AtlasSprite(loadAtlas.findRegion("loadingscrnbg"));
		loadingBarBase = new TextureAtlas.AtlasSprite(loadAtlas.findRegion("loadingbarbase"));
		loadingBarFill = new TextureAtlas.AtlasSprite(loadAtlas.findRegion("loadingbarfill"));
		loadingText = new TextureAtlas.AtlasSprite(loadAtlas.findRegion("loadingtext"));
		loadingDot = new TextureAtlas.AtlasSprite(loadAtlas.findRegion("loadingdot"));

		// Centring the camera at (400, 240) puts world (0, 0) at the lower left and (800, 480) at
		// the upper right of the view.
		camera = new OrthographicCamera(800, 480);
		camera.position.set(400, 240, 0);

		// The last argument, false, keeps the glyphs unflipped, which suits a camera whose y axis
		// points up, as this one does.
		skateFont = new BitmapFont(Gdx.files.internal("data/skateGame.fnt"),
				Gdx.files.internal("data/skateGame.png"), false);
		countFont = new BitmapFont(Gdx.files.internal("data/count.fnt"),
				Gdx.files.internal("data/count.png"), false);
		billyFont = new BitmapFont(Gdx.files.internal("data/billy.fnt"), Gdx.files.internal("data/billy.png"), false);

		ingameFont = new BitmapFont(Gdx.files.internal("data/ingame.fnt"), Gdx.files.internal("data/ingame.png"), false);
		coinsFont = new BitmapFont(Gdx.files.internal("data/coins.fnt"), Gdx.files.internal("data/coins.png"), false);
		charDescFont = new BitmapFont(Gdx.files.internal("data/char_desc.fnt"), Gdx.files.internal("data/char_desc.png"), false);
		ingameDescFont = new BitmapFont(Gdx.files.internal("data/ingame_desc.fnt"),
				Gdx.files.internal("data/ingame_desc.png"), false);

		missionFont = new BitmapFont(Gdx.files.internal("data/mission.fnt"), Gdx.files.internal("data/mission.png"),
				false);

		bestFont = new BitmapFont(Gdx.files.internal("data/best.fnt"), Gdx.files.internal("data/best.png"),
				false);
		recordFont = new BitmapFont(Gdx.files.internal("data/record.fnt"), Gdx.files.internal("data/record.png"),
				false);

		// The fill sprite is drawn against the base. update hands it a value from 0 to 1 each
		// frame.
		loadingBar = new ProgressSprite(loadingBarBase, loadingBarFill);
		// Centres the bar on the 800 by 480 view. For example, a base 300 wide and 40 high lands
		// at (250, 220).
		loadingBar.setPosition(400 - loadingBarBase.getWidth() / 2, 240 - loadingBarBase.getHeight() / 2);
		loadingBar.resetOffset();
	}

	/**
	 * Called once per frame. It draws first and only then advances loading, so the bar shows the
	 * progress as it stood before this frame's loading step.
	 */
	@Override
	public final void update(float delta) {
		GL20 gl = Gdx.gl;
		// Clears to opaque-looking blue before the background is drawn at (0, 0), so any part of
		// the view the background does not cover stays blue.
		gl.glClearColor(0, 0, 1, 0.1f);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// The camera never moves, but the batch is shared, so the projection is set again on every
		// frame in case another user of the batch changed it.
		camera.update();
		batch.setProjectionMatrix(camera.combined);

		batch.begin();
		// Turns blending on so that transparent pixels in the bar, text and dot regions let the
		// background show through.
		batch.enableBlending();

		// Drawn first so that everything after it lands on top.
		batch.draw(backgroundSprite, 0, 0);

		// getProgress is the manager's fraction of queued work done, from 0 before the first
		// update to 1 once the queue is empty.
		loadingBar.draw(batch, assetManager.getProgress());

		// The text sits at (580, 70). The dots start at x 710 on the same y, to its right.
		batch.draw(loadingText, 580, 70);

		// one more dot appears every 800 ms; after the fourth step the cycle restarts
		for (int i = 0; i < 4; i++) {
			// Step i is reached once (i + 1) × 800 ms have passed since startTime. For example,
			// 1700 ms after startTime, steps 0 and 1 pass and two dots are drawn, at x 710 and
			// 725.
			if (startTime + (i + 1) * 800 < System.currentTimeMillis()) {
				// Only steps 0 to 2 draw, at x 710, 725 and 740. Step 3 draws nothing and only
				// marks the end of the cycle.
				if (i < 3)
					batch.draw(loadingDot, 710 + (i) * 15, 70);
				// Once 3200 ms have passed, the base jumps to now. The three dots are still drawn
				// on this frame because they were checked earlier in the loop, and the next frame
				// starts again with none.
				if(i == 3)
					startTime = System.currentTimeMillis();
			}
		}
		batch.end();

		// AssetManager.update loads part of the queue and returns true only when nothing is left.
		// Until then this whole block is skipped and the frame ends after drawing.
		if (assetManager.update()) {
			// Hands ownership of the manager and all its loaded assets to the shared Assets class.
			// This screen keeps only its own load atlas, which it disposes below.
			Assets.assetManager = assetManager;
			// The four atlas fields must be set before anything below, because every sprite and
			// frame array in this block is cut from one of them.
			Assets.skatesAtlas = assetManager.get("data/skates", TextureAtlas.class);
			Assets.atlas = assetManager.get("data/atlas", TextureAtlas.class);
			Assets.crackersAtlas = assetManager.get("data/crackers", TextureAtlas.class);
			Assets.backgroundAtlas = assetManager.get("data/bg", TextureAtlas.class);
			// Each get must name the class used when the path was queued. These lines follow the
			// same groups as the queue in the constructor, Coins, Fall, Jump, Music and Obstacle,
			// though not always in the same order within a group.
			Assets.cantPurchaseSound = assetManager.get("data/Sounds/Coins/cant_purchase.ogg", Sound.class);
			Assets.cantPurchaseSound2 = assetManager.get("data/Sounds/Coins/cant_purchase_2.ogg", Sound.class);
			Assets.coinSound2 = assetManager.get("data/Sounds/Coins/coin_2.ogg", Sound.class);
			Assets.coinSound = assetManager.get("data/Sounds/Coins/coin.ogg", Sound.class);

			Assets.fallButSound1 = assetManager.get("data/Sounds/Fall/fall_but_1.ogg", Sound.class);
			Assets.fallButSound2 = assetManager.get("data/Sounds/Fall/fall_but_2.ogg", Sound.class);
			Assets.fallGirlSound1 = assetManager.get("data/Sounds/Fall/fall_girl1.ogg", Sound.class);
			Assets.fallGirlSound2 = assetManager.get("data/Sounds/Fall/fall_girl2.ogg", Sound.class);
			Assets.fallJamSound1 = assetManager.get("data/Sounds/Fall/fall_jam_1.ogg", Sound.class);
			Assets.fallJamSound2 = assetManager.get("data/Sounds/Fall/fall_jam_2.ogg", Sound.class);
			Assets.fallLioSound = assetManager.get("data/Sounds/Fall/fall_lio_1.ogg", Sound.class);

			Assets.jumpBalaSound = assetManager.get("data/Sounds/Jump/jump_bala.ogg", Sound.class);
			Assets.jumpButSound = assetManager.get("data/Sounds/Jump/jump_but.ogg", Sound.class);
			Assets.jumpCommonSound1 = assetManager.get("data/Sounds/Jump/jump_common_1.ogg", Sound.class);
			Assets.jumpCommonSound2 = assetManager.get("data/Sounds/Jump/jump_common_2.ogg", Sound.class);
			Assets.jumpJamSound = assetManager.get("data/Sounds/Jump/jump_jam.ogg", Sound.class);

			Assets.music1 = assetManager.get("data/Sounds/Music/1.ogg", Music.class);
			Assets.music2 = assetManager.get("data/Sounds/Music/2.ogg", Music.class);
			Assets.music3 = assetManager.get("data/Sounds/Music/3.ogg", Music.class);
			Assets.music4 = assetManager.get("data/Sounds/Music/4.ogg", Music.class);

			Assets.binSound = assetManager.get("data/Sounds/Obstacle/bin.ogg", Sound.class);
			Assets.cactusSound = assetManager.get("data/Sounds/Obstacle/cactus.ogg", Sound.class);
			// The dog, penguin, snake, witch, monster and magnet clips come back as Music because
			// that is how they were queued. Every other clip is a Sound.
			Assets.dogSound = assetManager.get("data/Sounds/Obstacle/dog.ogg", Music.class);
			Assets.penguinSound = assetManager.get("data/Sounds/Obstacle/penguin.ogg", Music.class);
			Assets.puddleSound = assetManager.get("data/Sounds/Obstacle/Puddle.ogg", Sound.class);
			Assets.railingSound = assetManager.get("data/Sounds/Obstacle/railing.ogg", Sound.class);
			Assets.rockSound = assetManager.get("data/Sounds/Obstacle/rock.ogg", Sound.class);
			Assets.sealSound = assetManager.get("data/Sounds/Obstacle/seal.ogg", Sound.class);
			Assets.sewerSound = assetManager.get("data/Sounds/Obstacle/Sewer.ogg", Sound.class);
			Assets.skeletonSound = assetManager.get("data/Sounds/Obstacle/skeleton.ogg", Sound.class);
			Assets.skiesSound = assetManager.get("data/Sounds/Obstacle/skies.ogg", Sound.class);
			Assets.snakeSound = assetManager.get("data/Sounds/Obstacle/snake.ogg", Music.class);
			Assets.snakeSound2 = assetManager.get("data/Sounds/Obstacle/snake2.ogg", Music.class);

			Assets.witchSound2 = assetManager.get("data/Sounds/witch2.ogg", Music.class);
			Assets.witchSound1 = assetManager.get("data/Sounds/witch1.ogg", Music.class);

			Assets.monsterSound3 = assetManager.get("data/Sounds/monster3.ogg", Music.class);
			Assets.monsterSound4 = assetManager.get("data/Sounds/monster4.ogg", Music.class);
			Assets.monsterSound6 = assetManager.get("data/Sounds/monster6.ogg", Music.class);


			Assets.snowmanSound = assetManager.get("data/Sounds/Obstacle/Snowman.ogg", Sound.class);
			Assets.spikesSound = assetManager.get("data/Sounds/Obstacle/spikes.ogg", Sound.class);
			Assets.coneSound = assetManager.get("data/Sounds/Obstacle/tcone.ogg", Sound.class);
			Assets.treeSound = assetManager.get("data/Sounds/Obstacle/Tree.ogg", Sound.class);

			Assets.magnetSound = assetManager.get("data/Sounds/magnet.ogg", Music.class);
			Assets.whooshSound = assetManager.get("data/Sounds/whoose.ogg", Sound.class);

			// The index argument picks the numbered variant of a region that shares one name. Here
			// citymid 1 to 5 become five separate sprites, and the code does not fill them in
			// index order.
			Assets.cityMid4 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("citymid", 4));
			Assets.cityMid2 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("citymid", 2));
			Assets.cityMid3 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("citymid", 3));
			Assets.cityMid1 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("citymid", 1));
			
			// Two sprites are built from one region so that one can be flipped. A sprite's flip
			// changes only its own texture coordinates, so the unflipped copy made on the next
			// line keeps its normal look.
			Assets.cityPlatformEndFlipped = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("cityplatformend"));
			Assets.cityPlatformEnd = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("cityplatformend"));
			// A horizontal flip only. The same pattern is used for the desert platform end,
			// snowplatformmid2, back, board and wheel.
			Assets.cityPlatformEndFlipped.flip(true, false);

			Assets.cityMid5 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("citymid", 5));
			Assets.pillar = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("pillar"));
			Assets.desertMid3 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("deserplatformmid", 3));
			Assets.desertMid2 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("deserplatformmid", 2));
			Assets.desertMid4 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("deserplatformmid", 4));

			Assets.desertPlatformEndFlipped = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("desert-platformend"));
			Assets.desertPlatformEnd = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("desert-platformend"));
			Assets.desertPlatformEndFlipped.flip(true, false);
			Assets.desertBridge = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("desertbridge"));

			Assets.desert100 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("desert100"));

			Assets.snowPillar = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("snowpillar"));
			Assets.snowMid1 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("snowplatformmid1"));
			Assets.snowPlatform = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("snow-platform"));
			Assets.snowMid3 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("snowplatformmid3"));
			Assets.snowMid2Flipped = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("snowplatformmid2"));
			Assets.snowMid2 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("snowplatformmid2"));
			Assets.snowMid2Flipped.flip(true, false);
			Assets.snowBridge = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("snowbridge"));
			Assets.snow100 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("snow100"));

			Assets.hudMagnet = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("hudmagnet"));
			// The array sizes are written as constants that must match the loop bounds below them.
			// For example, 7 magnet frames need i to run from 1 to 7, and 9 mag frames need 1 to
			// 9.
			Assets.magnetFrames = new TextureAtlas.AtlasSprite[7];

			// Atlas indices are asked for starting at 1 and stored starting at 0, so region magnet
			// 1 goes to slot 0 and magnet 7 to slot 6.
			for (int i = 1; i < 8; i++) {
				Assets.magnetFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("magnet", i));
			}

			Assets.magFrames = new TextureAtlas.AtlasSprite[9];
			for (int i = 1; i < 10; i++) {
				Assets.magFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("mag", i));
			}

			// Both animations take the frame arrays as they are, in index order, with the same
			// leading value, 0.1f.
			Assets.magnetAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f, Assets.magnetFrames);
			Assets.magAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f, Assets.magFrames);

			Assets.storeTitle = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("Store"));
			Assets.avatars = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("avatars"));
			Assets.coins = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("coins"));
			Assets.magnetText = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("magnettext"));
			Assets.boards = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("boards"));

			Assets.shadow = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("shadow"));
			Assets.musicOff = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("musicoff"));
			Assets.musicOn = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("musicon"));
			Assets.soundOff = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("soundoff"));
			Assets.soundOn = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("sound"));

			// The big backgrounds (Mainmenubg, snowbg, bg and citybg) come from the separate bg
			// atlas. The other sprites in this block come from skates.
			Assets.mainMenuBackground = new TextureAtlas.AtlasSprite(Assets.backgroundAtlas.findRegion("Mainmenubg"));
			Assets.back = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("back"));
			Assets.storeCoins = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("storecoins"));
			// backFlipped and backFlipped2 start out as plain copies of back. They are flipped
			// further down, after the other menu sprites are built.
			Assets.backFlipped = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("back"));
			Assets.backFlipped2 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("back"));
			Assets.closeStore = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("closestore"));
			Assets.buy = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("buy"));
			Assets.storeMagnet = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("storemagnet"));
			Assets.skater = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("skater"));

			Assets.pauseFilter = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("pausefilter"));
			Assets.pauseText = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("pausetext"));
			Assets.play = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("play"));
			Assets.play2 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("play"));
			Assets.coinsBox = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("coinsbox"));
			Assets.rateApp = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("rateapp"));
			Assets.settings = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("settings"));
			// The region name is looked up exactly as written, including its last character, and
			// is used both here and for storeButton2.
			Assets.storeButton = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("storebtn'"));
			Assets.popupNo = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("popupNo"));
			Assets.popupYes = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("popupYes"));
			Assets.rateApp2 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("rateapp"));
			Assets.settings2 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("settings"));
			Assets.storeButton2 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("storebtn'"));
			Assets.youDied = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("you-died"));

			Assets.settingsText = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("settings-text"));
			Assets.heading = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("heading"));
			Assets.storeBase = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("storebase"));
			Assets.storeSmallBox = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("storesmallbox"));

			Assets.locked = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("locked"));
			Assets.sliderBar = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("settingsliderbar"));
			Assets.sliderButton = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("settingsliderbtn"));
			Assets.upgradeEmpty = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("upgradeempty"));
			Assets.upgradeFill = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("upgradefill"));
			Assets.menu = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("menu"));
			Assets.largeBox = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("largebox"));
			Assets.tap = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("tap"));
			Assets.restart = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("restart"));

			// These two flips can happen only after both copies have been built above. back itself
			// is left unflipped.
			Assets.backFlipped.flip(true, false);
			Assets.backFlipped2.flip(true, false);
			Assets.bigCoins = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("big-coins"));

			Assets.login = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("login"));
			Assets.store = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("store"));
			Assets.missionHeading = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("missionheading"));
			Assets.menu = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("menu"));
			Assets.settingsButton = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("settingsbutton"));
			Assets.playButton = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("playbutton"));
			Assets.missionsButton = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("missionsbutton"));
			Assets.getButton = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("getbtn"));
			Assets.ok = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("ok"));
			Assets.coinsCollected = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("coinsCollected"));
			Assets.select = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("select"));
			Assets.selected = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("selected"));
			Assets.freeCoins = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("freecoins"));
			Assets.base = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("base"));
			Assets.missionBase = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("missionbase"));
			Assets.fbStore = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("fbStore"));
			Assets.achievements = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("achievemts"));
			Assets.emptyBox = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("emptybox"));
			Assets.checkButton = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("chkbtn"));
			Assets.separator = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("separator"));
			Assets.ingameBoard = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("ingameboard"));

			Assets.highscoreBoard = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("highscoreBoard"));
			Assets.skateBoard = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("skareboard"));
			Assets.pause = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("pause"));
			Assets.coin = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("coin"));
			Assets.desertDiamond = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("desert-diamond"));
			// These seven leo frames are separate sprite objects from the leoFrames built later
			// from the same regions, so changing one set does not affect the other.
			Assets.leoLoopFrames = new TextureAtlas.AtlasSprite[7];
			for (int i = 1; i < 8; i++) {
				Assets.leoLoopFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("leo", i));
			}
			Assets.leoLoopAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f, Assets.leoLoopFrames);

			Assets.city100 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("city100"));

			// The loops below use length + 1 as their bound, so each array's size on its own sets
			// how many numbered regions are read: boy 1 to 6 and board 1 to 7.
			Assets.boyFrames = new TextureAtlas.AtlasSprite[6];
			Assets.boardFrames = new TextureAtlas.AtlasSprite[7];

			for (int i = 1; i < Assets.boyFrames.length + 1; i++) {
				Assets.boyFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("boy", i));
			}

			for (int i = 1; i < Assets.boardFrames.length + 1; i++) {
				Assets.boardFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("board", i));
				// Each board frame is rotated 12 degrees once, here, and the rotation is kept on
				// that sprite object.
				Assets.boardFrames[i - 1].rotate(12);
			}

			Assets.snowBackground = new TextureAtlas.AtlasSprite(Assets.backgroundAtlas.findRegion("snowbg"));
			Assets.parallax = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("parallax"));
			Assets.snowman = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("snowman"));
			Assets.skies = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("skies"));
			Assets.spikes = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("spikes"));
			Assets.snowWaterHazard = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("waterhazardsnow"));
			// A single unscaled seal frame 1. The sealFrames below are distinct sprites whose size
			// is changed.
			Assets.seal = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("seal", 1));
			Assets.itemUnlock = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("itemunlock"));
			Assets.itemUnlock2 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("itemunlock"));

			Assets.scoreBoard = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("scorebrd"));
			Assets.rewards = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("rewards"));
			Assets.missions = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("missions"));

			Assets.penguinFrames = new TextureAtlas.AtlasSprite[2];

			for (int i = 1; i < Assets.penguinFrames.length + 1; i++) {
				Assets.penguinFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("penguin", i));
			}

			Assets.penguinAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f, Assets.penguinFrames);

			Assets.sealFrames = new TextureAtlas.AtlasSprite[11];

			for (int i = 1; i < Assets.sealFrames.length + 1; i++) {
				Assets.sealFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("seal", i));
				// Shrinks each seal frame to 1/40 of its pixel size. For example, an 80 by 120
				// region becomes 2 by 3.
				Assets.sealFrames[i - 1].setSize(Assets.sealFrames[i - 1].getWidth() / 40, Assets.sealFrames[i - 1].getHeight() / 40);
			}
			// The seal, dog, witch and three zombie animations use 0.2f, twice the 0.1f given to
			// most others in this block.
			Assets.sealAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.2f, Assets.sealFrames);

			Assets.background = new TextureAtlas.AtlasSprite(Assets.backgroundAtlas.findRegion("bg"));
			Assets.desertParallax = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("desertparallax2"));
			Assets.cactus = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("cactus"));
			Assets.rock = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("rock"));
			Assets.waterHazard = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("waterhazard"));
			Assets.tree = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("tree"));
			Assets.skeleton = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("skelaton"));

			Assets.snakeFrames = new TextureAtlas.AtlasSprite[3];

			for (int i = 1; i < Assets.snakeFrames.length + 1; i++) {
				Assets.snakeFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("snake", i));
			}

			Assets.snakeAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f, Assets.snakeFrames);

			Assets.cityBackground = new TextureAtlas.AtlasSprite(Assets.backgroundAtlas.findRegion("citybg"));
			Assets.cityParallax = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("cityparallax"));
			Assets.cone = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("cone"));
			Assets.bin = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("bin"));
			Assets.cone2 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("cone"));
			Assets.rail = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("rail"));
			Assets.sewer = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("sewer"));

			Assets.dogFrames = new TextureAtlas.AtlasSprite[6];

			for (int i = 1; i < Assets.dogFrames.length + 1; i++) {
				Assets.dogFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("dog", i));
			}
			Assets.dogAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.2f, Assets.dogFrames);

			Assets.czombieFrames = new TextureAtlas.AtlasSprite[13];

			for (int i = 1; i < Assets.czombieFrames.length + 1; i++) {
				Assets.czombieFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("czombie", i));
			}
			Assets.czombieAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.2f, Assets.czombieFrames);

			Assets.witchFrames = new TextureAtlas.AtlasSprite[3];

			for (int i = 1; i < Assets.witchFrames.length + 1; i++) {
				Assets.witchFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("witch", i));
			}
			Assets.witchAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.2f, Assets.witchFrames);

			Assets.szombieFrames = new TextureAtlas.AtlasSprite[13];

			for (int i = 1; i < Assets.szombieFrames.length + 1; i++) {
				Assets.szombieFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("szombie", i));
			}
			Assets.szombieAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.2f, Assets.szombieFrames);

			Assets.dzombieFrames = new TextureAtlas.AtlasSprite[13];

			for (int i = 1; i < Assets.dzombieFrames.length + 1; i++) {
				Assets.dzombieFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("dzombie", i));
			}
			Assets.dzombieAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.2f, Assets.dzombieFrames);

			Assets.alexisIcon = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("alexis", 1));
			Assets.santaIcon = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("santa", 1));
			Assets.leoIcon = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("leo", 1));
			Assets.balaIcon = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("bala", 1));
			Assets.butchIcon = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("butch", 1));
			Assets.jamieIcon = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("Jamie", 1));

			// Flips on both axes apply only to these six icon sprites. The frame arrays built
			// afterwards from the same regions are new objects and stay unflipped.
			Assets.alexisIcon.flip(true, true);
			Assets.santaIcon.flip(true, true);
			Assets.leoIcon.flip(true, true);
			Assets.balaIcon.flip(true, true);
			Assets.butchIcon.flip(true, true);
			Assets.jamieIcon.flip(true, true);
			// Seven leo frames. The animation built from them next lists 13 entries, frames 0 to 6
			// and then 5 back to 0, by reusing the same sprite objects rather than making copies.
			Assets.leoFrames = new TextureAtlas.AtlasSprite[7];

			for (int i = 1; i < 8; i++) {
				Assets.leoFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("leo", i));
			}
			// character animations play their frames forward and then back again
			Assets.leoAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f,
					new TextureAtlas.AtlasSprite[] { Assets.leoFrames[0], Assets.leoFrames[1], Assets.leoFrames[2], Assets.leoFrames[3],
							Assets.leoFrames[4], Assets.leoFrames[5], Assets.leoFrames[6], Assets.leoFrames[5], Assets.leoFrames[4], Assets.leoFrames[3],
							Assets.leoFrames[2], Assets.leoFrames[1], Assets.leoFrames[0] });

			Assets.jamieFrames = new TextureAtlas.AtlasSprite[7];

			for (int i = 1; i < 8; i++) {
				Assets.jamieFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("Jamie", i));
			}
			// The same mirrored 13-entry pattern as leo. Because the entries share objects, any
			// change to a jamieFrames sprite shows up in both directions of the animation.
			Assets.jamieAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f,
					new TextureAtlas.AtlasSprite[] { Assets.jamieFrames[0], Assets.jamieFrames[1], Assets.jamieFrames[2], Assets.jamieFrames[3],
							Assets.jamieFrames[4], Assets.jamieFrames[5], Assets.jamieFrames[6], Assets.jamieFrames[5], Assets.jamieFrames[4], Assets.jamieFrames[3],
							Assets.jamieFrames[2], Assets.jamieFrames[1], Assets.jamieFrames[0] });

			Assets.balaFrames = new TextureAtlas.AtlasSprite[7];

			for (int i = 1; i < 8; i++) {
				Assets.balaFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("bala", i));
			}
			Assets.balaAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f,
					new TextureAtlas.AtlasSprite[] { Assets.balaFrames[0], Assets.balaFrames[1], Assets.balaFrames[2], Assets.balaFrames[3],
							Assets.balaFrames[4], Assets.balaFrames[5], Assets.balaFrames[6], Assets.balaFrames[5], Assets.balaFrames[4], Assets.balaFrames[3],
							Assets.balaFrames[2], Assets.balaFrames[1], Assets.balaFrames[0] });

			Assets.butchFrames = new TextureAtlas.AtlasSprite[7];

			for (int i = 1; i < 8; i++) {
				Assets.butchFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("butch", i));
			}
			Assets.butchAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f,
					new TextureAtlas.AtlasSprite[] { Assets.butchFrames[0], Assets.butchFrames[1], Assets.butchFrames[2], Assets.butchFrames[3],
							Assets.butchFrames[4], Assets.butchFrames[5], Assets.butchFrames[6], Assets.butchFrames[5], Assets.butchFrames[4], Assets.butchFrames[3],
							Assets.butchFrames[2], Assets.butchFrames[1], Assets.butchFrames[0] });

			// The alexis frames are built here, but their animation is made only after santa's,
			// further down. Both must exist before the mirrored arrays read them.
			Assets.alexisFrames = new TextureAtlas.AtlasSprite[7];

			for (int i = 1; i < 8; i++) {
				Assets.alexisFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("alexis", i));
			}
			Assets.santaFrames = new TextureAtlas.AtlasSprite[7];

			for (int i = 1; i < 8; i++) {
				Assets.santaFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("santa", i));
			}
			Assets.santaAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f,
					new TextureAtlas.AtlasSprite[] { Assets.santaFrames[0], Assets.santaFrames[1], Assets.santaFrames[2], Assets.santaFrames[3],
							Assets.santaFrames[4], Assets.santaFrames[5], Assets.santaFrames[6], Assets.santaFrames[5], Assets.santaFrames[4], Assets.santaFrames[3],
							Assets.santaFrames[2], Assets.santaFrames[1], Assets.santaFrames[0] });

			Assets.alexisAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f,
					new TextureAtlas.AtlasSprite[] { Assets.alexisFrames[0], Assets.alexisFrames[1], Assets.alexisFrames[2], Assets.alexisFrames[3],
							Assets.alexisFrames[4], Assets.alexisFrames[5], Assets.alexisFrames[6], Assets.alexisFrames[5], Assets.alexisFrames[4], Assets.alexisFrames[3],
							Assets.alexisFrames[2], Assets.alexisFrames[1], Assets.alexisFrames[0] });

			// Each icon animation wraps one flipped sprite, so it always shows that single image
			// whatever its leading value is.
			Assets.alexisIconAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f, new TextureAtlas.AtlasSprite[] { Assets.alexisIcon });

			Assets.leoIconAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(10f, new TextureAtlas.AtlasSprite[] { Assets.leoIcon });

			Assets.balaIconAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(102f, new TextureAtlas.AtlasSprite[] { Assets.balaIcon });

			Assets.santaIconAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f, new TextureAtlas.AtlasSprite[] { Assets.santaIcon });

			Assets.butchIconAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f, new TextureAtlas.AtlasSprite[] { Assets.butchIcon });

			Assets.jamieIconAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.1f, new TextureAtlas.AtlasSprite[] { Assets.jamieIcon });

			// With index -1, findRegion matches the board region that has no index, which is a
			// different region from board 1 to 7 used for boardFrames.
			Assets.board = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("board", -1));
			Assets.boardFlipped = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("board", -1));
			Assets.boardFlipped.flip(true, false);
			Assets.wheel = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("wheel"));
			Assets.wheelFlipped = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("wheel"));
			Assets.wheelFlipped.flip(true, false);
			// The origin is the region's pixel size divided by 80. For example, a 40 by 40 wheel
			// region gets origin (0.5, 0.5).
			Assets.wheel.setOrigin(Assets.wheel.getRegionWidth() / (20 * 4f), Assets.wheel.getRegionHeight() / (20 * 4f));
			Assets.wheelFlipped.setOrigin(Assets.wheelFlipped.getRegionWidth() / (20 * 4f), Assets.wheel.getRegionHeight() / (20 * 4f));

			Assets.balaBoard = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("balas-board"));

			// Five arrays of 28, one per tint. Each holds its own sprite objects because setColor
			// tints the sprite it is called on, so shared objects would all end up the last colour
			// set.
			Assets.redCrackers = new TextureAtlas.AtlasSprite[28]; // red
			Assets.greenCrackers = new TextureAtlas.AtlasSprite[28]; // green
			Assets.blueCrackers = new TextureAtlas.AtlasSprite[28]; // blue
			Assets.orangeCrackers = new TextureAtlas.AtlasSprite[28]; // orange
			Assets.cyanCrackers = new TextureAtlas.AtlasSprite[28]; // cyan

			Assets.noFrames = new TextureAtlas.AtlasSprite[4];

			// The no regions 1 to 4 come from the crackers atlas, not from skates.
			for (int i = 1; i < 5; i++) {
				Assets.noFrames[i - 1] = new TextureAtlas.AtlasSprite(Assets.crackersAtlas.findRegion("no", i));
			}

			// The same 28 crackers regions are read once for each colour. Only the tint differs
			// between the five sets.
			for (int i = 1; i < 29; i++) {
				Assets.redCrackers[i - 1] = new TextureAtlas.AtlasSprite(Assets.crackersAtlas.findRegion("crackers", i));
				Assets.redCrackers[i - 1].setColor(Color.RED);
			}
			for (int i = 1; i < 29; i++) {
				Assets.blueCrackers[i - 1] = new TextureAtlas.AtlasSprite(Assets.crackersAtlas.findRegion("crackers", i));
				Assets.blueCrackers[i - 1].setColor(Color.BLUE);
			}
			for (int i = 1; i < 29; i++) {
				Assets.greenCrackers[i - 1] = new TextureAtlas.AtlasSprite(Assets.crackersAtlas.findRegion("crackers", i));
				Assets.greenCrackers[i - 1].setColor(Color.GREEN);
			}
			for (int i = 1; i < 29; i++) {
				Assets.orangeCrackers[i - 1] = new TextureAtlas.AtlasSprite(Assets.crackersAtlas.findRegion("crackers", i));
				Assets.orangeCrackers[i - 1].setColor(Color.ORANGE);
			}
			for (int i = 1; i < 29; i++) {
				Assets.cyanCrackers[i - 1] = new TextureAtlas.AtlasSprite(Assets.crackersAtlas.findRegion("crackers", i));
				Assets.cyanCrackers[i - 1].setColor(Color.CYAN);
			}

			// All five crackers animations use 0.05f. noAnimation below uses 0.02f with its four
			// frames.
			Assets.blueCrackersAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.05f, Assets.blueCrackers);
			Assets.orangeCrackersAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.05f, Assets.orangeCrackers);
			Assets.cyanCrackersAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.05f, Assets.cyanCrackers);
			Assets.greenCrackersAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.05f, Assets.greenCrackers);
			Assets.redCrackersAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.05f, Assets.redCrackers);
			Assets.noAnimation = new FrameAnimation<TextureAtlas.AtlasSprite>(0.02f, Assets.noFrames);

			// These sprites come from the fourth atlas, the one queued as data/atlas.
			Assets.friendsInactive = new TextureAtlas.AtlasSprite(Assets.atlas.findRegion("friendsinactive"));
			Assets.friends = new TextureAtlas.AtlasSprite(Assets.atlas.findRegion("friends"));
			Assets.globalInactive = new TextureAtlas.AtlasSprite(Assets.atlas.findRegion("globalinactive"));
			Assets.global = new TextureAtlas.AtlasSprite(Assets.atlas.findRegion("global"));
			Assets.invite = new TextureAtlas.AtlasSprite(Assets.atlas.findRegion("invite"));
			Assets.personalInactive = new TextureAtlas.AtlasSprite(Assets.atlas.findRegion("personalinactive"));
			Assets.personal = new TextureAtlas.AtlasSprite(Assets.atlas.findRegion("personal"));
			Assets.atlasSeparator = new TextureAtlas.AtlasSprite(Assets.atlas.findRegion("seperator"));
			Assets.facebookDefaultImage = new TextureAtlas.AtlasSprite(Assets.atlas.findRegion("facebookDefaultImage"));
			// Kept as the atlas region itself and not wrapped in a sprite like the lines around
			// it.
			Assets.bragInactive = Assets.atlas.findRegion("braginactive");
			Assets.rateApp3 = new TextureAtlas.AtlasSprite(Assets.skatesAtlas.findRegion("rateapp"));

			// Runs only after every Assets field above has been assigned.
			Assets.finishLoading();
			// The shared game and batch are passed on, so the new screen draws with the same batch
			// this one used.
			game.setScreen(new MainMenuScreen2(game, batch));
			// Disposed only after the hand-off. This frame's drawing with the load atlas's sprites
			// has already finished at batch.end.
			loadAtlas.dispose();
		}
	}

	/**
	 * Left empty because all setup is done in the constructor and all loading in update.
	 */
	@Override
	public final void show() {
	}

}
