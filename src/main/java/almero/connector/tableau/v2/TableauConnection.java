/*
 * Serves inventory and item extraction for one or more Tableau sites, each reached through its own
 * SiteHolder with a client and config. inventory() queries every site and flattens the results
 * into item inventories, skipping any site whose query throws. extractItems() parses each
 * identifier into an ItemRef, routes it to the matching site and builds a Visualization for a
 * workbook or a Dataset for a published datasource. The site list and the DbReferenceFactory are
 * shared by all calls, and close() releases both.
 */
package almero.connector.tableau.v2;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Getter;

import org.jetbrains.annotations.NotNull;

import almero.connector.Item;
import almero.connector.common.ItemIdentifier;
import almero.connector.common.ItemInventory;
import almero.connector.common.ItemReference;
import almero.connector.commons.db.DbReferenceFactory;
import almero.connector.commons.itemidentifier.ItemIdentifierProcessor;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.contact.Contact;
import almero.connector.dataset.Dataset;
import almero.connector.datasource.DataSource;
import almero.connector.field.Field;
import almero.connector.inventory.InventoryConnection;
import almero.connector.property.PropertyDefinition;
import almero.connector.property.PropertyValue;
import almero.connector.tableau.v2.client.TableauClient;
import almero.connector.tableau.v2.extraction.ContactUtils;
import almero.connector.tableau.v2.extraction.IdentifierUtils;
import almero.connector.tableau.v2.extraction.MetaDataUtils;
import almero.connector.tableau.v2.extraction.PublishedDatasourceUtils;
import almero.connector.tableau.v2.extraction.WorkbookUtils;
import almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery;
import almero.connector.tableau.v2.graphql.GetWorkbookQuery;
import almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery;
import almero.connector.tableau.v2.graphql.InventoryQuery;
import almero.connector.tableau.v2.inventory.ItemRef;
import almero.connector.tableau.v2.inventory.ItemType;
import almero.connector.tableau.v2.inventory.TableauInventory;
import almero.connector.visualization.Visualization;

public class TableauConnection implements InventoryConnection {
    private static final SimpleLogger log = SimpleLogger.of(TableauConnection.class);
    /**
     * Order matters: extraction falls back to the first holder when only one site exists or a
     * reference carries no site.
     */
    @Getter
    private final List<SiteHolder> sites;
    @NotNull
    private final String connectionName;
    @NotNull
    private final DbReferenceFactory dbReferenceFactory;
    /**
     * Used only to build tracing contexts for inventory and extraction log entries.
     */
    private final String connectionCode;

    public TableauConnection(
            String connectionName,
            @NotNull List<SiteHolder> sites,
            @NotNull String connectionCode,
            @NotNull DbReferenceFactory dbReferenceFactory) {
        // Each argument is null-checked here, so a missing value fails at construction with a
        // NullPointerException instead of during inventory or extraction.
        this.connectionName = Objects.requireNonNull(connectionName);
        this.sites = Objects.requireNonNull(sites);
        this.connectionCode = Objects.requireNonNull(connectionCode);
        this.dbReferenceFactory = Objects.requireNonNull(dbReferenceFactory);
    }

    @Override
    public Optional<DataSource> getDataSource() {
        return Optional.empty();
    }

    @Override
    public Set<PropertyDefinition> getProperties() {
        return TableauMetadata.propertyDefinitionSet();
    }

    @Override
    public Stream<ItemInventory> inventory() {
        // One tracing context is shared by the queries to all sites in this run.
        TracingContext ctx = TracingContext.inventory(connectionCode);
        log.entry("tableau_inventory_start").context(ctx).info();
        // The stream is collected into an unmodifiable list before the end entry is logged, so
        // every site has been queried and the total size is known; the list is then streamed back
        // to the caller.
        List<ItemInventory> inventory = sites.stream().flatMap(siteHolder -> {
            // A failing site is logged and contributes an empty stream, so one unreachable site
            // does not stop the inventory of the others.
            try {
                TableauClient client = siteHolder.getClient();
                InventoryQuery.Data data = client.inventory(ctx);
                TableauInventory tableauInventory = TableauInventory.of(data, siteHolder.getSite());
                return Stream.of(tableauInventory);
            } catch (Exception e) {
                log.entry("tableau_inventory_failed").with("site", siteHolder.getSite()).error(e);
                return Stream.empty();
            }
        }).map(TableauInventory::itemInventory).flatMap(Collection::stream)
          .collect(Collectors.toUnmodifiableList());
        log.entry("tableau_inventory_end").context(ctx)
          .with("inventory_size", inventory.size())
          .info();
        return inventory.stream();
    }

    @Override
    public Stream<Item> extractItems(Stream<ItemIdentifier> stream) {
        // Each identifier is parsed into an ItemRef and handed to extractItem, with an empty
        // stream as the default result; the resulting stream of streams is flattened by the
        // identity flatMap.
        return ItemIdentifierProcessor.builder("tableau_extract_item")
          .parser(ItemRef::parse)
          .processor(this::extractItem)
          .defaultResult(Stream::empty)
          .build()
          .process(connectionName, stream)
          .flatMap(Function.identity());
    }

    private Stream<Item> extractItem(ItemRef itemRef) {
        ItemIdentifier identifier = IdentifierUtils.getIdentifier(itemRef);
        TracingContext ctx = TracingContext.extractItem(connectionCode, identifier);
        // With a single site, or when the reference has no site, the first holder is used even if
        // the reference names another site; otherwise the holder with an equal site name is
        // chosen, or null. For example, sites [a, b] and a reference to site c give null.
        SiteHolder siteHolder = sites.size() == 1 || itemRef.getSite() == null ? sites.get(0) :
          sites.stream().filter(s -> itemRef.getSite().equals(s.getSite())).findAny().orElse(null);
        // The error entry lists the configured site names joined with ", " to show why the
        // reference matched none of them.
        if (siteHolder == null) {
            log.entry("tableau_site_not_found")
              .with("site", itemRef.getSite())
              .with("sites", sites.stream().map(SiteHolder::getSite).collect(Collectors.joining(", ")))
              .context(ctx)
              .error();
            return Stream.empty();
        }
        // Only workbooks and published datasources are extracted; any other type is logged as a
        // warning and yields no items.
        if (ItemType.WORKBOOK.equals(itemRef.getType())) {
            return extractWorkbook(ctx, siteHolder, itemRef, siteHolder.getSite());
        } else if (ItemType.PUBLISHEDDATASOURCE.equals(itemRef.getType())) {
            return extractPublishedDatasource(ctx, siteHolder, itemRef);
        } else {
            log.entry("tableau_extract_item_not_supported")
              .with("site", itemRef.getSite())
              .with("itemRef", itemRef.toString())
              .context(ctx)
              .warn();
            return Stream.empty();
        }
    }

    @NotNull
    private Stream<Item> extractWorkbook(TracingContext ctx, SiteHolder siteHolder, ItemRef itemRef, String site) {
        // One request fetches the workbook, then each of its sheets is fetched separately below.
        GetWorkbookQuery.Workbook workbook = siteHolder.getClient().getWorkbook(ctx, itemRef.getId());
        log.entry("tableau_workbook_sheet_extraction_start").with("sheet_size", workbook.sheets.size()).with("site", site).info();
        // Sheets are fetched in parallel through the same client; sheets whose lookup returns an
        // empty Optional are dropped, so final_sheet_size can be lower than sheet_size, while the
        // collected list keeps the workbook's sheet order.
        List<GetWorkbookSheetQuery.Sheet> workbookSheets = workbook.sheets.stream().parallel()
            .map(sheet -> siteHolder.getClient().getWorkbookSheet(ctx, sheet.id))
            .flatMap(Optional::stream)
            .collect(Collectors.toList());
        log.entry("tableau_workbook_sheet_extraction_end").with("final_sheet_size", workbookSheets.size()).with("site", site).info();
        // Internal sources are resolved against this site, external ones through the database
        // reference factory; both are joined below with internal references first.
        List<ItemReference> internalSourceDatasets = WorkbookUtils.extractInternalSourceDatasets(site, workbook);
        List<ItemReference> externalSourceDatasets = WorkbookUtils.extractExternalSourceDatasets(workbook, dbReferenceFactory);
        ItemIdentifier itemIdentifier = IdentifierUtils.getIdentifier(itemRef);
        // Fields come from the separately fetched sheets, not from the sheet stubs on the
        // workbook, so dropped sheets contribute no fields.
        List<Field> visualizationFields = WorkbookUtils.extractWorkbookFields(dbReferenceFactory, site, workbookSheets, workbook.id);
        List<ItemReference> sourceDatasets = Stream.concat(internalSourceDatasets.stream(), externalSourceDatasets.stream()).collect(Collectors.toList());
        List<Contact> contacts = ContactUtils.extractContacts(workbook.owner.ownerFragment);
        // Metadata extraction receives the site's config, so the produced properties can differ
        // between sites.
        Map<String, PropertyValue> metaData = MetaDataUtils.extractMetaData(siteHolder.getConfig(), ctx, workbook);

        // Each workbook produces exactly one Visualization item.
        return Stream.of(Visualization.builder()
            .id(itemIdentifier)
            .name(workbook.name)
            .fields(visualizationFields)
            .sourceDatasets(sourceDatasets)
            .description(workbook.description)
            .contacts(contacts)
            .properties(metaData)
            .build());
    }

    @NotNull
    private Stream<Item> extractPublishedDatasource(TracingContext ctx, SiteHolder siteHolder, ItemRef itemRef) {
        GetPublishedDatasourceQuery.PublishedDatasource dataset =
          siteHolder.getClient().getPublishedDatasource(ctx, itemRef.getId());
        ItemIdentifier itemIdentifier = IdentifierUtils.getIdentifier(itemRef);
        // Field extraction gets the site config, site name and datasource id, so the fields it
        // builds are tied to this site and datasource.
        List<Field> fields =
          PublishedDatasourceUtils.extractFields(ctx, dataset, siteHolder.getConfig(), dbReferenceFactory, siteHolder.getSite(), itemRef.getId());
        Map<String, PropertyValue> metaData = MetaDataUtils.extractMetaData(siteHolder.getConfig(), ctx, dataset);
        List<Contact> contactRelations = ContactUtils.extractContacts(dataset.owner.ownerFragment);
        // Source datasets are resolved with the site name and the database reference factory,
        // covering both site-internal and database sources.
        List<ItemReference> itemReferences = PublishedDatasourceUtils.extractSourceDatasets(dataset, dbReferenceFactory, siteHolder.getSite());
        // Each published datasource produces exactly one Dataset item.
        return Stream.of(Dataset.builder()
          .id(itemIdentifier)
          .name(dataset.name)
          .fields(fields)
          .description(dataset.description)
          .properties(metaData)
          .contacts(contactRelations)
          .sourceDatasets(itemReferences)
          .build());
    }

    @Override
    public void close() {
        // Site holders are closed first, then the shared factory.
        sites.forEach(SiteHolder::close);
        try {
            // A failure closing the factory is only logged, so close() itself does not throw for
            // it.
            dbReferenceFactory.close();
        } catch (Exception e){
            log.entry("tableau_connector_dbreference_close_failed")
              .error(e);
        }
    }
}
