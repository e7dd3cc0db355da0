/*
 * Stores and reads Chapter rows in chapter_table through the held database. The constructor builds
 * two statement helpers once. The insertion adapter's e binds a Chapter's five fields to
 * placeholders 1 to 5, and its c supplies the insert SQL. The delete adapter's c supplies the
 * per-class delete. Reads build a fresh statement on each call and map every cursor row back into
 * a Chapter. Writes are wrapped in Callables, so nothing touches the database until the returned
 * Completable is subscribed.
 */
package app.data;

import android.database.Cursor;

import b.s.i_2;
import b.s.k;
import b.s.m;

import com.lorvavik.rsaggarwalclass6mathssolution.models.Chapter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class ChapterDaoImpl implements ChapterDao {

    public final i_2 database;

    /**
     * Created once in the constructor, with its SQL and binding logic, and reused by every
     * insertChapters call.
     */
    public final b.s.e_2<Chapter> insertionAdapter;

    public final m deleteAdapter;

    public ChapterDaoImpl(i_2 database) {
        this.database = database;
        this.insertionAdapter
                = new b.s.e_2<Chapter>(database) {

            // Binds one Chapter to the insert statement. Positions 1 to 5 follow the column list
            // in c(), so reordering either side requires changing the other. String fields that
            // are null take the v path instead of m.
            @Override
            public void e(b.v.a.f_2 statement, Chapter entity) {
                if (entity.getId() == null) {
                    statement.v(1);
                } else {
                    statement.m(1, entity.getId());
                }
                if (entity.getChapterName() == null) {
                    statement.v(2);
                } else {
                    statement.m(2, entity.getChapterName());
                }
                statement.P(3, entity.getVersion());
                // isPaid is stored as an integer: true becomes 1 and false becomes 0. getChapters
                // reads any nonzero value back as true.
                final int _tmp = entity.isPaid() ? 1 : 0;
                statement.P(4, _tmp);
                if (entity.getCurrentClass() == null) {
                    statement.v(5);
                } else {
                    statement.m(5, entity.getCurrentClass());
                }
            }

            // With INSERT OR REPLACE, a row that conflicts with an existing key replaces it
            // instead of failing, so re-inserting a list of chapters already stored does not
            // abort.
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `chapter_table` (`id`,`chapterName`,`version`,`isPaid`,`currentClass`)" +
                        " VALUES (?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // The delete matches only rows whose currentClass equals the single bound argument, so
        // rows of other classes are kept.
        this.deleteAdapter = new m(database) {
            @Override
            public String c() {
                String query = "" +
                        "DELETE FROM chapter_table WHERE currentClass==?";
                return query;
            }
        };
    }

    @Override
    public Flowable<List<Chapter>> getChapters(String currentClass) {
        // A new statement is built on every call because its one argument is bound here and then
        // captured by the Callable below.
        final String _sql
                = "SELECT * FROM chapter_table WHERE currentClass == ?";
        final k statement = k.Z(_sql, 1);
        int _argIndex = 1;
        if (currentClass == null) {
            statement.v(_argIndex);
        } else {
            statement.m(_argIndex, currentClass);
        }
        // Only the Callable and the table name chapter_table are handed over here. The rows are
        // read inside call(), so this method itself runs no query.
        return b.s.p.e_2.a(database, false, new String[]{"chapter_table"}, new Callable<List<Chapter>>() {
            @Override
            public List<Chapter> call() {
                // The cursor is closed in the finally block, so a failure while mapping a row does
                // not leave it open.
                final Cursor _cursor = b.s.q.b_2.c(database, statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop and reused for
                    // every row.
                    final int _cursorIndexOfId = b.r.a_2.F(_cursor, "id");
                    final int _cursorIndexOfChapterName = b.r.a_2.F(_cursor, "chapterName");
                    final int _cursorIndexOfVersion = b.r.a_2.F(_cursor, "version");
                    final int _cursorIndexOfIsPaid = b.r.a_2.F(_cursor, "isPaid");
                    final int _cursorIndexOfCurrentClass = b.r.a_2.F(_cursor, "currentClass");
                    // Sized to the row count. When no rows match, the result is an empty list, not
                    // null.
                    final List<Chapter> _result
                            = new ArrayList<Chapter>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Chapter _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpChapterName;
                        if (_cursor.isNull(_cursorIndexOfChapterName)) {
                            _tmpChapterName = null;
                        } else {
                            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
                        }
                        final int _tmpVersion;// version
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        final boolean _tmpIsPaid;// isPaid
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPaid);
                        // Reverses the 1/0 encoding in e: a stored 1 gives true and 0 gives false.
                        _tmpIsPaid = _tmp != 0;
                        final String _tmpCurrentClass;
                        if (_cursor.isNull(_cursorIndexOfCurrentClass)) {
                            _tmpCurrentClass = null;
                        } else {
                            _tmpCurrentClass = _cursor.getString(_cursorIndexOfCurrentClass);
                        }
                        _item = new Chapter(_tmpId, _tmpChapterName, _tmpVersion, _tmpIsPaid, _tmpCurrentClass);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.d0();
            }
        });
    }

    @Override
    public Completable insertChapters(List<Chapter> chapters) {
        // Runs only when the returned Completable is subscribed, and runs again on each
        // subscription. It returns null because a Completable carries no value.
        Callable _callable = new Callable() {
            @Override
            public Object call() {
                // n() is reached only when f(chapters) returns without throwing. f() in the
                // finally runs on both paths.
                database.c();
                try {
                    insertionAdapter.f(chapters);
                    database.n();
                } finally {
                    database.f();
                }
                return null;
            }
        };
        return new CompletableFromCallable(_callable);
    }

    @Override
    public Completable deleteChapters(String currentClass) {
        Callable _callable = new Callable() {
            @Override
            public Object call() {
                // The statement comes from the delete adapter and is bound before c(). Its single
                // argument is the class whose chapters are removed.
                final b.v.a.f_2 _stmt = deleteAdapter.a();
                int _argIndex = 1;
                if (currentClass == null) {
                    _stmt.v(_argIndex);
                } else {
                    _stmt.m(_argIndex, currentClass);
                }
                database.c();
                try {
                    // n() follows p(), so it is skipped when the delete throws.
                    _stmt.p();
                    database.n();
                } finally {
                    // d(_stmt) sits in the finally after f(), so the statement is passed back to
                    // the adapter on success and failure alike.
                    database.f();
                    deleteAdapter.d(_stmt);
                }
                return null;
            }
        };
        return new CompletableFromCallable(_callable);
    }
}
