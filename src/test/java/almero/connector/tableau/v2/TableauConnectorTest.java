/*
 * Runs TableauConnector end to end against a local HTTP server fed from tableau-data.json:
 * per-site inventory, property definitions, workbooks extracted as visualizations, published
 * datasources as datasets, hidden and internal field filtering, skipping identifiers that yield no
 * item, token renewal, and closing. The oneSite and sites helpers build single-site or multi-site
 * properties that point at the server's port. Each test opens its connection in try-with-resources
 * so it is closed before the server stops.
 */
package almero.connector.tableau.v2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import almero.connector.Item;
import almero.connector.common.ItemIdentifier;
import almero.connector.common.ItemInventory;
import almero.connector.common.ItemReference;
import almero.connector.contact.Contact;
import almero.connector.dataset.Dataset;
import almero.connector.field.DataType;
import almero.connector.field.Field;
import almero.connector.property.PropertyDefinition;
import almero.connector.property.StringPropertyValue;
import almero.connector.tableau.v2.standin.TableauServerStandIn;
import almero.connector.visualization.Visualization;

/**
 * The connector's jobs, through TableauConnector, against the stand-in Tableau server.
 */
class TableauConnectorTest {
    /**
     * Static, so the JSON resource is read and parsed once and then shared by every test in the
     * class.
     */
    private static JsonNode data;
    private TableauServerStandIn server;

    @BeforeEach
    void startServer() throws IOException {
        // Loaded lazily here rather than in a static block, so a missing or malformed resource
        // fails inside a test with an IOException.
        if (data == null) {
            data = new ObjectMapper().readTree(TableauConnectorTest.class.getResource("/tableau-data.json"));
        }
        // Port 0 lets the system choose a free port; the helpers read the real one back through
        // getPort.
        server = new TableauServerStandIn(0, data);
    }

    @AfterEach
    void stopServer() {
        // Stopping the server after each test keeps a listener from outliving the test that
        // started it.
        server.close();
    }

    /**
     * The token name is always "n". The secret decides whether sign-in works: "s" succeeds for
     * site "a" in these tests.
     */
    private Properties oneSite(String site, String secret) {
        Properties properties = new Properties();
        properties.setProperty(TableauConfiguration.URL, "http://127.0.0.1:" + server.getPort());
        properties.setProperty(TableauConfiguration.SITE, site);
        properties.setProperty(TableauConfiguration.TOKEN_NAME, "n");
        properties.setProperty(TableauConfiguration.TOKEN_SECRET, secret);
        return properties;
    }

    /**
     * Takes site and secret pairs. For example, sites("a", "s", "b", "t") sets per-site URL, token
     * name and secret for both sites and lists them as a, separator, b. An odd-length argument
     * fails with ArrayIndexOutOfBoundsException when reading i + 1.
     */
    private Properties sites(String... siteAndSecrets) {
        Properties properties = new Properties();
        properties.setProperty(TableauConfiguration.MULTI_SITES_ENABLED, "true");
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < siteAndSecrets.length; i += 2) {
            String site = siteAndSecrets[i];
            // The separator goes before every site but the first, so the list has no leading
            // separator.
            list.append(i == 0 ? "" : TableauConfiguration.MULTI_SITES_LIST_SEPARATOR).append(site);
            properties.setProperty(TableauConfiguration.multiSitesUrl(site), "http://127.0.0.1:" + server.getPort() + "/");
            properties.setProperty(TableauConfiguration.multiSitesTokenName(site), "n");
            properties.setProperty(TableauConfiguration.multiSitesTokenSecret(site), siteAndSecrets[i + 1]);
        }
        properties.setProperty(TableauConfiguration.MULTI_SITES_LIST, list.toString());
        return properties;
    }

    private static TableauConnection connect(Properties properties) {
        return new TableauConnector().newConnection("code", "name", properties);
    }

    /**
     * Builds an identifier from key and value pairs. ItemIdentifier equality compares its maps, so
     * the order of the pairs does not affect equals.
     */
    private static ItemIdentifier id(String... keysAndValues) {
        ItemIdentifier.Builder builder = ItemIdentifier.builder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            builder.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return builder.build();
    }

    /**
     * Collecting to a list consumes the whole stream while the connection is still open.
     */
    private static List<Item> extract(TableauConnection connection, ItemIdentifier... ids) {
        return connection.extractItems(Stream.of(ids)).collect(Collectors.toList());
    }

    private static List<String> names(List<Field> fields) {
        return fields.stream().map(Field::getName).collect(Collectors.toList());
    }

    private static ItemReference ref(String... keysAndValues) {
        return ItemReference.of(id(keysAndValues));
    }

    /**
     * Site "a" holds one workbook and one published datasource; the tests below refer to these two
     * identifiers.
     */
    private static final ItemIdentifier WB1 = id("site", "a", "type", "Workbook", "id", "wb1");
    private static final ItemIdentifier DS1 = id("site", "a", "type", "PublishedDatasource", "id", "ds1");

    @Test
    void oneSiteInventoriesItsWorkbooksAndPublishedDatasources() {
        try (TableauConnection connection = connect(oneSite("a", "s"))) {
            // Workbooks come first and datasources second, following the concatenation order in
            // TableauInventory.
            assertEquals(List.of(ItemInventory.of(WB1), ItemInventory.of(DS1)), connection.inventory().collect(Collectors.toList()));
        }
    }

    @Test
    void inventoryCoversEverySiteAndSkipsOneWhoseTokenIsRefused() {
        // Site "b" with a wrong secret is skipped instead of failing the inventory, so only site
        // "a"'s two items remain.
        try (TableauConnection connection = connect(sites("a", "s", "b", "wrong"))) {
            assertEquals(List.of(WB1, DS1), connection.inventory().map(ItemInventory::getIdentifier).collect(Collectors.toList()));
        }
        // With "b" listed first, its datasource ds2 comes before site "a"'s items, so the order
        // follows the configured site list.
        try (TableauConnection connection = connect(sites("b", "t", "a", "s"))) {
            assertEquals(List.of(id("site", "b", "type", "PublishedDatasource", "id", "ds2"), WB1, DS1),
                    connection.inventory().map(ItemInventory::getIdentifier).collect(Collectors.toList()));
        }
    }

    @Test
    void propertiesAreTheTableauDefinitions() {
        try (TableauConnection connection = connect(oneSite("a", "s"))) {
            // Compared as a set, so the order in which the connection returns the definitions does
            // not matter.
            assertEquals(Set.of("tableau.formula", "tableau.type", "tableau.project_name", "tableau.site"),
                    connection.getProperties().stream().map(PropertyDefinition::getName).collect(Collectors.toSet()));
        }
    }

    @Test
    void workbookIsExtractedAsVisualization() {
        try (TableauConnection connection = connect(oneSite("a", "s"))) {
            // The cast fails with ClassCastException if a workbook is extracted as anything other
            // than a Visualization.
            Visualization visualization = (Visualization) extract(connection, WB1).get(0);
            assertEquals(WB1, visualization.getId());
            assertEquals("Sales", visualization.getName());
            assertEquals(List.of(Contact.builder().name("Bob").email("bob@x").role("Owner").build()), visualization.getContacts());
            assertEquals(Map.of(TableauMetadata.SITE.getName(), new StringPropertyValue("a"),
                    TableauMetadata.PROJECT_NAME.getName(), new StringPropertyValue("P")), visualization.getProperties());
            // only the published datasource is a source item; the embedded one is not
            assertEquals(List.of(ItemReference.of(DS1),
                    ref("technology", "postgres", "database", "shop", "schema", "public", "table", "regions")), visualization.getSourceDatasets());
            // the sheet the server does not know is dropped; a field on two sheets is kept once
            List<Field> fields = visualization.getFields();
            // After the drop and the deduplication, the remaining three fields take indexes 0 to 2
            // with no gaps.
            assertEquals(List.of("Id", "Ratio", "Region"), names(fields));
            assertEquals(List.of(0, 1, 2), fields.stream().map(Field::getNativeIndex).collect(Collectors.toList()));
            // an upstream field of a published datasource is in that datasource, any other in the item itself
            assertEquals(List.of(ref("site", "a", "type", "PublishedDatasource", "id", "ds1", "field", "f1")), fields.get(0).getSourceFields());
            assertEquals(List.of(ref("site", "a", "type", "Workbook", "id", "wb1", "field", "w9")), fields.get(1).getSourceFields());
            // A database column reference uses the DbReferenceFactory layout: technology,
            // database, schema, table, then column.
            assertEquals(List.of(ref("technology", "postgres", "database", "shop", "schema", "public", "table", "regions", "column", "region")),
                    fields.get(2).getSourceFields());
            // The third field, Region, maps to DataType.STRING.
            assertEquals(DataType.STRING, fields.get(2).getDataType());
        }
    }

    @Test
    void publishedDatasourceIsExtractedAsDataset() {
        try (TableauConnection connection = connect(oneSite("a", "s"))) {
            Dataset dataset = (Dataset) extract(connection, DS1).get(0);
            assertEquals(DS1, dataset.getId());
            assertEquals("Orders", dataset.getName());
            assertEquals("d", dataset.getDescription());
            assertEquals("ada@x", dataset.getContacts().get(0).getEmail());
            assertEquals(List.of(ref("technology", "postgres", "database", "shop", "schema", "public", "table", "orders")),
                    dataset.getSourceDatasets());
            // Hidden and Internal are left out, the second Id is the same field: indexes stay contiguous
            List<Field> fields = dataset.getFields();
            assertEquals(List.of("Id", "Total"), names(fields));
            assertEquals(List.of(0, 1), fields.stream().map(Field::getNativeIndex).collect(Collectors.toList()));
            Field id = fields.get(0);
            // A field identifier holds only the "field" key, as DbReferenceFactory.fieldIdentifier
            // builds it, without site or type.
            assertEquals(id("field", "f1"), id.getId());
            assertEquals(DataType.INTEGER, id.getDataType());
            // the column of a table that is not a database table is no source
            assertEquals(List.of(ref("technology", "postgres", "database", "shop", "schema", "public", "table", "orders", "column", "id")),
                    id.getSourceFields());
            // Without a formula, Id carries only the type property. Total below also gets the
            // formula property.
            assertEquals(Map.of(TableauMetadata.TYPE.getName(), new StringPropertyValue("Dimension")), id.getProperties());
            Field total = fields.get(1);
            assertEquals(Map.of(TableauMetadata.TYPE.getName(), new StringPropertyValue("Measure"),
                    TableauMetadata.FORMULA.getName(), new StringPropertyValue("SUM([Id])")), total.getProperties());
            // The native type REAL is kept as it is and maps to DataType.DECIMAL.
            assertEquals(DataType.DECIMAL, total.getDataType());
            assertEquals("REAL", total.getNativeType());
        }
    }

    /**
     * Each row gives the two include flags and the expected field names in dataset order. For
     * example, "true, false" adds Hidden between Id and Total and leaves Internal out.
     */
    @ParameterizedTest
    @CsvSource({"false, false, Id Total", "true, false, Id Hidden Total", "false, true, Id Total Internal",
            "true, true, Id Hidden Total Internal"})
    void hiddenAndInternalFieldsAreKeptOnlyWhenIncluded(String includeHidden, String includeInternal, String expected) {
        Properties properties = oneSite("a", "s");
        properties.setProperty(TableauConfiguration.FIELDS_INCLUDE_HIDDEN, includeHidden);
        properties.setProperty(TableauConfiguration.FIELDS_INCLUDE_INTERNAL, includeInternal);
        try (TableauConnection connection = connect(properties)) {
            // The expected names are split on single spaces to form the list compared with the
            // extracted fields.
            assertEquals(List.of(expected.split(" ")), names(((Dataset) extract(connection, DS1).get(0)).getFields()));
        }
    }

    @Test
    void identifiersThatGiveNoItemDoNotFailTheOthers() {
        try (TableauConnection connection = connect(sites("a", "s", "b", "t"))) {
            List<Item> items = extract(connection,
                    id("site", "a", "id", "wb1"),                                     // no type: does not parse
                    id("site", "z", "type", "Workbook", "id", "wb1"),                 // site not configured
                    id("site", "a", "type", "Flow", "id", "wb1"),                     // type not supported
                    DS1);
            // Three identifiers yield no item and throw nothing, so only DS1 comes back.
            assertEquals(1, items.size());
            assertEquals(DS1, ((Dataset) items.get(0)).getId());
        }
    }

    @Test
    void expiredTokenIsRenewedBySigningInAgain() throws IOException {
        try (TableauConnection connection = connect(oneSite("a", "s"))) {
            // The inventory makes the connection sign in and returns site "a"'s two items, so a
            // token is now held.
            assertEquals(2, connection.inventory().count());
            // The port is kept so that the new server answers at the URL the connection was
            // configured with.
            int port = server.getPort();
            server.close();
            // a new server knows none of the tokens the old one gave
            server = new TableauServerStandIn(port, data);
            // One item comes back, so the rejected token was replaced by signing in again rather
            // than failing the extraction.
            assertEquals(1, extract(connection, WB1).size());
        }
    }

    @Test
    void closedConnectionSignsInNoMore() {
        TableauConnection connection = connect(oneSite("a", "s"));
        connection.close();
        // After close, inventory returns an empty stream instead of throwing.
        assertTrue(connection.inventory().findAny().isEmpty());
    }
}
