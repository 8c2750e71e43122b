/*
 * Handles a WhatsApp share click from the save preview. Failures of the install check end the
 * click silently. A missing WhatsApp gives a toast. Otherwise it sends an ACTION_SEND intent
 * carrying a FileProvider content URI for the saved file, plus the share message and store link.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares the image at AppState.savedFilePath to WhatsApp. The same package name is used both for the
 * install check and to target the share intent.
 */
class SaveWhatsAppClickListener implements android.view.View.OnClickListener {
    final Save_PreViewActivity activity;

    SaveWhatsAppClickListener(Save_PreViewActivity save_PreViewActivity) {
        activity = save_PreViewActivity;
    }

    public void onClick(View view)
    {
        String WHATSAPPAPP = "com.whatsapp";
        boolean isWhatsAppInstalled;

        // Only these failures of the install check are handled here
        try
        {
            // getLaunchIntentForPackage returns null for a package that is not installed or has no
            // launchable activity.
            isWhatsAppInstalled = activity.getPackageManager().getLaunchIntentForPackage(WHATSAPPAPP) != null;
        }
        catch (OutOfMemoryError error)
        {
            error.printStackTrace();
            // Each caught failure ends the click with no toast and no share.
            return;
        }
        catch (ArrayIndexOutOfBoundsException error)
        {
            error.printStackTrace();
            return;
        }
        catch (ActivityNotFoundException error)
        {
            error.printStackTrace();
            return;
        }
        catch (Resources.NotFoundException error)
        {
            error.printStackTrace();
            return;
        }
        catch (NullPointerException error)
        {
            error.printStackTrace();
            return;
        }
        catch (StackOverflowError error)
        {
            error.printStackTrace();
            return;
        }
        catch (IllegalArgumentException error)
        {
            error.printStackTrace();
            return;
        }

        if (!isWhatsAppInstalled)
        {
            try
            {
                Toast.makeText(activity.getApplicationContext(), "WhatsApp not installed", Toast.LENGTH_SHORT).show();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            catch (OutOfMemoryError error)
            {
                error.printStackTrace();
            }
            catch (StackOverflowError error)
            {
                error.printStackTrace();
            }
            // Returning here keeps the share from being attempted without WhatsApp.
            return;
        }

        try
        {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // Replaced by image/jpeg below; only the last setType call counts.
            shareIntent.setType("image/*");
            shareIntent.setPackage(WHATSAPPAPP);
            // AppState.savedFilePath must be set and lie under the provider's configured paths, or
            // getUriForFile throws into the catch below.
            Uri imageUri = FileProvider.getUriForFile(activity.getApplicationContext(),"com.welbevex.indianmoneyphotoframe.provider",new File(AppState.savedFilePath));
            shareIntent.putExtra(Intent.EXTRA_STREAM,imageUri);
            // The text is shareMessage, a space, then appStoreUrl.
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, AppState.shareMessage+" " + AppState.appStoreUrl);
            shareIntent.setType("image/jpeg");
            // With the package set, a WhatsApp that cannot take the intent makes this throw
            // ActivityNotFoundException.
            activity.startActivity(shareIntent);
        }
        catch (Exception e)
        {
            // Failures are only printed; the user gets no message.
            e.printStackTrace();
        }
        catch (OutOfMemoryError error)
        {
            error.printStackTrace();
        }
        catch (StackOverflowError error)
        {
            error.printStackTrace();
        }
    }
}
