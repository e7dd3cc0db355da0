/* Stand-in for Room's DatabaseConfiguration (obfuscated name b.s.c_2): a = the SQLite open helper
   factory, b = context, c = database name, plus the two migration settings of the builder. */
package b.s;

import android.content.Context;

public class c_2 {
    public final b.v.a.g.c_2 a;

    public final Context b;

    public final String c;

    public final boolean requireMigration;

    public final boolean allowDestructiveMigrationOnDowngrade;

    public c_2(Context context, String name, b.v.a.g.c_2 factory, boolean requireMigration,
               boolean allowDestructiveMigrationOnDowngrade) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }

    /** No migrations are ever registered, so a version change needs one unless destruction is allowed. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration;
    }
}
