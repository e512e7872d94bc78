/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.commons.itemidentifier;

import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

import almero.connector.common.ItemIdentifier;
import almero.connector.commons.log.SimpleLogger;

/**
 * Parses each identifier and processes the result; an identifier whose parsing or processing
 * fails is logged and gives the default result, so one bad item does not fail the others.
 */
public final class ItemIdentifierProcessor<T, R> {
    private static final SimpleLogger log = SimpleLogger.of(ItemIdentifierProcessor.class);

    private final String name;
    private final Function<ItemIdentifier, T> parser;
    private final Function<T, R> processor;
    private final Supplier<R> defaultResult;

    private ItemIdentifierProcessor(String name, Function<ItemIdentifier, T> parser, Function<T, R> processor,
                                    Supplier<R> defaultResult) {
        this.name = name;
        this.parser = parser;
        this.processor = processor;
        this.defaultResult = defaultResult;
    }

    public static Builder<Object, Object> builder(String name) {
        return new Builder<>(name);
    }

    public Stream<R> process(String connectionName, Stream<ItemIdentifier> identifiers) {
        return identifiers.map(identifier -> {
            try {
                return processor.apply(parser.apply(identifier));
            } catch (RuntimeException e) {
                log.entry(name + "_failed")
                        .with("connection", connectionName)
                        .with("identifier", identifier)
                        .error(e);
                return defaultResult.get();
            }
        });
    }

    /** Each step fixes one type: what the parser gives, then what the processor gives. */
    @SuppressWarnings("unchecked")
    public static final class Builder<T, R> {
        private final String name;
        private Function<ItemIdentifier, ?> parser;
        private Function<?, ?> processor;
        private Supplier<R> defaultResult;

        private Builder(String name) {
            this.name = name;
        }

        public <U> Builder<U, R> parser(Function<ItemIdentifier, U> parser) {
            this.parser = parser;
            return (Builder<U, R>) this;
        }

        public <S> Builder<T, S> processor(Function<T, S> processor) {
            this.processor = processor;
            return (Builder<T, S>) this;
        }

        public Builder<T, R> defaultResult(Supplier<R> defaultResult) {
            this.defaultResult = defaultResult;
            return this;
        }

        public ItemIdentifierProcessor<T, R> build() {
            return new ItemIdentifierProcessor<>(name, (Function<ItemIdentifier, T>) parser,
                    (Function<T, R>) processor, defaultResult);
        }
    }
}
