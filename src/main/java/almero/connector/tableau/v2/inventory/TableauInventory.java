/*
 * Turns one site's inventory query result into platform inventory entries. Each workbook and
 * published datasource id becomes an ItemRef tagged with this site and its ItemType, then an
 * identifier through IdentifierUtils.
 */
package almero.connector.tableau.v2.inventory;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;

import almero.connector.common.ItemInventory;
import almero.connector.tableau.v2.extraction.IdentifierUtils;
import almero.connector.tableau.v2.graphql.InventoryQuery;

/**
 * The workbooks and published datasources of one site.
 */
@RequiredArgsConstructor(staticName = "of")
public class TableauInventory {
    private final InventoryQuery.Data data;
    private final String site;

    public List<ItemInventory> itemInventory() {
        // All workbooks come before all published datasources, and the connector test expects
        // exactly this order, so swapping the two streams changes the inventory order.
        return Stream.concat(
                        data.workbooks.stream().map(w -> new ItemRef(site, ItemType.WORKBOOK, w.id)),
                        data.publishedDatasources.stream().map(d -> new ItemRef(site, ItemType.PUBLISHEDDATASOURCE, d.id)))
                .map(IdentifierUtils::getIdentifier)
                .map(ItemInventory::of)
                .collect(Collectors.toList());
    }
}
