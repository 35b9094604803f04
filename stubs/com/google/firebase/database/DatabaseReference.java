// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a path in the tree,
// read once per call from the local file server. Results reach the listeners on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DatabaseReference {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "firebase-database");
        t.setDaemon(true);
        return t;
    });

    /** Listeners not yet removed: a removed one hears nothing more, as with the real client. */
    private static final Set<ValueEventListener> LISTENING = ConcurrentHashMap.newKeySet();

    private final String path;

    DatabaseReference(String path) {
        this.path = trim(path);
    }

    /**
     * Unlike the real client, which throws a DatabaseException for a path holding '.', '#', '$',
     * '[' or ']', this stub joins any string into the path unchecked.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + trim(pathString));
    }

    /**
     * The real client's get() falls back to its local cache when the server cannot be reached;
     * this stub keeps no cache, so any failed request fails the task.
     */
    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                source.setResult(read());
            } catch (IOException | RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Delivers the value once: the tree here does not change while the app runs. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        LISTENING.add(listener);
        EXECUTOR.execute(() -> {
            try {
                DataSnapshot snapshot = read();
                main.post(() -> { if (LISTENING.contains(listener)) listener.onDataChange(snapshot); });
            } catch (IOException | RuntimeException e) {
                main.post(() -> { if (LISTENING.contains(listener)) listener.onCancelled(new DatabaseError(String.valueOf(e.getMessage()))); });
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        LISTENING.remove(listener);
    }

    private DataSnapshot read() throws IOException {
        String base = FirebaseDatabase.url();
        if (base == null) throw new IOException("No database server is configured (" + FirebaseDatabase.URL_PROPERTY + ")");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path + ".json").openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + path);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonElement value = JsonParser.parseReader(reader);
                return new DataSnapshot(value);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String trim(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }
}
