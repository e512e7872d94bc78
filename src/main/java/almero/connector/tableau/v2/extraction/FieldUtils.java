/*
 * Turns one Tableau field's GraphQL fragment into what a field record needs: its properties,
 * references to the fields and columns it is derived from, and whether it is kept at all. Source
 * references join upstream Tableau fields, each resolved against either a published datasource or
 * the embedding workbook, with upstream columns whose tables DatasetUtils counts as external.
 * keepField applies the config's hidden and internal switches and logs its decision at debug
 * level. All members are static and share only the logger.
 */
package almero.connector.tableau.v2.extraction;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

import almero.connector.common.ItemReference;
import almero.connector.commons.db.DbReferenceFactory;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.property.PropertyValue;
import almero.connector.property.StringPropertyValue;
import almero.connector.tableau.v2.TableauConfig;
import almero.connector.tableau.v2.TableauMetadata;
import almero.connector.tableau.v2.enums.MetadataType;
import almero.connector.tableau.v2.graphql.fragment.FieldFragment;
import almero.connector.tableau.v2.inventory.ItemType;

public class FieldUtils {

    private static final SimpleLogger log = SimpleLogger.of(FieldUtils.class);

    /**
     * Both branches build the result with Map.of, so callers get an immutable map and must copy it
     * before adding further properties.
     */
    @NotNull
    public static Map<String, PropertyValue> extractProperties(
            FieldFragment sheetFieldInstance) {
        // A field with a calculated formula becomes a measure carrying that formula; a null field,
        // a missing calculated fragment or a null formula all fall through to a plain dimension.
        return Optional.ofNullable(sheetFieldInstance)
                .map(f -> f.calculatedFieldFragment)
                .map(f -> f.formula)
                .map(
                        formula ->
                                Map.of(
                                        TableauMetadata.FORMULA.getName(),
                                        new StringPropertyValue(formula),
                                        TableauMetadata.TYPE.getName(),
                                        MetadataType.MEASURE.getProperty()))
                .orElse(
                        Map.of(
                                TableauMetadata.TYPE.getName(),
                                MetadataType.DIMENSION.getProperty()));
    }

    @NotNull
    static List<ItemReference> extractInnerSourceFields(
            String site, String embeddedId, List<FieldFragment.UpstreamField> upstreamFields) {
        // A null upstream list yields an empty result rather than an error. Each upstream field
        // must carry a non-null datasource, since its __typename is read directly.
        return Optional.ofNullable(upstreamFields).stream().flatMap(List::stream)
                .map(
                        f -> {
                            // The typename is compared with the published-datasource label
                            // ignoring case. On a match, the identifier is built from that
                            // datasource's id and the field id. Any other typename falls through
                            // to an identifier scoped to embeddedId.
                            if (ItemType.PUBLISHEDDATASOURCE.getLabel().equalsIgnoreCase(f.datasource.__typename)) {
                                return IdentifierUtils.getIdentifierOfPublished(site, f.datasource.id, f.id);
                            }
                            return IdentifierUtils.getIdentifierOfWorkbook(site, embeddedId, f.id);
                        })
                .map(ItemReference::of)
                .collect(Collectors.toList());
    }

    static List<ItemReference> extractExternalSourceFields(
            @NotNull DbReferenceFactory dbReferenceFactory, List<FieldFragment.UpstreamColumn> columns) {

        // A null column list gives an empty result. Columns on tables that are not external are
        // dropped, and conversions that come back as an empty Optional are skipped silently. The
        // output can therefore be shorter than the number of external columns.
        return Optional.ofNullable(columns).stream().flatMap(List::stream)
                .filter(column -> DatasetUtils.isExternal(column.table))
                .map(column -> DatasetUtils.convertColumnToItemReference(dbReferenceFactory, column))
                .flatMap(Optional::stream)
                .collect(Collectors.toList());
    }

    public static List<ItemReference> extractSourceFields(
            @NotNull DbReferenceFactory dbReferenceFactory,
            String site,
            String embeddedId,
            FieldFragment field) {
        // Inner references come before external ones, and no duplicates are removed across the
        // two. The field itself must be non-null, because its lists are read directly.
        return Stream.concat(
                        extractInnerSourceFields(
                                site,
                                embeddedId,
                                field.upstreamFields)
                                .stream(),
                        extractExternalSourceFields(
                                dbReferenceFactory,
                                field.upstreamColumns)
                                .stream())
                .collect(Collectors.toList());
    }


    /**
     * Each drop rule applies only when its include flag is off, and a field is kept unless some
     * active rule drops it. A null isHidden counts as not hidden. For example, with includeHidden
     * false, includeInternal true and isHidden true, dropHidden is true, isInternal is never
     * evaluated, and the result is false.
     */
    static boolean keepField(TracingContext ctx, TableauConfig config, FieldFragment fieldFragment) {
        boolean dropHidden = false;
        boolean dropInternal = false;

        if (!config.isIncludeHidden()) {
            dropHidden = Boolean.TRUE.equals(fieldFragment.isHidden);
        }

        if (!config.isIncludeInternal()) {
            dropInternal = isInternal(fieldFragment);
        }

        boolean isKept = !dropHidden && !dropInternal;

        // Logging happens only when at least one filter is active, so a config that includes both
        // hidden and internal fields logs nothing here.
        if (!config.isIncludeHidden() || !config.isIncludeInternal()) {
            log.entry("tableau_field_internal_filter")
                    .context(ctx)
                    .with("field_id", fieldFragment.id)
                    .with("field_name", fieldFragment.name)
                    .with("internal", dropInternal)
                    .with("hidden", dropHidden)
                    .with("is_kept", isKept)
                    .debug();
        }

        return isKept;
    }

    // A field is internal when nothing links to it, upstream or downstream
    private static boolean isInternal(FieldFragment fieldFragment) {
        // A null list counts the same as an empty one. A single non-empty link of any listed kind
        // makes the field non-internal.
        return isEmpty(fieldFragment.upstreamColumns)
                && isEmpty(fieldFragment.upstreamFields)
                && isEmpty(fieldFragment.upstreamDatabases)
                && isEmpty(fieldFragment.upstreamFlows)
                && isEmpty(fieldFragment.downstreamWorkbooks)
                && isEmpty(fieldFragment.downstreamMetrics)
                && isEmpty(fieldFragment.metricDefinitions)
                && isEmpty(fieldFragment.referencedByFields)
                && isEmpty(fieldFragment.referencedByCalculations)
                && isEmpty(fieldFragment.referencedByFilters)
                && isEmpty(fieldFragment.referencedByBins)
                && isEmpty(fieldFragment.referencedByHierarchies)
                && isEmpty(fieldFragment.referencedByRemoteFields)
                && isEmpty(fieldFragment.referencedByGroups)
                && isEmpty(fieldFragment.referencedBySets)
                && isEmpty(fieldFragment.referencedByCombinedFields)
                && isEmpty(fieldFragment.referencedByCombinedSets)
                && isEmpty(fieldFragment.referencedByFlowFieldInputField)
                && isEmpty(fieldFragment.referencedByFlowFieldOutputField);
    }

    private static boolean isEmpty(List<?> anyList) {
        return anyList == null || anyList.isEmpty();
    }

}
