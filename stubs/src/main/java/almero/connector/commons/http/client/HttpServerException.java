/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.commons.http.client;

/** An HTTP 5xx answer. */
public class HttpServerException extends RuntimeException {
    public HttpServerException(String message) {
        super(message);
    }
}
