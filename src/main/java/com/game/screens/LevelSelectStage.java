/*
 * Builds a scrollable list of achievement rows on an 800 by 480 stretched stage, reading each
 * achievement's completion flag from GameSettings and its description and reward from the matching
 * enum. The constructor sets up the skin and scroll pane styles first, so listTable exists before
 * any row is added. It then walks four tiers of ten achievement kinds and calls addRow once for
 * each entry it shows. addRow picks the icon and label colour from its active flag. When showAll
 * is false only unfinished entries appear, all styled as locked.
 */
package com.game.screens;

import com.game.Assets;
import com.b.a.a.a.d.GameSettings;
import com.b.a.a.a.d.Achievements.CoinAchievement;
import com.b.a.a.a.d.Achievements.DeathAchievement;
import com.b.a.a.a.d.Achievements.DeathRangeAchievement;
import com.b.a.a.a.d.Achievements.DistanceAchievement;
import com.b.a.a.a.d.Achievements.MagnetAchievement;
import com.b.a.a.a.d.Achievements.PlayTimeAchievement;
import com.b.a.a.a.d.Achievements.ScoreAchievement;
import com.b.a.a.a.d.Achievements.ScoreNoCoinsAchievement;
import com.b.a.a.a.d.Achievements.ScoreNoHitAchievement;
import com.b.a.a.a.d.Achievements.ScoreRangeAchievement;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;

final public class LevelSelectStage extends Stage {
	   public ScrollPane scrollPane;
	   private Table listTable;
	   private Skin skin;
	   /**
	    * When true every achievement is listed with its completion shown; when false achieved ones
	    * are left out.
	    */
	   private boolean showAll;
	   
	   /**
	    * Used as the outer table's left and top padding (100 and 95 units), which offsets the
	    * scroll pane inside the view rather than sizing any row.
	    */
	   private int itemHeight = 95;
	   private int itemWidth = 100;
	   
	   /**
	    * Drawn as the last cell of every row; taken from Assets once in the constructor.
	    */
	   private TextureRegion separator;
	   
	   /**
	    * Each enum's values() array is indexed by the same tier i as the matching GameSettings
	    * flag array, so both need at least four entries for the constructor loops. Field
	    * initializers run after the super call and before the rest of the constructor body, so
	    * these are ready when rows are built.
	    */
	   DeathAchievement [] deathAchievements = DeathAchievement.values();
	   DeathRangeAchievement [] deathRangeAchievements = DeathRangeAchievement.values();
	   ScoreRangeAchievement [] scoreRangeAchievements = ScoreRangeAchievement.values();
	   DistanceAchievement [] distanceAchievements = DistanceAchievement.values();
	   ScoreAchievement [] scoreAchievements = ScoreAchievement.values();
	   CoinAchievement [] coinAchievements = CoinAchievement.values();
	   ScoreNoCoinsAchievement [] scoreNoCoinsAchievements = ScoreNoCoinsAchievement.values();
	   PlayTimeAchievement [] playTimeAchievements = PlayTimeAchievement.values();
	   ScoreNoHitAchievement [] scoreNoHitAchievements = ScoreNoHitAchievement.values();
	   MagnetAchievement [] magnetAchievements = MagnetAchievement.values();


	   public LevelSelectStage(boolean showAll) {
	      // Fixed 800 by 480 world stretched to the screen, the same size as the menu screen's
	      // camera.
	      super(new StretchViewport(800, 480));
	      this.showAll = showAll;
	      separator = Assets.separator;
	      
	      skin = new Skin();
	      
	      // Both styles share one font and differ only in colour. They are registered in the skin
	      // under the names addRow looks up, so renaming a key here without changing addRow makes
	      // the lookup fail.
	      Label.LabelStyle yellowStyle = new Label.LabelStyle(LoadingScreen.missionFont, Color.YELLOW);
	      Label.LabelStyle whiteStyle = new Label.LabelStyle(LoadingScreen.missionFont, Color.WHITE);
	    
	      
	      // Bar and knob are both cut from the top-left corner of the background texture, 10 by
	      // 100 and 15 by 15 pixels; a NinePatch built from a whole region with no splits just
	      // stretches it.
	      TextureRegion scrollBar = new TextureRegion();
	      scrollBar.setTexture(Assets.backgroundTexture);
	      scrollBar.setRegion(0, 0, 10, 100);
	      
	      TextureRegion scrollKnob = new TextureRegion();
	      scrollKnob.setTexture(Assets.backgroundTexture);
	      scrollKnob.setRegion(0, 0, 15, 15);
	      
	      
	      
	      skin.add("active", yellowStyle);
	      skin.add("inactive", whiteStyle);
	      skin.add("scrollKnob", scrollKnob);
	      skin.add("scroll", scrollBar);
	      

	     NinePatch knobNinePatch = new NinePatch(scrollKnob);
	     NinePatch barNinePatch = new NinePatch(scrollBar);
	     
	     // Only the vertical parts are styled, matching the pane's disabled horizontal scrolling.
	     ScrollPane.ScrollPaneStyle scrollPaneStyle = new ScrollPane.ScrollPaneStyle();
	     scrollPaneStyle.vScrollKnob = new NinePatchDrawable(knobNinePatch);
	     scrollPaneStyle.vScroll = new NinePatchDrawable(barNinePatch);
	     
	      // Outer layout table fills the stage; its one row is padded so the list starts 100 units
	      // from the left and 95 from the top.
	      Table table = new Table();
	      addActor(table);
	      table.setFillParent(true);
	      table.row().space(1).
	      padLeft(itemWidth).
	      padTop(itemHeight);
	      

	      // Becomes the scroll pane's widget, so rows taller in total than the pane scroll
	      // vertically.
	      listTable = new Table(skin); // table added in scroll
	      scrollPane = new ScrollPane(listTable, scrollPaneStyle);
	      scrollPane.setWidth(400);
	      scrollPane.setHeight(600);
	      // Arguments are (x, y): horizontal scrolling off, vertical on.
	      scrollPane.setScrollingDisabled(true, false);
	      // Every cell in the list is left aligned with no spacing between cells, inside 10 units
	      // of padding.
	      listTable.pad(10).defaults().left().space(0);
	      // When the outer table lays out, this cell sizes the pane to 520 by 290, replacing the
	      // width and height set above.
	      table.add(scrollPane).width(520).height(290);
	      
	      
	       
	       // For each tier i from 0 to 3 the ten kinds are added in the same fixed order, so the
	       // list groups by tier. For example, i = 0 adds the first magnet, death, coin and so on
	       // through score range before any second-tier entry. A row is active exactly when its
	       // GameSettings flag is true.
	       if (this.showAll) {
	    	   for (int i = 0; i < 4; i++) {
	    		   if (!GameSettings.magnetAchieved[i]) {
	      	    	  addRow(false, magnetAchievements[i].description, magnetAchievements[i].reward); 
		      	      } else {
		      	    	  addRow(true, magnetAchievements[i].description, magnetAchievements[i].reward); 
			      	      }
		      	      if (GameSettings.deathAchieved[i] == false) {
		      	    	  addRow(false, deathAchievements[i].description, deathAchievements[i].reward); 
		      	      } else {
		      	    	  addRow(true, deathAchievements[i].description, deathAchievements[i].reward); 
		      	      }
		      	      if (GameSettings.coinAchieved[i] == false) {
		      	    	  addRow(false, coinAchievements[i].description, coinAchievements[i].reward);
		      	      } else {
		      	    	  addRow(true, coinAchievements[i].description, coinAchievements[i].reward); 
		      	      }
		      	      if (GameSettings.scoreNoCoinsAchieved[i] == false) {
		      	    	  addRow(false, scoreNoCoinsAchievements[i].description, scoreNoCoinsAchievements[i].reward);
		      	      } else {
		      	    	  addRow(true, scoreNoCoinsAchievements[i].description, scoreNoCoinsAchievements[i].reward); 
		      	      }
		      	      if (GameSettings.deathRangeAchieved[i] == false) {
		      	    	  addRow(false, deathRangeAchievements[i].description, deathRangeAchievements[i].reward); 
		      	      } else {
		      	    	  addRow(true, deathRangeAchievements[i].description, deathRangeAchievements[i].reward); 
		      	      }
		      	      if (GameSettings.scoreNoHitAchieved[i] == false) {
		      	    	  addRow(false, scoreNoHitAchievements[i].description, scoreNoHitAchievements[i].reward); 
		      	      } else {
		      	    	  addRow(true, scoreNoHitAchievements[i].description, scoreNoHitAchievements[i].reward); 
		      	      }
		      	      if (GameSettings.distanceAchieved[i] == false) {
		      	    	  addRow(false, distanceAchievements[i].description, distanceAchievements[i].reward); 
		      	      } else {
		      	    	  addRow(true, distanceAchievements[i].description, distanceAchievements[i].reward); 
		      	      }
		      	     if (GameSettings.scoreAchieved[i] == false) {
		      	    	 addRow(false, scoreAchievements[i].description, scoreAchievements[i].reward);
		      	    	 
		      	    } else {
		      	    	addRow(true, scoreAchievements[i].description, scoreAchievements[i].reward);  
		      	    }
		      	      if (GameSettings.playTimeAchieved[i] == false) {
		      	    	  addRow(false, playTimeAchievements[i].description, playTimeAchievements[i].reward); 
		      	      } else {
		      	    	  addRow(true, playTimeAchievements[i].description, playTimeAchievements[i].reward); 
		      	      }
		      	      if (GameSettings.scoreRangeAchieved[i] == false) {
		      	    	  addRow(false, scoreRangeAchievements[i].description, scoreRangeAchievements[i].reward); 
		      	      } else {
		      	    	  addRow(true, scoreRangeAchievements[i].description, scoreRangeAchievements[i].reward); 
		      	      }
	      	      }   
	    	  
	      } else {
	   
		      // Same tiers and order, but achieved entries are skipped and every row is drawn
		      // locked; if all forty flags are set the list stays empty.
		      for (int i = 0; i < 4; i++) {
		    	  if (GameSettings.magnetAchieved[i] == false) {
		      	    	  addRow(false, magnetAchievements[i].description, magnetAchievements[i].reward); 
		      	      }
		      	      if (GameSettings.deathAchieved[i] == false) {
		      	    	  addRow(false, deathAchievements[i].description, deathAchievements[i].reward); 
		      	      }
		      	      if (GameSettings.coinAchieved[i] == false) {
		      	    	  addRow(false, coinAchievements[i].description, coinAchievements[i].reward); 
		      	      }
		      	      if (GameSettings.scoreNoCoinsAchieved[i] == false) {
		      	    	  addRow(false, scoreNoCoinsAchievements[i].description, scoreNoCoinsAchievements[i].reward); 
		      	      }
		      	      if (GameSettings.deathRangeAchieved[i] == false) {
		      	    	  addRow(false, deathRangeAchievements[i].description, deathRangeAchievements[i].reward); 
		      	      }
		      	      if (GameSettings.scoreNoHitAchieved[i] == false) {
		      	    	  addRow(false, scoreNoHitAchievements[i].description, scoreNoHitAchievements[i].reward); 
		      	      }
		      	      if (GameSettings.distanceAchieved[i] == false) {
		      	    	  addRow(false, distanceAchievements[i].description, distanceAchievements[i].reward); 
		      	      }
		      	     if (GameSettings.scoreAchieved[i] == false) {
		      	    	 addRow(false, scoreAchievements[i].description, scoreAchievements[i].reward);  	 
		      	    }
		      	      if (GameSettings.playTimeAchieved[i] == false) {
		      	    	  addRow(false, playTimeAchievements[i].description, playTimeAchievements[i].reward);
		      	      }
		      	      if (GameSettings.scoreRangeAchieved[i] == false) {
		      	    	  addRow(false, scoreRangeAchievements[i].description, scoreRangeAchievements[i].reward);
		      	      }
		      }
	      }
	      
	      
	   }

	   /**
	    * Appends one four-cell row: state icon, description, reward count and separator. active
	    * picks the unlocked icon and yellow style, otherwise the locked icon and white style. Each
	    * call first starts a new row that expands and fills horizontally, so cells never run onto
	    * the previous entry's row.
	    */
	   private void addRow(boolean active, String description, int reward) {
		if (active) {  
	      listTable.row().expandX().fillX();
	      Image image = new Image(Assets.unlockedIcon);
	      listTable.add(image).padRight(5);
	      Label activeLabel = new Label(description, skin.get("active", Label.LabelStyle.class));
	      listTable.add(activeLabel).padRight(3);
	      // The int reward becomes text by string concatenation, e.g. 50 becomes "50", and is
	      // right aligned within its label.
	      Label activeLabelCount = new Label("" + reward, skin.get("active", Label.LabelStyle.class));
	      activeLabelCount.setAlignment(Align.right);
	      listTable.add(activeLabelCount).padRight(2);
	      Image separatorImage = new Image(separator);
	      listTable.add(separatorImage);
		} else {
			// Mirrors the active branch except for the locked icon, the white style and 5 instead
			// of 3 units after the description.
			listTable.row().expandX().fillX();
			Image image = new Image(Assets.lockedIcon);
		      listTable.add(image).padRight(5);
		      Label inactiveLabel = new Label(description, skin.get("inactive", Label.LabelStyle.class));
		      listTable.add(inactiveLabel).padRight(5);
		      Label inactiveLabelCount = new Label("" + reward, skin.get("inactive", Label.LabelStyle.class));
		      inactiveLabelCount.setAlignment(Align.right);
		      listTable.add(inactiveLabelCount).padRight(2);
		      Image separatorImage = new Image(separator); // separator image
		      listTable.add(separatorImage);
		}
	   }
	}
