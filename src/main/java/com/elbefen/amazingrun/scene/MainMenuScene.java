/*
 * Runs one round of a three-lane endless runner: the player dodges falling wheels and sliding arcs
 * by tapping to change lanes, and the score counts survival ticks. createScene builds every entity
 * once, then a java.util.Timer fires every 1.5 s and hands a Runnable to the engine's update
 * thread, which launches the next free wheel, maybe one arc, and adds a point. Each obstacle
 * checks in its own onManagedUpdate whether it hits the player and, if so, calls die(). The flags
 * started, dead and timerEnemyActive are shared by the touch handler, the timer and every
 * obstacle, and they gate what each may do. die() reveals the score, best, share and retry
 * entities, which wait hidden from creation, and slides them in.
 */
package com.elbefen.amazingrun.scene;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.Toast;

import com.elbefen.amazingrun.base.BaseScene;
import com.elbefen.amazingrun.extras.UserData;
import com.elbefen.amazingrun.manager.SceneManager;
import com.elbefen.amazingrun.objects.Arc;
import com.elbefen.amazingrun.objects.Player;
import com.elbefen.amazingrun.objects.Wheel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.ease.EaseQuintInOut;
import org.andengine.util.modifier.ease.EaseQuintOut;

public class MainMenuScene extends BaseScene implements IOnSceneTouchListener
{
	//sources and stuff
	private boolean started = false;
	/**
	 * Once set by die() it stays true for the life of the scene, so collision checks, timer ticks
	 * and lane taps all stop and die() cannot run twice.
	 */
	private boolean dead = false;
	
	private AnimatedSprite fb, tw;
	private AnimatedSprite back, retry;
	private AnimatedSprite blood;
	private Rectangle rectangleIn, rectangleOut;
	Text score, best, tap, scoreBig, title;
	Player player;
	
	/**
	 * Counts timer ticks survived after the first tap: ten ticks of 1.5 s give a score of 10.
	 * die() uses it for the best score and the score text, and the share handlers send it.
	 */
	private int scoreNumber = 0;
	
	
	//arcs and circles that will respawn each 1.5 sec.
	Wheel wheel, wheel2, wheel3 ,wheel4, wheel5, wheel6, wheel7;
	/**
	 * Two sliding obstacles: arc leaves the lanes to the left, and arc2, drawn mirrored, leaves to
	 * the right.
	 */
	Arc arc, arc2;

	
	//random number decides which arc to spawn
	int minArcChoice = 1;
	/**
	 * Together with minArcChoice this bounds the roll in the timer to 1..3; 1 launches arc, 2
	 * launches arc2, and 3 launches neither that tick.
	 */
	int maxArcChoice = 3;
	int randomNumber = 0;
	Random random = new Random();
	/**
	 * Set by the first tap. Until then the timer runs but its ticks do nothing.
	 */
	boolean timerEnemyActive = false;
	// Set while createScene runs, so it takes no initialiser; disposeScene cancels it.
	private Timer timer;

	@Override
	public void createScene()
	{
		// Lanes are attached before the player and obstacles so they draw underneath, since later
		// children are drawn on top.
		createBackground();
		createWays();
		setOnSceneTouchListener(this);
		// With binding on, MOVE and UP events go to the touch area that took the DOWN, so each
		// button sees its own press cycle through to the end.
		setTouchAreaBindingOnActionDownEnabled(true);
		createBackButton();
		createRetryButton();
		createShareButtons();
		createTexts();
		// The share buttons start hidden, like score, best and retry, until die() shows them.
		fb.setVisible(false);
		tw.setVisible(false);
		
		// The player must exist before the wheels and arcs, because their update code reads
		// player's position every frame.
		createPlayer();
		timerEnemy();
		createWheels();
		createArcs();
		
		
		//if muted don't play music
		if(UserData.getInstance().isMuted())
		{
			// When muted the track is still started and looped at zero volume and then paused, so
			// the resume in onResumeScene stays silent.
			resourcesManager.backgroundMusic.setVolume(0);
			resourcesManager.backgroundMusic.play();
			resourcesManager.backgroundMusic.pause();
			resourcesManager.backgroundMusic.setLooping(true);
		}
		else
		{
			resourcesManager.backgroundMusic.setVolume(0.3f);
			resourcesManager.backgroundMusic.play();
			resourcesManager.backgroundMusic.setLooping(true);
		}
		
		
		// Called last so the fade overlay sits above every other child.
		transitions();
	}

	@Override
	public void onBackKeyPressed()
	{
		// Stops the looping run sound; otherwise it would keep playing after the scene is left.
		SceneManager.getInstance().loadSplashLogoSceneFromMenu(engine);
		resourcesManager.runSound.stop();
	}

	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene()
	{
		// Stops the 1.5 s spawn timer so no more ticks are posted to the engine after the scene is
		// disposed.
		timer.cancel();
	}
	
	private void createBackground()
	{
		setBackground(new Background(1f, 1f, 1f));
	}
	private void transitions()
	{
		// A full-screen black rectangle, 450 by 800 centred at 225,400, that fades to transparent
		// over 0.5 s to reveal the scene.
		rectangleIn = new Rectangle(225,400,450,800, vbom);
		rectangleIn.setColor(0,0,0);
		rectangleIn.registerEntityModifier(new ParallelEntityModifier
				(new ColorModifier(0.5f, Color.BLACK, Color.TRANSPARENT), 
				new AlphaModifier(0.5f, 1,0))
		{
			@Override
			protected void onModifierFinished(IEntity pItem) 
			{
			}
		});
		attachChild(rectangleIn);
		
		// A second full-screen black cover that starts fully transparent; nothing in this class
		// changes its alpha.
		rectangleOut = new Rectangle(225,400,450,800, vbom);
		rectangleOut.setColor(0,0,0);
		rectangleOut.setAlpha(0);
		attachChild(rectangleOut);
	}
	private void createBackButton()
	{
		// Back button: shrinks to 0.9 on press, grows back on drag or release, and acts only once
		// the release animation ends.
		back = new AnimatedSprite(30, 770, resourcesManager.mBack, vbom)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
					super.onManagedUpdate(pSecondsElapsed);
			}
			
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				//down
				if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					// Each action starts a new 0.2 s ScaleModifier rather than replacing the last
					// one.
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.90f));
				}
				
				//move
				if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
				{
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.90f, 1f));
				}
				
				//up
				if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					// The scene change runs in onModifierFinished, so the button finishes scaling
					// back before the menu is left.
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.90f, 1f){
						
						@Override
						protected void onModifierFinished(IEntity pItem) 
						{
							super.onModifierFinished(pItem);
							
							resourcesManager.runSound.stop();
							SceneManager.getInstance().loadSplashLogoSceneFromMenu(engine);
						}
					});
				}		
				return true;
			}
		};
		
		this.registerTouchArea(back);
		this.attachChild(back);
	}
	private void createRetryButton()
	{
		// Retry button, placed off screen at x 600 and hidden; die() makes it visible and slides
		// it in to x 390.
		retry = new AnimatedSprite(600, 500, resourcesManager.mRetry, vbom)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
					super.onManagedUpdate(pSecondsElapsed);
			}
			
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				//down
				if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.90f));
				}
				
				//move
				if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
				{
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.90f, 1f));
				}
				
				//up
				if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.90f, 1f){
						
						@Override
						protected void onModifierFinished(IEntity pItem) 
						{
							super.onModifierFinished(pItem);
							
							// Reloads through the splash scene's from-self path; unlike the back
							// button it does not stop the run sound.
							SceneManager.getInstance().loadSplashLogoSceneFromSelf(engine);
						}
					});
				}
				return true;
			}
		};
		
		this.registerTouchArea(retry);
		this.attachChild(retry);
		retry.setVisible(false);
	}
	private void createTexts()
	{
		// AndEngine Text reserves buffer space for as many characters as the initial string, so
		// the long placeholder sets the capacity for later texts such as a long score.
		score = new Text(600, 600, resourcesManager.fContent, "0000000000000000000000000000", vbom);
		score.setText("SCORE: 0");
		this.attachChild(score);
		score.setVisible(false);
		
		// The live score shown during play; the timer sets it on each tick.
		scoreBig = new Text(410, 750, resourcesManager.fScore, "0000000000000000000000000000", vbom);
		scoreBig.setText("0");
		this.attachChild(scoreBig);
		
		best = new Text(600, 500, resourcesManager.fContent, "000000000000000000000000000", vbom);
		best.setText("BEST: " + UserData.getInstance().getBest());
		this.attachChild(best);
		best.setVisible(false);
		
		// Hidden by the first tap in onSceneTouchEvent.
		tap = new Text(225, 100, resourcesManager.fContent, "TAP TO PLAY", vbom);
		this.attachChild(tap);
	}
	private void createWays()
	{
		//left
		Rectangle way1 = new Rectangle(155, 400, 60, 800, vbom);
		// Three 60-wide lanes centred at x 155, 225 and 295, the three x positions the player
		// moves between.
		way1.setColor(74f/255f, 154f/255f, 214f/255f);
		attachChild(way1);
				
		//middle
		Rectangle way2 = new Rectangle(225, 400, 60, 800, vbom);
		way2.setColor(239f/255f, 101f/255f, 41f/255f);
		attachChild(way2);
				
		//right
		Rectangle way3 = new Rectangle(295, 400, 60, 800, vbom);
		way3.setColor(140f/255f, 60f/255f, 165f/255f);
		attachChild(way3);			
	}
	private void createPlayer()
	{
		// Starts in the left lane at y 250; the touch handler keeps y at 250.
		player = new Player(155,250, resourcesManager.mPlayer, vbom);
		this.attachChild(player);
		
		// Way case 1 means the left lane; onSceneTouchEvent steps through cases 1 to 4.
		player.setCurrentWayCase(1);
	}
	private void createWheels()
	{
		// All seven wheels start above the screen at 225,900 and wait until the timer picks them.
		// The first one also calls move() from its own update whenever it is free after the start,
		// not only on timer ticks.
		wheel = new Wheel(225, 900, resourcesManager.mWheel , vbom)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
				super.onManagedUpdate(pSecondsElapsed);
				
				// The dead check stops a second wheel touching the blood or hidden player from
				// calling die() again.
				if(player.collidesWith(this) && !dead)
				{
					die();
				}
				
				
				if(timerEnemyActive && !dead)
				{
					if(wheel.getCanMove())
					{
						wheel.move();
					}
				}
			}
		};
		this.attachChild(wheel);
		wheel.startAnimation();
		
		
		// wheel2 to wheel7 share one pattern: animate, and end the round on contact. Only the
		// timer launches them.
		wheel2 = new Wheel(225, 900, resourcesManager.mWheel, vbom)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
				super.onManagedUpdate(pSecondsElapsed);
				
				if(player.collidesWith(this) && !dead)
				{
					die();
				}
			}
		};
		attachChild(wheel2);
		wheel2.startAnimation();
		
		
		wheel3 = new Wheel(225, 900, resourcesManager.mWheel, vbom)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
				super.onManagedUpdate(pSecondsElapsed);
				
				if(player.collidesWith(this) && !dead)
				{
					die();
				}
				
			}	
		};
		attachChild(wheel3);
		wheel3.startAnimation();
		
		wheel4 = new Wheel(225, 900, resourcesManager.mWheel, vbom)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
				super.onManagedUpdate(pSecondsElapsed);
				
				if(player.collidesWith(this) && !dead)
				{
					die();
				}
				
			}	
		};
		attachChild(wheel4);
		wheel4.startAnimation();
		
		wheel5 = new Wheel(225, 900, resourcesManager.mWheel, vbom)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
				super.onManagedUpdate(pSecondsElapsed);
				
				if(player.collidesWith(this) && !dead)
				{ 
					die();
				}
				
			}	
		};
		attachChild(wheel5);
		wheel5.startAnimation();
		
		wheel6 = new Wheel(225, 900, resourcesManager.mWheel, vbom)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
				super.onManagedUpdate(pSecondsElapsed);
				
				if(player.collidesWith(this) && !dead)
				{
					die();
				}
			}	
		};
		attachChild(wheel6);
		wheel6.startAnimation();
		
		wheel7 = new Wheel(225, 900, resourcesManager.mWheel, vbom)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
				super.onManagedUpdate(pSecondsElapsed);
				
				if(player.collidesWith(this) && !dead)
				{
					die();
				}
			}	
		};
		attachChild(wheel7);
		wheel7.startAnimation();
	}
	private void createArcs()
	{
		// Left-sliding arc: it falls until level with the player, then slides out to the left and
		// drops off the screen.
		arc = new Arc(225, 900, resourcesManager.mArc, vbom)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
				super.onManagedUpdate(pSecondsElapsed);
				
				// getSameY latches the trigger, so the slide starts once per fall and not on every
				// frame after the arc passes the player.
				if(getY() <= player.getY() && getSameY() == false)
				{
					if(!UserData.getInstance().isMuted())
						resourcesManager.arcSound.play();
					
					// Clears the modifier that was carrying the arc down so it cannot fight the
					// slide modifiers below.
					this.clearEntityModifiers();
					setSameY(true);
					
					// Fall time for the final drop, in seconds, scaled from the player's height:
					// with the player at y 250, 3*(250+100)/1000 gives 1.05 s.
					float speed = 3*(player.getY() + 100)/1000;
						
					// Step one eases x to 70 over 0.2 s; each later step starts from the finished
					// position of the one before.
					this.registerEntityModifier(new MoveModifier(0.2f, getX(), getY(), 70, getY(), EaseQuintOut.getInstance())
					{
								@Override
								protected void onModifierFinished(IEntity pItem) 
								{
									// Step two eases on to x 0, the screen's left edge.
									arc.registerEntityModifier(new MoveModifier
											(0.2f, arc.getX(), arc.getY(), 0, arc.getY(), EaseQuintInOut.getInstance())
									{
										@Override
										protected void onModifierFinished(IEntity pItem) 
										{
											// Step three drops straight to y -100, below the
											// screen, over the computed time, keeping the x it
											// reached.
											arc.registerEntityModifier(new MoveModifier
													(speed, arc.getX(), arc.getY(), arc.getX(), -100));

											// Marks the arc free for the timer as soon as the
											// final drop is queued, not when it ends.
											arc.setCanMove(true);
										}
									});
								}
					});
				}
				
				// Stopping the arc's animation freezes it on the frame it showed when it hit.
				if(player.collidesWith(this) && !dead)
				{
					die();
					this.stopAnimations();
				}
			}
		};
		this.attachChild(arc);
		arc.startAnimation();
		
		
		// Mirror of arc: slides right to 380 and then 450, the screen width, and is flipped below
		// so it faces the other way.
		arc2 = new Arc(225, 900, resourcesManager.mArc, vbom)
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed)
			{
				super.onManagedUpdate(pSecondsElapsed);
				
				if(getY() <= player.getY() && getSameY() == false)
				{
					if(!UserData.getInstance().isMuted())
						resourcesManager.arcSound.play();
					
					this.clearEntityModifiers();
					setSameY(true);
					
					float speed = 3*(player.getY() + 100)/1000;
					
						// Same three steps and timings as arc, with x targets mirrored around the
						// 450-wide screen.
						this.registerEntityModifier(new MoveModifier(0.2f, getX(), getY(), 380, getY(), EaseQuintOut.getInstance())
						{
							@Override
							protected void onModifierFinished(IEntity pItem) 
							{
								arc2.registerEntityModifier(new MoveModifier
										(0.2f, arc2.getX(), arc2.getY(), 450, arc2.getY(), EaseQuintInOut.getInstance())
								{
									@Override
									protected void onModifierFinished(IEntity pItem) 
									{	
										arc2.registerEntityModifier(new MoveModifier
												(speed, arc2.getX(), arc2.getY(), arc2.getX(), -100));		
										
										arc2.setCanMove(true);
									}
								});
							}
						});
					}
				
				if(player.collidesWith(this) && !dead)
				{
					die();
					this.stopAnimations();
				}
			}
		};
		this.attachChild(arc2);
		// Flips only the drawing; collision and movement are unchanged.
		arc2.setFlippedHorizontal(true);
		arc2.startAnimation();
	}
	/**
	 * Ends the round: stops the run sound, swaps the player for a blood animation, saves a new
	 * best, and slides the result entities in from x 600 to x 390 over 1 s.
	 */
	private void die()
	{
		resourcesManager.runSound.stop();
		if(!UserData.getInstance().isMuted())
			resourcesManager.deathSound.play();
		player.setVisible(false);
		createBlood();
		
		// Set before anything else can run an update, so later collisions in the same frame see
		// dead and skip die().
		dead = true;
		
		tw.setVisible(true);
		fb.setVisible(true);
		score.setVisible(true);
		best.setVisible(true);
		retry.setVisible(true);
		
		// Strictly greater, so equalling the best leaves the stored value alone.
		if(UserData.getInstance().getBest() < scoreNumber)
		{
			UserData.getInstance().setBest(scoreNumber);
		}
		
		score.setText("SCORE: " + scoreNumber);
		
	
		player.die();
		// The entities stack from y 630 down to 450 in steps of 30 to 50, all ending at x 390.
		score.registerEntityModifier(new MoveModifier(1, 600, 630, 390, 630, EaseQuintOut.getInstance()));
		best.registerEntityModifier(new MoveModifier(1, 600, 600, 390, 600, EaseQuintOut.getInstance()));
		fb.registerEntityModifier(new MoveModifier(1, 600, 550, 390, 550, EaseQuintOut.getInstance()));
		tw.registerEntityModifier(new MoveModifier(1, 600, 500, 390, 500, EaseQuintOut.getInstance()));
		retry.registerEntityModifier(new MoveModifier(1, 600, 450, 390, 450, EaseQuintOut.getInstance()));
	}
	private void createBlood()
	{
		// Placed where the player was when hit.
		blood = new AnimatedSprite(player.getX(), player.getY(), resourcesManager.mBlood, vbom);
		this.attachChild(blood);
		
		// Shows each frame for 100 ms, plays once without looping, and hides itself when done; the
		// other listener callbacks do nothing.
		blood.animate(100, false, new AnimatedSprite.IAnimationListener() 
		{
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
				
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount, int pInitialLoopCount) {
				
			}

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
					int pOldFrameIndex, int pNewFrameIndex) {
				
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				blood.setVisible(false);	
			}	
		});	
	}
	/**
	 * Starts at scene creation, but each tick does work only after the first tap and before death.
	 */
	private void timerEnemy()
	{
		//spawns a circle or arc every 1.5 seconds
		timer = new Timer();
	    // Fires every 1500 ms from the first moment (delay 0) on the Timer's own thread, so the
	    // body is passed to the engine's update thread before it touches any entity.
	    timer.scheduleAtFixedRate(new TimerTask() 
	    {		
	    	public void run() 
	    	{
	            // The TimerTask runs on the Timer's own thread; posting the body keeps all entity
	            // changes on the engine's update thread.
	            engine.runOnUpdateThread(new Runnable() 
	            {
	                public void run() 
	                {
	                	// Read on the update thread, so the flags match what the entity updates
	                	// see.
	                	if(timerEnemyActive && !dead)
	                	{	
	                		// Launches at most one wheel per tick: the first free one in order 1
	                		// to 7. If all seven are busy, none is launched that tick.
	                		if(wheel.getCanMove())
	                		{
	                			wheel.move();
	                		}
	                		else if(wheel2.getCanMove())
	                		{
	                			wheel2.move();
	                		}
	                		else if(wheel3.getCanMove())
	                		{
	                			wheel3.move();
	                		}
	                		else if(wheel4.getCanMove())
	                		{
	                			wheel4.move();
	                		}
	                		else if(wheel5.getCanMove())
	                		{
	                			wheel5.move();
	                		}
	                		else if(wheel6.getCanMove())
	                		{
	                			wheel6.move();
	                		}
	                		else if(wheel7.getCanMove())
	                		{
	                			wheel7.move();
	                		}
	                		
	                		// nextInt(3 - 1 + 1) + 1, that is nextInt(3) + 1, gives 1, 2 or 3 with
	                		// equal odds.
	                		randomNumber = random.nextInt(maxArcChoice - minArcChoice + 1) + minArcChoice;
	                		
	                		// An arc that is still busy is skipped, not queued, so that tick
	                		// spawns no arc.
	                		if(randomNumber == 1)
	                		{
	                			if(arc.getCanMove())
	                			{
	                				arc.move(-30);
	                			}
	                		}
	                		else if(randomNumber == 2)
	                		{
	                			if(arc2.getCanMove())
	                			{
	                				arc2.move(480);
	                			}
	                		}
	                		
	                		// Counted once per live tick, whether or not any obstacle was
	                		// launched.
	                		scoreNumber +=1;
	                    
	                		scoreBig.setText("" + scoreNumber);
	                	}
	                }
	            });
	        }
	    }, 0, 1500);
	}
	
	private void createShareButtons()
	{
		// Share button on tile 1 of the shared texture; its release handler sends the score to the
		// first share target, or shows a toast when offline.
		tw = new AnimatedSprite(600, 600, resourcesManager.mShare, vbom)
		{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed)
				{
						super.onManagedUpdate(pSecondsElapsed);
				}
				
				@Override
				public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					//down
					if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					{
						this.registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
					}
					
					//move
					if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					{
						this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
					}
					
					//up
					if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					{
						this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f){
							
							@Override
							protected void onModifierFinished(IEntity pItem) 
							{
								super.onModifierFinished(pItem);
								
								// The connection check runs when the release animation ends, so a
								// tap while offline only shows the toast.
								if(isDataAvailable())
									shareClickTwitter(scoreNumber);
								else
									warningText(400, 430, "ERROR: No Internet Connection!");
							}
						});
					}
					
					return true;
				}
			};
			
			this.registerTouchArea(tw);
			// Both share buttons use one tiled texture; the tile index picks which icon each
			// shows.
			tw.setCurrentTileIndex(1);
			attachChild(tw);
			
			// Second share button, on tile 0, built the same way as tw and wired to
			// shareClickFacebook.
			fb = new AnimatedSprite(600, 600, resourcesManager.mShare, vbom)
			{
				@Override
				protected void onManagedUpdate(float pSecondsElapsed)
				{
						super.onManagedUpdate(pSecondsElapsed);
				}
				
				@Override
				public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					//down
					if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
					{
						this.registerEntityModifier(new ScaleModifier(0.1f, 1f, 1.1f));
					}
					
					//move
					if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
					{
						this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f));
					}
					
					//up
					if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
					{
						this.registerEntityModifier(new ScaleModifier(0.1f, 1.1f, 1f){
							
							@Override
							protected void onModifierFinished(IEntity pItem) 
							{
								super.onModifierFinished(pItem);
								
								if(isDataAvailable())
									shareClickFacebook(scoreNumber);
								else
									warningText(400, 430, "ERROR: No Internet Connection!");
							}
						});
					}			
					return true;
				}
			};
			
			this.registerTouchArea(fb);
			fb.setCurrentTileIndex(0);
			this.attachChild(fb);
	}
	/**
	 * Looks up every activity that accepts a plain-text ACTION_SEND, loads the one whose package
	 * name contains the tested substring into shareIntent, and starts a chooser built around
	 * shareIntent.
	 */
	public void shareClickTwitter(int score)
	{ 
		PackageManager pm=activity.getPackageManager();
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");

		Intent shareIntent = new Intent();
		Intent openInChooser = Intent.createChooser(shareIntent, "Share On Twitter");

		// Flags 0 asks the package manager for all matches with no filtering.
		List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
		List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();        
		for (int i = 0; i < resInfo.size(); i++) 
		{
		   ResolveInfo ri = resInfo.get(i);
		   String packageName = ri.activityInfo.packageName;
		   // When several packages match, each one overwrites shareIntent's component, so the last
		   // match in the list wins.
		   if(packageName.contains("twitter")) 
		   {
		       shareIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
		       shareIntent.setAction(Intent.ACTION_SEND);
		       shareIntent.setType("text/plain");
		       if(packageName.contains("twitter"))
		       {
		           shareIntent.putExtra(Intent.EXTRA_TEXT, "I've just scored " + score + " meters in #HelicopterFlight of @gamestudio. Download it from @GooglePlay and try to beat me! link.example/share");
		       }
		       intentList.add(new LabeledIntent(shareIntent, packageName, ri.loadLabel(pm), ri.icon));
		   }
		}

		// Starts the chooser even when nothing matched, in which case shareIntent carries no
		// component, action or text.
		activity.startActivity(openInChooser);  
	}
	/**
	 * Same lookup and chooser as shareClickTwitter, but matches the package name it tests for and
	 * puts a score link into the text extra.
	 */
	public void shareClickFacebook(int score)
	{ 	
		PackageManager pm=activity.getPackageManager();
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");

		Intent shareIntent = new Intent();
		Intent openInChooser = Intent.createChooser(shareIntent, "Share on Facebook");

		List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
		List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();        
		for (int i = 0; i < resInfo.size(); i++) 
		{
		   ResolveInfo ri = resInfo.get(i);
		   String packageName = ri.activityInfo.packageName;
		   // A contains test on the full package name, so only that exact package or names that
		   // include it match.
		   if(packageName.contains("com.facebook.katana")) 
		   {
		       shareIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
		       shareIntent.setAction(Intent.ACTION_SEND);
		       shareIntent.setType("text/plain");
		       if(packageName.contains("com.facebook.katana"))
		       {
		           shareIntent.putExtra(Intent.EXTRA_TEXT, "http://www.gamestudio.example/share.php?score=" + score);
		       }
		       intentList.add(new LabeledIntent(shareIntent, packageName, ri.loadLabel(pm), ri.icon));
		   }
		}

		activity.startActivity(openInChooser);  
	}
	/**
	 * Shows a long toast anchored bottom-left, offset by x and y pixels. Callers run on the engine
	 * thread, so the work is posted to the UI thread.
	 */
	private void warningText(final int x, final int y, final String t)
	{
		activity.runOnUiThread(
			new Runnable() 
			{
		        public void run() 
		        {
		        	// Toast must be created and shown on the UI thread, hence the runOnUiThread
		        	// wrapper.
		        	Toast toast = Toast.makeText(activity, t, Toast.LENGTH_LONG);
		        	toast.setGravity(Gravity.BOTTOM|Gravity.LEFT, x, y);
					toast.show();
		        }
		});
	}
	
	 @Override
	 public void onPauseScene()
	 {
		 // Pauses both tracks together; onResumeScene resumes both, muted or not, relying on the
		 // zero volume set when muted.
		 resourcesManager.backgroundMusic.pause();
		 resourcesManager.runSound.pause();
	 }
	 
	 @Override
	 public void onResumeScene()
	 {
		 resourcesManager.backgroundMusic.resume();
		 resourcesManager.runSound.resume();
	 }
	 
	private boolean isDataAvailable()
	 {
		 // Needs the network-state permission in the manifest; without it this call throws.
		 ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE); 
		 NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		 // Null means no active network. A network that is still connecting counts as available.
		 return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	 }

	@Override
	public boolean onResultScene(int requestCode, int resultCode, Intent data)
	{
		// This scene handles no activity results.
		return false;
	}

	@Override
	public void onDestroyScene()
	{
		
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) 
	{
		// Only the DOWN part of a tap counts, and taps do nothing after death.
		if (pSceneTouchEvent.isActionDown() && dead == false)
		{
			// The first tap starts the round; every tap after that moves the player one lane.
			if(started)
			{
				if(!UserData.getInstance().isMuted())	
					resourcesManager.slideSound.play();
				
				// Lanes cycle left, middle, right, middle, left, using case 4 for the middle on
				// the way back: from case 3 at x 295 a tap goes to 225 and case 4, and the next to
				// 155 and case 1.
				if(player.getCurrentWayCase() == 1)
				{
					player.setPosition(225,250);
					player.setCurrentWayCase(2);
				}
				else if(player.getCurrentWayCase() == 2)
				{
					player.setPosition(295,250);
					player.setCurrentWayCase(3);
				}
				else if(player.getCurrentWayCase() == 3)
				{
					player.setPosition(225,250);
					player.setCurrentWayCase(4);
				}
				else if(player.getCurrentWayCase() == 4)
				{
					player.setPosition(155,250);
					player.setCurrentWayCase(1);
				}
			}
			else
			{
				// Arms the timer ticks and switches later taps to lane changes; player.move()
				// starts the runner.
				timerEnemyActive = true;
				started = true;
				tap.setVisible(false);
				// The run sound loops until die(), the back button or back key stops it.
				player.move();
				
				if(!UserData.getInstance().isMuted())
				{
					resourcesManager.runSound.setLooping(true);
					resourcesManager.runSound.play();
				}
			}
		}
		return true;
	}
}
