// Stand-in for Play Core's ReviewInfo: h() is the Play Store's review dialog.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public record ReviewInfo(PendingIntent h) {
}
