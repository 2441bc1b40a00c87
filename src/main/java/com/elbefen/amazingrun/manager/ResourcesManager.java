/*
 * Holds, as a single shared instance, the engine, activity, camera and vertex buffer manager
 * handed in by prepareManager. It loads the game's textures, fonts and audio from assets into
 * public fields that scenes read. Each graphics loader sets the factory's asset base path, creates
 * tiled regions on a 1024x1024 atlas, packs them and uploads the atlas. Fonts get one 256x256
 * texture each, and audio comes from the mfx folder. prepareManager has to run before any loader,
 * since every loader goes through activity or engine. The unload and load*Textures methods take an
 * already built atlas off the GPU or put it back without rebuilding it.
 */
package com.elbefen.amazingrun.manager;

import android.graphics.Color;

import com.elbefen.amazingrun.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	/**
	 * Set only by prepareManager; the loaders use activity for the texture, font and asset
	 * managers, and engine for the music and sound managers.
	 */
	public Engine engine;
	public GameActivity activity;
	public BoundCamera camera;

	public VertexBufferObjectManager vbom;

	public ITiledTextureRegion splashRegion;
	/**
	 * Filled by loadMenuGraphics; the s-prefixed regions below come from loadSplashLogoGraphics.
	 */
	public ITiledTextureRegion mBack, mShare, mRetry, mPlayer, mWheel, mArc, mBlood;
	public ITiledTextureRegion sTri, sFour, sFive, sMenu;
	
	/**
	 * Created and loaded by loadMenuFonts, so each call replaces all four with new Font objects on
	 * new textures.
	 */
	public Font fLoading, fContent, fTitle, fScore;
	
	public Music backgroundMusic;
	
	public Sound deathSound, slideSound, runSound, arcSound;

	/**
	 * Kept as fields so the unload and load*Textures methods can act on the same atlas after its
	 * regions were packed.
	 */
	private BuildableBitmapTextureAtlas splashTextureAtlas, menuTextureAtlas, splashLogoTextureAtlas;

	// ---------------------------------------------
	// FUNCTIONS
	// ---------------------------------------------

	public void loadMenuResources() {
		// Audio is not loaded here; it comes only from loadSplashLogoResources.
		loadMenuGraphics();
		loadMenuFonts();
	}
	
	public void loadSplashLogoResources() {
		loadSplashLogoGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}

	private void loadMenuGraphics() {
		// The base path is static state in the factory and stays at whatever the last loader set,
		// so each loader sets its own folder before creating regions.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		
		// The last two arguments are tile columns and rows: blood.png at 3x2 gives 6 frames,
		// share.png and player.png at 1x2 give 2, and the rest give a single tile.
		mBack = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "back.png", 1, 1);
		mShare = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "share.png", 1, 2);
		mRetry = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "retry.png", 1, 1);
		mPlayer = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "player.png", 1, 2);
		mWheel = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "wheel.png", 1, 1);
		mArc = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "arc.png", 1, 1);
		mBlood = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity, "blood.png", 3, 2);
		
		try {
			// Packs with 1 pixel between images and no border spacing or padding; if packing
			// fails, for example when the images do not fit in 1024x1024, the error is only logged
			// and load is skipped, so nothing is uploaded.
			menuTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			menuTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}
	
	private void loadSplashLogoGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/splashLogo/");
		splashLogoTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);

		sTri = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "tri.png", 1, 1);
		sFour = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "four.png", 1, 1);
		sFive = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "five.png", 1, 1);
		// menu.png is cut into 2 columns by 4 rows, 8 frames.
		sMenu = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashLogoTextureAtlas, activity, "menu.png", 2, 4);
		
		try {
			splashLogoTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			splashLogoTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

    private void loadMenuFonts() {
        // Each font gets its own 256x256 texture with premultiplied-alpha bilinear filtering.
        FontFactory.setAssetBasePath("font/");
        ITexture titleFontTexture = new BitmapTextureAtlas(
                activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        ITexture contentFontTexture = new BitmapTextureAtlas(
                activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        ITexture loadingFontTexture = new BitmapTextureAtlas(
                activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        ITexture scoreFontTexture = new BitmapTextureAtlas(
                activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        
        // After the file name come size, antialiasing, fill color, stroke width and stroke color;
        // the stroke width is 0 and the stroke color equals the fill.
        fLoading = FontFactory.createStrokeFromAsset(activity.getFontManager(), loadingFontTexture, activity.getAssets(), "loading.ttf", 24, true, Color.WHITE, 0, Color.WHITE);
		
		fTitle = FontFactory.createStrokeFromAsset(activity.getFontManager(), titleFontTexture, activity.getAssets(), "contentAlt.ttf", 26, true, Color.rgb(202, 94, 94), 0, Color.rgb(202, 94, 94));
		fContent = FontFactory.createStrokeFromAsset(activity.getFontManager(), contentFontTexture, activity.getAssets(), "contentTitle.otf", 26, true, Color.rgb(0, 0, 0), 0, Color.rgb(0, 0, 0));
		fScore = FontFactory.createStrokeFromAsset(activity.getFontManager(), scoreFontTexture, activity.getAssets(), "score.otf", 80, true, Color.rgb(0, 0, 0), 0, Color.rgb(0, 0, 0));
		
		// Each font's texture is uploaded here; text drawn with a font needs this step first.
		fContent.load();
		fLoading.load();
		fTitle.load();
		fScore.load();
    }

	/**
	 * Needs loadMenuGraphics to have created the atlas, otherwise this throws
	 * NullPointerException; the regions stay usable for a later loadMenuTextures.
	 */
	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
	}
	
	public void unloadSplashLogoTextures() {
		splashLogoTextureAtlas.unload();
	}

	/**
	 * Re-uploads the already packed atlas without rebuilding it or recreating regions.
	 */
	public void loadMenuTextures() {
		menuTextureAtlas.load();
	}
	
	public void loadSplashLogoTextures() {
		splashLogoTextureAtlas.load();
	}

	private void loadMenuAudio() {
		// One try covers all five files, so an IOException on one leaves that field and every
		// later one at its previous value, null on the first call, and the error is only printed.
		try {
			backgroundMusic = MusicFactory.createMusicFromAsset(engine.getMusicManager(),
					activity.getApplicationContext(), "mfx/background.wav");
			deathSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getApplicationContext(), "mfx/death.mp3");
			slideSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getApplicationContext(), "mfx/slide.ogg");
			runSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getApplicationContext(), "mfx/run.wav");
			arcSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity.getApplicationContext(), "mfx/arc.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	// ---------------------------------------------
	// SPLASH SCREEN
	// ---------------------------------------------
	
	public void loadSplashScreen() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		splashRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(splashTextureAtlas, activity, "splash.png", 1, 1);
		
		try {
			// As with the other atlases, a failed build is logged and load is skipped.
			this.splashTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			splashTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}
	
	public void unloadSplashScreen() {
		splashTextureAtlas.unload();
		// The splash region stays null until loadSplashScreen runs again.
		splashRegion = null;
	}
	
	// ---------------------------------------------
	// GETTERS AND SETTERS
	// ---------------------------------------------

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Must run before any loader and before SceneManager is first used, because both read these
	 * fields.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, BoundCamera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}
}
