/*
 * Builds ItemIdentifiers from the keys site, type and id. A field key is added for a field that
 * sits inside a published datasource or a workbook.
 */
package almero.connector.tableau.v2.extraction;

import almero.connector.common.ItemIdentifier;
import almero.connector.tableau.v2.inventory.ItemRef;
import almero.connector.tableau.v2.inventory.ItemType;

/**
 * Identifiers of Tableau items (site, type, id) and of the fields inside them.
 */
public class IdentifierUtils {
    public static final String SITE = "site";
    public static final String TYPE = "type";
    public static final String ID = "id";
    public static final String FIELD = "field";

    /**
     * The inverse of {@link ItemRef#parse}.
     */
    public static ItemIdentifier getIdentifier(ItemRef itemRef) {
        return item(itemRef.getSite(), itemRef.getType(), itemRef.getId()).build();
    }

    /**
     * Example: site "s", datasource "d" and field "f" give site=s, type set to the published
     * datasource label, id=d and field=f.
     */
    public static ItemIdentifier getIdentifierOfPublished(String site, String datasourceId, String fieldId) {
        return item(site, ItemType.PUBLISHEDDATASOURCE, datasourceId).put(FIELD, fieldId).build();
    }

    /**
     * Here the id names the workbook, so the workbook and not a datasource is the parent in the
     * field's identifier.
     */
    public static ItemIdentifier getIdentifierOfWorkbook(String site, String embeddedId, String fieldId) {
        return item(site, ItemType.WORKBOOK, embeddedId).put(FIELD, fieldId).build();
    }

    /**
     * A null type is put as a null label instead of throwing.
     */
    private static ItemIdentifier.Builder item(String site, ItemType type, String id) {
        return ItemIdentifier.builder()
                .put(SITE, site)
                .put(TYPE, type == null ? null : type.getLabel())
                .put(ID, id);
    }
}
