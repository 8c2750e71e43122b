package com.welbevex.indianmoneyphotoframe;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    DeleteClickListener activity;

    DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        activity = deleteClickListener;
    }

    /**
     * Reaches the preview activity through the DeleteClickListener that created it. The toast and
     * reopening of My_Creation_Activity follow whatever delete() returns.
     */
    public void onClick(DialogInterface dialoginterface, int i) {
        File f = new File(activity.activity.filePath);
        f.delete();
        Toast.makeText(activity.activity.getApplicationContext(), "Deleted Successfully..", Toast.LENGTH_SHORT).show();
        activity.activity.startActivity(new Intent(activity.activity, My_Creation_Activity.class));
    }
}
