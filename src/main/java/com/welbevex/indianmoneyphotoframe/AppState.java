/*
 * Holds app-wide values as static fields, so every activity reads and writes the same objects
 * without passing extras. These include the current edited and original bitmaps, the shared photo
 * URI and saved path, the frame index into frameResources, the font selection, and the strings
 * used for sharing and store links. Static fields live only as long as the process.
 */
package com.welbevex.indianmoneyphotoframe;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;

public class AppState{
	public static String fontFileName = "FallingSky.otf";
	public static Typeface selectedTypeface;
	public static int selectedIndex;
	public static String appName = "Money Photo Frame";
	public static String appShortName = "Money";
	public static String appTitle = "Money Photo Frame";
	public static String shareMessage = "Hey! Check Out Money Photo Frame; Make impressive looking Money photo frames by adjusting your images in App.";
	public static String appStoreUrl = "https://play.google.com/store/apps/details?id=com.welbevex.indianmoneyphotoframe";
	public static String developerPageUrl = "https://play.google.com/store/apps/developer?id=Sample+Studio";
	/**
	 * Thirty-five frame drawables. The frame gallery shows one item per entry, and the edit
	 * screen's frame overlay is chosen by frameIndex from this array.
	 */
	public static Integer[] frameResources = new Integer[]{R.drawable.money1,R.drawable.money2,R.drawable.money3,
		R.drawable.money4,R.drawable.money5,R.drawable.money6,R.drawable.money7,R.drawable.money8,
		R.drawable.money9,R.drawable.money10,R.drawable.money11,R.drawable.money12,R.drawable.money13,R.drawable.money14,
		R.drawable.money15,R.drawable.money16,R.drawable.money17,R.drawable.money18,R.drawable.money19,R.drawable.money20,
		R.drawable.money21,R.drawable.money22,R.drawable.money23,R.drawable.money24,R.drawable.money25,R.drawable.money26,
		R.drawable.money27,R.drawable.money28,R.drawable.money29,R.drawable.money30,R.drawable.money31,R.drawable.money32,
		R.drawable.money33,R.drawable.money34,R.drawable.money35};
	/**
	 * Defaults to 0 and is used directly as an index into frameResources, so valid values are 0 to
	 * 34.
	 */
	protected static int frameIndex;
	protected static int defaultFrameIndex = 1;
	/**
	 * Replaced when a photo is picked or captured; filters are applied to this bitmap.
	 */
	public static Bitmap editedBitmap;
	public static Uri photoUri;

	public static String savedFilePath;
	public static Bitmap originalBitmap;
}
