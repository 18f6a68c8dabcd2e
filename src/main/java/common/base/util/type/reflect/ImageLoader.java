/*
 * Reads by reflection the first generic type argument of a class's direct superclass.
 */
package common.base.util.type.reflect;

import java.lang.reflect.ParameterizedType;

/**
 * Reflection helpers.
 */
public final class ImageLoader {
    /** The first type argument of the generic superclass of c, e.g. a dialog's binding class. */
    public static Class<?> resolveClass(Class<?> c) {
        // For Foo extends Base<Bar> this gives Bar. If the direct superclass is not parameterized,
        // the cast throws ClassCastException.
        return (Class<?>) ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
