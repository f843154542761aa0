// Stand-in for the resource server that OneMainFragment's download URLs name
// (http://resource.app.example/data/getOssUrlByDataId?dataId=...). It answers each dataId with the
// JSON list stored in stubs/data/<dataId>.json and an unknown one with 404. The app's URLs stay as
// written: a JVM started with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port> sends them here.
package example.app.resource;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ResourceServer {
    private static final Path DATA = Paths.get("stubs", "data");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/data/getOssUrlByDataId", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String dataId = query != null && query.startsWith("dataId=") ? query.substring("dataId=".length()) : "";
            Path file = DATA.resolve(dataId + ".json");
            boolean known = dataId.matches("[A-Za-z0-9]+") && Files.isRegularFile(file);
            byte[] body = known ? Files.readAllBytes(file) : ("unknown dataId: " + dataId).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", known ? "application/json; charset=utf-8" : "text/plain");
            exchange.sendResponseHeaders(known ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
