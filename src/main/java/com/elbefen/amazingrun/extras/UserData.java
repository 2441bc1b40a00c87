/*
 * Keeps the player's best score and three flags in a private SharedPreferences file, with copies
 * in public fields. One lazily created instance is loaded once by init. Each getter returns the
 * in-memory field, and each setter updates the field and commits it to storage right away. All
 * methods synchronize on the instance.
 */
package com.elbefen.amazingrun.extras;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class UserData {

	private static final String PREFS_NAME = "GAME_USERDATA";
	private SharedPreferences mSettings;
	private SharedPreferences.Editor mEditor;
	private static final String CATAGORY = "catagory";
	private static final String COME_FROM_START = "comeFromStart";
	private static final String REKLAM = "reklam";
	private static final String REKLAMBUY = "reklamBuy";
	public int mBest = 0;
	public boolean mMuted = false;
	public boolean mReklam = false;
	public boolean mReklamBuy = false;

	private static UserData INSTANCE = null;

	/**
	 * Package-private; other code gets the shared object through getInstance.
	 */
	UserData() {
	}

	public static synchronized UserData getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new UserData();
			Log.v("1", "Creates a new instance of UserData");
		}
		Log.v("2", "returns the instance of UserData");
		return INSTANCE;
	}

	public synchronized void init(final Context pContext) {
		// Only the first call loads; later calls, even with another Context, keep the loaded
		// values and editor.
		if (mSettings == null) {
			mSettings = pContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			mEditor = mSettings.edit();
			// Missing keys give a best score of 0 and false flags.
			mBest = mSettings.getInt(CATAGORY, 0);
			mMuted = mSettings.getBoolean(COME_FROM_START, false);
			mReklam = mSettings.getBoolean(REKLAM, false);
			mReklamBuy = mSettings.getBoolean(REKLAMBUY, false);
			mEditor.commit();

			Log.v("3", "Set up initial values for Use");
		}
	}

	/**
	 * The best score is stored under the "catagory" key.
	 */
	public synchronized int getBest() {
		Log.v("4", "HighScore before increment " + mBest);
		return mBest;
	}

	/**
	 * Needs init to have run first, because mEditor is only set there.
	 */
	public synchronized void setBest(final int newHighScore) {
		mBest = newHighScore;
		Log.v("9", "mHighScore is " + mBest);
		mEditor.putInt(CATAGORY, mBest);
		// commit writes synchronously, so the value is stored by the time the method returns.
		mEditor.commit();
	}
	
	/**
	 * The muted flag is stored under the "comeFromStart" key.
	 */
	public synchronized boolean isMuted() {
		Log.v("4", "HighScore before increment " + mMuted);
		return mMuted;
	}

	public synchronized void setMuted(final boolean muted) {
		mMuted = muted;
		Log.v("9", "mHighScore is " + mMuted);
		mEditor.putBoolean(COME_FROM_START, mMuted);
		mEditor.commit();
	}
	
	public synchronized boolean getReklam() {
		Log.v("4", "HighScore before mReklam " + mReklam);
		return mReklam;
	}

	public synchronized void setReklam(final boolean newHighScore) {
		mReklam = newHighScore;
		Log.v("9", "mReklam is " + mReklam);
		mEditor.putBoolean(REKLAM, mReklam);
		mEditor.commit();
	}
	
	public synchronized boolean getReklamBuy() {
		Log.v("4", "HighScore before mReklamBuy " + mReklamBuy);
		return mReklamBuy;
	}

	public synchronized void setReklamBuy(final boolean newHighScore) {
		mReklamBuy = newHighScore;
		Log.v("9", "mReklamBuy is " + mReklamBuy);
		mEditor.putBoolean(REKLAMBUY, mReklamBuy);
		mEditor.commit();
	}
}
