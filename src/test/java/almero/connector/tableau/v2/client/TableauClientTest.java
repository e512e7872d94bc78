/*
 * Each test sets status and body, then runs an inventory query through the client of the first
 * site that TableauConnector builds from single-site properties. graphqlRequests counts every
 * GraphQL call, so tests can check how many attempts the client made, retries included. A null
 * body makes the handler throw instead of answering.
 */
package almero.connector.tableau.v2.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import almero.connector.commons.log.TracingContext;
import almero.connector.tableau.v2.TableauConfiguration;
import almero.connector.tableau.v2.TableauConnector;
import almero.connector.tableau.v2.graphql.InventoryQuery;

/**
 * How the client, as the connector builds it, meets the Metadata API's failures: a server that
 * signs every token in and answers each GraphQL request with the status and body a test sets.
 */
class TableauClientTest {
    /**
     * A JSON member without enclosing braces, so tests can wrap it together with an "errors"
     * array.
     */
    private static final String DATA = "\"data\": {\"workbooks\": [{\"id\": \"w\"}], \"publishedDatasources\": []}";

    private HttpServer server;
    /**
     * Written on the test thread and read on the server's handler thread, hence volatile.
     */
    private volatile int status;
    private volatile String body;
    private final AtomicInteger graphqlRequests = new AtomicInteger();

    @BeforeEach
    void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // HttpServer sends a request to the longest matching context, so GraphQL calls reach the
        // handler below and every other /api/ path gets this token answer.
        server.createContext("/api/", exchange -> answer(exchange, 200, "{\"credentials\": {\"token\": \"t\"}}"));
        server.createContext("/api/metadata/graphql", exchange -> {
            graphqlRequests.incrementAndGet();
            if (body == null) {
                // the connection is dropped without an answer
                throw new IOException("dropped");
            }
            answer(exchange, status, body);
        });
        server.start();
    }

    @AfterEach
    void stopServer() {
        server.stop(0);
    }

    /**
     * The Content-Length is the UTF-8 byte count, not the string length, and close ends the
     * exchange.
     */
    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /**
     * maxRetries goes into MAX_RETRIES. With one configured URL, getSites has a single site, taken
     * by index 0.
     */
    private TableauClient client(int maxRetries) {
        Properties properties = new Properties();
        properties.setProperty(TableauConfiguration.URL, "http://127.0.0.1:" + server.getAddress().getPort());
        properties.setProperty(TableauConfiguration.TOKEN_NAME, "n");
        properties.setProperty(TableauConfiguration.TOKEN_SECRET, "s");
        properties.setProperty(TableauConfiguration.MAX_RETRIES, String.valueOf(maxRetries));
        return new TableauConnector().newConnection("code", "name", properties).getSites().get(0).getClient();
    }

    private InventoryQuery.Data inventory() {
        // Zero retries, so each failing call makes exactly one GraphQL request.
        try (TableauClient client = client(0)) {
            return client.inventory(TracingContext.inventory("code"));
        }
    }

    @ParameterizedTest
    @CsvSource({"403, HttpForbiddenException", "404, HttpNotFoundException", "409, HttpConflictException",
            "500, HttpServerException", "503, HttpServerException", "418, TableauClientException"})
    void errorStatusesBecomeTheirExceptions(int status, String exception) {
        // For example, 418 has no dedicated exception, so the innermost cause is the generic
        // TableauClientException.
        this.status = status;
        this.body = "{}";
        TableauClientException e = assertThrows(TableauClientException.class, this::inventory);
        // The expected chain is TableauClientException, wrapping TableauGraphqlException, wrapping
        // the exception for the status.
        assertEquals(TableauGraphqlException.class, e.getCause().getClass());
        assertEquals(exception, e.getCause().getCause().getClass().getSimpleName());
        // One request shows that none of these statuses was retried with zero retries configured.
        assertEquals(1, graphqlRequests.get());
    }

    /**
     * Data is returned only when data is present and BACKFILL_RUNNING is the only error. Another
     * code, an extra error, or missing data each raise TableauClientException.
     */
    @Test
    void onlyARunningBackfillStillGivesTheData() {
        status = 200;
        body = "{" + DATA + ", \"errors\": [{\"message\": \"m\", \"extensions\": {\"code\": \"BACKFILL_RUNNING\"}}]}";
        assertEquals("w", inventory().workbooks.get(0).id);

        body = "{" + DATA + ", \"errors\": [{\"message\": \"m\", \"extensions\": {\"code\": \"NODE_LIMIT_EXCEEDED\"}}]}";
        assertThrows(TableauClientException.class, this::inventory);

        body = "{" + DATA + ", \"errors\": [{\"message\": \"m\", \"extensions\": {\"code\": \"BACKFILL_RUNNING\"}},"
                + " {\"message\": \"other\"}]}";
        assertThrows(TableauClientException.class, this::inventory);

        body = "{\"errors\": [{\"message\": \"m\", \"extensions\": {\"code\": \"BACKFILL_RUNNING\"}}]}";
        assertThrows(TableauClientException.class, this::inventory);
    }

    @Test
    void networkFailureIsRetriedMaxRetriesTimes() {
        body = null;
        try (TableauClient client = client(2)) {
            assertThrows(TableauClientException.class, () -> client.inventory(TracingContext.inventory("code")));
        }
        // The first attempt plus two retries makes three requests.
        assertEquals(3, graphqlRequests.get());
    }
}
