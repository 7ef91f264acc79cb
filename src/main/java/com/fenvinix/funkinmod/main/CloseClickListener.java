/*
 * Dismisses the dialog it was built with on any click, ignoring which view was tapped.
 */
package com.fenvinix.funkinmod.main;

import android.app.Dialog;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
