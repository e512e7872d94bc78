/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.property;

/** The value of an item's property. */
public interface PropertyValue {
}
