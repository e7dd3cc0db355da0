/* Stand-in for Room's RoomDatabase (obfuscated name b.s.i_2): a = the opened database, h = the
   callbacks (none are registered here), c/n/f = begin/setSuccessful/endTransaction, k = init of the
   invalidation tracker, d/e/g = the generated createInvalidationTracker/createOpenHelper/
   getRequiredTypeConverters. Ending the outermost transaction lets the tracker notify observers of
   the tables written in it. Builder a_2 (fields i = requireMigration, j = allow destructive migration
   on downgrade, b() = build) and Callback b_2 (a = onOpen). */
package b.s;

import android.content.Context;
import android.database.Cursor;

import java.util.List;
import java.util.Map;

/**
 * Holds the open helper built from the configuration and the invalidation tracker, and runs
 * queries, statements and transactions on the writable database. Unlike Room, none of these calls
 * checks for the main thread.
 */
public abstract class i_2 {
    protected volatile b.v.a.b_2 a;

    protected List<b_2> h;

    private final h_2 invalidationTracker;

    private b.v.a.c_2 openHelper;

    public i_2() {
        invalidationTracker = d();
    }

    public void init(c_2 configuration) {
        openHelper = e(configuration);
    }

    public abstract h_2 d();

    public abstract b.v.a.c_2 e(c_2 configuration);

    public abstract Map<Class<?>, List<Class<?>>> g();

    public void k(b.v.a.b_2 db) {
        invalidationTracker.internalInit(db);
    }

    public h_2 getInvalidationTracker() {
        return invalidationTracker;
    }

    public b.v.a.c_2 getOpenHelper() {
        return openHelper;
    }

    public Cursor query(k query) {
        return openHelper.getWritableDatabase().query(query.getSql(), query.getArgs());
    }

    public b.v.a.f_2 compileStatement(String sql) {
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void c() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void n() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void f() {
        b.v.a.b_2 db = openHelper.getWritableDatabase();
        db.endTransaction();
        // Room refreshes the tracker asynchronously on its query executor at this point. This stub
        // calls refresh() on the thread that ends the outermost transaction, so observers run
        // before f() returns.
        if (!db.inTransaction()) {
            invalidationTracker.refresh();
        }
    }

    public abstract static class b_2 {
        public void a(b.v.a.b_2 db) {
        }
    }

    public static class a_2<T extends i_2> {
        private final Context context;

        private final Class<T> klass;

        private final String name;

        public boolean i = true;

        public boolean j;

        public a_2(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T b() {
            c_2 configuration = new c_2(context, name, new b.v.a.g.c_2(), i, j);
            T db = getGeneratedImplementation(klass, "_Impl");
            db.init(configuration);
            return db;
        }

        @SuppressWarnings("unchecked")
        private static <T> T getGeneratedImplementation(Class<T> klass, String suffix) {
            String fullPackage = klass.getPackage() == null ? "" : klass.getPackage().getName();
            String name = klass.getCanonicalName();
            String postPackageName = fullPackage.isEmpty() ? name : name.substring(fullPackage.length() + 1);
            String implName = postPackageName.replace('.', '_') + suffix;
            try {
                Class<T> implClass = (Class<T>) Class.forName(
                        fullPackage.isEmpty() ? implName : fullPackage + "." + implName, true, klass.getClassLoader());
                return implClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot create an instance of " + klass.getCanonicalName() + suffix, e);
            }
        }
    }
}
