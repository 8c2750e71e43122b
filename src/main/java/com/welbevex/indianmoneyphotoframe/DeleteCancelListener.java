/*
 * Handles the NO button of the delete confirmation built by DeleteClickListener: it only cancels
 * the dialog, so the file stays in place.
 */
package com.welbevex.indianmoneyphotoframe;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    DeleteClickListener deleteClickListener;

    DeleteCancelListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.cancel();
    }
}
