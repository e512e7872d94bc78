/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.EqualsAndHashCode;

/** The identifier of an item: ordered key/value properties. */
@EqualsAndHashCode
public final class ItemIdentifier {
    private final Map<String, String> properties;

    private ItemIdentifier(Map<String, String> properties) {
        this.properties = Collections.unmodifiableMap(properties);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The value of a property, or null when the identifier has none. */
    public String get(String key) {
        return properties.get(key);
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return properties.toString();
    }

    public static final class Builder {
        private final Map<String, String> properties = new LinkedHashMap<>();

        /** A null value leaves the property out. */
        public Builder put(String key, String value) {
            if (value != null) {
                properties.put(key, value);
            }
            return this;
        }

        public ItemIdentifier build() {
            return new ItemIdentifier(new LinkedHashMap<>(properties));
        }
    }
}
