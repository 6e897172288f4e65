/*
 * Sets up the app when the process starts: the database helper, a global image loader that caches
 * in memory and on disk, the screen size and a private photo folder. It holds the static instance,
 * the shared ImageDisplayer and the map manager. It also gives screens helpers that restart at the
 * splash screen, save the current user and clear cached avatar images. The avatar helpers work
 * together: call cacheIconUrl first, then remove the old picture with storeIconUrl and
 * notifyIconUrl, and finally call notifyAvatarChanged.
 */
package com.veltelix.travel.app;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.baidu.mapapi.BMapManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.veltelix.travel.ui.StartAnimMain;

import java.io.File;

import unnamed.AppConfig;
import unnamed.AppDatabaseHelper;
import unnamed.ChatHelper;
import unnamed.DisplayOptions;
import unnamed.UserStore;
import unnamed.UserDao;

/**
 * The application: sets up the database helper, the image loader, the screen size and the photo
 * folder, and holds the app-wide map manager.
 */
public class BaseApplication extends Application {

	/**
	 * Set in onCreate and null until then.
	 */
	public static BaseApplication instance;

	/** Loads an image URL into a view; the screens call it under several names. */
	public static final ImageDisplayer imageLoader = new ImageDisplayer();

	/** The Baidu map manager, created by the first map screen. */
	public BMapManager mapManager;

	/** Avatar URL remembered by cacheIconUrl for notifyAvatarChanged. */
	private String iconUrl;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// Done first so that everything started later can use the database.
		AppDatabaseHelper.init(this);

		// These become the default options, so every displayImage call without its own options
		// caches in memory and on disk.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true).build();
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
				.defaultDisplayImageOptions(options).build());

		// Read once at startup, so later size changes do not reach AppConfig.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		AppConfig.screenWidth = metrics.widthPixels;
		AppConfig.screenHeight = metrics.heightPixels;

		// The folder is inside the app's private files directory. mkdirs creates it and any
		// parents, and it does nothing if the folder already exists.
		AppConfig.photoDirPath = getFilesDir().getAbsolutePath() + "/photo/";
		new File(AppConfig.photoDirPath).mkdirs();
		AppConfig.headImagePath = AppConfig.photoDirPath + "head.jpg";
	}

	/**
	 * Closes every screen that was opened.
	 */
	public void exitApp() {
		BaseApplicationList.getInstance().exitApp();
	}

	public void setLoginUserId(long userId) {
		// Does nothing when no user is logged in.
		if (AppConfig.currentUser != null) {
			AppConfig.currentUser.userID = userId;
		}
	}

	/**
	 * Starts the app over from the splash screen, which runs its login request again, after the
	 * given delay in milliseconds.
	 */
	public void retryRequest(int delayMillis) {
		// A main-looper Handler lets callers on any thread schedule the restart.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(BaseApplication.this,
						ChatHelper.findGeneratedClass(StartAnimMain.class));
				// NEW_TASK is needed because this starts from the Application context. CLEAR_TOP
				// closes the screens above an existing splash.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		}, delayMillis);
	}

	/**
	 * Drops the images kept in memory during this session.
	 */
	public void clearSession() {
		ImageLoader.getInstance().clearMemoryCache();
	}

	/**
	 * Saves the current user as the one to log in next time.
	 */
	public void saveUser() {
		UserStore.saveUser(this, AppConfig.currentUser);
	}

	/**
	 * Writes the current user into the local user table that chats read.
	 */
	public void refreshUser() {
		UserDao.saveUser(AppConfig.currentUser);
	}

	/**
	 * Only remembers the URL, which notifyAvatarChanged then loads.
	 */
	public void cacheIconUrl(String url) {
		iconUrl = url;
	}

	/**
	 * Removes the picture at the URL from the disk cache, so it is downloaded again.
	 */
	public void storeIconUrl(String url) {
		DiskCacheUtils.removeFromCache(url, ImageLoader.getInstance().getDiskCache());
	}

	/**
	 * Removes the picture at the URL from the memory cache, so views show the new one.
	 */
	public void notifyIconUrl(String url) {
		MemoryCacheUtils.removeFromCache(url, ImageLoader.getInstance().getMemoryCache());
	}

	/**
	 * Loads the new avatar into the caches.
	 */
	public void notifyAvatarChanged() {
		// Loads the URL last given to cacheIconUrl. With a null listener the result only fills the
		// caches.
		ImageLoader.getInstance().loadImage(iconUrl, null);
	}

	/**
	 * Loads an image URL into an ImageView with the image loader.
	 */
	public static class ImageDisplayer {

		public void displayImage(ImageView view, String url) {
			ImageLoader.getInstance().displayImage(url, view);
		}

		public void display(ImageView view, String url) {
			displayImage(view, url);
		}

		/**
		 * Shows the image decoded to the options' width and height; a size of 0 keeps the
		 * view's own size.
		 */
		public void display(ImageView view, String url, DisplayOptions options) {
			// Both sizes must be positive. For example, options of 200 by 0 fall back to the
			// view's own size.
			if (options.getWidth() > 0 && options.getHeight() > 0) {
				ImageLoader.getInstance().displayImage(url, view,
						new ImageSize(options.getWidth(), options.getHeight()));
			} else {
				displayImage(view, url);
			}
		}

		public void loadImage(ImageView view, String url) {
			displayImage(view, url);
		}
	}
}
