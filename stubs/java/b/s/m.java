/* Stand-in for Room's SharedSQLiteStatement (obfuscated name b.s.m): c() = createQuery, a() = acquire
   (the compiled statement is shared while nobody else holds it), d(stmt) = release. */
package b.s;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class m {
    private final AtomicBoolean lock = new AtomicBoolean(false);

    private final i_2 database;

    private volatile b.v.a.f_2 statement;

    public m(i_2 database) {
        this.database = database;
    }

    protected abstract String c();

    public b.v.a.f_2 a() {
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compileStatement(c());
            }
            return statement;
        }
        return database.compileStatement(c());
    }

    public void d(b.v.a.f_2 stmt) {
        if (stmt == statement) {
            lock.set(false);
        }
    }
}
