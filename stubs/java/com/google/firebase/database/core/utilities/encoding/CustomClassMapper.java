// Stand-in for Firebase Realtime Database's CustomClassMapper: maps a snapshot's Map value to a model
// class through its no-arg constructor and its setters or public fields.
package com.google.firebase.database.core.utilities.encoding;

import java.lang.reflect.Method;
import java.util.Map;

public class CustomClassMapper {

    /** Null stays null; a key the class has no property for is skipped. */
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        try {
            T model = type.getConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String name = (String) entry.getKey();
                Method setter = setter(type, "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
                if (setter != null) {
                    // The value is passed as it is, with no conversion of a Long to int or of a
                    // Map to a nested class, both of which Firebase's mapper does.
                    setter.invoke(model, entry.getValue());
                } else {
                    try {
                        type.getField(name).set(model, entry.getValue());
                    } catch (NoSuchFieldException ignored) {
                        // Firebase skips such a key too (with a warning).
                    }
                }
            }
            return model;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new RuntimeException("Could not convert the value to " + type.getName(), e);
        }
    }

    private static Method setter(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 1) {
                return method;
            }
        }
        return null;
    }
}
