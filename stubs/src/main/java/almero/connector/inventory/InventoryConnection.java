/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.inventory;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import almero.connector.Item;
import almero.connector.common.ItemIdentifier;
import almero.connector.common.ItemInventory;
import almero.connector.datasource.DataSource;
import almero.connector.property.PropertyDefinition;

/** What the platform calls on a connection that inventories and extracts items. */
public interface InventoryConnection extends AutoCloseable {
    Optional<DataSource> getDataSource();

    Set<PropertyDefinition> getProperties();

    Stream<ItemInventory> inventory();

    Stream<Item> extractItems(Stream<ItemIdentifier> identifiers);

    @Override
    void close();
}
