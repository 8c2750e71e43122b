/*
 * Tests the text entry screen, the screen that shows the text picture and saves a JPEG, and the
 * saved-picture preview with its share buttons. Bitmaps pass between screens in static fields of
 * AppState and AddTextActivity, so tests set them before opening a screen. install and
 * assertShares fake an installed app in Robolectric's package manager to check both the
 * not-installed toast and the targeted share.
 */
package com.welbevex.indianmoneyphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {
    static void install(String appPackage) {
        // Registers a launcher activity for the package, so lookups for it find an app for the
        // rest of the test.
        ComponentName main = new ComponentName(appPackage, appPackage + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    static void assertShares(View button, String appPackage, String toast) {
        // The first tap comes before install and must only toast; the second must start an intent
        // aimed at the package, carrying a Uri from the app's FileProvider.
        button.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        install(appPackage);
        button.performClick();
        Intent share = StartTest.next((android.app.Activity) button.getContext());
        assertEquals(appPackage, share.getPackage());
        assertEquals("com.welbevex.indianmoneyphotoframe.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    static AddTextActivity openTextInput() throws Exception {
        return StartTest.open(new Intent(RuntimeEnvironment.getApplication(), AddTextActivity.class));
    }

    @Test
    public void styledTextIsRenderedTrimmed() throws Exception {
        AddTextActivity input = openTextInput();
        EditText text = input.findViewById(R.id.edittext);
        text.setText("Hi there");
        input.fontStyleButton.performClick();
        assertEquals(View.VISIBLE, input.fontListLayout.getVisibility());
        assertEquals(View.GONE, input.colorListLayout.getVisibility());
        // Font index 2 is chosen; color 0 of the palette is red, as trimAndPaletteRules checks.
        input.fontGrid.performItemClick(null, 2, 2);
        assertEquals(2, input.selectedFontIndex);
        input.colorButton.performClick();
        assertEquals(View.GONE, input.fontListLayout.getVisibility());
        assertEquals(View.VISIBLE, input.colorListLayout.getVisibility());
        input.colorGrid.performItemClick(null, 0, 0);
        assertEquals(Color.RED, text.getCurrentTextColor());
        input.gravityButton.performClick();
        // Masked because gravity also holds vertical bits.
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        input.keyboardButton.performClick();
        assertEquals(View.GONE, input.colorListLayout.getVisibility());
        assertTrue(shadowOf((InputMethodManager) input.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        input.doneButton.performClick();
        assertTrue(input.isFinishing());
        // Done leaves the text picture in lastBitmap, trimmed smaller than the full capture on
        // both sides; native graphics draw real pixels, so at least one pure red pixel must
        // survive.
        Bitmap picture = AddTextActivity.lastBitmap;
        assertTrue(picture.getWidth() < AddTextActivity.capturedBitmap.getWidth());
        assertTrue(picture.getHeight() < AddTextActivity.capturedBitmap.getHeight());
        boolean red = false;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                red |= picture.getPixel(x, y) == Color.RED;
            }
        }
        assertTrue(red);
    }

    @Test
    public void trimAndPaletteRules() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap has nothing to keep and gives null.
        assertNull(openTextInput().trimTransparentBorder(bitmap));
        bitmap.setPixel(10, 20, Color.BLUE);
        bitmap.setPixel(59, 29, Color.BLUE);
        // Opaque pixels at (10,20) and (59,29) bound a box from x 10 to 59 and y 20 to 29, so the
        // result is 59 - 10 + 1 = 50 by 29 - 20 + 1 = 10 with (10,20) at its corner.
        Bitmap trimmed = openTextInput().trimTransparentBorder(bitmap);
        assertEquals(50, trimmed.getWidth());
        assertEquals(10, trimmed.getHeight());
        assertEquals(Color.BLUE, trimmed.getPixel(0, 0));
        ArrayList<Integer> palette = AddTextActivity.createColorPalette();
        assertEquals(Color.RED, (int) palette.get(0));
        assertEquals(Color.RED, (int) palette.get(18));
        assertEquals(Color.BLACK, (int) palette.get(114));
    }

    @Test
    public void menuSharesAppAndOpensStoreOrToasts() throws Exception {
        AddTextActivity input = openTextInput();
        input.onOptionsItemSelected(new RoboMenuItem(R.id.share_app));
        assertTrue(StartTest.next(input).getStringExtra(Intent.EXTRA_TEXT).endsWith(AppState.appStoreUrl));
        input.onOptionsItemSelected(new RoboMenuItem(R.id.moreapp));
        assertEquals(AppState.developerPageUrl, StartTest.next(input).getDataString());
        // From here an intent nothing can handle throws, so rating without a store app shows the
        // toast.
        shadowOf(input.getApplication()).checkActivities(true);
        input.onOptionsItemSelected(new RoboMenuItem(R.id.rate_us));
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textScreenSavesJpegWithAndWithoutInterstitial() throws Exception {
        // The shared bitmaps are set before the screen opens; the 6 by 4 text picture must then be
        // the very bitmap it shows.
        AppState.originalBitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        AddTextActivity.lastBitmap = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        Add_Text_Activity screen = StartTest.open(new Intent(RuntimeEnvironment.getApplication(), Add_Text_Activity.class));
        assertSame(AddTextActivity.lastBitmap, EditTest.shown(screen.textImage));
        screen.findViewById(R.id.btnText).performClick();
        assertEquals(AddTextActivity.class.getName(), StartTest.next(screen).getComponent().getClassName());
        for (int i = 0; i < 2; i++) {
            // Cleared before each pass so the path checked is the one this save wrote; if a save
            // left it unset, new File(null) would throw.
            AppState.savedFilePath = null;
            screen.findViewById(R.id.btnSave).performClick();
            File saved = new File(AppState.savedFilePath);
            assertEquals(My_Creation_Activity.creationsFolder(), saved.getParentFile());
            assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 0);
            // Each of the two saves must write a non-empty JPEG into the creations folder and open
            // the preview.
            assertEquals(Save_PreViewActivity.class.getName(), StartTest.next(screen).getComponent().getClassName());
        }
    }

    @Test
    public void savePreviewSharesToWhatsAppAndSkype() throws Exception {
        // An 8 by 8 JPEG in the creations folder serves as the saved picture the preview opens.
        AppState.savedFilePath = EditTest.jpeg(new File(My_Creation_Activity.creationsFolder(), "a.jpg"), 8, 8).getPath();
        Save_PreViewActivity preview = StartTest.open(new Intent(RuntimeEnvironment.getApplication(), Save_PreViewActivity.class));
        assertNotEquals(null, EditTest.shown((ImageView) preview.findViewById(R.id.iv_saved)));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.my_template).getVisibility());
        // assertShares installs each app only after its first tap, so the toast path runs first.
        assertShares(preview.findViewById(R.id.whatsapp), "com.whatsapp", "WhatsApp not installed");
        assertShares(preview.findViewById(R.id.skype), "com.skype.raider", "Skype not installed");
    }
}
