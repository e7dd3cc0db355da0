/*
 * Stores and reads Exercise rows in exercise_table, scoped by both class and chapter name. The
 * constructor creates one insertion adapter and one delete adapter that takes two arguments. The
 * insertion adapter's e binds seven Exercise fields in the order of the column list its c returns.
 * Writes run inside Callables that execute only when the returned Completable is subscribed, each
 * calling c() first and f() in a finally. Reads bind both filter values, then turn every cursor
 * row into an Exercise filled through setters.
 */
package app.data;

import android.database.Cursor;

import b.s.i_2;
import b.s.k;
import b.s.m;

import com.lorvavik.rsaggarwalclass6mathssolution.models.Exercise;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class ExerciseDaoImpl implements ExerciseDao {
    public final i_2 database;

    /**
     * Created once and reused by every insertExercises call.
     */
    public final b.s.e_2<Exercise> insertionAdapter;

    /**
     * Its statement takes two arguments: currentClass at position 1 and chapterName at position 2.
     */
    public final m deleteAdapter;

    public ExerciseDaoImpl(i_2 database) {
        this.database = database;
        this.insertionAdapter
                = new b.s.e_2<Exercise>(database) {

            // The positions are id 1, name 2, link 3, version 4, isPaid 5, chapterName 6 and
            // currentClass 7, matching the column list in c(). A change on one side must be made
            // on the other.
            @Override
            public void e(b.v.a.f_2 statement, Exercise entity) {
                if (entity.getId() == null) {
                    statement.v(1);
                } else {
                    statement.m(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.v(2);
                } else {
                    statement.m(2, entity.getName());
                }
                if (entity.getLink() == null) {
                    statement.v(3);
                } else {
                    statement.m(3, entity.getLink());
                }
                statement.P(4, entity.getVersion());
                // isPaid is written as 1 or 0, and getExercises reads any nonzero value back as
                // true.
                final int _tmp = entity.isPaid() ? 1 : 0;
                statement.P(5, _tmp);
                if (entity.getChapterName() == null) {
                    statement.v(6);
                } else {
                    statement.m(6, entity.getChapterName());
                }
                if (entity.getCurrentClass() == null) {
                    statement.v(7);
                } else {
                    statement.m(7, entity.getCurrentClass());
                }
            }

            // With INSERT OR REPLACE, a row that conflicts with an existing key overwrites it
            // instead of aborting the insert.
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `exercise_table` (`id`,`name`,`link`,`version`,`isPaid`,`chapterName`," +
                        "`currentClass`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.deleteAdapter = new m(database) {
            @Override
            public String c() {
                // Both conditions must hold, so only one chapter of one class is removed and the
                // class's other chapters stay.
                String query = "" +
                        "DELETE FROM exercise_table WHERE currentClass==? AND chapterName==?";
                return query;
            }
        };
    }

    @Override
    public Completable deleteExercises(String currentClass, String chapterName) {
        // Nothing below runs until the Completable is subscribed, and it runs again on each
        // subscription.
        Callable _callable = new Callable() {
            @Override
            public Object call() {
                // Arguments are bound in placeholder order: currentClass first, then chapterName.
                final b.v.a.f_2 _stmt = deleteAdapter.a();
                int _argIndex = 1;
                if (currentClass == null) {
                    _stmt.v(_argIndex);
                } else {
                    _stmt.m(_argIndex, currentClass);
                }
                _argIndex = 2;
                if (chapterName == null) {
                    _stmt.v(_argIndex);
                } else {
                    _stmt.m(_argIndex, chapterName);
                }
                // n() is reached only when p() returns without throwing. f() and then d(_stmt) run
                // in the finally on both paths.
                database.c();
                try {
                    _stmt.p();
                    database.n();
                } finally {
                    database.f();
                    deleteAdapter.d(_stmt);
                }
                return null;
            }
        };
        return new CompletableFromCallable(_callable);
    }

    @Override
    public Completable insertExercises(List<Exercise> chapters) {
        // Returns null because a Completable carries no value. An exception thrown here becomes
        // the Completable's error.
        Callable _callable = new Callable() {
            @Override
            public Object call() {
                // The whole list goes through one f(chapters) call between c() and n(), so n() is
                // skipped if that call throws.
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
    public Flowable<List<Exercise>> getExercises(String currentClass, String chapterName) {
        // The statement is built per call because both arguments are bound here and captured by
        // the Callable. The 2 passed in equals the number of placeholders in _sql.
        final String _sql
                = "SELECT * FROM exercise_table WHERE currentClass== ? AND chapterName==?";
        final k statement = k.Z(_sql, 2);
        int _argIndex = 1;
        if (currentClass == null) {
            statement.v(_argIndex);
        } else {
            statement.m(_argIndex, currentClass);
        }
        _argIndex = 2;
        if (chapterName == null) {
            statement.v(_argIndex);
        } else {
            statement.m(_argIndex, chapterName);
        }
        // Only the table name exercise_table is handed over with the Callable. The query itself
        // runs inside call().
        return b.s.p.e_2.a(database, false, new String[]{"exercise_table"}, new Callable<List<Exercise>>() {
            @Override
            public List<Exercise> call() {
                // The cursor is closed in the finally, so an exception while building an Exercise
                // does not leave it open.
                final Cursor _cursor = b.s.q.b_2.c(database, statement, false, null);
                try {
                    // Column positions are looked up once by name and reused for every row.
                    final int _cursorIndexOfId = b.r.a_2.F(_cursor, "id");
                    final int _cursorIndexOfName = b.r.a_2.F(_cursor, "name");
                    final int _cursorIndexOfLink = b.r.a_2.F(_cursor, "link");
                    final int _cursorIndexOfVersion = b.r.a_2.F(_cursor, "version");
                    final int _cursorIndexOfIsPaid = b.r.a_2.F(_cursor, "isPaid");
                    final int _cursorIndexOfChapterName = b.r.a_2.F(_cursor, "chapterName");
                    final int _cursorIndexOfCurrentClass = b.r.a_2.F(_cursor, "currentClass");
                    // Sized to the cursor's row count, so no matching rows gives an empty list.
                    final List<Exercise> _result
                            = new ArrayList<Exercise>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Exercise _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        // Unlike Chapter, an Exercise is built empty and filled through setters,
                        // each value set right after its column is read.
                        _item = new Exercise();
                        _item.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        _item.setLink(_tmpLink);
                        final int _tmpVersion;// version
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                        _item.setVersion(_tmpVersion);
                        final boolean _tmpIsPaid;// isPaid
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPaid);
                        // Nonzero means paid: a stored 1 yields true and 0 yields false.
                        _tmpIsPaid = _tmp != 0;
                        _item.setPaid(_tmpIsPaid);
                        final String _tmpChapterName;
                        if (_cursor.isNull(_cursorIndexOfChapterName)) {
                            _tmpChapterName = null;
                        } else {
                            _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
                        }
                        _item.setChapterName(_tmpChapterName);
                        final String _tmpCurrentClass;
                        if (_cursor.isNull(_cursorIndexOfCurrentClass)) {
                            _tmpCurrentClass = null;
                        } else {
                            _tmpCurrentClass = _cursor.getString(_cursorIndexOfCurrentClass);
                        }
                        _item.setCurrentClass(_tmpCurrentClass);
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
}
