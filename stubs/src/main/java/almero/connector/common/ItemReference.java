/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.common;

import lombok.Value;

/** A reference to another item, as lineage. */
@Value(staticConstructor = "of")
public class ItemReference {
    ItemIdentifier identifier;
}
