// Stand-in for the Umeng social SDK's UMWeb: a web page to share, kept readable so that one can
// see what would reach the platform.
package com.umeng.socialize.media;

public class UMWeb {

    public final String url;
    public String title;
    public UMImage thumb;
    public String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
