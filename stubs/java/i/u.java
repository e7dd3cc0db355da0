/* Stand-in for the InvocationHandler that Retrofit.create builds (obfuscated name i.u): each API call
 * goes to its parsed method. */
package i;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class u implements InvocationHandler {
    public final v a;

    public u(v retrofit, Class<?> service) {
        a = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        return a.b(method).a(args);
    }
}
