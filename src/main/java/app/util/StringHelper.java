/*
 * Static helpers that join strings, numbers and objects with + or StringBuilder, optionally log
 * the result with Log.w, do two small arithmetic steps, and wrap two remote-call steps. Methods
 * that take a StringBuilder add to it in place, so the caller's builder keeps growing across
 * calls, and those returning a String return everything in the builder, not only the new part.
 * Capacity arguments only size the new builder; longer text still fits because the builder grows.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    /**
     * Adds the view's exception label to the builder and returns the builder's whole contents, not
     * just the new part.
     */
    public static String appendViewText(RecyclerView view, StringBuilder sb) {
        sb.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return sb.toString();
    }

    public static float lerpScaled(float startValue, float endValue, float multiplier, float add) {
        // Subtracts end from start, scales, then adds: start 10, end 4, multiplier 0.5, add 1
        // gives 6 × 0.5 + 1 = 4.
        return ((startValue - endValue) * multiplier) + add;
    }

    public static int sumInts(int a, int b, int c, int d) {
        // The sum wraps on int overflow, with no error.
        return a + b + c + d;
    }

    public static String concatInt(String prefix, int number) {
        return prefix + number;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment becomes text through its toString; a null fragment becomes the text null.
        return prefix + fragment + suffix;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a).append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a).append(b).append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
        return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription()).append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilderMixed(int capacity, String prefix, int num, String suffix, int num2) {
        return new StringBuilder(capacity).append(prefix).append(num).append(suffix).append(num2);
    }

    public static StringBuilder newBuilderWithLong(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix);
    }

    public static int scaleAndOffset(int val, int numerator, int denominator, int offset) {
        // Multiplies before dividing, so val 7, numerator 3, denominator 2 and offset 1 give 21 /
        // 2 = 10 (truncated) + 1 = 11; a zero denominator throws ArithmeticException and a large
        // product can overflow.
        return (val * numerator) / denominator + offset;
    }

    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int num, String suffix) {
        return new StringBuilder().append(prefix).append(num).append(suffix);
    }

    /**
     * The tag is the last argument, unlike Log.w itself; only str and number are joined into the
     * message.
     */
    public static void logWarningMixed(int capacity, String str, int number, String tag) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(str);
        sb.append(number);
        Log.w(tag, sb.toString());
    }

    public static void appendWithLong(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    public static void appendAndLogWarn(StringBuilder sb, String a, String b, String tag) {
        sb.append(a).append(b);
        String msg = sb.toString();
        Log.w(tag, msg);
    }

    public static void appendFourVoid(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendThreeAndLog(StringBuilder sb, String a, String b, String c, String tag) {
        sb.append(a).append(b).append(c);
        String msg = sb.toString();
        Log.w(tag, msg);
    }

    public static RemoteException wrapRemoteException(String msg, Throwable cause) {
        // The message and cause go only to c.e.b.b.c.i.a_2.v3; the returned RemoteException
        // carries neither.
        c.e.b.b.c.i.a_2.v3(msg, cause);
        return new RemoteException();
    }

    public static c.e.b.b.d.a_2 readBinder(Parcel parcel) {
        // The binder is read before the parcel is recycled here, so callers must not touch the
        // parcel afterwards.
        c.e.b.b.d.a_2 result = c.e.b.b.d.a_2.a_3.n0(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    public static String formatIntString(int capacity, String prefix, int num) {
        return new StringBuilder(capacity).append(prefix).append(num).toString();
    }

    public static String formatMixedString(int capacity, String prefix, int num, String suffix, int num2) {
        return new StringBuilder(capacity).append(prefix).append(num).append(suffix).append(num2).toString();
    }

    public static String formatLongString(int capacity, String prefix, long value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String formatLongMixed(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }
}
