/* Stand-in for Google Mobile Ads' RequestConfiguration (obfuscated name c.e.b.b.a.o): child-
 * directed and under-age tags, max content rating and the test device ids. */
package c.e.b.b.a;

import java.util.ArrayList;
import java.util.List;

public class o {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> d;

    public o(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds) {
        this.a = tagForChildDirectedTreatment;
        this.b = tagForUnderAgeOfConsent;
        this.c = maxAdContentRating;
        this.d = new ArrayList<>(testDeviceIds);
    }
}
