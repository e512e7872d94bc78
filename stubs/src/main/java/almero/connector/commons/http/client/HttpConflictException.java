/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.commons.http.client;

/** An HTTP 409 answer. */
public class HttpConflictException extends RuntimeException {
    public HttpConflictException(String message) {
        super(message);
    }
}
