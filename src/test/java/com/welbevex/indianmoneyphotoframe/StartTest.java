/*
 * Checks the start screen's buttons, exit dialog and ads, and the path from start to frame grid to
 * editor. Its static helpers serve EditTest and TextTest too: open runs an activity to the resumed
 * state and drains the main looper, and next pops the next activity another one started.
 */
package com.welbevex.indianmoneyphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // FileProvider keeps parsed path roots in a static map; each test gets fresh app folders,
        // so roots cached by an earlier test could point elsewhere. Clearing the map makes the
        // provider read its roots again.
        Field fileProviderRoots = FileProvider.class.getDeclaredField("sCache");
        fileProviderRoots.setAccessible(true);
        ((Map<?, ?>) fileProviderRoots.get(null)).clear();
        // The class comes from the intent's component, so the caller's T must match it; the cast
        // is unchecked.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent next(Activity activity) {
        // Null when nothing more was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherOpensStartScreenWithAds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package's launch intent must resolve to Start_Activity. The stub ads load at once,
        // so the ad views show and the loading view is already gone.
        Start_Activity start = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertEquals(View.VISIBLE, start.adView.getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.my_template).getVisibility());
        assertEquals(View.GONE, start.loadingView.getVisibility());
        View screen = start.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // Native graphics give real pixels to save; opening the file fails if the target folder is
        // missing.
        try (FileOutputStream out = new FileOutputStream("target/start_activity.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void startOpensFrameGridAndTappedFrameInEditor() throws Exception {
        Start_Activity start = open(new Intent(RuntimeEnvironment.getApplication(), Start_Activity.class));
        start.findViewById(R.id.btnStart).performClick();
        GridView_Activity_Photo_Activity grid = open(next(start));
        assertEquals(View.VISIBLE, grid.adView.getVisibility());
        GridView frames = grid.findViewById(R.id.gridview);
        assertEquals(35, frames.getAdapter().getCount());
        frames.performItemClick(null, 4, 4);
        Edit_Activity editor = open(next(grid));
        ImageView frame = editor.findViewById(R.id.imgupimg11);
        assertEquals(R.drawable.money5, shadowOf(frame.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void myCreationsAndRate() throws Exception {
        Start_Activity start = open(new Intent(RuntimeEnvironment.getApplication(), Start_Activity.class));
        // By default Robolectric records a started intent even when nothing could handle it, so
        // this tap yields the store Uri.
        start.findViewById(R.id.btnRate).performClick();
        assertEquals(AppState.appStoreUrl, next(start).getDataString());
        // With checking on, an unhandled intent throws and the app answers with the toast;
        // checking is turned off again so the My Creation start is recorded.
        shadowOf(start.getApplication()).checkActivities(true);
        start.findViewById(R.id.btnRate).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        shadowOf(start.getApplication()).checkActivities(false);
        start.findViewById(R.id.btnMyCreation).performClick();
        assertEquals(My_Creation_Activity.class.getName(), next(start).getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void backAsksToExit() throws Exception {
        Start_Activity start = open(new Intent(RuntimeEnvironment.getApplication(), Start_Activity.class));
        start.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
    }
}
