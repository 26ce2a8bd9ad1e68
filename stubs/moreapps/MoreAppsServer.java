// Stand-in for the more-apps server: serves the app list from a JSON data file over HTTP on this machine.
package moreapps;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class MoreAppsServer {

    /** Serves the file at /moreapps.json on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/moreapps.json", exchange -> {
            byte[] body = Files.readAllBytes(data);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Arguments: port (default 8080) and data file (default stubs/moreapps/moreapps.json). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/moreapps/moreapps.json");
        HttpServer server = start(port, data);
        System.out.println("More-apps server on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + data);
    }
}
