/*
 * Shows settings for vibration, music, sound effects and music volume, reading and writing them
 * through GameSettings. The constructor loads the saved volume and places the knob. update draws
 * the panel from the current flags, then reads the touch and applies any change, which therefore
 * appears from the next frame. Toggles flip a static GameSettings flag and persist it under a key
 * of the same name. Dragging on the bar sets the volume both live through Assets and in storage.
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

public final class OptionsScreen extends GameScreen
{
    /**
     * Static, so every instance shares it, and each constructor resets it. x is the knob's offset
     * from the bar's left edge in camera units.
     */
    public static Vector2                     knobPosition;
    Rectangle                           vibrationBounds;
    OrthographicCamera                  camera;
    SpriteBatch                         batch;
    GameApp                             game;
    ShapeRenderer                       shapeRenderer;
    Vector3                             touchPoint;
    public float                          musicVolume;
    Rectangle                           musicBounds;
    Rectangle                           sfxBounds;
    Rectangle                           backBounds;
    Rectangle                           volumeBarBounds;

    public OptionsScreen(final GameApp game,final  SpriteBatch batch)
    {
        super(game);
        this.batch = batch;
        this.game = game;
        camera = new OrthographicCamera( 800 , 480 );
        camera.position.set( 400 ,240 , 0 );
        camera.update();
        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(camera.combined);
        batch.setProjectionMatrix(camera.combined);
        touchPoint=new Vector3();

        knobPosition =new Vector2();
        musicVolume=GameSettings.getFloat("gameMusicLevelValue");
        vibrationBounds=new Rectangle(457,300,60,30);
        musicBounds=new Rectangle(456,244,60,30);
        sfxBounds=new Rectangle(443,182,60,30);
        backBounds=new Rectangle(0,10,70,60);
        volumeBarBounds=new Rectangle(350,123,210,39);
        // Maps the saved 0 to 1 volume onto the 210-unit bar: 0.5 gives an offset of 105, and the
        // knob is drawn at 455.
        knobPosition.x=musicVolume*volumeBarBounds.width;
    }

    /**
     * Showing this screen hands control straight to a new MainMenuScreen2 and disposes the shape
     * renderer.
     */
    @Override
    public void show()
    {
    	game.setScreen(new MainMenuScreen2(game,batch));
    	shapeRenderer.dispose();
    }

    @Override
    public void update(float delta)
    {
        GL20 gl = Gdx.gl;
        gl.glClearColor( 1 ,0 ,0 , 0.1f );
        gl.glClear( GL20.GL_COLOR_BUFFER_BIT );
        shapeRenderer.begin( ShapeRenderer.ShapeType.Line );
        batch.enableBlending();
        batch.begin();
        Assets.background.setPosition(0,0);
        Assets.background.draw(batch);
        Assets.overlay.setPosition(0,0);
        Assets.overlay.draw(batch);
        Assets.optionsPanel.setSize(600,370);
        Assets.optionsPanel.setPosition(104 ,59);
        Assets.optionsPanel.draw(batch);
        Assets.optionsTitle.setPosition(330 ,350);
        Assets.optionsTitle.draw(batch);
        Assets.backButton.setPosition( 10 , 10 );
        Assets.backButton.draw(batch);
        Assets.volumeBar.setPosition( 350  , 140 );
        Assets.volumeBar.draw( batch );
        Assets.volumeKnob.setPosition( 350  + knobPosition.x , 123 );
        Assets.volumeKnob.draw(batch );
        // Each label reads ON when its "off" flag is false, so the text shows the inverse of the
        // stored flag.
        if(!GameSettings.vibrationOff)
        	LoadingScreen.billyFont.draw(batch, "VIBRATION   ON", 260,350);
        else
        	LoadingScreen.billyFont.draw(batch, "VIBRATION   OFF", 260,350);
        if(!GameSettings.musicOff)
        	LoadingScreen.billyFont.draw(batch,"     MUSIC   ON", 260,290);
        else
        	LoadingScreen.billyFont.draw(batch,"     MUSIC   OFF", 260,290);
        if(!GameSettings.sfxOff)
        	LoadingScreen.billyFont.draw(batch,"        SFX   ON", 260,230);
        else
        	LoadingScreen.billyFont.draw(batch,"        SFX   OFF", 260,230);
        LoadingScreen.billyFont.draw(batch,"  VOLUME", 180,180);
        batch.end();
        shapeRenderer.end();
        // Adds this frame's time in milliseconds to a static counter on
        // com.game.screens.GameScreen; a delta of 0.016 adds 16.
        com.game.screens.GameScreen.missionTimeMark += (long) (delta * 1000);
        camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        // isTouched, not justTouched, so holding and dragging inside the bar updates the volume
        // and rewrites the stored value on every frame.
        if ( Gdx.input.isTouched() && Collisions.contains(volumeBarBounds,touchPoint.x,touchPoint.y) )
        {
            // A touch at x 455 gives an offset of 105 and a volume of 105 / 210 = 0.5. The same
            // value goes to Assets, the static field and storage.
            knobPosition.x = touchPoint.x  - volumeBarBounds.x;
           musicVolume= knobPosition.x / volumeBarBounds.width;
            Assets.setMusicVolume(musicVolume);
            GameSettings.musicVolume=musicVolume;
            GameSettings.setFloat("gameMusicLevelValue",musicVolume);
        }
        if(Gdx.input.justTouched())
        {
            // The else-if chain lets one tap change at most one setting, checked in the order
            // vibration, sfx, music, back.
            if(Collisions.contains(vibrationBounds,touchPoint.x,touchPoint.y))
            {
            	GameSettings.vibrationOff=!GameSettings.vibrationOff;
                System.out.println("vib bounds");
            	GameSettings.setBoolean("vibrationOff", GameSettings.vibrationOff);

            }
            
            else if(Collisions.contains(sfxBounds,touchPoint.x,touchPoint.y))
            {
            	GameSettings.sfxOff=!GameSettings.sfxOff;
            	GameSettings.setBoolean("sfxOff", GameSettings.sfxOff);

            }
            else if(Collisions.contains(musicBounds,touchPoint.x,touchPoint.y))
            {
            	GameSettings.musicOff=!GameSettings.musicOff;
            	GameSettings.setBoolean("musicOff", GameSettings.musicOff);

            }
            else if(Collisions.contains(backBounds,touchPoint.x,touchPoint.y))
            {
            	// The renderer is disposed only after the next screen is set, because this screen
            	// stops being updated from then on.
            	game.setScreen( new MainMenuScreen2( game, batch ) );
            	shapeRenderer.dispose();
            }


        }
    }
}
