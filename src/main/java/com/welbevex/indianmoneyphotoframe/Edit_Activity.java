/*
 * Main photo-editing screen. It shows AppState.editedBitmap under a frame overlay picked from a
 * Gallery strip, applies a GPUImage filter chosen from a horizontal list, and adds stickers. The
 * photo can be replaced from the gallery or the camera. Results return through onActivityResult
 * with request codes 1 for the picker, 100 for the camera and 200 for a sticker. To reach the text
 * screen, showAdThenAddText shows a loaded interstitial, and EditAdListener then calls openAddText
 * when the ad closes. Back returns to GridView_Activity_Photo_Activity.
 */
package com.welbevex.indianmoneyphotoframe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevex.indianmoneyphotoframe.touch.ImageTouchListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import sticker.StickerLayout;

public class Edit_Activity extends Activity implements FilterAdapter.OnFilterSelectedListener{

    /**
     * Read by loadCapturedPhoto as the file path of the camera photo.
     */
    Uri imageUri;
    RecyclerView filterList;
    ArrayList<FilterItem> filterItems = new ArrayList<>();
    int currentIndex = 0;
    private FilterAdapter filterAdapter;
    ImageView cameraButton;
    ImageView galleryButton;
    ImageView flipButton;
    ImageView removeButton;
    ImageView doneButton;
    jp.co.cyberagent.android.gpuimage.GPUImage gpuImageFilter;
    int selectedFilterIndex = 0;
    /**
     * Request code for the image chooser, matched in onActivityResult.
     */
    private int pickRequestCode = 1;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    /**
     * Static, so it can be reached without an instance of this activity.
     */
    public static ImageView previewView;
    LinearLayout effectLayout;
    Gallery frameGallery;
    RelativeLayout saveLayout;
    ImageView frameImageView;
    File tempFile;
    StickerLayout stickerLayout;
    Animation inAnimation;
    Animation outAnimation;
    int pendingWidth;
    int pendingHeight;

    /**
     * Skips the request while one is in flight or an ad is already loaded, so a second call never
     * starts a duplicate load.
     */
    private void loadInterstitialAd() {
		if (interstitialAd.isLoading() || interstitialAd.isLoaded()) {
			return;
		}
		com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

		interstitialAd.loadAd(adRequest);
	}
    /**
     * Starts Add_Text_Activity with no extras. It is called straight from showAdThenAddText when
     * no ad is ready, or from EditAdListener after the ad closes.
     */
    final void openAddText(){
    	Intent goInputText = new Intent(getApplicationContext(), Add_Text_Activity.class);
    	startActivity(goInputText);
    }
    /**
     * Builds the 21 filter entries and installs a new adapter over them. The list position is what
     * onFilterSelected passes to FilterFactory.createFilter, so reordering these entries changes
     * which filter each thumbnail applies.
     */
    private void setupFilterList() {
		ArrayList<FilterItem> items = new ArrayList<>();
		items.add(new FilterItem(R.drawable.filter_thumb_1, "Original"));
		items.add(new FilterItem(R.drawable.filter_thumb_2, "Tropic"));
		items.add(new FilterItem(R.drawable.filter_thumb_3, "Valencia"));
		items.add(new FilterItem(R.drawable.filter_thumb_4, "Nashville"));
		items.add(new FilterItem(R.drawable.filter_thumb_5, "B&W"));
		items.add(new FilterItem(R.drawable.filter_thumb_6, "Lomo"));
		items.add(new FilterItem(R.drawable.filter_thumb_7, "Autumn"));
		items.add(new FilterItem(R.drawable.filter_thumb_8, "Fresh"));
		items.add(new FilterItem(R.drawable.filter_thumb_9, "Elegance"));
		items.add(new FilterItem(R.drawable.filter_thumb_10, "Mellow"));
		items.add(new FilterItem(R.drawable.filter_thumb_11, "Time"));
		items.add(new FilterItem(R.drawable.filter_thumb_12, "Earlybird"));
		items.add(new FilterItem(R.drawable.filter_thumb_13, "Dark"));
		items.add(new FilterItem(R.drawable.filter_thumb_14, "Retro"));
		items.add(new FilterItem(R.drawable.filter_thumb_15, "Twilight"));
		items.add(new FilterItem(R.drawable.filter_thumb_16, "Inkwell"));
		items.add(new FilterItem(R.drawable.filter_thumb_17, "Rise"));
		items.add(new FilterItem(R.drawable.filter_thumb_18, "Myth"));
		items.add(new FilterItem(R.drawable.filter_thumb_19, "Soft"));
		items.add(new FilterItem(R.drawable.filter_thumb_20, "Sweet"));
		items.add(new FilterItem(R.drawable.filter_thumb_21, "Forest"));
		filterAdapter = new FilterAdapter(this, items);
		filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		filterList.setAdapter(filterAdapter);
    }

    final void openImagePicker(){
    	try{
    		Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction("android.intent.action.GET_CONTENT");
			this.startActivityForResult(Intent.createChooser(intent, "Select File"), pickRequestCode);
		}catch(Exception ex){
			ex.printStackTrace();
		}
    }
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.edit_activity);
        galleryButton = (ImageView)findViewById(R.id.bgallery);
        removeButton = (ImageView)findViewById(R.id.bRemove);
		frameImageView = (ImageView)findViewById(R.id.imgupimg11);
		doneButton = (ImageView)findViewById(R.id.bDone);
		saveLayout = (RelativeLayout)findViewById(R.id.slsave);
		flipButton = (ImageView)findViewById(R.id.flip);
		inAnimation = AnimationUtils.loadAnimation(this, R.anim.in);
		outAnimation = AnimationUtils.loadAnimation(this, R.anim.out);

        // AppState.frameIndex must be within the 35 entries of frameResources, or this line
        // throws.
        frameImageView.setImageResource(AppState.frameResources[AppState.frameIndex]);
        gpuImageFilter = new jp.co.cyberagent.android.gpuimage.GPUImage(this);
        previewView = (ImageView)findViewById(R.id.piciv);
        filterList = (RecyclerView) findViewById(R.id.rvselect);
        effectLayout = (LinearLayout)findViewById(R.id.effectll);

        filterList.setAdapter(new FilterAdapter(this, filterItems));
		setupFilterList();
        try{
        	// A null bitmap simply clears the preview. An OutOfMemoryError while showing it is
        	// caught and logged, so the screen still opens.
        	previewView.setImageBitmap(AppState.editedBitmap);
        }catch(NullPointerException npe){
        	npe.printStackTrace();
        }catch(OutOfMemoryError oome){
        	oome.printStackTrace();
        }catch(Exception ex){
        	ex.printStackTrace();
        }
        previewView.setOnTouchListener(new ImageTouchListener());

        stickerLayout = (StickerLayout) findViewById(R.id.sticker_layout);
    	stickerLayout.setZoomRes(R.mipmap.ic_resize);
    	stickerLayout.setRemoveRes(R.mipmap.ic_remove);
    	stickerLayout.setRotateRes(R.mipmap.ic_rotate);
		galleryButton.setOnClickListener(new GalleryButtonClickListener(Edit_Activity.this));

        cameraButton = (ImageView)findViewById(R.id.camera);
		cameraButton.setOnClickListener(new CameraButtonClickListener(Edit_Activity.this));
		flipButton.setOnClickListener(new FlipClickListener(Edit_Activity.this));
		removeButton.setOnClickListener(new RemoveClickListener(Edit_Activity.this));
		doneButton.setOnClickListener(new EditDoneClickListener(Edit_Activity.this));

       // The frame strip shows every entry of AppState.frameResources through GalleryAdapter.
       frameGallery = (Gallery)findViewById(R.id.framegallery);
        frameGallery.setAdapter(new GalleryAdapter(this));
        frameGallery.setOnItemClickListener(new FrameItemClickListener(Edit_Activity.this));

       // The interstitial is created and its first load requested during onCreate, so an ad may be
       // ready by the time the user finishes editing.
       interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
	   interstitialAd.setAdUnitId(this.getString(R.string.ad_id_interstitial));
	   interstitialAd.setAdListener(new EditAdListener(Edit_Activity.this));

	   loadInterstitialAd();

	   // The temp photo goes to the external storage root when it is mounted, and to the app's
	   // internal files directory otherwise.
	   if ("mounted".equals(Environment.getExternalStorageState())) {
		   this.tempFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
		} else {
		   this.tempFile = new File(this.getFilesDir(), "temp_photo.jpg");
		}
    }
    /**
     * With no result data the bitmap stays null, and both AppState.editedBitmap and the preview are
     * then cleared. When decoding throws IOException, the current photo stays.
     */
    private void loadPickedImage(Intent data){
		Bitmap bitmap = null;
		if (data != null) {

		    try {
		        // Decodes at full resolution, unlike the camera path, which samples down by 8.
		        bitmap = MediaStore.Images.Media.getBitmap(
		                getApplicationContext().getContentResolver()
		                        , data.getData());
		    } catch (IOException e) {
		        e.printStackTrace();
		        return;
		    }
		}
		try{
			AppState.editedBitmap = bitmap;
			previewView.setImageBitmap(AppState.editedBitmap);
		}catch(NullPointerException npo){
			npo.printStackTrace();
		}catch(Exception ex){
			ex.printStackTrace();
		}
    }
    /**
     * Supplies one item per frame drawable. getItem and getItemId both return the position itself.
     */
    public class GalleryAdapter extends BaseAdapter
    {
        private Context mContext;
        private int mGalleryItemBackground;

        public GalleryAdapter(Context c)
        {
            mContext = c;
            // Reads the first attribute of the MyGallery styleable with 0 as the fallback, then
            // recycles the TypedArray as the API requires.
            TypedArray attr = obtainStyledAttributes(Styleables.MyGallery);
            mGalleryItemBackground = attr.getResourceId(0, 0);
            attr.recycle();
        }

        public int getCount()
        {
            return AppState.frameResources.length;
        }

        public Object getItem(int position)
        {
            return position;
        }

        public long getItemId(int position)
        {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent)
        {
        	// A new ImageView is created on every call; convertView is not reused.
        	ImageView i = new ImageView(mContext);
            i.setImageResource(AppState.frameResources[position]);
            // Sizes are raw pixels, 250 by 120, not density-scaled.
            i.setLayoutParams(new Gallery.LayoutParams(250, 120));
            i.setPadding(30, 0, 30, 0);
            i.setScaleType(ImageView.ScaleType.FIT_XY);
            return i;
        }
    }

    /**
     * When interstitialAd is null or isLoaded() is false, the text screen opens at once.
     */
    final void showAdThenAddText() {
	   if (interstitialAd != null && interstitialAd.isLoaded()) {
		   interstitialAd.show();
	   } else {
		   openAddText();
	   }
	}
	/**
	 * The filter is always applied to the unfiltered AppState.editedBitmap, so choosing a second
	 * filter replaces the first instead of stacking on it. Only the preview shows the result;
	 * editedBitmap itself is unchanged.
	 */
	@Override
	public void onFilterSelected(int position) {
		gpuImageFilter.setFilter(FilterFactory.createFilter(this, position));
		previewView.setImageBitmap(gpuImageFilter.getBitmapWithFilterApplied(AppState.editedBitmap));
	}

    /**
     * Sticker results are handled only when data is present. The picker result calls
     * loadPickedImage even with null data, which clears the photo. Camera results do not look at
     * data at all. Exceptions anywhere in here are only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    	try{
    		super.onActivityResult(requestCode, resultCode, data);
	    	if(data!=null)
			{
				if(resultCode == RESULT_OK && requestCode == 200)
				{
					// A missing "res" extra gives 0, and that 0 is passed to addSticker.
					int resId = data.getIntExtra("res",0);
					stickerLayout.addSticker(resId);
				}
			}
			if (resultCode == Activity.RESULT_OK && requestCode == pickRequestCode) {
				loadPickedImage(data);
			}
				if (requestCode == 100) {
					 if (resultCode == RESULT_OK) {
	                    loadCapturedPhoto();
	                } else if (resultCode == RESULT_CANCELED) {
	                    // User cancelled the image capture
	                    Toast.makeText(getApplicationContext(), "User cancelled image capture", Toast.LENGTH_SHORT)
	                            .show();
	                } else {
	                    Toast.makeText(getApplicationContext(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT)
	                            .show();
	                }
	       		}
    	}catch(Exception ex){
    		ex.printStackTrace();
    	}
    }
    /**
     * inSampleSize 8 divides each side by 8, so 64 times fewer pixels are decoded: a 4000x3000
     * photo becomes 500x375. decodeFile returns null when it cannot decode, and the preview is
     * then cleared. Only NullPointerException is caught.
     */
    private void loadCapturedPhoto(){

		try{

			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			bmOptions.inSampleSize = 8;

			AppState.editedBitmap = BitmapFactory.decodeFile(imageUri.getPath(), bmOptions);
			previewView.setImageBitmap(AppState.editedBitmap);

		}catch(NullPointerException npo){
			npo.printStackTrace();
		}
    }
	/**
	 * super is not called. The grid activity is started with CLEAR_TOP and this one finishes.
	 */
	@Override
	public void onBackPressed(){
		try{
			Intent i = new Intent(this.getApplicationContext(),GridView_Activity_Photo_Activity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
}
