// Stand-in for the recipe data host, which this machine can't reach: a static web host on
// loopback that serves a folder's files and answers a folder URL with a listing table (a
// parent-folder row first, then one row per entry: icon, linked name, date, size, description).
package datahost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.stream.Stream;

public class DataHost {

    private final HttpServer server;
    private final Path root;

    /**
     * Serves root on 127.0.0.1 at port, or at a free port when port is 0.
     */
    public DataHost(Path root, int port) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * The address of root, ending in "/".
     */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8.name());
        Path file = root.resolve(path.substring(1)).normalize();
        byte[] body;
        int status = 200;
        if (!file.startsWith(root) || !Files.exists(file)) {
            status = 404;
            body = "Not Found".getBytes(StandardCharsets.UTF_8);
        } else if (Files.isDirectory(file)) {
            body = listing(path, file).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        } else {
            body = Files.readAllBytes(file);
            String type = Files.probeContentType(file);
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String listing(String path, Path folder) throws IOException {
        StringBuilder html = new StringBuilder("<html><head><title>Index of ").append(path)
                .append("</title></head><body><h1>Index of ").append(path).append("</h1><table>")
                .append("<tr><th></th><th>Name</th><th>Last modified</th><th>Size</th><th>Description</th></tr>")
                .append("<tr><td>[DIR]</td><td><a href=\"../\">Parent Directory</a></td><td></td><td>-</td><td></td></tr>");
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try (Stream<Path> entries = Files.list(folder).sorted()) {
            for (Path entry : (Iterable<Path>) entries::iterator) {
                boolean dir = Files.isDirectory(entry);
                String name = entry.getFileName() + (dir ? "/" : "");
                html.append("<tr><td>").append(dir ? "[DIR]" : "[FILE]").append("</td><td><a href=\"")
                        .append(name).append("\">").append(name).append("</a></td><td>")
                        .append(date.format(new Date(Files.getLastModifiedTime(entry).toMillis())))
                        .append("</td><td>").append(dir ? "-" : Files.size(entry)).append("</td><td></td></tr>");
            }
        }
        return html.append("</table></body></html>").toString();
    }
}
