package com.welbevex.indianmoneyphotoframe;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    DeleteClickListener deleteClickListener;

    DeleteConfirmListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * Reaches the preview activity through the DeleteClickListener that created it. The toast tells
     * whether delete() succeeded; the preview then closes onto a fresh My_Creation_Activity.
     */
    public void onClick(DialogInterface dialoginterface, int i) {
        File f = new File(deleteClickListener.activity.filePath);
        String message = f.delete() ? "Deleted Successfully.." : "Could not delete the file";
        Toast.makeText(deleteClickListener.activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        deleteClickListener.activity.startActivity(new Intent(deleteClickListener.activity, My_Creation_Activity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        deleteClickListener.activity.finish();
    }
}
