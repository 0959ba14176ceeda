/*
 * Shows the end-of-run results screen. The constructor parses the run's score, stores distance and
 * coins, builds the tap rectangles and works out two badge counts. update then redraws everything
 * each frame and routes taps. All inputs are fixed at construction, so the shown values do not
 * change while the screen is up. Taps on the menu, next, store and missions areas each build a new
 * screen and hand it to game.setScreen. Drawing goes through the shared batch under an 800 by 480
 * camera centred at 400,240, so every coordinate here is in that virtual space.
 */
package com.game.screens;

import com.game.Assets;
import com.b.a.a.a.d.Collisions;
import com.b.a.a.a.d.GameApp;
import com.b.a.a.a.d.GameScreen;
import com.b.a.a.a.d.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public  final class GameOverScreen extends GameScreen
{
    OrthographicCamera camera;
    SpriteBatch batch;
    Vector3 touchPoint;
    Rectangle menuBounds;
    GameApp game;
    Rectangle nextBounds;
    Rectangle storeBounds;
    MainMenuScreen2 menuScreen;
    int score;
    int coins;
    Rectangle missionsBounds;
    int missionsDone;
    Color []scoreColors;
    public int bestScore;
    int unlockableCount;


    int displayScore;
    /**
     * Copied from the GameSettings flags when the screen is built, so later changes to those flags
     * are not seen here. Entry i pairs with unlockCosts[i], and the two arrays must stay the same
     * length because the constructor loop indexes this one by unlockCosts.length.
     */
    private boolean []purchased = {GameSettings.unlockedJamie,
    		GameSettings.unlockedButch , 
    		GameSettings.unlockedAlexis , 
    		GameSettings.unlockedBala , 
    		GameSettings.unlockedSanta ,  
    		GameSettings.unlockedBoard2 , 
    		GameSettings.unlockedBoard3 , 
    		GameSettings.unlockedBoard4 , 
    		GameSettings.unlockedBoard5 , 
    		GameSettings.unlockedBoard6 , 
    		GameSettings.unlockedBoard7 , 
    		GameSettings.unlockedMagnet1 , 
    		GameSettings.unlockedMagnet2,
    		GameSettings.unlockedMagnet3,
    		GameSettings.unlockedMagnet4};
    private int distance;
    /**
     * Cost thresholds compared against GameSettings.totalCoins, one per entry of purchased in the
     * same order.
     */
    private int []unlockCosts = new int[]{2500,5000,7500,10000,15000,1000,2000,3000,4000,5000,6000,500,1000,1500,2000};


    public GameOverScreen( final GameApp game,final SpriteBatch pBatch , String scoreText , int pDistance , int pCoins )
    {
        super( game );
        batch = pBatch;
        this.game = game;
        touchPoint = new Vector3(  );
        menuScreen = new MainMenuScreen2( game , pBatch );
        camera = new OrthographicCamera( 800 , 480 );
        camera.position.set( 400 ,240 , 0 );
        camera.update();
        menuBounds = new Rectangle( 100 , 40 , 200 , 90 );
        nextBounds = new Rectangle( 500 , 40 , 200 , 90 );
        // The rectangle starts at the atlas region's packing offset, matching where the sprite
        // drawn at 0,0 places its visible pixels, so the tap area follows the button art rather
        // than the whole page.
        storeBounds = new Rectangle( Assets.storeButton2.getAtlasRegion().offsetX , Assets.storeButton2.getAtlasRegion().offsetY , Assets.storeButton2.getRegionWidth() , Assets.storeButton2.getRegionHeight() );
        // Non-numeric text makes parseInt throw NumberFormatException, so the caller must pass a
        // plain integer string.
        score = Integer.parseInt( scoreText );
        displayScore=score;
        distance = pDistance;
        coins = pCoins;
        missionsBounds = new Rectangle( Assets.achievements.getAtlasRegion().offsetX , Assets.achievements.getAtlasRegion().offsetY , Assets.achievements.getRegionWidth() , Assets.achievements.getRegionHeight() );
      
        // count thresholds passed whose flag is not yet set
        for(int i=0 ;i  < unlockCosts.length;i++)
        {
        	// The comparison is strict: with 3000 total coins and nothing flagged, costs 2500,
        	// 1000, 2000, 500, 1000, 1500 and 2000 pass but the 3000 entry does not, giving 7.
        	if(!purchased[i]&&GameSettings.totalCoins>unlockCosts[i])
        		unlockableCount++;
        }
        missionsDone = MainMenuScreen2.countCompletedMissions();

        scoreColors =new Color[4];
        scoreColors[0]=(new Color(1,1,1,1));			//WHITE
        scoreColors[1]=(new Color(162/255f,221/255f,47/255f,1));		//GREEN
        scoreColors[2]=(new Color(243/255f,241/255f,71/255f,1));		//YELLOW
        scoreColors[3]=(new Color(255/255f,197/255f,21/255f,1));		//ORANGE
        // Read once under the fbHighScore key with score as the second argument, so the best shown
        // is fixed for this screen's life.
        bestScore=GameSettings.getInt("fbHighScore", score);

        
    }

 
@Override
public void show()
{
	
}

    @Override
    public void update(float delta)
    {
        GL20 gl = Gdx.gl;
        gl.glClearColor( 1 ,0 ,0 , 0.1f );
        gl.glClear( GL20.GL_COLOR_BUFFER_BIT );
        // The touch is unprojected every frame before the tap test, turning window pixels into the
        // 800x480 camera space the rectangles use.
        camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        // The four tests are separate ifs, not an else-if chain, so every rectangle containing the
        // tap triggers its own setScreen call.
        if(Gdx.input.justTouched())
        {
            if(Collisions.contains(menuBounds,touchPoint.x,touchPoint.y))
                game.setScreen( new MainMenuScreen2( game , batch  ) );
            if(Collisions.contains(nextBounds,touchPoint.x,touchPoint.y))
                game.setScreen( new com.game.screens.GameScreen( game , batch ) );
            if(Collisions.contains(storeBounds,touchPoint.x,touchPoint.y))
                game.setScreen( new AvatarShopScreen( game , batch, true ) );
            if(Collisions.contains(missionsBounds,touchPoint.x,touchPoint.y))
                game.setScreen( new MainMenuScreen( game , batch,true ) );

        }
        batch.setProjectionMatrix( camera.combined );
        batch.enableBlending();
        batch.begin();
         // Later draws cover earlier ones, so full-screen backgrounds come first, then panels and
         // buttons, then text and badges on top.
         Assets.background.setPosition(0,0);
        Assets.background.draw(batch  );
        Assets.gameOverBackground.setPosition(0,0);
        Assets.gameOverBackground.draw(batch  );
        Assets.gameOverPanel.setPosition( 0, 0);
        Assets.gameOverPanel.draw(batch);
        Assets.gameOverFrame.setPosition(0,0);
        Assets.gameOverFrame.draw(batch);
        Assets.gameOverHeader.setPosition(0,0);
        Assets.gameOverHeader.draw(batch);
        Assets.gameOverBorder.setPosition( 0, 0);
        Assets.gameOverBorder.draw(batch);
        Assets.overlay.draw(batch);
        Assets.scorePanel.setPosition(132, 130);
        Assets.scorePanel.draw(batch);
        Assets.storeButton2.setPosition(0, 0 );
        Assets.achievements.setPosition(0,0);
        Assets.storeButton2.draw( batch );
        Assets.achievements.draw( batch );
        batch.draw( Assets.menuButtonRegion , menuBounds.x , menuBounds.y , menuBounds.width , menuBounds.height );
        batch.draw( Assets.nextButtonRegion , nextBounds.x , nextBounds.y , nextBounds.width , nextBounds.height );
        Assets.menuLabel.setPosition( 100 , 45 );
        Assets.menuLabel.draw( batch );
        Assets.nextLabel.setPosition( 500 , 45 );
        Assets.nextLabel.draw( batch );
        // The measured line height spaces the four stat rows by height plus 10. With height 30 the
        // rows sit at y 380, 340, 300 and 260.
        float height = new GlyphLayout(LoadingScreen.billyFont, "Score                  : " + displayScore ).height;
        LoadingScreen.billyFont.setColor( scoreColors[0] );
        LoadingScreen.billyFont.draw( batch , "           Score : " + displayScore , 180 , 380 );
        LoadingScreen.billyFont.setColor( scoreColors[1] );
        LoadingScreen.billyFont.draw( batch , "   All Time Best : " + bestScore , 180 , 380 - height - 10 );
        LoadingScreen.billyFont.setColor( scoreColors[2] );
        LoadingScreen.billyFont.draw( batch , "Distance Covered : " + distance , 180 , 380 - ( 2 * height ) - 20 );
        LoadingScreen.billyFont.setColor( scoreColors[3] );
        // The coin row has a blank label; the coin icon drawn at 320,180 fills that gap.
        LoadingScreen.billyFont.draw( batch , "                              : " + coins , 180 , 380 - ( height * 3 ) - 30 );
        LoadingScreen.billyFont.setColor( scoreColors[0] );
        Assets.coinIcon.setPosition( 320 , 180 );
        Assets.coinIcon.draw( batch );
        LoadingScreen.billyFont.setColor( Color.WHITE );
        if(unlockableCount>0)
        {

        	// A one-digit count is drawn at x 752 and a two-digit one at 749, shifting wider
        	// numbers left to stay on the badge.
        	if(unlockableCount<10)
        	{
        		Assets.itemUnlock.setPosition(735, 320);
        		Assets.itemUnlock.draw(batch );
                LoadingScreen.countFont.draw( batch , "" + unlockableCount , 752 , 355 );

        	}
        	else if(unlockableCount>9)
        	{
        		Assets.itemUnlock.setPosition(735, 320);
        		Assets.itemUnlock.draw(batch );
                LoadingScreen.countFont.draw( batch , "" + unlockableCount , 749 , 355 );

        	}
        }
   
        if(missionsDone>0)
        {
        	// Missions use the same split, at x 50 for a one-digit count and 45 for two digits,
        	// always shown out of a fixed 40.
        	if(missionsDone<10)
        	{
        		Assets.missionBadge.setPosition( 24  , 400  );
        		Assets.missionBadge.setRotation(-8f);
        		Assets.missionBadge.draw( batch );
                LoadingScreen.countFont.draw( batch , missionsDone + "/40" , 50 , 443 );

        	}
        	else if(missionsDone>9)
        	{
        		Assets.missionBadge.setPosition( 24  , 400  );
        		Assets.missionBadge.setRotation(-8f);
        		Assets.missionBadge.draw( batch );
                LoadingScreen.countFont.draw( batch , missionsDone + "/40" , 45 ,  443 );

        	}
        }
        batch.end();


    }
}
