/*
 * Shows the achievement list menu. Each update clears the screen, advances a shared mission timer,
 * checks taps on the next and settings buttons, draws the background sprites with the shared
 * batch, and then draws the LevelSelectStage on top. Input goes first to the stage, then to this
 * screen, whose handlers all return false, then to the game. A button tap switches screens and
 * disposes the stage, after which this object stops drawing it.
 */
package com.game.screens;

import com.game.Assets;
import com.b.a.a.a.d.Collisions;
import com.b.a.a.a.d.GameApp;
import com.b.a.a.a.d.GameScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

final public class MainMenuScreen extends GameScreen implements InputProcessor {
	SpriteBatch batch;
	/**
	 * Hit areas in the 800 by 480 camera space. They do not overlap (y 400 to 465 versus 60 to
	 * 120), so one tap triggers at most one switch, and the second dispose never meets a null
	 * stage.
	 */
	final private Rectangle nextButtonBounds = new Rectangle (730, 400, 65,
			65);
	final private  Rectangle settingsButtonBounds = new Rectangle (730, 60, 65,
			60);
	final private Vector3 lastTouch = new Vector3();
	private OrthographicCamera camera;	
	
	GameApp game;
	
	Vector3 touchPosition;
	
	boolean extended;
	
	LevelSelectStage stage;
	
	public MainMenuScreen (GameApp game, SpriteBatch batch, boolean extended) {
		super(game);
		this.batch = batch;
		this.game = game;
		this.extended = extended;
		
		// extended is inverted into showAll: the extended menu lists only unfinished achievements,
		// the plain one lists all of them.
		stage = new LevelSelectStage(!extended);

		// Centred at (400, 240) so world coordinates run 0 to 800 and 0 to 480; its matrix is set
		// on the shared batch once, here.
		camera = new OrthographicCamera(800, 480); 
		camera.position.set(800 / 2, 480 / 2, 0);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		touchPosition = new Vector3();
		InputMultiplexer inputMultiplexer = new InputMultiplexer();
		inputMultiplexer.addProcessor(stage);
		inputMultiplexer.addProcessor(this);
		inputMultiplexer.addProcessor(game);
		Gdx.input.setInputProcessor(inputMultiplexer);
		
	}	

	@Override
	public void update (float deltaTime) {
		Gdx.gl.glClearColor (0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		

		// Adds elapsed milliseconds to the static timer in com.game.screens.GameScreen, not the
		// imported base class; e.g. 0.016 s adds 16.
		com.game.screens.GameScreen.missionTimeMark += (long) (deltaTime * 1000);
		
		
		camera.unproject(touchPosition.set(Gdx.input.getX(), Gdx.input.getY(),
				0));
		
		if(Gdx.input.justTouched() ) {
			if (Collisions.contains(nextButtonBounds, touchPosition.x,
					touchPosition.y)) {
				game.setScreen(new MainMenuScreen2(game, batch));
				stage.dispose();
				stage = null;
				
			}
			// The settings button is hit-tested only when extended, the same condition under which
			// it is drawn below.
			if (extended) {
				if (Collisions.contains(settingsButtonBounds, touchPosition.x,
						touchPosition.y)) {
					game.setScreen(new com.game.screens.GameScreen(game, batch));
					stage.dispose();
					stage = null;
					
				}
			}
		}
		
		batch.begin();
		batch.enableBlending();
		batch.draw(Assets.backgroundTexture, 0, 0);
		Assets.listFrame.setPosition(30, 70);
		Assets.listFrame.draw(batch);
		Assets.nextButton.setPosition(715, 400);
		Assets.nextButton.draw(batch);
		Assets.foregroundSprite.setPosition(0, 0);
		Assets.foregroundSprite.draw(batch);
		Assets.settingsButton.setPosition(730, 60);
		Assets.headerLeft.setPosition(200, 390);
		Assets.headerRight.setPosition(630, 390);
		Assets.headerLeft.draw(batch);
		Assets.headerRight.draw(batch);
		if (extended) {
			Assets.settingsButton.draw(batch);
		}
		LoadingScreen.billyFont.setColor(Color.YELLOW);

		batch.end();
		
			
		// Drawn after batch.end because Stage renders with its own batch. After a button tap, this
		// same frame still reaches here with stage null.
		if(stage != null) {
			stage.act(deltaTime);
			stage.draw();
		} else {
			System.out.println("stage = null");
		}

		if(Gdx.input.justTouched()) {
			camera.unproject(lastTouch.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		}
		
	}
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}
	@Override
	public boolean keyUp(int keycode) {
		return false;
	}
	@Override
	public boolean keyTyped(char character) {
		return false;
	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}
	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}
	@Override
	public void show() {
		
	}

}
