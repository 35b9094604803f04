// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): one node of the JSON
// tree. A node is mapped onto a model class as the client maps it: each key sets the class's
// property of that name (setter or public field), keys it has no property for are skipped; plain
// values (strings, numbers, lists, maps) are read by Gson.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value == null ? JsonNull.INSTANCE : value;
    }

    public DataSnapshot child(String path) {
        JsonElement node = value;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) node = childOf(node, part);
        }
        return new DataSnapshot(node);
    }

    /** The children in the tree's order; a list's null entries are left out, as in the database. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(entry.getValue()));
            }
        } else if (value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (!array.get(i).isJsonNull()) children.add(new DataSnapshot(array.get(i)));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        if (value.isJsonNull()) return null;
        return valueType.cast(map(value, valueType));
    }

    private static Object map(JsonElement node, Type type) {
        if (!(type instanceof Class) || !node.isJsonObject() || isPlain((Class<?>) type)) {
            return new Gson().fromJson(node, type);
        }
        Class<?> cls = (Class<?>) type;
        try {
            // As the client, a class needs a constructor without arguments.
            Object target = cls.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                String key = entry.getKey();
                if (key.isEmpty() || entry.getValue().isJsonNull()) continue;
                Method setter = setter(cls, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                if (setter != null) {
                    setter.invoke(target, map(entry.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                try {
                    Field field = cls.getField(key);
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.set(target, map(entry.getValue(), field.getGenericType()));
                    }
                } catch (NoSuchFieldException skipped) {
                    // No property of that name: the client leaves the key out too.
                }
            }
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot map " + node + " to " + cls.getName(), e);
        }
    }

    private static boolean isPlain(Class<?> cls) {
        return cls.isPrimitive() || cls.isEnum() || cls.isArray() || cls.getName().startsWith("java.");
    }

    private static Method setter(Class<?> cls, String name) {
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1) return method;
        }
        return null;
    }

    private static JsonElement childOf(JsonElement node, String key) {
        if (node.isJsonObject()) {
            JsonElement child = node.getAsJsonObject().get(key);
            return child == null ? JsonNull.INSTANCE : child;
        }
        if (node.isJsonArray()) {
            try {
                int index = Integer.parseInt(key);
                JsonArray array = node.getAsJsonArray();
                return index >= 0 && index < array.size() ? array.get(index) : JsonNull.INSTANCE;
            } catch (NumberFormatException e) {
                return JsonNull.INSTANCE;
            }
        }
        return JsonNull.INSTANCE;
    }
}
