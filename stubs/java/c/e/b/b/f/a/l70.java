/* Stand-in for Google Mobile Ads' native ad implementation (obfuscated name c.e.b.b.f.a.l70):
 * the one plain placeholder ad a load hands out, with a headline, a body and a call to action.
 * c_5 is the icon (its b the drawable) and a the ad data (n() price, j() store); the placeholder
 * has no icon, price, store or star rating. */
package c.e.b.b.f.a;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class l70 extends NativeAd {
    public final Data a = new Data(null, null);
    public final Icon c_5 = null;

    @Override
    public void a() {
        // The placeholder holds nothing to release.
    }

    @Override
    public String b() {
        return "This is a placeholder ad.";
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public String d() {
        return "Test Ad";
    }

    @Override
    public Double e() {
        return null;
    }

    public static final class Icon {
        public final Drawable b;

        public Icon(Drawable drawable) {
            this.b = drawable;
        }
    }

    public static final class Data {
        private final String price;
        private final String store;

        public Data(String price, String store) {
            this.price = price;
            this.store = store;
        }

        public String n() {
            return price;
        }

        public String j() {
            return store;
        }
    }
}
