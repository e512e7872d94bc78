/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.commons.db;

import java.util.Optional;

import almero.connector.common.ItemIdentifier;

/**
 * Builds the identifiers of database items (tables, their columns) and of fields, as the platform
 * lays them out, so that lineage points at the items its database connectors inventory.
 */
public class DbReferenceFactory implements AutoCloseable {

    public ItemIdentifier fieldIdentifier(String field) {
        return ItemIdentifier.builder().put("field", field).build();
    }

    /** Empty when the database or the table is not known. */
    public Optional<ItemIdentifier> tableIdentifier(String technology, String database, String schema, String table) {
        return database == null || table == null ? Optional.empty() : Optional.of(table(technology, database, schema, table).build());
    }

    /** Empty when the database, the table or the column is not known. */
    public Optional<ItemIdentifier> columnIdentifier(String technology, String database, String schema, String table,
                                                     String column) {
        return database == null || table == null || column == null ? Optional.empty()
                : Optional.of(table(technology, database, schema, table).put("column", column).build());
    }

    private static ItemIdentifier.Builder table(String technology, String database, String schema, String table) {
        return ItemIdentifier.builder().put("technology", technology).put("database", database).put("schema", schema)
                .put("table", table);
    }

    /** It holds no resource. */
    @Override
    public void close() {
    }
}
