// Stand-in for the app's backend (the server behind RetrofitClient: channel list, favourites and
// geo-location) and for the poster images and stream files that the channel data points at. It
// serves them from the data files beside it, listens on 127.0.0.1 only and logs each request.
//
//   java stubs/backend/StubBackend.java [--port 8480] [--favorites favorites.json] [--data DIR]
//
// "{base}" in the JSON files stands for this server's own address, http://127.0.0.1:PORT.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public class StubBackend {
    private static final Map<String, String> TYPES = Map.of(
            "json", "application/json", "png", "image/png", "m3u8", "application/vnd.apple.mpegurl",
            "mp3", "audio/mpeg", "mpd", "application/dash+xml");

    public static void main(String[] args) throws IOException {
        int port = 8480;
        String favorites = "favorites.json";
        Path data = Path.of("stubs/backend/data");
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[i + 1]);
                case "--favorites" -> favorites = args[i + 1];
                case "--data" -> data = Path.of(args[i + 1]);
                default -> throw new IllegalArgumentException("Unknown option " + args[i]);
            }
        }
        String base = "http://127.0.0.1:" + port;
        Map<String, Path> api = Map.of(
                "/api/channels", data.resolve("channels.json"),
                "/api/favorites", data.resolve(favorites),
                "/api/location", data.resolve("location.json"));
        Path root = data.toAbsolutePath().normalize();

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 16);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Path file = api.get(path);
            if (file == null && (path.startsWith("/posters/") || path.startsWith("/streams/"))) {
                file = root.resolve(path.substring(1)).normalize();
                if (!file.startsWith(root)) file = null;
            }
            if (file == null || !Files.isRegularFile(file) || !"GET".equals(exchange.getRequestMethod())) {
                answer(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = file.getFileName().toString();
            byte[] body = Files.readAllBytes(file);
            if (name.endsWith(".json") || name.endsWith(".m3u8") || name.endsWith(".mpd")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            }
            answer(exchange, 200, TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream"), body);
        });
        server.start();
        System.out.println("Stub backend on " + base + " serving " + root + " (favourites: " + favorites + ")");
    }

    private static void answer(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status
                + " (" + body.length + " bytes)");
        System.out.flush();
    }
}
