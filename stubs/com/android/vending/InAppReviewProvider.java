// Stand-in for the Play Store's review service: answers with the package's review dialog.
// The start and the tests register it.
package com.android.vending;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public final class InAppReviewProvider extends ContentProvider {
    @Override
    public Bundle call(String method, String packageName, Bundle extras) {
        Intent dialog = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        Bundle reply = new Bundle();
        reply.putParcelable("confirmation_intent", PendingIntent.getActivity(getContext(), 0, dialog, PendingIntent.FLAG_IMMUTABLE));
        return reply;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String where, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] args) {
        return 0;
    }
}
