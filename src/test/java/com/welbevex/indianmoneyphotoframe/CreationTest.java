/*
 * Robolectric tests for the creations grid and the creation preview. Each test first creates
 * Money_1.jpg and Money_2.jpg in the creations folder, and openPreview taps grid position 1.
 * Because of the name sort, position 1 is Money_2.jpg. The tests then check the selection state,
 * the share and back buttons, and deletion behind a confirm dialog.
 */
package com.welbevex.indianmoneyphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationTest {
    File first;
    File second;

    @Before
    public void saveTwoCreations() throws Exception {
        first = EditTest.jpeg(new File(My_Creation_Activity.creationsFolder(), "Money_1.jpg"), 8, 8);
        second = EditTest.jpeg(new File(My_Creation_Activity.creationsFolder(), "Money_2.jpg"), 8, 8);
    }

    Creation_Preview_Activity openPreview() throws Exception {
        My_Creation_Activity creations = StartTest.open(new Intent(RuntimeEnvironment.getApplication(), My_Creation_Activity.class));
        ((GridView) creations.findViewById(R.id.gridview)).performItemClick(null, 1, 1);
        // Opens the activity from the intent that the grid tap started.
        return StartTest.open(StartTest.next(creations));
    }

    @Test
    public void myCreationsListsSavedPicturesAndTapOpensPreview() throws Exception {
        Creation_Preview_Activity preview = openPreview();
        // Expects exactly two entries, so the folder must hold no other .jpg files when the test
        // runs.
        assertEquals(2, My_Creation_Activity.imagePaths.size());
        assertEquals(1, AppState.selectedIndex);
        assertEquals(second.getAbsolutePath(), preview.filePath);
        assertEquals(second.getAbsolutePath(), AppState.photoUri.getPath());
    }

    @Test
    public void previewSharesAndGoesBack() throws Exception {
        Creation_Preview_Activity preview = openPreview();
        // Each share button is checked against its package name and the toast text that appears
        // when that app is missing.
        TextTest.assertShares(preview.findViewById(R.id.whatsapp), "com.whatsapp", "WhatsApp not installed");
        TextTest.assertShares(preview.findViewById(R.id.insta), "com.instagram.android", "Instagram not installed");
        TextTest.assertShares(preview.findViewById(R.id.fb), "com.facebook.katana", "Facebook not installed");
        preview.findViewById(R.id.ivMore).performClick();
        Intent chooser = StartTest.next(preview);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the same send intent that the single-app buttons use.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        preview.findViewById(R.id.btnBack).performClick();
        // Back is expected to start the creations list and to finish the preview.
        assertEquals(My_Creation_Activity.class.getName(), StartTest.next(preview).getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void deleteAsksFirst() throws Exception {
        Creation_Preview_Activity preview = openPreview();
        preview.findViewById(R.id.btndelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the posted main-thread work so that the dialog's effect is done before the file is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // No leaves the file in place.
        assertTrue(second.exists());
        preview.findViewById(R.id.btndelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.exists());
        // Only the selected file is deleted; the other creation stays.
        assertTrue(first.exists());
        assertEquals(My_Creation_Activity.class.getName(), StartTest.next(preview).getComponent().getClassName());
    }
}
