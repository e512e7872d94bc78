/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.commons.api;

/** A trust store configuration. */
public interface TrustStoreConfig {
}
