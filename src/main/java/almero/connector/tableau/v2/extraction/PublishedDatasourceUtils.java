/*
 * Builds the field list and the source-dataset references for one published Tableau datasource
 * from its lineage query result. extractFields deduplicates fields by id, filters them through
 * FieldUtils.keepField, and converts each remaining fragment with toField. toField hands source
 * references and properties off to FieldUtils. extractSourceDatasets joins external upstream
 * tables with upstream datasources through DatasetUtils.
 */
package almero.connector.tableau.v2.extraction;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

import almero.connector.common.ItemReference;
import almero.connector.commons.db.DbReferenceFactory;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.field.Field;
import almero.connector.tableau.v2.TableauConfig;
import almero.connector.tableau.v2.enums.FieldType;
import almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery;
import almero.connector.tableau.v2.graphql.fragment.DatasourceFragment;
import almero.connector.tableau.v2.graphql.fragment.FieldFragment;
import almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment;

public class PublishedDatasourceUtils {
    private static final SimpleLogger log = SimpleLogger.of(PublishedDatasourceUtils.class);

    @NotNull
    public static List<Field> extractFields(
            TracingContext tracing,
            GetPublishedDatasourceQuery.PublishedDatasource publishedDatasourceLineage,
            TableauConfig config,
            DbReferenceFactory dbReferenceFactory,
            String site,
            String embeddedId) {

        // The counter is held in an AtomicInteger because the lambda needs a mutable captured
        // value. It advances only for fields that pass both filters, so nativeIndex runs 0..n-1
        // with no gaps, in stream order. For example, if fields A, B and C arrive and B is
        // filtered out, A gets 0 and C gets 1.
        final AtomicInteger fieldIndex = new AtomicInteger(0);
        List<Field> extractedFields = publishedDatasourceLineage.fields
                .stream()
                .filter(TableauUtils.distinctByKey(f -> f.fieldFragment.id))
                .filter(f -> FieldUtils.keepField(tracing, config, f.fieldFragment))
                .map(
                        f -> toField(dbReferenceFactory, site, embeddedId, f.fieldFragment, fieldIndex.getAndIncrement()))
                .collect(Collectors.toList());

        log.entry("tableau_extract_fields")
                .context(tracing)
                .with("datasource_id", publishedDatasourceLineage.id)
                .with("field_count", extractedFields.size())
                .debug();
        return extractedFields;
    }

    /**
     * The id is derived from the Tableau field id through dbReferenceFactory. FieldType.parse is
     * called twice, once for the mapped data type and once for the enum name stored as the native
     * type. Source fields and properties come from FieldUtils.
     */
    static Field toField(DbReferenceFactory dbReferenceFactory, String site, String embeddedId, FieldFragment field,
                         int nativeIndex) {
        return Field.builder()
                .id(dbReferenceFactory.fieldIdentifier(field.id))
                .name(field.name)
                .description(field.description)
                .dataType(FieldType.parse(field).getAlmeroType())
                .nativeIndex(nativeIndex)
                .nativeType(FieldType.parse(field).name())
                .sourceFields(FieldUtils.extractSourceFields(
                        dbReferenceFactory,
                        site,
                        embeddedId,
                        field))
                .properties(FieldUtils.extractProperties(field))
                .build();
    }

    public static List<ItemReference> extractSourceDatasets(GetPublishedDatasourceQuery.PublishedDatasource datasource, DbReferenceFactory dbReferenceFactory, String site) {
        // upstreamTables and upstreamDatasources are streamed directly, so both must be non-null.
        // This differs from the null-tolerant list handling in FieldUtils.
        List<UpstreamTableFragment> upstreamTables = datasource.upstreamTables.stream()
                .map(e -> e.upstreamTableFragment)
                .collect(Collectors.toList());
        List<DatasourceFragment> upstreamDatasources = datasource.upstreamDatasources.stream()
                .map(d -> d.datasourceFragment)
                .collect(Collectors.toList());
        // External table references come first, followed by inner datasource references scoped by
        // this datasource's id. The two are concatenated without deduplication.
        return Stream.concat(
                        DatasetUtils.extractExternalSourceDataset(dbReferenceFactory, upstreamTables).stream(),
                        DatasetUtils.extractInnerSourceDatasets(site, datasource.id, upstreamDatasources).stream())
                .collect(Collectors.toList());
    }
}
