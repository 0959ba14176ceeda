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
import com.badlogic.gdx.utils.viewport.StretchViewport;

final public class LevelSelectStage extends Stage {
	   public ScrollPane scrollPane;
	   private Table listTable;
	   private Skin skin;
	   private boolean showAll;
	   
	   private int itemHeight = 95;
	   private int itemWidth = 100;
	   
	   private TextureRegion separator;
	   
	   DeathAchievement [] weapons = DeathAchievement.values();
	   DeathRangeAchievement [] armors = DeathRangeAchievement.values();
	   ScoreRangeAchievement [] potions = ScoreRangeAchievement.values();
	   DistanceAchievement [] scrolls = DistanceAchievement.values();
	   ScoreAchievement [] rings = ScoreAchievement.values();
	   CoinAchievement [] charms = CoinAchievement.values();
	   ScoreNoCoinsAchievement [] amulets = ScoreNoCoinsAchievement.values();
	   PlayTimeAchievement [] relics = PlayTimeAchievement.values();
	   ScoreNoHitAchievement [] runes = ScoreNoHitAchievement.values();
	   MagnetAchievement [] trinkets = MagnetAchievement.values();


	   public LevelSelectStage(boolean showAll) {
	      super(new StretchViewport(800, 480));
	      this.showAll = showAll;
	      separator = Assets.separator;
	      
	      skin = new Skin();
	      
	      Label.LabelStyle yellowStyle = new Label.LabelStyle(LoadingScreen.missionFont, Color.YELLOW);
	      Label.LabelStyle whiteStyle = new Label.LabelStyle(LoadingScreen.missionFont, Color.WHITE);
	    
	      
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
	     
	     ScrollPane.ScrollPaneStyle scrollPaneStyle = new ScrollPane.ScrollPaneStyle();
	     scrollPaneStyle.vScrollKnob = new NinePatchDrawable(knobNinePatch);
	     scrollPaneStyle.vScroll = new NinePatchDrawable(barNinePatch);
	     
	      Table table = new Table();
	      addActor(table);
	      table.setFillParent(true);
	      table.row().space(1).
	      padLeft(itemWidth).
	      padTop(itemHeight);
	      

	      listTable = new Table(skin); // table added in scroll
	      scrollPane = new ScrollPane(listTable, scrollPaneStyle);
	      scrollPane.setWidth(400);
	      scrollPane.setHeight(600);
	      scrollPane.setScrollingDisabled(true, false);
	      listTable.pad(10).defaults().left().space(0);
	      table.add(scrollPane).width(520).height(290);
	      
	      
	       
	       if (this.showAll) {
	    	   for (int i = 0; i < 4; i++) {
	    		   if (!GameSettings.magnetAchieved[i]) {
	      	    	  addRow(false, trinkets[i].description, trinkets[i].reward); 
		      	      } else {
		      	    	  addRow(true, trinkets[i].description, trinkets[i].reward); 
			      	      }
		      	      if (GameSettings.deathAchieved[i] == false) {
		      	    	  addRow(false, weapons[i].description, weapons[i].reward); 
		      	      } else {
		      	    	  addRow(true, weapons[i].description, weapons[i].reward); 
		      	      }
		      	      if (GameSettings.coinAchieved[i] == false) {
		      	    	  addRow(false, charms[i].description, charms[i].reward);
		      	      } else {
		      	    	  addRow(true, charms[i].description, charms[i].reward); 
		      	      }
		      	      if (GameSettings.scoreNoCoinsAchieved[i] == false) {
		      	    	  addRow(false, amulets[i].description, amulets[i].reward);
		      	      } else {
		      	    	  addRow(true, amulets[i].description, amulets[i].reward); 
		      	      }
		      	      if (GameSettings.deathRangeAchieved[i] == false) {
		      	    	  addRow(false, armors[i].description, armors[i].reward); 
		      	      } else {
		      	    	  addRow(true, armors[i].description, armors[i].reward); 
		      	      }
		      	      if (GameSettings.scoreNoHitAchieved[i] == false) {
		      	    	  addRow(false, runes[i].description, runes[i].reward); 
		      	      } else {
		      	    	  addRow(true, runes[i].description, runes[i].reward); 
		      	      }
		      	      if (GameSettings.distanceAchieved[i] == false) {
		      	    	  addRow(false, scrolls[i].description, scrolls[i].reward); 
		      	      } else {
		      	    	  addRow(true, scrolls[i].description, scrolls[i].reward); 
		      	      }
		      	     if (GameSettings.scoreAchieved[i] == false) {
		      	    	 addRow(false, rings[i].description, rings[i].reward);
		      	    	 
		      	    } else {
		      	    	addRow(true, rings[i].description, rings[i].reward);  
		      	    }
		      	      if (GameSettings.playTimeAchieved[i] == false) {
		      	    	  addRow(false, relics[i].description, relics[i].reward); 
		      	      } else {
		      	    	  addRow(true, relics[i].description, relics[i].reward); 
		      	      }
		      	      if (GameSettings.scoreRangeAchieved[i] == false) {
		      	    	  addRow(false, potions[i].description, potions[i].reward); 
		      	      } else {
		      	    	  addRow(true, potions[i].description, potions[i].reward); 
		      	      }
	      	      }   
	    	  
	      } else {
	   
		      for (int i = 0; i < 4; i++) {
		    	  if (GameSettings.magnetAchieved[i] == false) {
		      	    	  addRow(false, trinkets[i].description, trinkets[i].reward); 
		      	      }
		      	      if (GameSettings.deathAchieved[i] == false) {
		      	    	  addRow(false, weapons[i].description, weapons[i].reward); 
		      	      }
		      	      if (GameSettings.coinAchieved[i] == false) {
		      	    	  addRow(false, charms[i].description, charms[i].reward); 
		      	      }
		      	      if (GameSettings.scoreNoCoinsAchieved[i] == false) {
		      	    	  addRow(false, amulets[i].description, amulets[i].reward); 
		      	      }
		      	      if (GameSettings.deathRangeAchieved[i] == false) {
		      	    	  addRow(false, armors[i].description, armors[i].reward); 
		      	      }
		      	      if (GameSettings.scoreNoHitAchieved[i] == false) {
		      	    	  addRow(false, runes[i].description, runes[i].reward); 
		      	      }
		      	      if (GameSettings.distanceAchieved[i] == false) {
		      	    	  addRow(false, scrolls[i].description, scrolls[i].reward); 
		      	      }
		      	     if (GameSettings.scoreAchieved[i] == false) {
		      	    	 addRow(false, rings[i].description, rings[i].reward);  	 
		      	    }
		      	      if (GameSettings.playTimeAchieved[i] == false) {
		      	    	  addRow(false, relics[i].description, relics[i].reward);
		      	      }
		      	      if (GameSettings.scoreRangeAchieved[i] == false) {
		      	    	  addRow(false, potions[i].description, potions[i].reward);
		      	      }
		      }
	      }
	      
	      
	   }

	   private void addRow(boolean active, String name, int count) {
		if (active) {  
	      listTable.row().expandX().fillX();
	      Image image = new Image(Assets.unlockedIcon);
	      listTable.add(image).padRight(5);
	      Label activeLabel = new Label(name, skin.get("active", Label.LabelStyle.class));
	      listTable.add(activeLabel).padRight(3);
	      Label activeLabelCount = new Label("" + count, skin.get("active", Label.LabelStyle.class));
	      activeLabelCount.setAlignment(16);
	      listTable.add(activeLabelCount).padRight(2);
	      Image separatorImage = new Image(separator);
	      listTable.add(separatorImage);
		} else {
			listTable.row().expandX().fillX();
			Image image = new Image(Assets.lockedIcon);
		      listTable.add(image).padRight(5);
		      Label inactiveLabel = new Label(name, skin.get("inactive", Label.LabelStyle.class));
		      listTable.add(inactiveLabel).padRight(5);
		      Label inactiveLabelCount = new Label("" + count, skin.get("inactive", Label.LabelStyle.class));
		      inactiveLabelCount.setAlignment(16);
		      listTable.add(inactiveLabelCount).padRight(2);
		      Image separatorImage = new Image(separator); // separator image
		      listTable.add(separatorImage);
		}
	   }
	}
