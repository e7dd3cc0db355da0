/* Stand-in for Room's RoomOpenHelper (obfuscated name b.s.j), the open-helper callback that runs the
   generated Delegate (a_2): a createAllTables, b dropAllTables, c onCreate, d onOpen, e onPostMigrate,
   f onPreMigrate, g onValidateSchema (returning ValidationResult b_2). A new file gets its tables; an
   old version with no migration registered is rebuilt (dropAllTables + createAllTables) unless the
   configuration requires a migration. On each open the identity hash is checked and the schema is
   validated against the expected tables. */
package b.s;

import android.database.Cursor;

public class j extends b.v.a.c_2.a_2 {
    private c_2 configuration;

    private final a_2 delegate;

    private final String identityHash;

    private final String legacyHash;

    public j(c_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(b.v.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(b.v.a.b_2 db, int oldVersion, int newVersion) {
        if (configuration != null && configuration.isMigrationRequired(oldVersion, newVersion)) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found.");
        }
        delegate.b(db);
        delegate.a(db);
    }

    @Override
    public void onDowngrade(b.v.a.b_2 db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(b.v.a.b_2 db) {
        checkIdentity(db);
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("Room database has an invalid schema: " + result.b);
        }
        delegate.d(db);
        configuration = null;
    }

    private void checkIdentity(b.v.a.b_2 db) {
        Cursor master = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'", null);
        boolean hasMasterTable;
        try {
            hasMasterTable = master.moveToFirst();
        } finally {
            master.close();
        }
        if (!hasMasterTable) {
            return;
        }
        String hash = null;
        Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null);
        try {
            if (cursor.moveToFirst()) {
                hash = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }
        if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed"
                    + " schema but forgot to update the version number.");
        }
    }

    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(b.v.a.b_2 db);

        public abstract void b(b.v.a.b_2 db);

        public abstract void c(b.v.a.b_2 db);

        public abstract void d(b.v.a.b_2 db);

        public abstract void e(b.v.a.b_2 db);

        public abstract void f(b.v.a.b_2 db);

        public abstract b_2 g(b.v.a.b_2 db);
    }

    public static class b_2 {
        public final boolean a;

        public final String b;

        public b_2(boolean isValid, String expectedFoundMsg) {
            this.a = isValid;
            this.b = expectedFoundMsg;
        }
    }
}
