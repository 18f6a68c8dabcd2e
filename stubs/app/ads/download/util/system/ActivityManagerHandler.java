// Stands in for the ad SDK download library's ActivityManager proxy handler; plain: forwards every call.
package app.ads.download.util.system;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ActivityManagerHandler implements InvocationHandler {
    public final Object target;

    /**
     * The second argument is ignored in this stub.
     */
    public ActivityManagerHandler(Object target, Object unused) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return method.invoke(target, args);
    }
}
