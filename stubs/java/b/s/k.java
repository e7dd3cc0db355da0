/* Stand-in for Room's RoomSQLiteQuery (obfuscated name b.s.k): Z(sql, argCount) = acquire,
   v = bindNull, m = bindString, d0() = release. The bound arguments stay with the query, which the
   database runs through b.s.q.b_2.c (DBUtil.query). Queries are not pooled, so release has nothing to
   hand back. */
package b.s;

public class k {
    private final String sql;

    private final Object[] args;

    private k(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static k Z(String sql, int argCount) {
        return new k(sql, argCount);
    }

    public void v(int index) {
        args[index - 1] = null;
    }

    public void m(int index, String value) {
        args[index - 1] = value;
    }

    public void d0() {
    }

    public String getSql() {
        return sql;
    }

    public Object[] getArgs() {
        return args.clone();
    }
}
