/* Stand-in for RxJava 3's Action (obfuscated name d.a.a.d.a_2): the real Action, whose run() it keeps. */
package d.a.a.d;

import io.reactivex.rxjava3.functions.Action;

public interface a_2 extends Action {
}
