/*
 * Stands in for the app's content server: a small HTTP server (JDK only) serving, from the data
 * files under contentserver/ on the class path (stubs/resources), the paths that ExerciseApi declares
 * and the PDFs that the exercises link to:
 *   GET chapters/{class}/{subject}/{book}            chapters.json["{class}"]
 *   GET exercises/{class}/{subject}/{book}/{chapter} exercises.json["{class}/{chapter}"]
 *   GET app-credential/{token}/{name}                {"key": credentials.json["{name}"]}, 401 unless token is the key setting
 *   GET pdf/{file}                                   pdf/{file}
 * Subject and book are matched whatever their values; an unknown class, chapter, name or file gives
 * 404. "{{BASE_URL}}" in the data is replaced with this server's own base URL.
 * Run: java -cp stubs/resources:CLASSES -Dserver.port=8089 -Dserver.key=local-dev-key contentserver.ContentServer
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads chapters.json, exercises.json and credentials.json once, at construction, into maps from
 * each top-level key to the raw JSON text of its value, found by a character scan that tracks
 * string quotes and bracket depth, then serves every path from one handler bound to 127.0.0.1. The
 * handler splits the raw path on '/', decodes each segment with '+' kept literal, and picks a
 * route by the first segment and the segment count, so a wrong count falls through to 404. JSON
 * bodies get the base-URL placeholder replaced when sent, while PDFs go out as raw bytes.
 */
public final class ContentServer {
    private static final String BASE_URL_PLACEHOLDER = "{{BASE_URL}}";

    private final HttpServer server;
    private final String key;
    private final Map<String, String> chapters = objectMembers(text("chapters.json"));
    private final Map<String, String> exercises = objectMembers(text("exercises.json"));
    private final Map<String, String> credentials = objectMembers(text("credentials.json"));

    private ContentServer(int port, String key) throws IOException {
        this.key = key;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        ContentServer contentServer = start(Integer.getInteger("server.port", 8089),
                System.getProperty("server.key", "local-dev-key"));
        System.out.println("Content server listening at " + contentServer.baseUrl());
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static ContentServer start(int port, String key) throws IOException {
        ContentServer contentServer = new ContentServer(port, key);
        contentServer.server.start();
        return contentServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getRawPath().substring(1).split("/", -1);
        for (int i = 0; i < parts.length; i++) {
            parts[i] = URLDecoder.decode(parts[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        String json = null;
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", "Method not allowed".getBytes(StandardCharsets.UTF_8));
            return;
        } else if (parts[0].equals("chapters") && parts.length == 4) {
            json = chapters.get(parts[1]);
        } else if (parts[0].equals("exercises") && parts.length == 5) {
            json = exercises.get(parts[1] + "/" + parts[4]);
        } else if (parts[0].equals("app-credential") && parts.length == 3) {
            if (!parts[1].equals(key)) {
                send(exchange, 401, "text/plain", "Wrong access token".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String value = credentials.get(parts[2]);
            json = value == null ? null : "{\"key\": " + value + "}";
        } else if (parts[0].equals("pdf") && parts.length == 2) {
            byte[] pdf = bytes("pdf/" + parts[1]);
            if (pdf != null) {
                send(exchange, 200, "application/pdf", pdf);
                return;
            }
        }
        if (json == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8",
                    json.replace(BASE_URL_PLACEHOLDER, baseUrl()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] bytes(String name) throws IOException {
        try (InputStream in = ContentServer.class.getClassLoader().getResourceAsStream("contentserver/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static String text(String name) throws IOException {
        return new String(bytes(name), StandardCharsets.UTF_8);
    }

    /** The members of a top-level JSON object: each key with the JSON text of its value. */
    private static Map<String, String> objectMembers(String json) {
        Map<String, String> members = new HashMap<>();
        int i = json.indexOf('{') + 1;
        while (true) {
            int keyStart = json.indexOf('"', i);
            if (keyStart < 0) {
                return members;
            }
            int keyEnd = json.indexOf('"', keyStart + 1);
            int valueStart = json.indexOf(':', keyEnd) + 1;
            int depth = 0;
            boolean inString = false;
            for (i = valueStart; ; i++) {
                char c = json.charAt(i);
                if (inString) {
                    if (c == '\\') {
                        i++;
                    } else if (c == '"') {
                        inString = false;
                    }
                } else if (c == '"') {
                    inString = true;
                } else if (c == '[' || c == '{') {
                    depth++;
                } else if (c == ']' || c == '}') {
                    if (depth == 0) {
                        break;
                    }
                    depth--;
                } else if (c == ',' && depth == 0) {
                    break;
                }
            }
            members.put(json.substring(keyStart + 1, keyEnd), json.substring(valueStart, i).trim());
            i++;
        }
    }
}
