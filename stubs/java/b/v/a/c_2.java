/* Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (obfuscated name b.v.a.c_2) with its
   Callback (a_2): the helper hands out the opened database, the callback gets the open events. */
package b.v.a;

public interface c_2 {
    b_2 getWritableDatabase();

    abstract class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(b_2 db);

        public abstract void onUpgrade(b_2 db, int oldVersion, int newVersion);

        public abstract void onDowngrade(b_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(b_2 db);
    }
}
