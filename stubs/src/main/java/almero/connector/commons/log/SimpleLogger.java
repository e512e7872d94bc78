/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.commons.log;

import java.time.Duration;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Structured log entries, written through the JDK's logging. */
public final class SimpleLogger {
    private final Logger logger;

    private SimpleLogger(Logger logger) {
        this.logger = logger;
    }

    public static SimpleLogger of(Class<?> type) {
        return new SimpleLogger(Logger.getLogger(type.getName()));
    }

    public Entry entry(String message) {
        return new Entry(message);
    }

    public final class Entry {
        private final String message;
        private final Map<String, Object> values = new LinkedHashMap<>();
        private Throwable cause;

        private Entry(String message) {
            this.message = message;
        }

        public Entry context(TracingContext ctx) {
            values.putAll(ctx.values());
            return this;
        }

        public Entry with(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Entry startTime(Instant start) {
            return with("duration_ms", Duration.between(start, Instant.now()).toMillis());
        }

        public Entry body(String text) {
            return with("body", text);
        }

        /** The body is only computed when the entry is written. */
        public Entry body(String name, Supplier<String> body) {
            return with(name, body);
        }

        public void debug() {
            log(Level.FINE);
        }

        public void info() {
            log(Level.INFO);
        }

        public void warn() {
            log(Level.WARNING);
        }

        public void error() {
            log(Level.SEVERE);
        }

        public void error(Throwable e) {
            cause = e;
            log(Level.SEVERE);
        }

        /** Logs the entry as an error and gives the exception to throw, with the entry as its message. */
        public <E extends Throwable> E exception(Function<String, E> factory) {
            E e = factory.apply(text());
            error(e);
            return e;
        }

        public <E extends Throwable> E exception(Throwable cause, BiFunction<String, Throwable, E> factory) {
            E e = factory.apply(text(), cause);
            error(e);
            return e;
        }

        private void log(Level level) {
            if (logger.isLoggable(level)) {
                logger.log(level, text(), cause);
            }
        }

        private String text() {
            StringBuilder text = new StringBuilder(message);
            values.forEach((key, value) -> text.append(' ').append(key).append('=')
                    .append(value instanceof Supplier ? ((Supplier<?>) value).get() : value));
            return text.toString();
        }
    }
}
