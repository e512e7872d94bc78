/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.commons.http.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import almero.connector.commons.log.SimpleLogger;

/** A JSON REST client: error statuses become the platform's HTTP exceptions. */
public class RestClient implements AutoCloseable {
    private static final SimpleLogger log = SimpleLogger.of(RestClient.class);
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final HttpClient client = HttpClient.newHttpClient();
    private volatile boolean closed;

    /** POSTs the body as JSON and reads the answer, or gives null when the answer has no body. */
    public <T> T post(RestRequest<T> request, Object body) {
        if (closed) {
            throw new IllegalStateException("The REST client is closed");
        }
        try {
            HttpResponse<String> response = client.send(HttpRequest.newBuilder(request.getBase())
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(MAPPER.writeValueAsString(body)))
                    .build(), HttpResponse.BodyHandlers.ofString());
            int status = response.statusCode();
            String message = "POST " + request.getBase() + " answered " + status;
            log.entry("rest_client_post").context(request.getCtx()).with("status", status).debug();
            if (status == 401) {
                throw new HttpUnauthorizedException(message);
            } else if (status == 403) {
                throw new HttpForbiddenException(message);
            } else if (status == 404) {
                throw new HttpNotFoundException(message);
            } else if (status == 409) {
                throw new HttpConflictException(message);
            } else if (status >= 500) {
                throw new HttpServerException(message);
            } else if (status < 200 || status >= 300) {
                throw new IllegalStateException(message);
            }
            return response.body().isEmpty() ? null : MAPPER.readValue(response.body(), request.getResponseType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** A closed client sends no more requests. */
    @Override
    public void close() {
        closed = true;
    }
}
