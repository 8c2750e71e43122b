/*
 * Asks for confirmation before a creation is deleted. A click builds and shows an AlertDialog
 * whose YES button goes to DeleteConfirmListener and whose NO button goes to DeleteCancelListener.
 * Both receive this listener so they can reach the preview activity. The file is deleted only in
 * the YES handler.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.ActivityNotFoundException;
import android.content.res.Resources;
import android.view.View;

class DeleteClickListener implements View.OnClickListener
{
    final Creation_Preview_Activity activity;

    DeleteClickListener(Creation_Preview_Activity creation_Preview_Activity)
    {
        activity = creation_Preview_Activity;
    }

    public void onClick(View view)
    {
        try
        {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setTitle("Confirm Delete...");
            builder.setMessage("Are you sure you want delete this file?");
            builder.setIcon(R.mipmap.logo_indianmoneyphotoframe);
            // Passing this lets the YES handler read activity.filePath and finish the activity.
            builder.setPositiveButton("YES", new DeleteConfirmListener(this));
            builder.setNegativeButton("NO", new DeleteCancelListener(this));
            builder.show();
        }
        catch (OutOfMemoryError error)
        {
            // If building or showing the dialog fails with one of these, the error is only printed
            // and no dialog appears, so nothing is deleted.
            error.printStackTrace();
        }
        catch (ArrayIndexOutOfBoundsException error)
        {
            error.printStackTrace();
        }
        catch (ActivityNotFoundException error)
        {
            error.printStackTrace();
        }
        catch (Resources.NotFoundException error)
        {
            error.printStackTrace();
        }
        catch (NullPointerException error)
        {
            error.printStackTrace();
        }
        catch (StackOverflowError error)
        {
            error.printStackTrace();
        }
        catch (IllegalArgumentException error)
        {
            error.printStackTrace();
        }
    }
}
