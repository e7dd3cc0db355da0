/*
 * Supplies the concrete database behind two tables, exercise_table and chapter_table. The method e
 * wraps an anonymous handler in a j. That handler creates the tables and a master row holding a
 * fixed hash, drops them, and stores the opened database. It also compares each table's actual
 * columns with the expected layout and reports both layouts on a mismatch. The method d names the
 * two tables, and g maps each DAO interface to an empty list. chapterDao and exerciseDao each
 * create their implementation lazily, once per instance, passing this database.
 */
package com.lorvavik.rsaggarwalclass6mathssolution.models;

import android.content.Context;

import app.data.ChapterDao;
import app.data.ChapterDaoImpl;
import app.data.ExerciseDao;
import app.data.ExerciseDaoImpl;

import b.s.h_2;
import b.s.j;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ExerciseDatabase_Impl extends ExerciseDatabase {
    /**
     * Volatile, so the unlocked first read in exerciseDao sees an instance fully published by
     * another thread's locked write.
     */
    public volatile ExerciseDao exerciseDao;

    /**
     * Follows the same rule as exerciseDao: it is read without the lock and written only under the
     * lock in chapterDao.
     */
    public volatile ChapterDao chapterDao;

    @Override
    public h_2 d() {
        // Both maps start empty with capacity 0, so only the two named tables are listed, with no
        // shadow tables or views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new h_2(this, _shadowTablesMap, _viewTables, "exercise_table",
                "chapter_table");
    }

    @Override
    public b.v.a.c_2 e(b.s.c_2 configuration) {
        // The 3 and the two hex strings after the handler are passed to j unchanged; the first
        // string equals the hash that a writes into room_master_table.
        final j _openCallback = new j(configuration, new j.a_2(3) {
            // Creates both tables and the master table holding the identity hash
            @Override
            public void a(b.v.a.b_2 _db) {
                // These column names, types and NOT NULL flags must match the layouts built in g;
                // changing one side alone makes that check fail. IF NOT EXISTS lets a rerun
                // succeed when the table already exists.
                _db.l("CREATE TABLE IF NOT EXISTS `exercise_table` (`id` TEXT NOT NULL, `name` TEXT, `link` TEXT, `version` INTEGER NOT NULL, `isPaid` INTEGER NOT NULL, `chapterName` TEXT, `currentClass` TEXT, PRIMARY KEY(`id`))");
                _db.l("CREATE TABLE IF NOT EXISTS `chapter_table` (`id` TEXT NOT NULL, `chapterName` TEXT, `version` INTEGER NOT NULL, `isPaid` INTEGER NOT NULL, `currentClass` TEXT, PRIMARY KEY(`id`))");
                // The master table keeps one row under the fixed id 42; INSERT OR REPLACE
                // overwrites it on a rerun instead of adding a second row.
                _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1558e0b8e58ed0fdef575112db43d140')");
            }

            // Drops both tables
            @Override
            public void b(b.v.a.b_2 _db) {
                // IF EXISTS keeps the drop from failing when a table was never created.
                _db.l("DROP TABLE IF EXISTS `exercise_table`");
                _db.l("DROP TABLE IF EXISTS `chapter_table`");
                // This loop passes nothing on; it only throws NullPointerException if an element
                // of h is null.
                if (ExerciseDatabase_Impl.this.h != null) {
                    int _size = ExerciseDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(ExerciseDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(b.v.a.b_2 _db) {
                // As in b, the loop only checks each element of h for null and otherwise does
                // nothing.
                if (ExerciseDatabase_Impl.this.h != null) {
                    int _size = ExerciseDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(ExerciseDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            // Stores the opened database and passes it on to every registered callback
            @Override
            public void d(b.v.a.b_2 _db) {
                ExerciseDatabase_Impl.this.a = _db;
                ExerciseDatabase_Impl.this.k(_db);
                if (ExerciseDatabase_Impl.this.h != null) {
                    int _size = ExerciseDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ExerciseDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void f(b.v.a.b_2 _db) {
                // Delegates directly to b.s.q.b_2.a with the same database.
                b.s.q.b_2.a(_db);
            }

            // Compares the expected table layouts with the ones found in the database
            @Override
            public j.b_2 g(b.v.a.b_2 _db) {
                // Capacity 7 matches the seven columns. The boolean is true exactly for the NOT
                // NULL columns id, version and isPaid, and the fourth value is 1 only for id, the
                // primary key.
                final HashMap<String, b.s.q.c_2.a_2> _columnsExercise = new HashMap<String, b.s.q.c_2.a_2>(7);
                _columnsExercise.put("id", new b.s.q.c_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsExercise.put("name", new b.s.q.c_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsExercise.put("link", new b.s.q.c_2.a_2("link", "TEXT", false, 0, null, 1));
                _columnsExercise.put("version", new b.s.q.c_2.a_2("version", "INTEGER", true, 0, null, 1));
                _columnsExercise.put("isPaid", new b.s.q.c_2.a_2("isPaid", "INTEGER", true, 0, null, 1));
                _columnsExercise.put("chapterName", new b.s.q.c_2.a_2("chapterName", "TEXT", false, 0, null, 1));
                _columnsExercise.put("currentClass", new b.s.q.c_2.a_2("currentClass", "TEXT", false, 0, null, 1));
                // Both sets are empty, so the expected layout declares no foreign keys and no
                // indices.
                final HashSet<b.s.q.c_2.b_2> _foreignKeysExercise = new HashSet<b.s.q.c_2.b_2>(0);
                final HashSet<b.s.q.c_2.d_2> _indicesExercise = new HashSet<b.s.q.c_2.d_2>(0);
                final b.s.q.c_2 _infoExercise = new b.s.q.c_2("exercise_table", _columnsExercise, _foreignKeysExercise, _indicesExercise);
                // Reads the layout that exercise_table actually has in the open database, for
                // comparison through equals.
                final b.s.q.c_2 _existingExercise = b.s.q.c_2.a(_db, "exercise_table");
                // The method returns at the first mismatch, so chapter_table is not checked when
                // exercise_table differs. The message names the table and its model class and
                // prints both layouts.
                if (! _infoExercise.equals(_existingExercise)) {
                    return new j.b_2(false, "exercise_table(com.lorvavik.rsaggarwalclass6mathssolution.models.Exercise).\n"
                            + " Expected:\n" + _infoExercise + "\n"
                            + " Found:\n" + _existingExercise);
                }
                // Repeats the same check for chapter_table: five columns, with NOT NULL on id,
                // version and isPaid, and only id as the key.
                final HashMap<String, b.s.q.c_2.a_2> _columnsChapter = new HashMap<String, b.s.q.c_2.a_2>(5);
                _columnsChapter.put("id", new b.s.q.c_2.a_2("id", "TEXT", true, 1, null, 1));
                _columnsChapter.put("chapterName", new b.s.q.c_2.a_2("chapterName", "TEXT", false, 0, null, 1));
                _columnsChapter.put("version", new b.s.q.c_2.a_2("version", "INTEGER", true, 0, null, 1));
                _columnsChapter.put("isPaid", new b.s.q.c_2.a_2("isPaid", "INTEGER", true, 0, null, 1));
                _columnsChapter.put("currentClass", new b.s.q.c_2.a_2("currentClass", "TEXT", false, 0, null, 1));
                final HashSet<b.s.q.c_2.b_2> _foreignKeysChapter = new HashSet<b.s.q.c_2.b_2>(0);
                final HashSet<b.s.q.c_2.d_2> _indicesChapter = new HashSet<b.s.q.c_2.d_2>(0);
                final b.s.q.c_2 _infoChapter = new b.s.q.c_2("chapter_table", _columnsChapter, _foreignKeysChapter, _indicesChapter);
                final b.s.q.c_2 _existingChapter = b.s.q.c_2.a(_db, "chapter_table");
                if (! _infoChapter.equals(_existingChapter)) {
                    return new j.b_2(false, "chapter_table(com.lorvavik.rsaggarwalclass6mathssolution.models.Chapter).\n"
                            + " Expected:\n" + _infoChapter + "\n"
                            + " Found:\n" + _existingChapter);
                }
                // Reached only when both tables match their expected layouts.
                return new j.b_2(true, null);
            }

            // This hook does nothing.
            @Override
            public void e(b.v.a.b_2 _db) {}
        }, "1558e0b8e58ed0fdef575112db43d140", "580413d79d713c87f17d0ae554ea4d11");
        // The context and name come from the configuration; a null context throws
        // IllegalArgumentException before anything is built.
        final Context context = configuration.b;
        final String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final b.v.a.g.c_2 factory = (b.v.a.g.c_2) configuration.a;
        return new b.v.a.g.b_2(context, name, _openCallback, false);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        // Each DAO interface maps to an empty list; the two entries line up with the two DAOs this
        // class creates.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ExerciseDao.class, Collections.emptyList());
        _typeConvertersMap.put(ChapterDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ChapterDao chapterDao() {
        // This is double-checked locking. The common path returns without locking, and the second
        // null check under the lock ensures only one ChapterDaoImpl is created per database, even
        // when threads race on first use.
        if (chapterDao != null) {
            return chapterDao;
        } else {
            synchronized(this) {
                if(chapterDao == null) {
                    chapterDao = new ChapterDaoImpl(this);
                }
                return chapterDao;
            }
        }
    }

    @Override
    public ExerciseDao exerciseDao() {
        // Uses the same pattern as chapterDao and the same lock, this instance, so the first
        // creation of one DAO can briefly block the first creation of the other.
        if (exerciseDao != null) {
            return exerciseDao;
        } else {
            synchronized(this) {
                if(exerciseDao == null) {
                    exerciseDao = new ExerciseDaoImpl(this);
                }
                return exerciseDao;
            }
        }
    }
}
