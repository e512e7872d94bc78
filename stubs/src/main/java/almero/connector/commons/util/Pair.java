/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.commons.util;

import lombok.Value;

@Value(staticConstructor = "of")
public class Pair<K, V> {
    K key;
    V value;
}
