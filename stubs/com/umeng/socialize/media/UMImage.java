// Stand-in for the Umeng social SDK's UMImage: an image to share, an app resource or a URL, kept
// readable so that one can see what would reach the platform.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public final int resource;
    public final String url;

    public UMImage(Context context, int resource) {
        this.resource = resource;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resource = 0;
        this.url = url;
    }
}
