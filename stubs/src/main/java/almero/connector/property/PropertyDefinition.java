/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.property;

import lombok.Value;

/** A property that items of a connection may carry. */
@Value
public class PropertyDefinition {
    String name;
}
