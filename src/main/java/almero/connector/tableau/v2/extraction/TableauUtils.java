package almero.connector.tableau.v2.extraction;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

public class TableauUtils {

    /**
     * Keeps the first element of each key; safe for parallel streams.
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, ?> key) {
        // The set belongs to the returned predicate, so each call starts empty. Reusing one
        // predicate drops keys already seen in an earlier stream.
        Set<Object> seen = ConcurrentHashMap.newKeySet();
        return t -> seen.add(key.apply(t));
    }
}
