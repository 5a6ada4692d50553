// Stand-in for the Umeng share/sign-in SDK's UMImage (com.umeng.socialize.media), which no registry serves:
// an image to share, here a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
