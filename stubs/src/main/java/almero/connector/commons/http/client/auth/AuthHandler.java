/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.commons.http.client.auth;

import java.util.List;

import almero.connector.commons.http.client.RestClient;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.util.Pair;

/** Gives the headers that authenticate a request. */
public interface AuthHandler {
    List<Pair<String, String>> authenticationHeaders(TracingContext ctx, RestClient client);

    boolean retryOnUnauthorized();

    /** Forgets what was cached, so the next headers come from a new sign-in. */
    void reset();
}
