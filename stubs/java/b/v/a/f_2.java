/* Stand-in for androidx.sqlite's SupportSQLiteStatement (obfuscated name b.v.a.f_2), merged with
   FrameworkSQLiteStatement: wraps an android.database.sqlite.SQLiteStatement. v = bindNull,
   m = bindString, P = bindLong, p = executeUpdateDelete; executeInsert serves Room's insertion
   adapter. */
package b.v.a;

import android.database.sqlite.SQLiteStatement;

public class f_2 {
    public final SQLiteStatement statement;

    public f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void v(int index) {
        statement.bindNull(index);
    }

    public void m(int index, String value) {
        statement.bindString(index, value);
    }

    public void P(int index, long value) {
        statement.bindLong(index, value);
    }

    public int p() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }
}
