/* Stand-in for Room's DBUtil (obfuscated name b.s.q.b_2): c(db, query, maybeCopy, signal) = query
   (the cursor is read in place, so no copy is made), a(db) = dropFtsSyncTriggers. */
package b.s.q;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public static Cursor c(b.s.i_2 db, b.s.k query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query);
    }

    public static void a(b.v.a.b_2 db) {
        List<String> triggers = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'", null);
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.l("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
