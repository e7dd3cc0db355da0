/* Stand-in for Google Mobile Ads' NativeAdOptions parcel (obfuscated name c.e.b.b.f.a.cw):
 * version, return urls for image assets, image orientation, request multiple images, ad choices
 * placement, video options, custom mute this ad, media aspect ratio. */
package c.e.b.b.f.a;

public final class cw {
    public final int a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final int e;
    public final Object f;
    public final boolean g;
    public final int h;

    public cw(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
        this.a = version;
        this.b = returnUrlsForImageAssets;
        this.c = imageOrientation;
        this.d = requestMultipleImages;
        this.e = adChoicesPlacement;
        this.f = videoOptions;
        this.g = customMuteThisAd;
        this.h = mediaAspectRatio;
    }
}
