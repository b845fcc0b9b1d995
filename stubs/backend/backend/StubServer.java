/*
 * Stand-in for the app's own backend server, which can't be had here. A small working HTTP server
 * on this machine (127.0.0.1, a free port) that serves the endpoints the app's Retrofit interfaces
 * name, keeping its state in memory. Each part of the app adds its endpoints in its own file of
 * this package: a class named *Endpoints that implements StubServer.Endpoints; start() installs
 * every such class it finds beside this one. The app reaches it through its base URL setting.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer implements AutoCloseable {

    /** A part's endpoints, installed by start(). */
    public interface Endpoints {
        void register(StubServer server);
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> pathParams;
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, String> pathParams,
                Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.pathParams = pathParams;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        public JsonElement json() {
            return body.isEmpty() ? null : JsonParser.parseString(body);
        }
    }

    public static final class Response {
        public final int status;
        public final String body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, String body) {
            this.status = status;
            this.body = body;
        }

        public static Response json(int status, Object value) {
            return new Response(status, value instanceof String ? (String) value : GSON.toJson(value));
        }

        public static Response ok(Object value) {
            return json(200, value);
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    public static final Gson GSON = new Gson();
    private static final Pattern PARAM = Pattern.compile("\\{(\\w+)\\}");

    /** In-memory state the parts share (users, tokens, balances...), keyed by the part's own names. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    /** Each request served, "METHOD /path", in order: tests read what the app called. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /** Adds a route; the path may hold {name} segments, read back from Request.pathParams. */
    public StubServer route(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = PARAM.matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(0, new Route(method, Pattern.compile(regex.toString()), names, handler));
        return this;
    }

    public StubServer start() throws IOException {
        installEndpoints();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void installEndpoints() {
        // The folder of this class file: found through the class's own resource, which also works
        // under Robolectric's class loader (there the protection domain has no code source).
        java.net.URL self = StubServer.class.getResource("StubServer.class");
        File dir = self != null && "file".equals(self.getProtocol())
                ? new File(URLDecoder.decode(self.getPath(), StandardCharsets.UTF_8)).getParentFile()
                : new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().getPath(), "backend");
        String[] names = dir.list();
        if (names == null) {
            return;
        }
        java.util.Arrays.sort(names);
        for (String name : names) {
            if (name.endsWith("Endpoints.class") && !name.contains("$")) {
                try {
                    Class<?> type = Class.forName("backend." + name.substring(0, name.length() - 6));
                    if (Endpoints.class.isAssignableFrom(type)) {
                        ((Endpoints) type.getDeclaredConstructor().newInstance()).register(this);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        calls.add(method + " " + path);
        Response response = new Response(404, "{\"error\":\"no route " + method + " " + path + "\"}");
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (route.method.equals(method) && m.matches()) {
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < route.names.size(); i++) {
                    params.put(route.names.get(i), m.group(i + 1));
                }
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                try {
                    response = route.handler.handle(new Request(method, path,
                            query(exchange.getRequestURI().getRawQuery()), params, exchange.getRequestHeaders(), body));
                } catch (Exception e) {
                    response = new Response(500, "{\"error\":\"" + e + "\"}");
                }
                break;
            }
        }
        byte[] bytes = response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        response.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return out;
    }
}
