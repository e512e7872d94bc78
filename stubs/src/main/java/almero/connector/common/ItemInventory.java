/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.common;

import lombok.Value;

/** One inventoried item. */
@Value(staticConstructor = "of")
public class ItemInventory {
    ItemIdentifier identifier;
}
