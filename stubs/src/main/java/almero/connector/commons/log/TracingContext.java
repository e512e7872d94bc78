/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.commons.log;

import java.util.Map;

import almero.connector.common.ItemIdentifier;

/**
 * What a log entry is about: the connection and, when extracting, the item. The last context made
 * on a thread is its current one.
 */
public final class TracingContext {
    private static final ThreadLocal<TracingContext> CURRENT =
            ThreadLocal.withInitial(() -> new TracingContext(Map.of()));

    private final Map<String, Object> values;

    private TracingContext(Map<String, Object> values) {
        this.values = values;
    }

    public static TracingContext inventory(String connectionCode) {
        return start(Map.of("operation", "inventory", "connection", connectionCode));
    }

    public static TracingContext extractItem(String connectionCode, ItemIdentifier identifier) {
        return start(Map.of("operation", "extract_item", "connection", connectionCode, "item", identifier));
    }

    public static TracingContext current() {
        return CURRENT.get();
    }

    private static TracingContext start(Map<String, Object> values) {
        TracingContext ctx = new TracingContext(values);
        CURRENT.set(ctx);
        return ctx;
    }

    Map<String, Object> values() {
        return values;
    }
}
