/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector;

/** A catalog item extracted by a connection. */
public interface Item {
}
