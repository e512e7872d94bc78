/*
 * Stand-in for a Tableau server (a whole host product, not rebuilt): it answers the REST sign-in
 * and the Metadata API endpoint from one JSON data file, and nothing else.
 */
package almero.connector.tableau.v2.standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Serves {"sites": {"<contentUrl>": {"tokenName", "tokenSecret", "data": {"workbooks": [...],
 * "publishedDatasources": [...], "sheets": [...]}}}} on 127.0.0.1. A sign-in with the site's token
 * name and secret gets a fresh token; a Metadata API request with a token it gave gets each list of
 * that token's site, filtered by the "id" variable when there is one. It does not parse the query.
 */
public class TableauServerStandIn implements AutoCloseable {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final JsonNode sites;
    private final Map<String, String> siteOfToken = new ConcurrentHashMap<>();
    private final HttpServer server;

    public TableauServerStandIn(int port, JsonNode data) throws IOException {
        this.sites = data.path("sites");
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/metadata/graphql", this::graphql);
        server.createContext("/api/", this::signIn);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void signIn(HttpExchange exchange) throws IOException {
        // Any path that ends in /auth/signin is accepted here, while Tableau's REST API expects an
        // API version segment in the path before auth/signin.
        if (!exchange.getRequestURI().getPath().endsWith("/auth/signin")) {
            answer(exchange, 404, MAPPER.createObjectNode());
            return;
        }
        JsonNode credentials = read(exchange).path("credentials");
        String site = credentials.path("site").path("contentUrl").asText("");
        JsonNode known = sites.path(site);
        if (known.isMissingNode()
                || !known.path("tokenName").asText().equals(credentials.path("personalAccessTokenName").asText())
                || !known.path("tokenSecret").asText().equals(credentials.path("personalAccessTokenSecret").asText())) {
            answer(exchange, 401, MAPPER.createObjectNode().put("error", "Signin Error"));
            return;
        }
        String token = UUID.randomUUID().toString();
        siteOfToken.put(token, site);
        ObjectNode answer = MAPPER.createObjectNode();
        answer.putObject("credentials").put("token", token).putObject("site").put("contentUrl", site);
        answer(exchange, 200, answer);
    }

    private void graphql(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("X-Tableau-Auth");
        String site = token == null ? null : siteOfToken.get(token);
        if (site == null) {
            answer(exchange, 401, MAPPER.createObjectNode());
            return;
        }
        JsonNode id = read(exchange).path("variables").path("id");
        ObjectNode answer = MAPPER.createObjectNode();
        ObjectNode data = answer.putObject("data");
        // Every list of the site is answered whole, whatever the query names, while Tableau's
        // Metadata API answers only the fields the GraphQL query selects.
        sites.path(site).path("data").fields().forEachRemaining(list -> {
            var items = data.putArray(list.getKey());
            list.getValue().forEach(item -> {
                if (id.isMissingNode() || id.equals(item.path("id"))) {
                    items.add(item);
                }
            });
        });
        answer(exchange, 200, answer);
    }

    private static JsonNode read(HttpExchange exchange) throws IOException {
        try (InputStream body = exchange.getRequestBody()) {
            return MAPPER.readTree(body);
        }
    }

    private static void answer(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] bytes = MAPPER.writeValueAsString(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /**
     * Arguments: the port, then the data file. Runs until the process is stopped.
     */
    public static void main(String[] args) throws IOException {
        TableauServerStandIn server = new TableauServerStandIn(Integer.parseInt(args[0]), MAPPER.readTree(Path.of(args[1]).toFile()));
        System.out.println("Tableau stand-in server listening on http://127.0.0.1:" + server.getPort());
    }
}
