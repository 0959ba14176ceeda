/*
 * Runs the in-game shop, where the player browses avatars and boards in a sideways-scrolling list,
 * buys or equips them with coins, and upgrades a magnet through four levels. Each frame, update
 * reads at most one new touch and passes it through an ordered chain of hit tests. Matching
 * actions change the shared static GameSettings state and save it with setInt and setBoolean. The
 * list scroll then eases toward the selected index, and the whole screen is redrawn in one batch
 * pass. Three tab flags decide which panel both input and drawing act on, and drawAvatarItems,
 * drawBoardItems and drawMagnetPanel draw that panel's content.
 */
package com.game.screens;

import com.game.Assets;
import com.b.a.a.a.d.Collisions;
import com.b.a.a.a.d.GameApp;
import com.b.a.a.a.d.GameScreen;
import com.b.a.a.a.d.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

public final class AvatarShopScreen extends GameScreen{

	
	/**
	 * Index of the centred item in each list. The arrow handlers keep it within 0 to length-1 of
	 * the matching sprite array, and it also indexes the prices, names, descriptions and unlock
	 * flags.
	 */
	private int boardIndex,avatarIndex;
	/**
	 * showMagnets is one of the three tab flags; each tab tap sets exactly one of showAvatars,
	 * showBoards and showMagnets, and clears showResult.
	 */
	private boolean showMagnets,showResult;
	/**
	 * Reused output rectangle that receives the list clip area in screen pixels on every list
	 * draw.
	 */
	Rectangle scissorBounds = new Rectangle();
	/**
	 * Scroll offsets the lists ease toward, always set to index times spacing, so the chosen item
	 * lands in the middle of the list area.
	 */
	Vector2 boardTarget = new Vector2();
	Vector2 avatarTarget = new Vector2();
	/**
	 * Starts above 1, so the first frame takes the reset branch and sets it to 0; after that it is
	 * the lerp fraction.
	 */
	private float animTime = 2.0f;
	/**
	 * Price arrays run parallel, by index, to the sprite, name and description arrays; index 0
	 * costs 0, so the first item can be bought with any coin total.
	 */
	public int[] boardPrices = new int[]{0,1000,2000,3000,4000,5000,6000};
	public int[] avatarPrices = new int[]{0,2500,5000,7500,10000,15000};
	/**
	 * Indexed by the current magnet level 0 to 3, giving the cost of moving up one level.
	 */
	public int[] magnetPrices = new int[]{500,1000,1500,2000};
	/**
	 * Snapshots of the GameSettings unlock flags taken when the screen is built; each buy handler
	 * updates both the array entry and the matching GameSettings field, so the two stay in step.
	 */
	public boolean[] avatarUnlocked = new boolean[]{GameSettings.unlockedLeo,GameSettings.unlockedJamie,GameSettings.unlockedButch,GameSettings.unlockedAlexis,GameSettings.unlockedBala,GameSettings.unlockedSanta};
	public boolean[] boardUnlocked = new boolean[]{GameSettings.unlockedBoard1,GameSettings.unlockedBoard2,GameSettings.unlockedBoard3,GameSettings.unlockedBoard4,GameSettings.unlockedBoard5,GameSettings.unlockedBoard6,GameSettings.unlockedBoard7};
	public String[] avatarNames = new String[]{"Lionel","Jamie","Butch","Alexis","Bala","Santa"};
	/**
	 * The leading spaces roughly centre each name, because names are drawn at a fixed x.
	 */
	public String[] boardNames = new String[]{"  Hip-Hop","    Bl-u-o","      Ambi","    Thuder","   Stepper"," SuperStar","     Retro"};
	public String[] magnetDescriptions = new String[]{"Magnet for 3 sec","Magnet for 4 sec","Magnet for 6 sec","Magnet for 7 sec"};
	public String[] avatarDescriptions = new String[]{"           The Ultimate Show Off !","    Famous NYC guy known for speed","Dont go on physics,fastest in California","Cool girl from Nevada to rock the show","Amazon Princess to rule d pro Skating","   Skate with Santa this Christmas !!!"};
	public String[] boardDescriptions = new String[]{"You listen it,Sing it now SkateBoard it!","   Dont say its cool,Board is enough"," Soothing ur Skating so as your Board","      Skates as it is named THUNDER!","        Step on it and be Happy Feet","        You are a Superstsr, Flaunt it","       Classic is and will be the Best "};
	
	
	SpriteBatch batch;
    GameApp game;
    public boolean playEnabled;
	ShapeRenderer shapeRenderer;
	OrthographicCamera camera;
	/**
	 * Hit areas in the 800x480 camera space, placed where the matching sprites are drawn in
	 * update.
	 */
	Rectangle avatarTab,boardTab,magnetTab,soldTab,listArea,closeButton,nextArrow,prevArrow,buyButton,playButton,selectButton;
	/**
	 * Reused every frame to hold the pointer position converted into camera space.
	 */
	Vector3 touchPos;
	Vector2 boardScroll;
	Vector2 avatarScroll;
	/**
	 * Spacing equals the list width (270), so exactly one item fits inside the clipped window at a
	 * time.
	 */
	private int boardSpacing,avatarSpacing;
	private boolean showAvatars,showBoards;
	/**
	 * Local copy of GameSettings.magnetLevel, from 0 to 4, where 4 means fully upgraded; the
	 * magnet buy handler increments both together.
	 */
	private int magnetLevel; 
	
	/**
	 * The batch is shared with the screens this one opens; playEnabled controls whether the play
	 * button is drawn and whether it reacts.
	 */
	public AvatarShopScreen (GameApp game,SpriteBatch  batch,boolean playEnabled)
	{
		super(game);
		this.batch = batch;
		this.game = game;
		this.playEnabled = playEnabled;
		shapeRenderer = new ShapeRenderer();
		// An 800x480 viewport centred on (400,240) gives world coordinates from (0,0) at
		// bottom-left to (800,480), so every fixed position in this class uses that virtual
		// resolution on any device.
		camera = new OrthographicCamera(800,480);
		camera.position.set(400,240,0);
		camera.update();
		// The batch is passed in from outside, so its projection has to be set to this camera
		// before drawing.
		batch.setProjectionMatrix(camera.combined);
		shapeRenderer.setProjectionMatrix(camera.combined);
		avatarTab = new Rectangle(100,300,143,58);
		boardTab = new Rectangle(100,230,143,58);
		magnetTab = new Rectangle(100,160,143,58);
		soldTab = new Rectangle(100,90,143,58);
		listArea = new Rectangle(370,130,270,242);
		closeButton =  new Rectangle(700,400,65,60);
		nextArrow = new Rectangle(640,200,65,60);
		prevArrow = new Rectangle(300,200,65,60);
		buyButton = new Rectangle(620,75,85,45);
		playButton = new Rectangle(705,20,65,60);
		selectButton = new Rectangle(600,75,85,45);
		touchPos = new Vector3();
		boardScroll= new Vector2();
		avatarScroll= new Vector2();
		boardSpacing = (int) listArea.width ;
		avatarSpacing = (int) listArea.width ;
		// Initial layout: item i sits centred in listArea, shifted right by i times 270, with zero
		// scroll. The draw helpers recompute the positions each frame with a different vertical
		// offset.
		for(int i=0;i<Assets.boardSprites.length;i++)
		{
			Assets.boardSprites[i].setPosition(listArea.width/2 - Assets.boardSprites[i].getWidth()/2 + listArea.x + (boardSpacing * i) - boardScroll.x,
			listArea.height/2 - Assets.boardSprites[i].getHeight()/2 + listArea.y + 5);
		}
		
		for(int i=0;i<Assets.avatarSprites.length;i++)
		{
			Assets.avatarSprites[i].setPosition(listArea.width/2 - Assets.avatarSprites[i].getWidth()/2 + listArea.x + (avatarSpacing * i) - avatarScroll.x,
			listArea.height/2 - Assets.avatarSprites[i].getHeight()/2 + listArea.y + 5);
		}
		// The screen opens on the avatar tab.
		showAvatars = true;
		showBoards = false;
		magnetLevel = GameSettings.magnetLevel;
	}
	
	@Override
	public final void update(float delta) {
		        Gdx.gl.glClearColor(1, 0, 0, 0.1f);
                Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
				// Blending is needed because inactive tabs and end arrows are drawn at alpha 0.5.
				batch.enableBlending();
                batch.begin();
                // Adds the elapsed milliseconds to GameScreen.missionTimeMark while the shop is
                // shown; for example, a delta of 0.016 adds 16.
                com.game.screens.GameScreen.missionTimeMark = com.game.screens.GameScreen.missionTimeMark + (long) (delta * 1000);
                // Runs every frame, not only on touch. unproject turns pixel coordinates, with y
                // pointing down, into camera space with y pointing up, so the hit tests match the
                // 800x480 rectangles on any screen size.
                camera.unproject(touchPos.set(Gdx.input.getX(),Gdx.input.getY(),0));
                
                // Fires only on the frame a touch begins. Because the branches are an else-if
                // chain, at most one action runs per tap, and earlier branches win where areas
                // overlap.
                if(Gdx.input.justTouched())
                {
                	if(Collisions.contains(magnetTab,touchPos.x,touchPos.y))
                	{
               			showAvatars = false;
                		showBoards = false;
                		showMagnets = true;
						showResult = false;
                		System.out.println("magnet");
                	}
                	else if(Collisions.contains(boardTab,touchPos.x,touchPos.y))
                	{
               			showAvatars = false;
                		showBoards = true;
                		showMagnets = false;
						showResult = false;
                		System.out.println("board");
                	}
                	else if(Collisions.contains(avatarTab,touchPos.x,touchPos.y))
                	{
                		showAvatars = true;
                		showBoards = false;
                		showMagnets = false;
						showResult = false;
                		System.out.println("avtar");
                	}
                	else if(Collisions.contains(closeButton,touchPos.x,touchPos.y))
                	{
                		// Hands the shared batch to the main menu and disposes only this screen's
                		// own ShapeRenderer.
                		game.setScreen(new MainMenuScreen2(game,batch));
                		shapeRenderer.dispose();
                	}
                	else if(playEnabled && Collisions.contains(playButton,touchPos.x,touchPos.y))
                	{
                		game.setScreen(new com.game.screens.GameScreen(game,batch));
                		shapeRenderer.dispose();
                	}
                	else if(Collisions.contains(buyButton,touchPos.x,touchPos.y) && showAvatars && !avatarUnlocked[avatarIndex] && GameSettings.totalCoins>=avatarPrices[avatarIndex])
                	{ GameSettings.heroType=avatarIndex;
                		// Each index branch sets the array entry, sets the matching GameSettings
                		// flag, saves it under its preference key and sets canShowStory; exactly
                		// one branch matches for indexes 0 to 5.
                		if (avatarIndex==1)
                   		{System.out.println("jamie");
                  		avatarUnlocked[avatarIndex] = true;
                        GameSettings.unlockedJamie = true;
                        GameSettings.setBoolean("PreferenceBean.isJamietive",GameSettings.unlockedJamie);
                        GameSettings.setBoolean("canShowStory", true);
                           }
                		if (avatarIndex==2)
                   		{System.out.println("jamie");
                  		avatarUnlocked[avatarIndex] = true;
                        GameSettings.unlockedButch = true;
                        GameSettings.setBoolean("PreferenceBean.isButcherActive",GameSettings.unlockedButch);
                        GameSettings.setBoolean("canShowStory", true);
                           }
                		 if (avatarIndex==3)
                		 {
                			 avatarUnlocked[avatarIndex] = true;
                			 GameSettings.unlockedAlexis = true;
                			 GameSettings.setBoolean("PreferenceBean.isAlexisActive",GameSettings.unlockedAlexis);  
                			 GameSettings.setBoolean("canShowStory", true);
                		 }
                		 if (avatarIndex==4)
                		 {
                			 avatarUnlocked[avatarIndex] = true;
                			 GameSettings.unlockedBala = true;
                			 GameSettings.setBoolean("PreferenceBean.isBalaActive",GameSettings.unlockedBala);  
                			 GameSettings.setBoolean("canShowStory", true);
                		 }
                		 if (avatarIndex==5)
                		 {
                			 avatarUnlocked[avatarIndex] = true;
                			 GameSettings.unlockedSanta = true;
                			 GameSettings.setBoolean("PreferenceBean.isSantaActive",GameSettings.unlockedSanta);  
                			 GameSettings.setBoolean("canShowStory", true);
                		 }
                		 if (avatarIndex==0)
                		 {
                			 avatarUnlocked[avatarIndex] = true;
                			 GameSettings.unlockedLeo = true;
                			 GameSettings.setBoolean("PreferenceBean.isLeoActive",GameSettings.unlockedLeo);  
                			 GameSettings.setBoolean("canShowStory", true);
                		 }
                		 // Coins are deducted after the unlock. For example, with 8000 coins,
                		 // buying index 2 at 5000 leaves 3000, which is saved together with
                		 // heroType.
                		 GameSettings.totalCoins = GameSettings.totalCoins - avatarPrices[avatarIndex];
                		 GameSettings.setInt("totalCoins",GameSettings.totalCoins);
                		 GameSettings.setInt("heroType",avatarIndex);
                		 System.out.println("current avatar is "+avatarIndex +" avatar price is "+ avatarPrices[avatarIndex]);
                	}
                	else if(Collisions.contains(buyButton,touchPos.x,touchPos.y) && showBoards && !boardUnlocked[boardIndex] && GameSettings.totalCoins>=boardPrices[boardIndex])
                	{GameSettings.boardType=boardIndex;
                		GameSettings.totalCoins = GameSettings.totalCoins - boardPrices[boardIndex];
                		GameSettings.setInt("totalCoins",GameSettings.totalCoins);
                		GameSettings.setInt("boardType",boardIndex);
                		 switch(boardIndex)
                		 {
                		 
                		 case 0: GameSettings.unlockedBoard1 = true;
                		 		 GameSettings.setBoolean("PreferenceBean.isBoard1Active",GameSettings.unlockedBoard1);
                		 		 boardUnlocked[boardIndex] = true;
                		 		 break;
                		 case 1: GameSettings.unlockedBoard2 = true;
                		 		 GameSettings.setBoolean("PreferenceBean.isBoard2Active",GameSettings.unlockedBoard2);
                		 		 boardUnlocked[boardIndex] = true;
         		 			  	break;
                		 case 2: GameSettings.unlockedBoard3 = true;
                		 		 GameSettings.setBoolean("PreferenceBean.isBoard3Active",GameSettings.unlockedBoard3);
                		 		 boardUnlocked[boardIndex] = true;
       		 			  	break;
                		 case 3: GameSettings.unlockedBoard4 = true;
                		 		 GameSettings.setBoolean("PreferenceBean.isBoard4Active",GameSettings.unlockedBoard4);
                		 		 boardUnlocked[boardIndex] = true;
                		 		 break;
                		 case 4: GameSettings.unlockedBoard5 = true;
                			     GameSettings.setBoolean("PreferenceBean.isBoard5Active",GameSettings.unlockedBoard5);
               		 		 	 boardUnlocked[boardIndex] = true;
               		 			  break;
                		 case 5: GameSettings.unlockedBoard6 = true;
		 							 GameSettings.setBoolean("PreferenceBean.isBoard6Active",GameSettings.unlockedBoard6);
		 							 boardUnlocked[boardIndex] = true;
		 			  				 break;
                		 case 6: GameSettings.unlockedBoard7 = true;
         							 GameSettings.setBoolean("PreferenceBean.isBoard7Active",GameSettings.unlockedBoard7);
         							 boardUnlocked[boardIndex] = true;
         			  				 break;
                		 }
                	}
                	else if(Collisions.contains(buyButton,touchPos.x,touchPos.y) && showMagnets && magnetLevel<=3 && GameSettings.totalCoins>=magnetPrices[magnetLevel])
                	{
                		// GameSettings.magnetLevel is incremented first, but the price read uses
                		// the field magnetLevel, which still holds the old level. For example, at
                		// level 1 with 1500 coins: the global level becomes 2, magnetPrices[1] =
                		// 1000 is charged leaving 500, then the field becomes 2 and
                		// isMagnet2Active is saved.
                		GameSettings.magnetLevel++;
                		GameSettings.totalCoins = GameSettings.totalCoins - magnetPrices[magnetLevel];
                		GameSettings.setInt("magnetLevel",GameSettings.magnetLevel);
                		GameSettings.setInt("totalCoins",GameSettings.totalCoins);
                		magnetLevel ++;
                		 // The switch runs after the increment, so it only ever sees levels 1 to
                		 // 4, each mapping to its own saved flag.
                		 switch(magnetLevel)
                		 {
                		 
                		 case 1: GameSettings.setBoolean("PreferenceBean.isMagnet1Active",true);
                			 break;
                		 case 2: GameSettings.setBoolean("PreferenceBean.isMagnet2Active",true);
                			 break; 
                		 case 3: GameSettings.setBoolean("PreferenceBean.isMagnet3Active",true);
                			 break; 
                		 case 4: GameSettings.setBoolean("PreferenceBean.isMagnet4Active",true);
                			 break;
                		
                		 }
                	}
                	 else if(Collisions.contains(nextArrow,touchPos.x,touchPos.y))
                	{
                		// Only the list on the active tab moves, stopping at its last sprite. The
                		// target is index times spacing; for example, avatar index 2 gives 540. On
                		// the magnet tab this branch does nothing.
                		if(showBoards && boardIndex<Assets.boardSprites.length-1)
                		{
                		boardIndex++;
                		boardTarget.set(boardIndex*boardSpacing,0);
                		}
                		if(showAvatars &&  avatarIndex<Assets.avatarSprites.length-1)
                		{
                		avatarIndex++;
                		avatarTarget.set(avatarIndex*avatarSpacing,0);
                		}
                		
                	}
                	else if(Collisions.contains(prevArrow,touchPos.x,touchPos.y))
                	{
                		// Mirrors the next arrow and stops at index 0.
                		if(showBoards && boardIndex>0)
                		{
                		boardIndex--;
                		boardTarget.set(boardIndex*boardSpacing,0);
                		}
                		if(showAvatars &&  avatarIndex>0)
                		{
                		avatarIndex--;
                		avatarTarget.set(avatarIndex*avatarSpacing,0);
                		}
                	}
                	else if(Collisions.contains(selectButton,touchPos.x,touchPos.y) && showAvatars && avatarUnlocked[avatarIndex])
                	{
                		GameSettings.heroType=avatarIndex;
                		
                		GameSettings.setInt("heroType",avatarIndex);
                		System.out.println(GameSettings.heroType);
                	}
                	else if(Collisions.contains(selectButton,touchPos.x,touchPos.y) && showBoards && boardUnlocked[boardIndex])
                	{
                		GameSettings.boardType=boardIndex;
                		
                		GameSettings.setInt("boardType",boardIndex);
                		System.out.println(GameSettings.boardType);
                	}
                	
                	
                }
                
                // ease the list scroll offsets towards the selected item
                 if(animTime<=1f)
				{
					// Each frame, both scroll vectors cover animTime of the remaining distance to
					// their targets, which gives an exponential ease. Since animTime becomes
					// (animTime + delta) * 0.9, it settles near 9 * delta; at delta 1/60 that is
					// about 0.15, so roughly 15% of the gap closes per frame. If a long frame
					// pushes it above 1, the next frame resets it to 0 and the lists do not move
					// on that frame.
					boardScroll.lerp(boardTarget,animTime);
					avatarScroll.lerp(avatarTarget,animTime);
					camera.update();
					animTime += delta;
					animTime *= 0.9f;
				}
				else
				{
					animTime = 0f;
				}
                
                // Sprites are drawn back to front: background, panel, tabs, banners, arrows, then
                // the content of the active tab.
                Assets.backgroundSprite.setPosition(0,0);
                Assets.backgroundSprite.draw(batch);
                
                
                Assets.panelSprite.setSize(733,447);
                Assets.panelSprite.setPosition(10,20);
                Assets.panelSprite.draw(batch);
                
                
                
                Assets.avatarTabBackground.setPosition(100,300);
                Assets.avatarTabBackground.setSize(143,58);
                // The active tab is drawn at full alpha and the others at 0.5, so the highlight
                // always follows the same flag the input handler set.
                if(showAvatars)Assets.avatarTabBackground.draw(batch); else Assets.avatarTabBackground.draw(batch,0.5f);
				
				Assets.boardTabBackground.setPosition(100,230);
				Assets.boardTabBackground.setSize(143,58);
                if(showBoards)Assets.boardTabBackground.draw(batch);else Assets.boardTabBackground.draw(batch,0.5f);
				
                Assets.magnetTabBackground.setPosition(100,160);
				Assets.magnetTabBackground.setSize(143,58);
                if(showMagnets)Assets.magnetTabBackground.draw(batch); else Assets.magnetTabBackground.draw(batch,0.5f);
				
                Assets.soldTabBackground.setPosition(100,90);
				Assets.soldTabBackground.setSize(143,58);
				
                Assets.avatarTabLabel.setPosition(100,300);
                Assets.avatarTabLabel.setSize(143,58);
                if(showAvatars)Assets.avatarTabLabel.draw(batch);else Assets.avatarTabLabel.draw(batch,0.5f);
				
				
                Assets.boardTabLabel.setPosition(100,230);
                Assets.boardTabLabel.setSize(143,58); 
                if(showBoards)Assets.boardTabLabel.draw(batch);else Assets.boardTabLabel.draw(batch,0.5f);
				
				
                Assets.magnetTabLabel.setPosition(100,160);
                Assets.magnetTabLabel.setSize(143,58);
                if(showMagnets)Assets.magnetTabLabel.draw(batch);else Assets.magnetTabLabel.draw(batch,0.5f);
				
				
                Assets.soldTabLabel.setPosition(100,90);
                Assets.soldTabLabel.setSize(143,58);
				
				
		Assets.coinBannerSprite.setPosition(530,367);
		Assets.coinBannerSprite.draw(batch,0.5f);
		// Shows the coin total as text, already updated by any purchase made earlier in this
		// frame.
		LoadingScreen.coinsFont.draw(batch,""+GameSettings.totalCoins,580,403);
		Assets.coinIcon.setPosition(540,375);
		Assets.coinIcon.draw(batch);
		Assets.bottomBanner.setPosition(285,70);
		Assets.bottomBanner.draw(batch);	
		Assets.titleSprite.setPosition(330,385);
		Assets.titleSprite.draw(batch);
		
		// Arrows are hidden on the magnet panel and the result overlay, where there is no list to
		// scroll.
		if(!showMagnets && !showResult)
		{
		Assets.nextArrowSprite.setPosition(640,200);
		
		// The next arrow is dimmed when the active list is at its last index, the same condition
		// that stops the next-arrow handler.
		if((showAvatars && (Assets.avatarSprites.length-1 == avatarIndex)) || (showBoards && (Assets.boardSprites.length-1 == boardIndex)))Assets.nextArrowSprite.draw(batch,0.5f); else Assets.nextArrowSprite.draw(batch);
		}
		
		if(!showMagnets && !showResult)
		{
		Assets.prevArrowSprite.setPosition(300,200);
		if((showAvatars && avatarIndex==0) || (showBoards && boardIndex==0) )Assets.prevArrowSprite.draw(batch,0.5f); else Assets.prevArrowSprite.draw(batch);
		}
		
		Assets.closeStore.setPosition(700,400);
		Assets.closeStore.draw(batch);
		Assets.play2.setPosition(705,25);
		// Drawn only when playEnabled, matching the input check for the play button.
		if(playEnabled)Assets.play2.draw(batch);
    
		if(showAvatars)
		{
			
			batch.setProjectionMatrix(camera.combined);
			drawAvatarItems();
			// A locked item shows the buy button, price banner and price. An unlocked item shows
			// the equipped badge if it is the current hero, otherwise the select button. For
			// example, with avatar 0 unlocked and heroType 0, the badge is shown.
			if(!avatarUnlocked[avatarIndex])
			{
			Assets.buyButtonSprite.setPosition(620f, 75f);
			Assets.buyButtonSprite.draw(batch);
			
			Assets.priceBanner.setPosition(400,200);
			Assets.priceBanner.draw(batch);
			
			Assets.coinIcon.setPosition(300,80);
			Assets.coinIcon.draw(batch);
			LoadingScreen.coinsFont.draw(batch,""+avatarPrices[avatarIndex],335,105);
			}
			else if(avatarUnlocked[avatarIndex]) 
			{
				
				if(avatarIndex==GameSettings.heroType)
					{
						Assets.equippedSprite.setPosition(600,75);
						Assets.equippedSprite.draw(batch);
					}
				else
				{ 
					Assets.selectButtonSprite.setPosition(600,75);
					Assets.selectButtonSprite.draw(batch);
				}
				
				Assets.coinIcon.setPosition(300,80);
				Assets.coinIcon.draw(batch);
				
			}
			// Name and description are drawn after the list helper has popped its scissor, so the
			// text is not clipped to the list area.
			LoadingScreen.charDescFont.draw(batch,avatarDescriptions[avatarIndex],310,150);
			LoadingScreen.ingameFont.draw(batch,avatarNames[avatarIndex],450,205);
		}
		
		// Same logic as the avatar panel, but compares against boardType and draws the text
		// slightly lower.
		if(showBoards)
		{
			
			batch.setProjectionMatrix(camera.combined);
			drawBoardItems();
			if(!boardUnlocked[boardIndex])
			{
			Assets.buyButtonSprite.setPosition(620f, 75f);
			Assets.buyButtonSprite.draw(batch);
			
			Assets.priceBanner.setPosition(400,200);
			Assets.priceBanner.draw(batch);
			
			Assets.coinIcon.setPosition(300,80);
			Assets.coinIcon.draw(batch);
			LoadingScreen.coinsFont.draw(batch,""+boardPrices[boardIndex],335,105);
			}
			else if(boardUnlocked[boardIndex]) 
			{
				if(boardIndex==GameSettings.boardType)
					{
						Assets.equippedSprite.setPosition(600,75);
						Assets.equippedSprite.draw(batch);
					}
				else
				{
					Assets.selectButtonSprite.setPosition(600,75);
					Assets.selectButtonSprite.draw(batch);
				}
				
				
				
				Assets.coinIcon.setPosition(300,80);
				Assets.coinIcon.draw(batch);
				
			}
			LoadingScreen.charDescFont.draw(batch,boardDescriptions[boardIndex],310,145);
			LoadingScreen.ingameFont.draw(batch,boardNames[boardIndex],410,200);
	
		}
		
		// The magnet panel has no scrolling list and no clipping.
		if(showMagnets)
		{
			drawMagnetPanel();
		}
                                                                                      
		if(showResult)
		{
			Assets.resultHeaderSprite.setPosition(430,300);
			Assets.resultHeaderSprite.draw(batch);
			
			Assets.resultBodySprite.setPosition(430,120);
			Assets.resultBodySprite.draw(batch);
			
			Assets.resultButtonSprite.setPosition(620,70);
			Assets.resultButtonSprite.draw(batch);
		}
                // Ending the batch sends the remaining queued sprites of this frame to the screen.
                batch.end();
	}
	/**
	 * Item i is centred at x 505 (listArea.x 370 plus half of 270), shifted by 270 times i, minus
	 * the scroll. With a scroll of 540, item 2 is centred and items 1 and 3 lie 270 units away,
	 * outside the clip. Items sit 40 units above the centre line.
	 */
	private void drawAvatarItems()
	{
		batch.setProjectionMatrix(camera.combined);
		// Converts listArea from camera space to screen pixels, using the camera and the batch
		// transform.
		ScissorStack.calculateScissors(camera,batch.getTransformMatrix(),listArea,scissorBounds);
		// Turns on the scissor for the list area; it must be paired with the popScissors call
		// below.
		ScissorStack.pushScissors(scissorBounds) ;
		
		for(int i=0;i<Assets.avatarSprites.length;i++)
		{
			Assets.avatarSprites[i].setPosition(listArea.width/2 - Assets.avatarSprites[i].getWidth()/2 + listArea.x + (avatarSpacing * i) - avatarScroll.x,
		listArea.height/2 - Assets.avatarSprites[i].getHeight()/2 + listArea.y + 40);
		
			Assets.avatarSprites[i].draw(batch);
		}
		// The flush draws the queued sprites while the scissor is still active. Without it, they
		// would be drawn later at batch.end, after the pop, and would not be clipped.
		batch.flush();
		ScissorStack.popScissors() ;
		
	}
	/**
	 * Same layout and clipping as drawAvatarItems, but boards sit 20 units above the centre line.
	 */
	private void drawBoardItems()
	{
		
		batch.setProjectionMatrix(camera.combined);
		ScissorStack.calculateScissors(camera,batch.getTransformMatrix(),listArea,scissorBounds);
		ScissorStack.pushScissors(scissorBounds) ;
		
		for(int i=0;i<Assets.boardSprites.length;i++)
		{
			Assets.boardSprites[i].setPosition(listArea.width/2 - Assets.boardSprites[i].getWidth()/2 + listArea.x + (boardSpacing * i) - boardScroll.x,
		listArea.height/2 - Assets.boardSprites[i].getHeight()/2 + listArea.y + 20);
		
			Assets.boardSprites[i].draw(batch);
		}
		batch.flush();
		ScissorStack.popScissors() ;
		
	}
	
	private void drawMagnetPanel()
	{
		Assets.magnetPanelSprite.setPosition(450,250);
		Assets.magnetPanelSprite.draw(batch);
		
		Assets.coinIcon.setPosition(300,80);
		Assets.coinIcon.draw(batch);
		
		Assets.buyButtonSprite.setPosition(620,75);
		Assets.buyButtonSprite.draw(batch);
		
		// The four meter slots sit 60 units apart at x 380, 440, 500 and 560. Slot i is filled
		// when i is less than GameSettings.magnetLevel, so level 2 fills the first two.
		for(int i = 0;i<4;i++)
		{
			Assets.magnetEmptySprite.setPosition(i*60+380,180);
			Assets.magnetFilledSprite.setPosition(i*60+380,180);
			if(i>=GameSettings.magnetLevel)
			Assets.magnetEmptySprite.draw(batch);
			else 
			Assets.magnetFilledSprite.draw(batch);
		}
		// At level 4 there is no next price, so "Sold Out" is shown; the guard keeps both array
		// reads within bounds.
		if(magnetLevel<=3)
		{
		
		LoadingScreen.coinsFont.draw(batch,""+magnetPrices[magnetLevel],335,105);
		LoadingScreen.charDescFont.draw(batch,magnetDescriptions[magnetLevel],400,160);
		}
		else LoadingScreen.charDescFont.draw(batch," Sold Out",450,160);
	}
	
	
	//transiting to mainmenu on pushing back button 
	@Override
	public final void show() {
		// Like the close button, hands the shared batch to the main menu and disposes only this
		// screen's ShapeRenderer.
		game.setScreen(new MainMenuScreen2(game,batch));
		shapeRenderer.dispose();
	}
}
