/*
 * Stand-in for the gateway (a sign-in and messaging service that cannot be had here). It issues a
 * token at POST /api/client/login, takes POST /0/message/v1/callbacks only with an issued token in
 * x-app-token, and keeps each callback it took: GET /0/message/v1/callbacks lists them, and each
 * is a line of callbacks.jsonl in its folder.
 *
 * Run: java stubs/gateway/src/main/java/stub/gateway/GatewayStub.java PORT FOLDER
 */
package stub.gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GatewayStub {

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private final List<String> callbacks = new CopyOnWriteArrayList<>();

    private final Path callbackFile;

    private final HttpServer server;

    private GatewayStub(int port, Path folder) throws IOException {
        Files.createDirectories(folder);
        this.callbackFile = folder.resolve("callbacks.jsonl");
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/client/login", this::login);
        server.createContext("/0/message/v1/callbacks", this::callbacks);
        server.start();
    }

    public static GatewayStub start(int port, Path folder) throws IOException {
        return new GatewayStub(port, folder);
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("gateway stand-in on port " + args[0] + ", callbacks in " + args[1]);
    }

    /**
     * The callbacks taken so far, each as the JSON body it came with.
     */
    public List<String> callbacks() {
        return callbacks;
    }

    public void stop() {
        server.stop(0);
    }

    private void login(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, "{\"code\":\"405\",\"message\":\"POST only\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        reply(exchange, 200, "{\"code\":\"1\",\"message\":\"ok\",\"data\":\"" + token + "\"}");
    }

    private void callbacks(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            reply(exchange, 200, "[" + String.join(",", callbacks) + "]");
            return;
        }
        String token = exchange.getRequestHeaders().getFirst("x-app-token");
        if (token == null || !tokens.contains(token)) {
            reply(exchange, 401, "{\"code\":\"401\",\"message\":\"invalid x-app-token\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).replace('\n', ' ');
        callbacks.add(body);
        Files.write(callbackFile, (body + "\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        reply(exchange, 200, "{\"code\":\"1\",\"message\":\"ok\"}");
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
