/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.contact;

import lombok.Builder;
import lombok.Value;

/** A person related to an item. */
@Value
@Builder
public class Contact {
    String email;
    String name;
    String role;
}
