/*
 * Looks fields up by name on the object's runtime class and reads or sets them, throwing lookup
 * and access failures to the caller.
 */
package app.sdk.core.scan.util;

import java.lang.reflect.Field;

/**
 * Reads and writes hidden fields of framework objects (the static IP settings of a
 * WifiConfiguration).
 */
public class ReflectUtil {

    public static Object getField(Object obj, String name) throws NoSuchFieldException, IllegalAccessException {
        return obj.getClass().getField(name).get(obj);
    }

    public static Object getDeclaredField(Object obj, String name) throws NoSuchFieldException, IllegalAccessException {
        // Any access level, but only fields declared by the runtime class itself, not inherited
        // ones.
        Field field = obj.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(obj);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setEnumField(Object obj, String value, String name) throws NoSuchFieldException, IllegalAccessException {
        Field field = obj.getClass().getField(name);
        // Throws IllegalArgumentException when value names no constant.
        field.set(obj, Enum.valueOf((Class<Enum>) field.getType(), value));
    }
}
