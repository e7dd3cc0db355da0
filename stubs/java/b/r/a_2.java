/* Stand-in for static helpers that the shrinker merged into one class (obfuscated name b.r.a_2):
   F = Room's CursorUtil.getColumnIndexOrThrow, z = Room.databaseBuilder, d/i = GMS Preconditions
   checkArgument/checkNotNull, K = PRDownloader's Utils.getTempPath. */
package b.r;

import android.content.Context;
import android.database.Cursor;

import java.io.File;

public class a_2 {
    public static int F(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public static <T extends b.s.i_2> b.s.i_2.a_2<T> z(Context context, Class<T> klass, String name) {
        return new b.s.i_2.a_2<>(context, klass, name);
    }

    public static void d(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static <T> T i(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static String K(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }
}
