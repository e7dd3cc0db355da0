/* Stand-in for Room's EntityInsertionAdapter (obfuscated name b.s.e_2): e(stmt, entity) = bind,
   c() = createQuery (from b.s.m), f(entities) = insert(Iterable), one executed insert per entity. */
package b.s;

public abstract class e_2<T> extends m {
    public e_2(i_2 database) {
        super(database);
    }

    protected abstract void e(b.v.a.f_2 statement, T entity);

    public final void f(Iterable<? extends T> entities) {
        final b.v.a.f_2 stmt = a();
        try {
            for (T entity : entities) {
                e(stmt, entity);
                stmt.executeInsert();
            }
        } finally {
            d(stmt);
        }
    }
}
