// Stand-in for the app's backend (tests and the start command): the route table. Matches each call
// by method and path (trailing slash ignored, {placeholders} match numeric ids), runs the handler
// while holding the store, and writes its reply as JSON.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Router implements HttpHandler {

    interface Handler {
        Object handle(Request request);
    }

    /** A reply with a status other than 200, or a body that is not JSON (contentType set). */
    record Reply(int status, Object body, String contentType) {
        static Reply created(Object body) {
            return new Reply(201, body, null);
        }
    }

    private record Route(String method, String pattern, Pattern regex, List<String> names, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final Views views;

    Router(Store store, Views views) {
        this.store = store;
        this.views = views;
    }

    void get(String pattern, Handler h) {
        add("GET", pattern, h);
    }

    void post(String pattern, Handler h) {
        add("POST", pattern, h);
    }

    void put(String pattern, Handler h) {
        add("PUT", pattern, h);
    }

    void patch(String pattern, Handler h) {
        add("PATCH", pattern, h);
    }

    void delete(String pattern, Handler h) {
        add("DELETE", pattern, h);
    }

    private void add(String method, String pattern, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([A-Za-z_]+)}").matcher(trim(pattern));
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(trim(pattern).substring(last, m.start()))).append("([0-9]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(trim(pattern).substring(last)));
        routes.add(new Route(method, pattern, Pattern.compile(regex.toString()), names, handler));
    }

    /** Every registered "METHOD pattern", in registration order. */
    List<String> describe() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) out.add(r.method + " " + r.pattern);
        return out;
    }

    private static String trim(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status;
        Object body;
        String contentType = "application/json; charset=utf-8";
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> {
                if (!v.isEmpty()) headers.put(k.toLowerCase(Locale.ROOT), v.get(0));
            });
            String host = headers.get("host");
            String base = host != null ? "http://" + host : "http://127.0.0.1:" + exchange.getLocalAddress().getPort();
            byte[] bytes = Request.readAll(exchange.getRequestBody());
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = trim(exchange.getRequestURI().getRawPath());
            Request request = new Request(method, path, exchange.getRequestURI().getRawQuery(), headers, bytes, base, store);
            Object result;
            synchronized (store) {
                views.base = base;
                result = dispatch(request);
            }
            if (result instanceof Reply reply) {
                status = reply.status();
                body = reply.body();
                if (reply.contentType() != null) contentType = reply.contentType();
            } else {
                status = 200;
                body = result;
            }
        } catch (HttpError e) {
            status = e.status;
            body = e.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = Json.obj("detail", "Server error: " + e);
        }
        byte[] out = body instanceof byte[] ? (byte[]) body : Json.write(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if (status == 401) exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer realm=\"api\"");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.regex.matcher(request.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            request.params.clear();
            for (int i = 0; i < route.names.size(); i++) request.params.put(route.names.get(i), m.group(i + 1));
            return route.handler.handle(request);
        }
        if (pathKnown) throw HttpError.detail(405, "Method \"" + request.method + "\" not allowed.");
        throw HttpError.notFound();
    }
}
