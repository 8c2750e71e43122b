/*
 * Drives the photo editor screen one feature per test: gallery and camera photos, drag and pinch,
 * filters, frame choice, flip and remove, stickers, and the done and back buttons. Each test gets
 * a fresh editor from StartTest.open and checks the activity's fields and AppState, whose static
 * fields carry the edited photo between screens. The static helpers write JPEG files, read the
 * bitmap an ImageView shows and build multi-pointer touches; TextTest reuses jpeg and shown.
 */
package com.welbevex.indianmoneyphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import sticker.StickerLayout;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTest {
    Edit_Activity editor;

    @Before
    public void openEditor() throws Exception {
        // The edited photo lives in a static field, so it is cleared before the editor opens;
        // otherwise a bitmap left by an earlier test could reach the new screen.
        AppState.editedBitmap = null;
        editor = StartTest.open(new Intent(RuntimeEnvironment.getApplication(), Edit_Activity.class));
    }

    /**
     * Writes a blank bitmap of the given size as a JPEG, creating missing parent folders, and
     * returns the same file so callers can take its Uri or path.
     */
    static File jpeg(File file, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static Bitmap shown(ImageView view) {
        // Null when the view shows nothing; a drawable that is not a BitmapDrawable would fail the
        // cast.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Builds one event from x,y pairs, one pointer per pair with ids 0, 1, ...; an odd last value
     * is dropped by the integer division. Nothing offsets the coordinates, so raw and view
     * coordinates match, which the sticker drag relies on.
     */
    static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void galleryPhotoShowsUnderFrameAndNoDataClearsIt() throws Exception {
        editor.galleryButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        Uri photo = Uri.fromFile(jpeg(new File(editor.getFilesDir(), "pick.jpg"), 40, 30));
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertNotNull(AppState.editedBitmap);
        assertSame(AppState.editedBitmap, shown(Edit_Activity.previewView));
        editor.onActivityResult(1, Activity.RESULT_OK, null);
        assertNull(AppState.editedBitmap);
        assertNull(shown(Edit_Activity.previewView));
    }

    @Test
    public void cameraPhotoIsDecodedAtOneEighth() throws Exception {
        editor.cameraButton.performClick();
        ShadowActivity.IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The output Uri must come from the app's FileProvider authority so the camera app can
        // write to the file.
        assertEquals(100, capture.requestCode);
        assertEquals("com.welbevex.indianmoneyphotoframe.provider",
                ((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
        // Fakes the camera by writing a 160 by 80 JPEG where the editor expects it; decoded at one
        // eighth it is 160 / 8 = 20 pixels wide.
        jpeg(editor.tempFile, 160, 80);
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(20, AppState.editedBitmap.getWidth());
        assertSame(AppState.editedBitmap, shown(Edit_Activity.previewView));
    }

    @Test
    public void dragMovesAndPinchZoomsThePhoto() {
        ImageView photo = Edit_Activity.previewView;
        photo.setImageBitmap(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
        // The first drag only sets a baseline for translation and scale.
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        float x = values[Matrix.MTRANS_X];
        float scale = values[Matrix.MSCALE_X];
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 30));
        // A second drag from (0,0) to (-30,0) must move the photo exactly 30 pixels left, so each
        // move is measured from its own touch-down.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, -30, 0));
        photo.getImageMatrix().getValues(values);
        assertEquals(x - 30, values[Matrix.MTRANS_X], 0.01);
        // Pointer index 1 goes down while pointer 0 stays: fingers at x 100 and 120 are 20 apart,
        // and moving them to 90 and 130 makes 40, so the scale must double.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 120, 100));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 90, 100, 130, 100));
        photo.getImageMatrix().getValues(values);
        assertEquals(scale * 2, values[Matrix.MSCALE_X], 0.01);
    }

    @Test
    public void filterIsAppliedAndHighlightedAndOriginalUndoesIt() {
        AppState.editedBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        editor.filterList.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.imgFilter).performClick();
        ShadowGPUImage gpuImage = Shadow.extract(editor.gpuImageFilter);
        assertTrue(gpuImage.filter instanceof GPUImageGrayscaleFilter);
        // Runs work the tap posted to the main looper before the borders are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, editor.filterList.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.border).getVisibility());
        assertEquals(View.INVISIBLE, editor.filterList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.border).getVisibility());
        editor.filterList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgFilter).performClick();
        assertEquals(GPUImageFilter.class, gpuImage.filter.getClass());
        // The shadow returns its input unchanged, so this sameness holds whether or not the tap
        // passes the photo through GPUImage.
        assertSame(AppState.editedBitmap, shown(Edit_Activity.previewView));
    }

    @Test
    public void filterPositions() {
        // Position 0 gives the plain filter and 1 to 20 each give another class; getClass also
        // fails the test if a position yields null.
        assertEquals(GPUImageFilter.class, FilterFactory.createFilter(editor, 0).getClass());
        for (int position = 1; position < 21; position++) {
            assertNotEquals(GPUImageFilter.class, FilterFactory.createFilter(editor, position).getClass());
        }
    }

    @Test
    public void frameGalleryReplacesTheFrame() {
        // Positions are zero-based and resource names one-based: item 7 selects money8.
        editor.frameGallery.performItemClick(null, 7, 7);
        assertEquals(7, AppState.frameIndex);
        assertEquals(R.drawable.money8, shadowOf(editor.frameImageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void flipMirrorsAndRemoveClears() {
        // A 4 by 2 bitmap with one red pixel at (0,0); a horizontal mirror moves it to (3,0), that
        // is width - 1 - 0, and leaves (0,0) transparent.
        Bitmap photo = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        photo.setPixel(0, 0, Color.RED);
        AppState.editedBitmap = photo;
        editor.flipButton.performClick();
        assertEquals(Color.RED, AppState.editedBitmap.getPixel(3, 0));
        assertEquals(0, AppState.editedBitmap.getPixel(0, 0));
        assertSame(AppState.editedBitmap, shown(Edit_Activity.previewView));
        editor.removeButton.performClick();
        assertNull(AppState.editedBitmap);
        assertNull(shown(Edit_Activity.previewView));
    }

    @Test
    public void stickerResultAddsMovableRemovableSticker() {
        // Request code 200 with a drawable id in the res extra is the sticker result, adding one
        // sticker.
        editor.onActivityResult(200, Activity.RESULT_OK, new Intent().putExtra("res", R.drawable.money1));
        StickerLayout stickers = editor.stickerLayout;
        assertEquals(1, stickers.getChildCount());
        ViewGroup sticker = (ViewGroup) stickers.getChildAt(0);
        // The sticker stub drags by raw coordinates: down at 10, move to 60 gives 60 - 10 = 50.
        // Child 1 is its remove handle.
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 30));
        assertEquals(50, sticker.getTranslationX(), 0.01);
        sticker.getChildAt(1).performClick();
        assertEquals(0, stickers.getChildCount());
    }

    @Test
    public void doneRendersAndOpensTextScreenWithAndWithoutInterstitialAndBackOpensGrid() {
        // Two passes, so the second tap runs after whatever the first did with the interstitial;
        // each must still render and start the text screen.
        for (int i = 0; i < 2; i++) {
            AppState.originalBitmap = null;
            editor.doneButton.performClick();
            assertEquals(editor.saveLayout.getWidth(), AppState.originalBitmap.getWidth());
            assertEquals(Add_Text_Activity.class.getName(), StartTest.next(editor).getComponent().getClassName());
        }
        // Nothing more was started, so each tap started only one activity.
        assertNull(StartTest.next(editor));
        editor.onBackPressed();
        assertEquals(GridView_Activity_Photo_Activity.class.getName(), StartTest.next(editor).getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }
}
