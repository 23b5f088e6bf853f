// Stand-in for the app's backend, for the tests and the start command: a small working HTTP server
// on 127.0.0.1 (JDK com.sun.net.httpserver) over an in-memory store filled from stubs/backend/seed.json.
// It answers every endpoint of the app's Retrofit services with JSON of the shapes their remote
// models read; sign-in hands out a token that calls needing a user send as
// "Authorization: Bearer <token>". Images under /media/ are served as small generated PNGs.
//
//   BackendServer server = BackendServer.start(0);   // 0 = any free port
//   String baseUrl = server.url();                   // e.g. http://127.0.0.1:54321
//   server.stop();
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService executor;
    private final Router router;

    private BackendServer(HttpServer http, ExecutorService executor, Router router) {
        this.http = http;
        this.executor = executor;
        this.router = router;
    }

    /** Starts the server on 127.0.0.1 at port (0 = any free port), with the seed found as Store.load describes. */
    public static BackendServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts the server with the seed read from seedPath (null: system property backend.seed, then the usual places). */
    public static BackendServer start(int port, String seedPath) throws IOException {
        Store store = Store.load(seedPath);
        Views views = new Views(store);
        Router router = new Router(store, views);
        PlaceHandlers places = new PlaceHandlers(store, views);
        PeopleHandlers people = new PeopleHandlers(store, views);
        new AuthHandlers(store).register(router);
        new UserHandlers(store, views).register(router);
        people.register(router);
        places.register(router);
        new EventHandlers(store, views, places).register(router);
        new ContentHandlers(store, views).register(router);
        new UgcHandlers(store, views, people).register(router);
        new PersonalListHandlers(store, views).register(router);

        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/media/", BackendServer::media);
        http.createContext("/", router);
        http.start();
        return new BackendServer(http, executor, router);
    }

    /** The base URL, e.g. "http://127.0.0.1:54321". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Every served route as "METHOD /path/{param}/". */
    public List<String> routes() {
        return router.describe();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Starts the server (port from args[0], default 8089) and blocks until the process ends. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on " + server.url());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    /** GET /media/...: a small solid-colour PNG, the colour taken from the path. */
    private static void media(HttpExchange exchange) throws IOException {
        byte[] png = png(64, 48, exchange.getRequestURI().getPath().hashCode());
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(png);
        }
    }

    static byte[] png(int width, int height, int seed) {
        byte r = (byte) (96 + (seed & 0x7f)), g = (byte) (96 + ((seed >> 8) & 0x7f)), b = (byte) (96 + ((seed >> 16) & 0x7f));
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
