package almero.connector.tableau.v2.inventory;

import java.util.Arrays;

import lombok.Value;

import org.jetbrains.annotations.Nullable;

import almero.connector.common.ItemIdentifier;
import almero.connector.tableau.v2.extraction.IdentifierUtils;

/**
 * A Tableau item as its identifier names it: the site and type may be absent, and the type is
 * null for a type this connector does not extract.
 */
@Value
public class ItemRef {
    @Nullable String site;
    @Nullable ItemType type;
    String id;

    /**
     * @throws IllegalArgumentException when the identifier names no type or no id
     */
    public static ItemRef parse(ItemIdentifier identifier) {
        String type = identifier.get(IdentifierUtils.TYPE);
        String id = identifier.get(IdentifierUtils.ID);
        // The site may be absent, but the type and the id must both be present.
        if (type == null || id == null) {
            throw new IllegalArgumentException("Not a Tableau item identifier: " + identifier);
        }
        // A type label that no ItemType carries gives a null type, not an exception, so callers
        // must check the type as well as the site.
        return new ItemRef(
                identifier.get(IdentifierUtils.SITE),
                Arrays.stream(ItemType.values()).filter(t -> t.getLabel().equals(type)).findAny().orElse(null),
                id);
    }
}
