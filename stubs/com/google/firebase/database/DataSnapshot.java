// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): one node of the JSON
// tree. Values are mapped onto the app's model classes by Gson, whose @SerializedName names those
// models carry.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
        return new Gson().fromJson(value, valueType);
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
