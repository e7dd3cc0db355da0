/* Stand-in for PRDownloader's OnStartOrResumeListener (stand-in name c.c.k): a() is onStartOrResume,
 * called on the main thread. */
package c.c;

public interface k {
    void a();
}
