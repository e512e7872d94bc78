/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.property;

import lombok.Value;

@Value
public class StringPropertyValue implements PropertyValue {
    String value;
}
