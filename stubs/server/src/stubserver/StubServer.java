package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server stand-in: a small working replacement for the app's own server (AppConfig.baseUrl).
 * It serves every endpoint that the app calls with the envelope {code, msg, data} that BaseEntity
 * reads (code 1 = success), keeps its state in memory ({@link Store}) and its catalogue in
 * stubserver/catalogue.json. Plain JDK HttpServer and Gson.
 *
 * <pre>
 *   StubServer server = StubServer.start(0);   // a free port on 127.0.0.1
 *   server.baseUrl();                          // http://127.0.0.1:PORT
 *   server.lastSmsCode("13800000000");         // the last code sent to that phone
 *   server.stop();
 * </pre>
 */
public class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A handler answers a call with the data of a success envelope, a {@link Reply}, or throws a {@link Fail}. */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replace("{id}", "(\\d+)").replace("{name}", "([\\w.-]+)"));
            this.open = open;
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    final Store store;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        store = new Store(baseUrl);
        SessionRoutes.register(this);
        ShopRoutes.register(this);
        MoneyRoutes.register(this);
        TaskRoutes.register(this);
        MemberRoutes.register(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    /** The base URL it serves, e.g. http://127.0.0.1:10301 (what AppConfig.baseUrl is set to). */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this phone (any business), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** How many usage tracks the app has uploaded for this user task. */
    public int tracks(int userTaskId) {
        synchronized (store) {
            for (Store.User user : store.users) {
                for (Store.UserTask task : user.tasks) {
                    if (task.id == userTaskId) {
                        return task.tracks;
                    }
                }
            }
            return 0;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 10301;
        StubServer server = start(port);
        System.out.println("[stub-server] serving " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** A route that needs the `token` header of a known session (else HTTP 401). */
    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** A route that is served without a token. */
    void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Fail f) {
            reply = Reply.json(200, envelope(f.code, f.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, envelope(500, "服务器错误: " + e, null));
        }
        System.out.println("[stub-server] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches() || !("*".equals(route.method) || route.method.equals(ex.getRequestMethod()))) {
                continue;
            }
            Call call = new Call(ex, m);
            synchronized (store) {
                call.user = store.session(ex.getRequestHeaders().getFirst("token"));
                if (call.user == null && !route.open) {
                    return Reply.json(401, envelope(401, "登录已失效，请重新登录", null));
                }
                if (call.user != null) {
                    store.settle(call.user);
                }
                Object out = route.handler.handle(call);
                return out instanceof Reply ? (Reply) out : Reply.json(200, envelope(1, "成功", out));
            }
        }
        return Reply.json(404, envelope(404, "接口不存在: " + path, null));
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    /** A success envelope with its own message. */
    static Reply ok(String msg, Object data) {
        return Reply.json(200, envelope(1, msg, data));
    }

    static Fail fail(int code, String msg) {
        return new Fail(code, msg);
    }

    static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    /** An error reply: code (not 1) and the message the app shows. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json;charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One uploaded file of a multipart body. */
    static final class Part {
        final String fileName;
        final String type;
        final byte[] bytes;

        Part(String fileName, String type, byte[] bytes) {
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: query, form, JSON and multipart parameters in one map, plus the caller's user. */
    static final class Call {
        final Matcher path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
        JsonElement json;
        Store.User user;

        Call(HttpExchange ex, Matcher path) throws IOException {
            this.path = path;
            decodeForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String lower = type.toLowerCase(Locale.ROOT);
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (lower.startsWith("multipart/")) {
                Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
                if (b.find()) {
                    multipart(body, b.group(1));
                }
            } else if (body.length > 0 && lower.contains("json")) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(e -> {
                        if (e.getValue().isJsonPrimitive()) {
                            params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                        }
                    });
                }
            }
        }

        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The paging offset `index` (items already loaded). */
        int index() {
            return Math.max(0, intParam("index", 0));
        }

        int id() {
            return Integer.parseInt(path.group(1));
        }

        private static void decodeForm(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 >= body.length || body[start] == '-') {
                    return;
                }
                start += 2;
                int next = indexOf(body, delimiter, start);
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headEnd < 0 || headEnd > next) {
                    return;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attribute(head, "(?<![A-Za-z])name=\"([^\"]*)\"");
                String fileName = attribute(head, "filename=\"([^\"]*)\"");
                String partType = attribute(head, "(?im)^content-type:\\s*([^;\\s]+)");
                if (name != null && fileName == null && (partType == null || partType.startsWith("text/plain"))) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                } else if (name != null) {
                    files.put(name, new Part(fileName, partType == null ? "application/octet-stream" : partType, content));
                }
                pos = next;
            }
        }

        private static String attribute(String head, String regex) {
            Matcher m = Pattern.compile(regex).matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] needle, int from) {
            outer:
            for (int i = from; i <= data.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (data[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
