/*
 * Shares the image at AppState.savedFilePath to Skype. It first checks for a Skype launch intent.
 * If one exists, it sends an ACTION_SEND intent aimed at the Skype package with a FileProvider
 * URI, the share message and the store link; otherwise it shows a toast.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

class SaveSkypeClickListener implements android.view.View.OnClickListener
{
    final Save_PreViewActivity activity;

    SaveSkypeClickListener(final Save_PreViewActivity save_PreViewActivity)
    {
        activity = save_PreViewActivity;
    }

    public void onClick(View view)
    {
        String SKYPEAPP = "com.skype.raider";
        // Unlike the WhatsApp listeners, this check sits outside any try block, so an exception
        // here leaves onClick uncaught.
        final boolean isSkypeInstalled = activity.getPackageManager().getLaunchIntentForPackage(SKYPEAPP) != null;

        if(isSkypeInstalled) {
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // Overridden by image/jpeg below, since the last setType call wins.
                shareIntent.setType("image/*");
                shareIntent.setPackage(SKYPEAPP);
                // Uses the same provider authority as the other share listeners. AppState.savedFilePath
                // must lie under its configured paths, or getUriForFile throws into the catch
                // below.
                Uri imageUri = FileProvider.getUriForFile(activity.getApplicationContext(),"com.welbevex.indianmoneyphotoframe.provider",new File(AppState.savedFilePath));
                shareIntent.putExtra(Intent.EXTRA_STREAM,imageUri);
                // The text is shareMessage, a space, then appStoreUrl.
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, AppState.shareMessage+" " + AppState.appStoreUrl);
                shareIntent.setType("image/jpeg");
                // If Skype cannot handle the send, ActivityNotFoundException is thrown and only
                // printed by the catch below.
                activity.startActivity(shareIntent);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            }
        }
        else {
            try {
                // Shown only when the package has no launch intent.
                Toast.makeText(activity.getApplicationContext(), "Skype not installed", Toast.LENGTH_SHORT).show();
            } catch (Exception e1) {
                e1.printStackTrace();
            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            }
        }
    }
}
