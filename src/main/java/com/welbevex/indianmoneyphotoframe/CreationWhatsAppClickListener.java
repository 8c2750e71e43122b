/*
 * Shares the selected creation to WhatsApp. A click first checks that WhatsApp has a launch
 * intent. If the check fails, it stops silently; if WhatsApp is absent, it shows a toast and
 * stops. Otherwise it sends an ACTION_SEND intent aimed at the WhatsApp package, carrying the
 * image as a FileProvider content URI plus the share text and store link.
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
 * Shares the creation selected in My_Creation_Activity to WhatsApp. The path comes from the image
 * list, not from AppState.savedFilePath.
 */
class CreationWhatsAppClickListener implements android.view.View.OnClickListener
{
    final Creation_Preview_Activity activity;

    CreationWhatsAppClickListener(Creation_Preview_Activity creation_Preview_Activity)
    {
        activity = creation_Preview_Activity;
    }

    public void onClick(View view)
    {
        // The same package name drives both the install check and the share target.
        String WHATSAPPAPP = "com.whatsapp";
        boolean isWhatsAppInstalled;

        // Only these failures of the install check are handled here
        try
        {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launchable activity.
            isWhatsAppInstalled = activity.getPackageManager().getLaunchIntentForPackage(WHATSAPPAPP) != null;
        }
        catch (OutOfMemoryError error)
        {
            error.printStackTrace();
            // On any caught failure the click ends here, with no toast and no share.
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
            // Returning here keeps the share intent from being built when WhatsApp is missing.
            return;
        }

        try
        {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // This type is replaced by image/jpeg below; the last setType call is the one sent.
            shareIntent.setType("image/*");
            // Restricting the intent to WhatsApp means startActivity throws
            // ActivityNotFoundException if WhatsApp cannot take it, which the catch below absorbs.
            shareIntent.setPackage(WHATSAPPAPP);
            // AppState.selectedIndex must be a valid index into My_Creation_Activity.imagePaths. An
            // out-of-range index throws inside the try, and nothing is shared. The authority must
            // match the app's declared FileProvider.
            Uri imageUri = FileProvider.getUriForFile(activity.getApplicationContext(),"com.welbevex.indianmoneyphotoframe.provider"
                    ,new File(My_Creation_Activity.imagePaths.get(AppState.selectedIndex)));
            shareIntent.putExtra(Intent.EXTRA_STREAM,imageUri);
            // The text is shareMessage, a space, then appStoreUrl.
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, AppState.shareMessage+" " + AppState.appStoreUrl);
            shareIntent.setType("image/jpeg");
            activity.startActivity(shareIntent);
        }
        catch (Exception e)
        {
            // Any failure while sharing is only printed, so the user sees no message.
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
