/* Stand-in for GMS's IObjectWrapper (obfuscated name c.e.b.b.d.a_2) and its Stub (a_3):
 * a_3.n0(binder) is asInterface. */
package c.e.b.b.d;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class a_3 extends Binder implements a_2 {
        public a_3() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** asInterface: the binder's own wrapper if it is local, else a wrapper of the binder. */
        public static a_2 n0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return new b_2<>(binder);
        }
    }
}
