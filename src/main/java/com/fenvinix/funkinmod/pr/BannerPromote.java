/*
 * Image view that layout XML can inflate through the two-argument constructor. Its banner handler
 * is simply its click listener, so a later setOnClickListener call replaces it.
 */
package com.fenvinix.funkinmod.pr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import listeners.BannerListener;

public class BannerPromote extends ImageView {
    public BannerPromote(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnBannerListener(BannerListener listener) {
        setOnClickListener(listener);
    }
}
