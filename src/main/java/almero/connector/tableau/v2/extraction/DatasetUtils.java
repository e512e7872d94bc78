/*
 * Turns Tableau upstream tables, columns and datasources into item references. Database tables and
 * columns go through DbReferenceFactory, and published datasources go through IdentifierUtils with
 * the site. Entries the factory cannot identify are dropped, and every datasource type other than
 * the published one is filtered out.
 */
package almero.connector.tableau.v2.extraction;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.jetbrains.annotations.Nullable;

import almero.connector.common.ItemReference;
import almero.connector.commons.db.DbReferenceFactory;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.tableau.v2.graphql.fragment.DatasourceFragment;
import almero.connector.tableau.v2.graphql.fragment.FieldFragment;
import almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment;
import almero.connector.tableau.v2.inventory.ItemRef;
import almero.connector.tableau.v2.inventory.ItemType;

/**
 * Source datasets: database tables outside Tableau, and the published datasources an item uses.
 */
public class DatasetUtils {
    private static final SimpleLogger log = SimpleLogger.of(DatasetUtils.class);

    /**
     * A table is external when it is a database table, the only type whose fragment is read.
     */
    public static boolean isExternal(@Nullable FieldFragment.Table table) {
        // Callers should check this before convertColumnToItemReference, which dereferences the
        // fragment without checking it.
        return table != null && table.upstreamTableFragment != null;
    }

    /**
     * Precondition: column.table passes isExternal. The result is empty when the factory builds no
     * identifier for the connection type.
     */
    public static Optional<ItemReference> convertColumnToItemReference(DbReferenceFactory dbReferenceFactory,
                                                                       FieldFragment.UpstreamColumn column) {
        UpstreamTableFragment table = column.table.upstreamTableFragment;
        return dbReferenceFactory
                .columnIdentifier(table.connectionType, databaseName(table), table.schema, table.name, column.name)
                .map(ItemReference::of);
    }

    /**
     * Gives one reference per table the factory can identify; Optional::stream drops the rest. The
     * result can therefore be shorter than the input, and it is empty for an empty list.
     */
    public static List<ItemReference> extractExternalSourceDataset(DbReferenceFactory dbReferenceFactory,
                                                                   List<UpstreamTableFragment> tables) {
        return tables.stream()
                .map(t -> dbReferenceFactory.tableIdentifier(t.connectionType, databaseName(t), t.schema, t.name))
                .flatMap(Optional::stream)
                .map(ItemReference::of)
                .collect(Collectors.toList());
    }

    /**
     * The published datasources among the upstream datasources of the item with the given id.
     */
    public static List<ItemReference> extractInnerSourceDatasets(String site, String id,
                                                                 List<DatasourceFragment> datasources) {
        // __typename is compared with the type label ignoring case, and any other datasource type
        // is dropped. Each match becomes a (site, PUBLISHEDDATASOURCE, id) identifier.
        List<ItemReference> references = datasources.stream()
                .filter(d -> ItemType.PUBLISHEDDATASOURCE.getLabel().equalsIgnoreCase(d.__typename))
                .map(d -> ItemReference.of(IdentifierUtils.getIdentifier(new ItemRef(site, ItemType.PUBLISHEDDATASOURCE, d.id))))
                .collect(Collectors.toList());
        // Logs, at debug level, how many of the upstream datasources were kept.
        log.entry("tableau_extract_inner_source_datasets")
                .with("id", id)
                .with("upstream_datasources", datasources.size())
                .with("published_datasources", references.size())
                .debug();
        return references;
    }

    /**
     * A table with no database object gives a null database name, which is passed to the factory
     * as is.
     */
    @Nullable
    private static String databaseName(UpstreamTableFragment table) {
        return table.database == null ? null : table.database.name;
    }
}
