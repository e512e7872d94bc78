/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.datasource;

/** The data source a connection reads, when it has one. */
public interface DataSource {
}
