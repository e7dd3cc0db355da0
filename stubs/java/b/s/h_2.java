/* Stand-in for Room's InvalidationTracker (obfuscated name b.s.h_2). As in Room, temporary triggers
   mark each written table in a temporary log table; refresh(), run by RoomDatabase when the outermost
   transaction ends, reads and clears the log and calls every Observer that watches one of the
   written tables. The shadow-table and view maps of the generated code are empty and not used. */
package b.s;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class h_2 {
    private static final String[] TRIGGERS = {"UPDATE", "DELETE", "INSERT"};

    private final String[] tableNames;

    private final Map<String, Integer> tableIds = new HashMap<>();

    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    private volatile b.v.a.b_2 database;

    public h_2(i_2 roomDatabase, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables,
               String... tableNames) {
        this.tableNames = new String[tableNames.length];
        for (int id = 0; id < tableNames.length; id++) {
            String name = tableNames[id].toLowerCase(Locale.US);
            this.tableNames[id] = name;
            tableIds.put(name, id);
        }
    }

    /** Creates the log table and the triggers of every table on the opened database. */
    void internalInit(b.v.a.b_2 db) {
        db.l("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        for (int id = 0; id < tableNames.length; id++) {
            db.l("INSERT OR IGNORE INTO room_table_modification_log VALUES(" + id + ", 0)");
            for (String trigger : TRIGGERS) {
                db.l("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_"
                        + trigger + "` AFTER " + trigger + " ON `" + tableNames[id] + "` BEGIN UPDATE"
                        + " room_table_modification_log SET invalidated = 1 WHERE table_id = " + id
                        + " AND invalidated = 0; END");
            }
        }
        database = db;
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** Reads and clears the tables written since the last call, then notifies their observers. */
    public void refresh() {
        b.v.a.b_2 db = database;
        if (db == null) {
            return;
        }
        Set<String> invalidated = new HashSet<>();
        // Inside a transaction so the log is read on the connection that owns the temp table.
        db.beginTransaction();
        try {
            Cursor cursor = db.query("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1", null);
            try {
                while (cursor.moveToNext()) {
                    invalidated.add(tableNames[cursor.getInt(0)]);
                }
            } finally {
                cursor.close();
            }
            if (!invalidated.isEmpty()) {
                db.l("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (invalidated.isEmpty()) {
            return;
        }
        for (Observer observer : observers) {
            Set<String> observed = new HashSet<>();
            for (String table : observer.tables) {
                if (invalidated.contains(table.toLowerCase(Locale.US))) {
                    observed.add(table);
                }
            }
            if (!observed.isEmpty()) {
                observer.onInvalidated(observed);
            }
        }
    }

    /** Room's InvalidationTracker.Observer: told which of its tables were written. */
    public abstract static class Observer {
        final String[] tables;

        public Observer(String[] tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }
}
