// Part of the Firebase Realtime Database stand-in: turns app objects into tree values and back by
// Firebase's bean rules (public getters and fields out; setters or fields in; numbers coerced).
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {

    private ValueMapper() {
    }

    /** An app value as a tree value: TreeMap in key order, Long, Double, Boolean, String, or null. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            // Stored as JSON, a whole double reads back as a long.
            return number == Math.rint(number) && Math.abs(number) < 1e15 ? (Object) (long) number : number;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        Map<String, Object> entries = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new DatabaseException("A map key is not text: " + entry.getKey());
                }
                entries.put((String) entry.getKey(), entry.getValue());
            }
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object item : (Collection<?>) value) {
                entries.put(String.valueOf(index++), item);
            }
        } else {
            // An array or an enum falls through to readBean here, unlike Firebase, which rejects
            // arrays and stores an enum as its name.
            entries = readBean(value);
        }
        TreeMap<String, Object> tree = new TreeMap<>(Query.KEY_ORDER);
        for (Map.Entry<String, Object> entry : entries.entrySet()) {
            Object child = toTree(entry.getValue());
            if (child != null) {
                tree.put(entry.getKey(), child);
            }
        }
        return tree.isEmpty() ? null : tree;
    }

    /** A tree value as getValue() gives it: HashMap, or ArrayList when the keys are mostly 0..n. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> children = Query.asMap(node);
        int max = -1;
        for (String key : children.keySet()) {
            max = key.matches("0|[1-9][0-9]{0,8}") ? Math.max(max, Integer.parseInt(key)) : Integer.MAX_VALUE;
        }
        if (max < 2 * children.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(toPlain(children.get(String.valueOf(i))));
            }
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            map.put(entry.getKey(), toPlain(entry.getValue()));
        }
        return map;
    }

    /** A tree value as the given type; a number fits any numeric type that holds it. */
    static Object convert(Object node, Type type) {
        if (node == null) {
            return null;
        }
        if (type instanceof WildcardType) {
            return convert(node, ((WildcardType) type).getUpperBounds()[0]);
        }
        if (type instanceof TypeVariable) {
            return toPlain(node);
        }
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        Type[] arguments = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments() : new Type[]{Object.class, Object.class};
        if (raw == Object.class) {
            return toPlain(node);
        }
        if (raw == String.class || raw == Boolean.class || raw == boolean.class) {
            Class<?> wanted = raw == String.class ? String.class : Boolean.class;
            if (!wanted.isInstance(node)) {
                throw new DatabaseException(node + " is not a " + raw.getSimpleName());
            }
            return node;
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            return convertNumber(node, raw);
        }
        if (Map.class.isAssignableFrom(raw) && raw.isAssignableFrom(HashMap.class)) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : Query.asMap(node).entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue(), arguments[1]));
            }
            return map;
        }
        // Any map node is accepted, and only its present values are listed, in key order, so keys
        // 0 and 2 give two items. Firebase would give three with a null in the middle, and it
        // rejects a map whose keys are not list indexes.
        if (Collection.class.isAssignableFrom(raw) && raw.isAssignableFrom(ArrayList.class)) {
            List<Object> list = new ArrayList<>();
            for (Object item : Query.asMap(node).values()) {
                list.add(convert(item, arguments[0]));
            }
            return list;
        }
        if (!(node instanceof Map)) {
            throw new DatabaseException(node + " is not a " + raw.getSimpleName());
        }
        return writeBean(Query.asMap(node), raw);
    }

    private static Object convertNumber(Object node, Class<?> raw) {
        if (!(node instanceof Number)) {
            throw new DatabaseException(node + " is not a number");
        }
        Number number = (Number) node;
        if (raw == Long.class || raw == long.class) return number.longValue();
        if (raw == Double.class || raw == double.class) return number.doubleValue();
        if (raw == Float.class || raw == float.class) return number.floatValue();
        if (number.doubleValue() < Integer.MIN_VALUE || number.doubleValue() > Integer.MAX_VALUE) {
            throw new DatabaseException(number + " does not fit an int");
        }
        if (raw == Integer.class || raw == int.class) return number.intValue();
        // Short and byte targets are filled here, while Firebase refuses to deserialize into
        // either type.
        if (raw == Short.class || raw == short.class) return number.shortValue();
        if (raw == Byte.class || raw == byte.class) return number.byteValue();
        throw new DatabaseException("No number type " + raw.getName());
    }

    /** The bean's properties: public getters (getX, isX) and public fields. */
    private static Map<String, Object> readBean(Object bean) {
        Map<String, Object> properties = new HashMap<>();
        try {
            for (Field field : bean.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    properties.put(field.getName(), field.get(bean));
                }
            }
            for (Method method : bean.getClass().getMethods()) {
                String name = method.getName();
                if (method.getParameterTypes().length == 0 && !Modifier.isStatic(method.getModifiers())
                        && method.getReturnType() != void.class
                        && method.getDeclaringClass() != Object.class
                        && (name.startsWith("get") && name.length() > 3 || name.startsWith("is") && name.length() > 2)) {
                    method.setAccessible(true);
                    properties.put(propertyName(name), method.invoke(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Cannot read " + bean.getClass().getName() + ": " + e);
        }
        return properties;
    }

    /** A new bean with each value put through its setter, or else its field of that name. */
    private static Object writeBean(Map<String, Object> values, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                setProperty(bean, type, entry.getKey(), entry.getValue());
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException(type.getName() + " has no constructor without arguments");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Cannot make " + type.getName() + ": " + e);
        }
    }

    private static void setProperty(Object bean, Class<?> type, String property, Object node)
            throws ReflectiveOperationException {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getParameterTypes().length == 1 && method.getName().startsWith("set")
                        && !Modifier.isStatic(method.getModifiers()) && propertyName(method.getName()).equals(property)) {
                    method.setAccessible(true);
                    method.invoke(bean, convert(node, method.getGenericParameterTypes()[0]));
                    return;
                }
            }
        }
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(property) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(bean, convert(node, field.getGenericType()));
                    return;
                }
            }
        }
        // A value with no setter or field is left out.
    }

    /** getFooBar, setFooBar and isFooBar all name "fooBar"; a leading run of capitals is lowered. */
    private static String propertyName(String methodName) {
        char[] chars = methodName.substring(methodName.startsWith("is") ? 2 : 3).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}
