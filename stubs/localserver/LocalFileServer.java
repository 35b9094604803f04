// Stands in for the two servers that the resource packs come from, neither of which can be had
// here: the GitLab repository files API (GET projects/{id}/repository/files/{path}?ref=main with
// a PRIVATE-TOKEN header, answered as JSON with the file's bytes in base64 "content") and the
// Firebase Realtime Database, read as the JSON tree of its REST API (GET {path}.json). Both are
// served from a data folder: repository/ holds the project's files, firebase.json the tree, and
// project.properties the project id and the access token that the API accepts.
// It listens on a free loopback port; the system properties gitlab.url and firebase.url point
// the app's clients at it (see README, "Stand-ins").
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class LocalFileServer {
    public static final String GITLAB_URL_PROPERTY = "gitlab.url";
    public static final String FIREBASE_URL_PROPERTY = "firebase.url";

    private static final String FILES_PREFIX = "/api/v4/projects/";
    private static final String FIREBASE_PREFIX = "/firebase/";

    private final File dataDir;
    private final String token;
    private final String projectId;
    private final Map<String, Integer> served = new ConcurrentHashMap<>();
    private HttpServer server;
    private int port;

    public LocalFileServer(File dataDir, String token, String projectId) {
        this.dataDir = dataDir;
        this.token = token;
        this.projectId = projectId;
    }

    /** A server over dataDir, for the project that dataDir/project.properties describes. */
    public static LocalFileServer fromDataDir(File dataDir) throws IOException {
        Properties project = new Properties();
        try (Reader reader = Files.newBufferedReader(new File(dataDir, "project.properties").toPath(), StandardCharsets.UTF_8)) {
            project.load(reader);
        }
        return new LocalFileServer(dataDir, project.getProperty("token"), project.getProperty("id"));
    }

    /** Starts on the given loopback port, 0 for a free one. */
    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(FILES_PREFIX, this::handleFile);
        server.createContext(FIREBASE_PREFIX, this::handleTree);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-file-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        this.port = server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public int getPort() {
        return port;
    }

    public String gitlabUrl() {
        return "http://127.0.0.1:" + port + "/api/v4/";
    }

    public String firebaseUrl() {
        return "http://127.0.0.1:" + port + FIREBASE_PREFIX;
    }

    /** Points the app's clients at this server. */
    public void setUrlProperties() {
        System.setProperty(GITLAB_URL_PROPERTY, gitlabUrl());
        System.setProperty(FIREBASE_URL_PROPERTY, firebaseUrl());
    }

    /** How many times a file of the repository was served, by its path. */
    public int servedCount(String filePath) {
        Integer n = served.get(filePath);
        return n == null ? 0 : n;
    }

    private void handleFile(HttpExchange exchange) throws IOException {
        // Raw path, so that the %2F inside the file path is still one segment.
        String[] parts = exchange.getRequestURI().getRawPath().substring(FILES_PREFIX.length()).split("/");
        if (parts.length != 4 || !parts[1].equals("repository") || !parts[2].equals("files")) {
            sendError(exchange, 404, "404 Not Found");
            return;
        }
        if (!token.equals(exchange.getRequestHeaders().getFirst("PRIVATE-TOKEN"))) {
            sendError(exchange, 401, "401 Unauthorized");
            return;
        }
        if (!projectId.equals(decode(parts[0]))) {
            sendError(exchange, 404, "404 Project Not Found");
            return;
        }
        String ref = query(exchange, "ref");
        if (!"main".equals(ref)) {
            sendError(exchange, 404, "404 Commit Not Found");
            return;
        }
        String filePath = decode(parts[3]);
        File root = new File(dataDir, "repository").getCanonicalFile();
        File file = new File(root, filePath).getCanonicalFile();
        if (!file.toPath().startsWith(root.toPath()) || !file.isFile()) {
            sendError(exchange, 404, "404 File Not Found");
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        JsonObject json = new JsonObject();
        json.addProperty("file_name", file.getName());
        json.addProperty("file_path", filePath);
        json.addProperty("size", bytes.length);
        json.addProperty("encoding", "base64");
        json.addProperty("content_sha256", sha256(bytes));
        json.addProperty("ref", ref);
        json.addProperty("content", Base64.getEncoder().encodeToString(bytes));
        served.merge(filePath, 1, Integer::sum);
        send(exchange, 200, new Gson().toJson(json));
    }

    private void handleTree(HttpExchange exchange) throws IOException {
        String path = decode(exchange.getRequestURI().getRawPath().substring(FIREBASE_PREFIX.length()));
        if (!path.endsWith(".json")) {
            sendError(exchange, 404, "Not Found");
            return;
        }
        path = path.substring(0, path.length() - ".json".length());
        JsonElement node;
        try (Reader reader = Files.newBufferedReader(new File(dataDir, "firebase.json").toPath(), StandardCharsets.UTF_8)) {
            node = JsonParser.parseReader(reader);
        }
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
        }
        // The database answers null for a path that holds nothing.
        send(exchange, 200, new Gson().toJson(node == null ? JsonNull.INSTANCE : node));
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return null;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && decode(pair.substring(0, eq)).equals(name)) return decode(pair.substring(eq + 1));
        }
        return null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sendError(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        send(exchange, code, new Gson().toJson(json));
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
