/*
 * Holds every texture, sound and music of the game as public statics, in two groups: the fields
 * down to bragInactive are filled from outside, and finishLoading() points role-named fields at
 * them, making only a few new sprites from the atlases. Most role fields are aliases, not copies,
 * so one AtlasSprite can be reached under several names, and a position or scale set through one
 * name shows through all of them. finishLoading() reads the loaded fields at once, so it must run
 * after they are set; run earlier it would copy nulls or fail on an unset atlas. setMusicVolume()
 * likewise needs music1 to music4 set.
 */
package com.game;

import com.b.a.a.a.d.FrameAnimation;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasSprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/* Every asset of the game: LoadingScreen loads the files, finishLoading() then sets the assets each part of the game draws and plays. */
public final class Assets {
    /**
     * The manager that loads the files; nothing in this class reads it.
     */
    public static AssetManager assetManager;
    /**
     * Atlases the loaded sprites come from; finishLoading() also reads skatesAtlas and
     * backgroundAtlas directly to cut new sprites.
     */
    public static TextureAtlas skatesAtlas, atlas, crackersAtlas, backgroundAtlas;
    /**
     * Short effects held as Sound; finishLoading() reuses some under more than one role, such as
     * puddleSound and coneSound.
     */
    public static Sound cantPurchaseSound, cantPurchaseSound2, coinSound2, coinSound, fallButSound1, fallButSound2,
            fallGirlSound1, fallGirlSound2, fallJamSound1, fallJamSound2, fallLioSound, jumpBalaSound, jumpButSound,
            jumpCommonSound1, jumpCommonSound2, jumpJamSound, binSound, cactusSound, puddleSound, railingSound,
            rockSound, sealSound, sewerSound, skeletonSound, skiesSound, snowmanSound, spikesSound, coneSound,
            treeSound, whooshSound;
    /**
     * Longer clips held as Music, which streams instead of loading whole; besides the four tracks,
     * the animal and magnet clips are here too.
     */
    public static Music music1, music2, music3, music4, dogSound, penguinSound, snakeSound, snakeSound2, witchSound2,
            witchSound1, monsterSound3, monsterSound4, monsterSound6, magnetSound;
    /**
     * Single sprites from the atlases; finishLoading() points most role fields at these same
     * objects.
     */
    public static AtlasSprite cityMid4, cityMid2, cityMid3, cityMid1, cityPlatformEndFlipped, cityPlatformEnd,
            cityMid5, pillar, desertMid3, desertMid2, desertMid4, desertPlatformEndFlipped, desertPlatformEnd,
            desertBridge, desert100, snowPillar, snowMid1, snowPlatform, snowMid3, snowMid2Flipped, snowMid2,
            snowBridge, snow100, hudMagnet, storeTitle, avatars, coins, magnetText, boards, shadow, musicOff,
            musicOn, soundOff, soundOn, mainMenuBackground, back, storeCoins, backFlipped, backFlipped2, closeStore,
            buy, storeMagnet, skater, pauseFilter, pauseText, play, play2, coinsBox, rateApp, settings, storeButton,
            popupNo, popupYes, rateApp2, settings2, storeButton2, youDied, settingsText, heading, storeBase,
            storeSmallBox, locked, sliderBar, sliderButton, upgradeEmpty, upgradeFill, menu, largeBox, tap, restart,
            bigCoins, login, store, missionHeading, settingsButton, playButton, missionsButton, getButton, ok,
            coinsCollected, select, selected, freeCoins, base, missionBase, fbStore, achievements, emptyBox,
            checkButton, separator, ingameBoard, highscoreBoard, skateBoard, pause, coin, desertDiamond, city100,
            snowBackground, parallax, snowman, skies, spikes, snowWaterHazard, seal, itemUnlock, itemUnlock2,
            scoreBoard, rewards, missions, background, desertParallax, cactus, rock, waterHazard, tree, skeleton,
            cityBackground, cityParallax, cone, bin, cone2, rail, sewer, alexisIcon, santaIcon, leoIcon, balaIcon,
            butchIcon, jamieIcon, board, boardFlipped, wheel, wheelFlipped, balaBoard, friendsInactive, friends,
            globalInactive, global, invite, personalInactive, personal, atlasSeparator, facebookDefaultImage,
            rateApp3;
    /**
     * Frame arrays for animated items; sealFrames and boardFrames are handed on whole, so
     * obstacle5Variant4Frames and boardSprites share those arrays.
     */
    public static AtlasSprite[] magnetFrames, magFrames, leoLoopFrames, boyFrames, boardFrames, penguinFrames,
            sealFrames, snakeFrames, dogFrames, czombieFrames, witchFrames, szombieFrames, dzombieFrames, leoFrames,
            jamieFrames, balaFrames, butchFrames, alexisFrames, santaFrames, redCrackers, greenCrackers,
            blueCrackers, orangeCrackers, cyanCrackers, noFrames;
    /**
     * Animations over the frame arrays; the player and animal role fields below point at these
     * same FrameAnimation objects.
     */
    public static FrameAnimation<AtlasSprite> magnetAnimation, magAnimation, leoLoopAnimation, penguinAnimation,
            sealAnimation, snakeAnimation, dogAnimation, czombieAnimation, witchAnimation, szombieAnimation,
            dzombieAnimation, leoAnimation, jamieAnimation, balaAnimation, butchAnimation, santaAnimation,
            alexisAnimation, alexisIconAnimation, leoIconAnimation, balaIconAnimation, santaIconAnimation,
            butchIconAnimation, jamieIconAnimation, blueCrackersAnimation, orangeCrackersAnimation,
            cyanCrackersAnimation, greenCrackersAnimation, redCrackersAnimation, noAnimation;
    /**
     * A single region kept as AtlasRegion rather than a sprite; finishLoading() does not set or
     * read it.
     */
    public static AtlasRegion bragInactive;

    // set by finishLoading()
    public static Texture backgroundTexture;
    /**
     * A handle to the internal data/ folder, a directory rather than a file.
     */
    public static FileHandle particleImages;
    /**
     * The same objects as coin and desertDiamond, the sprites each Coin picks between by theme.
     */
    public static Sprite coinSprite, diamondSprite;
    /**
     * Typed as TextureRegion, yet both hold the largeBox AtlasSprite, which is a TextureRegion
     * through Sprite.
     */
    public static TextureRegion menuButtonRegion, nextButtonRegion;
    /**
     * Role names for loaded sounds: one voice per hero in the order Leo, Jamie, Butch, Alexis,
     * Bala, one fall sound for hero 0 and an A and B pair for heroes 1 to 3, and one hit sound for
     * each obstacle 1 to 5 in each theme 2 to 4.
     */
    public static Sound pickupSound, voiceLeo, voiceJamie, voiceButch, voiceAlexis, voiceBala, fallSoundHero0,
            fallSoundHero1A, fallSoundHero1B, fallSoundHero2A, fallSoundHero2B, fallSoundHero3A, fallSoundHero3B,
            obstacle1Variant2Sound, obstacle1Variant3Sound, obstacle1Variant4Sound, obstacle2Variant3Sound,
            obstacle2Variant4Sound, obstacle3Variant2Sound, obstacle3Variant3Sound, obstacle3Variant4Sound,
            obstacle4Variant2Sound, obstacle4Variant3Sound, obstacle5Variant2Sound, obstacle5Variant3Sound,
            obstacle5Variant4Sound, obstacle2Variant2Sound, obstacle4Variant4Sound;
    /**
     * The four tracks are music1 to music4 themselves; animal 5 has two clips where the other
     * animals have one.
     */
    public static Music trackOne, trackTwo, trackThree, trackFour, animal1Variant2Music,
            animal1Variant3Music, animal1Variant4Music, animal2Music, animal3Music, animal4Music, animal5MusicFirst,
            animal5MusicSecond;
    /**
     * Role sprites for screens, themes, ground and obstacles: eight ground types for each theme 2
     * to 4, and obstacle sprites 1 to 5 for themes 2 and 3 but only 1 to 4 for theme 4.
     */
    public static AtlasSprite soundOnIcon, soundOffIcon, musicOnIcon, musicOffIcon,
            highScoreSprite, pauseTitle, pauseButtonBg, coinIcon, coinIconAlt, pauseIcon, nextIcon, gameOverIcon,
            distanceMarker, shadowRegion, listFrame, nextButton,
            foregroundSprite, headerLeft, headerRight, lockedIcon, unlockedIcon, overlay, optionsPanel, optionsTitle,
            backButton, volumeBar, volumeKnob, gameOverBackground, gameOverPanel, gameOverFrame, gameOverHeader,
            gameOverBorder, scorePanel, menuLabel, nextLabel, missionBadge,
            backgroundSprite, panelSprite, avatarTabBackground, boardTabBackground, magnetTabBackground,
            soldTabBackground, avatarTabLabel, boardTabLabel, magnetTabLabel, soldTabLabel, coinBannerSprite,
            bottomBanner, titleSprite, nextArrowSprite, prevArrowSprite,
            buyButtonSprite, priceBanner, equippedSprite, selectButtonSprite, magnetPanelSprite, magnetEmptySprite,
            magnetFilledSprite, resultHeaderSprite, resultBodySprite, resultButtonSprite, backgroundTwoFar,
            backgroundTwoNear, backgroundThreeFar, backgroundThreeNear, backgroundFourFar, backgroundFourNear,
            groundType1Variant2, groundType2Variant2, groundType3Variant2, groundType4Variant2, groundType5Variant2,
            groundType6Variant2, groundType7Variant2, groundType8Variant2, groundType1Variant3, groundType2Variant3,
            groundType3Variant3, groundType4Variant3, groundType5Variant3, groundType6Variant3, groundType7Variant3,
            groundType8Variant3, groundType1Variant4, groundType2Variant4, groundType3Variant4, groundType4Variant4,
            groundType5Variant4, groundType6Variant4, groundType7Variant4, groundType8Variant4, obstacle1Variant2Sprite,
            obstacle2Variant2Sprite, obstacle3Variant2Sprite, obstacle4Variant2Sprite, obstacle5Variant2Sprite,
            obstacle1Variant3Sprite, obstacle2Variant3Sprite, obstacle3Variant3Sprite, obstacle4Variant3Sprite,
            obstacle5Variant3Sprite, obstacle1Variant4Sprite, obstacle2Variant4Sprite, obstacle3Variant4Sprite,
            obstacle4Variant4Sprite;
    /**
     * Avatar and board lists for the store, plus the fifth snow obstacle, which has frames instead
     * of a sprite.
     */
    public static AtlasSprite[] avatarSprites, boardSprites, obstacle5Variant4Frames;
    /**
     * Animations for the animals of each theme and for the player: one idle, then run and jump
     * sets indexed 0 to 5 by hero.
     */
    public static FrameAnimation<AtlasSprite> animal1Variant2Frames,
            animal1Variant3Frames, animal1Variant4Frames, animal2Frames, animal3Frames, animal4Frames, animal5Frames,
            playerIdleFrames, playerRunFrames0, playerRunFrames1, playerRunFrames2, playerRunFrames3, playerRunFrames4,
            playerRunFrames5, playerJumpFrames0, playerJumpFrames1, playerJumpFrames2, playerJumpFrames3,
            playerJumpFrames4, playerJumpFrames5;

    /**
     * Static holder; the private constructor keeps it from being built elsewhere.
     */
    private Assets() {
    }

    /**
     * Sets one volume on the four tracks; trackOne to trackFour are these same objects, so they
     * follow, while the animal and magnet Music keep their own volume.
     */
    public static void setMusicVolume(float volume) {
        music1.setVolume(volume);
        music2.setVolume(volume);
        music3.setVolume(volume);
        music4.setVolume(volume);
    }

    /**
     * Wraps an atlas region in a fresh AtlasSprite, so its position and scale are its own and not
     * shared with other sprites of that region. findRegion matches name and index exactly and
     * returns null when nothing matches; index -1 picks a region saved without a number, 1 the one
     * numbered 1.
     */
    private static AtlasSprite sprite(TextureAtlas from, String name, int index) {
        return new AtlasSprite(from.findRegion(name, index));
    }

    /* Runs once, when LoadingScreen has loaded and assigned everything: sets each asset below from the loaded ones. */
    public static void finishLoading() {
        // The same Music objects, which is why setMusicVolume() reaching music1 to music4 covers
        // them.
        trackOne = music1; trackTwo = music2; trackThree = music3; trackFour = music4;
        pickupSound = coinSound;
        // Voices follow the hero order used below for run frames: 0 Leo, 1 Jamie, 2 Butch, 3
        // Alexis, 4 Bala; the sixth hero, Santa, gets no voice here.
        voiceLeo = jumpCommonSound1; voiceJamie = jumpJamSound; voiceButch = jumpButSound;
        voiceAlexis = jumpCommonSound2; voiceBala = jumpBalaSound;
        // Hero 0 has one fall sound; heroes 1 to 3 get two each, A and B.
        fallSoundHero0 = fallLioSound; fallSoundHero1A = fallJamSound1; fallSoundHero1B = fallJamSound2;
        fallSoundHero2A = fallButSound1; fallSoundHero2B = fallButSound2;
        fallSoundHero3A = fallGirlSound1; fallSoundHero3B = fallGirlSound2;

        // run screen and renderer
        soundOnIcon = soundOn; soundOffIcon = soundOff; musicOnIcon = musicOn; musicOffIcon = musicOff;
        highScoreSprite = highscoreBoard; pauseTitle = pauseText; pauseButtonBg = largeBox;
        coinIcon = coin; coinIconAlt = desertDiamond; pauseIcon = pause; nextIcon = play; gameOverIcon = youDied;
        // A new sprite rather than a loaded one, from the distancemarker region with no index.
        distanceMarker = sprite(skatesAtlas, "distancemarker", -1);
        // The fifth snow obstacle takes the seal frame array itself, not a copy.
        shadowRegion = shadow; obstacle5Variant4Frames = sealFrames;
        // Same objects as coinIcon and coinIconAlt on the line above; the particle handle only
        // names a folder, and nothing is read from it here.
        coinSprite = coin; diamondSprite = desertDiamond; particleImages = Gdx.files.internal("data/");
        playerIdleFrames = leoLoopAnimation;
        // Run index 0 to 5 is Leo, Jamie, Butch, Alexis, Bala, Santa; the jump set below keeps
        // that order with the icon animations.
        playerRunFrames0 = leoAnimation; playerRunFrames1 = jamieAnimation; playerRunFrames2 = butchAnimation;
        playerRunFrames3 = alexisAnimation; playerRunFrames4 = balaAnimation; playerRunFrames5 = santaAnimation;
        playerJumpFrames0 = leoIconAnimation; playerJumpFrames1 = jamieIconAnimation;
        playerJumpFrames2 = butchIconAnimation; playerJumpFrames3 = alexisIconAnimation;
        playerJumpFrames4 = balaIconAnimation; playerJumpFrames5 = santaIconAnimation;

        // themes: 2 city, 3 desert, 4 snow; ground type 1 starts a platform, 7 ends it
        backgroundTwoFar = cityBackground; backgroundTwoNear = cityParallax;
        // The desert far layer is cut fresh from the region bg with no index in the background
        // atlas; every other far and near layer is a loaded sprite.
        backgroundThreeFar = sprite(backgroundAtlas, "bg", -1); backgroundThreeNear = desertParallax;
        backgroundFourFar = snowBackground; backgroundFourNear = parallax;
        // City types 1 and 7 are the same end piece, flipped for type 1; types 2 to 6 are five
        // different mid pieces and type 8 another sprite.
        groundType1Variant2 = cityPlatformEndFlipped; groundType2Variant2 = cityMid1; groundType3Variant2 = cityMid2;
        groundType4Variant2 = cityMid3; groundType5Variant2 = cityMid4; groundType6Variant2 = cityMid5;
        groundType7Variant2 = cityPlatformEnd; groundType8Variant2 = city100;
        // Desert types 3 and 6 are one shared desertMid3 object, so a change made through either
        // shows on the other; type 5 is the bridge.
        groundType1Variant3 = desertPlatformEndFlipped; groundType2Variant3 = desertMid2; groundType3Variant3 = desertMid3;
        groundType4Variant3 = desertMid4; groundType5Variant3 = desertBridge; groundType6Variant3 = desertMid3;
        groundType7Variant3 = desertPlatformEnd; groundType8Variant3 = desert100;
        // Snow types 1 and 7 are snowMid2 and its flipped form, and types 3 and 6 share the
        // snowPlatform object.
        groundType1Variant4 = snowMid2Flipped; groundType2Variant4 = snowMid1; groundType3Variant4 = snowPlatform;
        groundType4Variant4 = snowMid3; groundType5Variant4 = snowBridge; groundType6Variant4 = snowPlatform;
        groundType7Variant4 = snowMid2; groundType8Variant4 = snow100;
        // City obstacles 1 to 5 are cone, bin, rail, sewer and water; desert and snow follow on
        // the next lines, snow stopping at 4.
        obstacle1Variant2Sprite = cone; obstacle2Variant2Sprite = bin; obstacle3Variant2Sprite = rail;
        obstacle4Variant2Sprite = sewer; obstacle5Variant2Sprite = waterHazard;
        obstacle1Variant3Sprite = cactus; obstacle2Variant3Sprite = rock; obstacle3Variant3Sprite = skeleton;
        obstacle4Variant3Sprite = tree; obstacle5Variant3Sprite = spikes;
        obstacle1Variant4Sprite = snowman; obstacle2Variant4Sprite = skies; obstacle3Variant4Sprite = snowWaterHazard;
        obstacle4Variant4Sprite = cone2;
        // Sounds are shared across themes: city obstacle 5 and snow obstacle 3, both water, play
        // puddleSound, and city obstacle 1 and snow obstacle 4, both cones, play coneSound.
        obstacle1Variant2Sound = coneSound; obstacle3Variant2Sound = railingSound; obstacle4Variant2Sound = sewerSound;
        obstacle5Variant2Sound = puddleSound; obstacle1Variant3Sound = cactusSound; obstacle2Variant3Sound = rockSound;
        obstacle3Variant3Sound = skeletonSound; obstacle4Variant3Sound = treeSound; obstacle5Variant3Sound = spikesSound;
        obstacle1Variant4Sound = snowmanSound; obstacle2Variant4Sound = skiesSound; obstacle3Variant4Sound = puddleSound;
        // The fifth snow obstacle, drawn from the seal frames, still gets a sound of its own.
        obstacle5Variant4Sound = sealSound; obstacle2Variant2Sound = binSound; obstacle4Variant4Sound = coneSound;
        // Animal 1 changes with the theme, dog, snake or penguin; animals 2 to 5 have one
        // animation and clip each whatever the theme.
        animal1Variant2Frames = dogAnimation; animal1Variant2Music = dogSound;
        animal1Variant3Frames = snakeAnimation; animal1Variant3Music = snakeSound;
        animal1Variant4Frames = penguinAnimation; animal1Variant4Music = penguinSound;
        animal2Frames = czombieAnimation; animal2Music = monsterSound3;
        animal3Frames = szombieAnimation; animal3Music = monsterSound4;
        animal4Frames = dzombieAnimation; animal4Music = monsterSound6;
        // Only animal 5 gets two clips, kept as First and Second.
        animal5Frames = witchAnimation; animal5MusicFirst = witchSound1; animal5MusicSecond = witchSound2;

        // missions list, settings and run end
        backgroundTexture = backgroundAtlas.getTextures().first();
        // From here one loaded sprite often serves several names: heading is both headerRight and
        // gameOverHeader, storeBase both optionsPanel and panelSprite.
        listFrame = missionBase; nextButton = backFlipped; foregroundSprite = missionHeading;
        headerLeft = missions; headerRight = heading; lockedIcon = locked; unlockedIcon = checkButton;
        overlay = pauseFilter; optionsPanel = storeBase; optionsTitle = settingsText; backButton = back;
        volumeBar = sliderBar; volumeKnob = sliderButton;
        // storeSmallBox is also all four store tab backgrounds set below.
        gameOverBackground = mainMenuBackground; gameOverPanel = emptyBox; gameOverFrame = storeSmallBox;
        gameOverHeader = heading; gameOverBorder = coinsCollected; scorePanel = ingameBoard;
        // Both regions are the largeBox sprite, which is also pauseButtonBg.
        menuButtonRegion = nextButtonRegion = largeBox;
        menuLabel = menu; nextLabel = restart; missionBadge = itemUnlock2;

        // store
        backgroundSprite = background; panelSprite = storeBase; avatarTabBackground = boardTabBackground =
                magnetTabBackground = soldTabBackground = storeSmallBox;
        // Tab labels for avatars, boards, magnet and sold; the sold tab uses the bigCoins sprite.
        avatarTabLabel = avatars; boardTabLabel = boards; magnetTabLabel = magnetText; soldTabLabel = bigCoins;
        coinBannerSprite = storeCoins; bottomBanner = base; titleSprite = storeTitle; nextArrowSprite = backFlipped2;
        prevArrowSprite = back; buyButtonSprite = buy;
        priceBanner = coinsBox; equippedSprite = selected; selectButtonSprite = select;
        magnetPanelSprite = storeMagnet; magnetEmptySprite = upgradeEmpty; magnetFilledSprite = upgradeFill;
        resultHeaderSprite = freeCoins; resultBodySprite = getButton; resultButtonSprite = popupYes;
        // The store's board list is the loaded frame array itself, not a copy.
        boardSprites = boardFrames;
        // Six new sprites, frame 1 of each hero's region, in the hero order of the run frames; the
        // names must match the atlas exactly, capital J in Jamie included.
        avatarSprites = new AtlasSprite[] { sprite(skatesAtlas, "leo", 1), sprite(skatesAtlas, "Jamie", 1),
                sprite(skatesAtlas, "butch", 1), sprite(skatesAtlas, "alexis", 1), sprite(skatesAtlas, "bala", 1),
                sprite(skatesAtlas, "santa", 1) };
    }
}
