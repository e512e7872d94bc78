package almero.connector.tableau.v2.inventory;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * The Tableau items this connector inventories; the label is their GraphQL __typename.
 */
@Getter
@RequiredArgsConstructor
public enum ItemType {
    /**
     * A label must equal the __typename exactly, because ItemRef.parse compares labels with
     * equals.
     */
    WORKBOOK("Workbook"),
    PUBLISHEDDATASOURCE("PublishedDatasource");

    private final String label;
}
