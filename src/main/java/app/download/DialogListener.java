/*
 * Callbacks for when a dialog is created, dismissed and shown; the first two receive the Dialog
 * involved.
 */
package app.download;

import android.app.Dialog;

public interface DialogListener {
    void onDialogCreated(Dialog baseDialog);

    void onDialogDismissed(Dialog baseDialog);

    void onShow();
}
