/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.field;

/** The platform's data types. */
public enum DataType {
    BOOLEAN, DATE, DATETIME, INTEGER, DECIMAL, STRING, OTHER, UNKNOWN
}
