/* Stand-in for sqlite-framework's FrameworkSQLiteOpenHelperFactory (obfuscated name b.v.a.g.c_2).
   The generated database class only carries it in its configuration and builds the helper
   (b.v.a.g.b_2) itself, so it has no members. */
package b.v.a.g;

public class c_2 {
}
