/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.commons.http.client;

/** How a request is sent: this client adds no authentication header of its own. */
public enum RestOptions {
    NO_AUTH
}
