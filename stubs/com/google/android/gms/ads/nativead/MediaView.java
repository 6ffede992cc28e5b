// Stand-in for the Google Mobile Ads SDK's MediaView; not the SDK's code. It plays no media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adclient.AdMediaContent;

public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores its argument, where the SDK's view renders the content.
     */
    public void setMediaContent(AdMediaContent mediaContent) {
    }
}
