package app;

import android.os.Looper;

import com.lorvavik.rsaggarwalclass6mathssolution.api.ApiClient;
import com.lorvavik.rsaggarwalclass6mathssolution.billing.BillingDataSource;
import com.lorvavik.rsaggarwalclass6mathssolution.models.ExerciseDatabase;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import app.download.DownloadManager;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the content server on a free port for each test, points the app at it, and clears the
 * app's process-wide singletons so each test starts like a fresh launch.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(0, System.getProperty("server.key"));
        ApiClient.baseUrl = server.baseUrl();
        ApiClient.retrofit = null;
        ExerciseDatabase.instance = null;
        DownloadManager.instance = null;
        setStatic(BillingDataSource.class, "instance", null);
        ((Collection<?>) getStatic(c.a.a.a.b_2.class, "ownedPurchases")).clear();
        ((Collection<?>) getStatic(c.a.a.a.b_2.class, "clients")).clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached in 10 s");
    }

    /** Lets queued background and main-thread work finish when there is nothing to wait for. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object getStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
