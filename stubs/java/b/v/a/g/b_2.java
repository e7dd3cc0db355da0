/* Stand-in for sqlite-framework's FrameworkSQLiteOpenHelper (obfuscated name b.v.a.g.b_2): an
   android.database.sqlite.SQLiteOpenHelper that passes its events to a SupportSQLiteOpenHelper
   callback (b.v.a.c_2.a_2) with the database wrapped once as b.v.a.b_2. */
package b.v.a.g;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Forwards open events to the callback, reusing one wrapper until the database object changes.
 */
public class b_2 implements b.v.a.c_2 {
    private final SQLiteOpenHelper helper;

    private b.v.a.b_2 wrapped;

    /**
     * useNoBackupDirectory is ignored here; the real helper would then keep the file in the
     * no-backup folder.
     */
    public b_2(Context context, String name, b.v.a.c_2.a_2 callback, boolean useNoBackupDirectory) {
        helper = new SQLiteOpenHelper(context, name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    @Override
    public b.v.a.b_2 getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    private synchronized b.v.a.b_2 wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.database != db) {
            wrapped = new b.v.a.b_2(db);
        }
        return wrapped;
    }
}
