package com.welbevex.indianmoneyphotoframe;

import android.content.ActivityNotFoundException;
import android.content.res.Resources;
import android.view.View;

/**
 * Asks for confirmation before deleting the file shown in Creation_Preview_Activity. Deletion
 * happens only in DeleteConfirmListener, which is tied to "YES".
 */
class DeleteClickListener implements View.OnClickListener
{
    final Creation_Preview_Activity activity;

    DeleteClickListener(Creation_Preview_Activity creation_Preview_Activity)
    {
        activity = creation_Preview_Activity;
    }

    public void onClick(View view)
    {
        // Failures while building the dialog are logged, and the click simply ends.
        try
        {
            androidx.appcompat.app.l.a_2 builder = new androidx.appcompat.app.l.a_2(activity);
            builder.b("Confirm Delete...");
            builder.a("Are you sure you want delete this file?");
            builder.a(R.mipmap.logo_indianmoneyphotoframe);
            // Both button listeners receive this listener, and through it they reach the activity
            // and its filePath.
            builder.b("YES", new DeleteConfirmListener(this));
            builder.a("NO", new DeleteCancelListener(this));
            builder.c();
        }
        catch (OutOfMemoryError error)
        {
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
