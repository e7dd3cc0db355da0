/*
 * Checks ContentRepository's chapter and exercise tables and its content API against the server
 * that AppTestBase starts. The DAO streams emit the full matching list on subscribe and again
 * after each write. Each step therefore writes, then waits for the emission count to reach its
 * next value and inspects that list. The first two tests collect into synchronized lists because
 * emissions arrive off the test thread. The API test collects results and errors until waitUntil
 * sees the counts it expects.
 */
package app;

import androidx.test.core.app.ApplicationProvider;

import com.lorvavik.rsaggarwalclass6mathssolution.models.AppCred;
import com.lorvavik.rsaggarwalclass6mathssolution.models.Chapter;
import com.lorvavik.rsaggarwalclass6mathssolution.models.Exercise;
import com.lorvavik.rsaggarwalclass6mathssolution.models.ExerciseModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.data.ContentRepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's database and content API as ContentRepository wires them.
 */
public class DataTest extends AppTestBase {

    @Test
    public void chapterStreamFollowsInsertsReplacesAndDeletes() {
        ContentRepository repository = new ContentRepository(ApplicationProvider.getApplicationContext());
        List<List<Chapter>> emitted = Collections.synchronizedList(new ArrayList<>());
        // Only class "7" rows are streamed. The subscription stays open, so each later write adds
        // one emission.
        repository.getChaptersForClass("7").subscribe(emitted::add, Throwable::printStackTrace, () -> { });
        waitUntil(() -> emitted.size() == 1);
        // The first emission is the empty table.
        assertTrue(emitted.get(0).isEmpty());

        // Two rows for class 7 and one for class 8, so the next emission holds only two.
        repository.chapterDao.insertChapters(Arrays.asList(
                new Chapter("c1", "Integers", 1, false, "7"),
                new Chapter("c2", "Fractions", 1, false, "7"),
                new Chapter("c3", "Algebra", 1, false, "8"))).subscribe(() -> { });
        waitUntil(() -> emitted.size() == 2);
        assertEquals(2, emitted.get(1).size());

        // Same primary key: the row is replaced, not added.
        repository.chapterDao.insertChapters(Collections.singletonList(
                new Chapter("c1", "Integers (new)", 2, true, "7"))).subscribe(() -> { });
        waitUntil(() -> emitted.size() == 3);
        List<Chapter> replaced = emitted.get(2);
        // Still two rows: c1 was replaced, and c2 is unchanged.
        assertEquals(2, replaced.size());
        Chapter first = replaced.stream().filter(c -> c.getId().equals("c1")).findFirst().get();
        assertEquals("Integers (new)", first.getChapterName());
        assertEquals(2, first.getVersion());
        assertTrue(first.isPaid());

        // Deletes by class, so the class 8 row c3 is untouched, as the empty class 7 list shows.
        repository.chapterDao.deleteChapters("7").subscribe(() -> { });
        waitUntil(() -> emitted.size() == 4);
        assertTrue(emitted.get(3).isEmpty());
    }

    @Test
    public void exercisesAreKeptPerClassAndChapter() {
        ContentRepository repository = new ContentRepository(ApplicationProvider.getApplicationContext());
        // e1 and e3 share the name "Exercise 1A" but differ in class, so filtering by class and
        // chapter must keep them apart.
        repository.exerciseDao.insertExercises(Arrays.asList(
                new Exercise("e1", "Exercise 1A", "http://x/1.pdf", 3, true, "Integers", "7"),
                new Exercise("e2", "Exercise 1B", "http://x/2.pdf", 1, false, "Integers", "7"),
                new Exercise("e3", "Exercise 1A", "http://x/3.pdf", 1, false, "Integers", "8"))).subscribe(() -> { });
        List<List<Exercise>> emitted = Collections.synchronizedList(new ArrayList<>());
        repository.exerciseDao.getExercises("7", "Integers").subscribe(emitted::add, Throwable::printStackTrace, () -> { });
        // The insert may finish before or after the subscription, so the test waits on the newest
        // list rather than a fixed count.
        waitUntil(() -> !emitted.isEmpty() && emitted.get(emitted.size() - 1).size() == 2);
        Exercise stored = emitted.get(emitted.size() - 1).stream().filter(e -> e.getId().equals("e1")).findFirst().get();
        assertEquals("http://x/1.pdf", stored.getLink());
        assertEquals(3, stored.getVersion());
        assertTrue(stored.isPaid());
        assertEquals("Integers", stored.getChapterName());

        repository.exerciseDao.deleteExercises("7", "Integers").subscribe(() -> { });
        // Only class 7's rows go. The query for class 8 then still finds e3.
        waitUntil(() -> emitted.get(emitted.size() - 1).isEmpty());
        List<List<Exercise>> other = Collections.synchronizedList(new ArrayList<>());
        repository.exerciseDao.getExercises("8", "Integers").subscribe(other::add, Throwable::printStackTrace, () -> { });
        waitUntil(() -> other.size() == 1);
        assertEquals(1, other.get(0).size());
    }

    @Test
    public void contentApiDeliversChaptersCredentialAndErrors() {
        ContentRepository repository = new ContentRepository(ApplicationProvider.getApplicationContext());
        List<List<ExerciseModel>> chapters = new ArrayList<>();
        // Fetched from the server for class "6". The first chapter there is "Number System".
        repository.getChapters("6").subscribe(chapters::add, Throwable::printStackTrace, () -> { });
        waitUntil(() -> chapters.size() == 1);
        assertEquals("Number System", chapters.get(0).get(0).getName());

        List<ExerciseModel> exercises = new ArrayList<>();
        repository.service.getExercises("6", "Number System").subscribe(exercises::addAll, Throwable::printStackTrace, () -> { });
        waitUntil(() -> !exercises.isEmpty());
        // Exercise links in the answer begin with this run's server base URL, since the port
        // differs on each run.
        assertTrue(exercises.get(0).getLink().startsWith(server.baseUrl()));

        List<AppCred> creds = new ArrayList<>();
        // The same key the server was started with, so this request is accepted.
        repository.service.getAppCredential(System.getProperty("server.key"), "filePassword").subscribe(creds::add, Throwable::printStackTrace, () -> { });
        waitUntil(() -> creds.size() == 1);
        assertNotNull(creds.get(0).getKey());

        // A refused key and an unknown class fail the stream and reach the error consumer.
        List<Throwable> errors = new ArrayList<>();
        repository.service.getAppCredential("wrong-key", "filePassword").subscribe(c -> { }, errors::add, () -> { });
        repository.getChapters("12").subscribe(c -> { }, errors::add, () -> { });
        // No assertion follows: waitUntil fails the test unless both errors reach the error
        // consumer within ten seconds.
        waitUntil(() -> errors.size() == 2);
    }
}
