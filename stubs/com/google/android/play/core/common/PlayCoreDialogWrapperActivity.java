// Stand-in for Play Core's dialog wrapper: shows the store's dialog, reports its result.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike Play Core's activity, savedInstanceState is never checked, so a recreated wrapper
        // launches the dialog again.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        getWindow().getDecorView().setSystemUiVisibility(intent.getIntExtra("window_flags", 0));
        try {
            startIntentSenderForResult(((PendingIntent) intent.getParcelableExtra("confirmation_intent")).getIntentSender(), 0, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            onActivityResult(0, RESULT_CANCELED, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((ResultReceiver) getIntent().getParcelableExtra("result_receiver")).send(resultCode, null);
        finish();
    }
}
