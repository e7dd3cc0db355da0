/* Stand-in for PRDownloader's NoOpsDbHelper (obfuscated c.c.e.c_2): no download database is kept. */
package c.c.e;

public class c_2 {
}
