/*
 * Builds the property map of a workbook or a published datasource. Both public overloads take the
 * item's id and project name and share one private builder. The site always comes from the
 * connection's config, not from the item, and the project appears only when Tableau returned one.
 */
package almero.connector.tableau.v2.extraction;

import java.util.HashMap;
import java.util.Map;

import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.property.PropertyValue;
import almero.connector.property.StringPropertyValue;
import almero.connector.tableau.v2.TableauConfig;
import almero.connector.tableau.v2.TableauMetadata;
import almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery;
import almero.connector.tableau.v2.graphql.GetWorkbookQuery;

/**
 * The properties of a workbook or published datasource: its site and its project.
 */
public class MetaDataUtils {
    private static final SimpleLogger log = SimpleLogger.of(MetaDataUtils.class);

    public static Map<String, PropertyValue> extractMetaData(TableauConfig config, TracingContext ctx,
                                                             GetWorkbookQuery.Workbook workbook) {
        return extractMetaData(config, ctx, workbook.id, workbook.projectName);
    }

    public static Map<String, PropertyValue> extractMetaData(TableauConfig config, TracingContext ctx,
                                                             GetPublishedDatasourceQuery.PublishedDatasource datasource) {
        return extractMetaData(config, ctx, datasource.id, datasource.projectName);
    }

    private static Map<String, PropertyValue> extractMetaData(TableauConfig config, TracingContext ctx, String id,
                                                              String projectName) {
        // Each call creates a new mutable HashMap, so the caller may add to it.
        Map<String, PropertyValue> metaData = new HashMap<>();
        metaData.put(TableauMetadata.SITE.getName(), new StringPropertyValue(config.getSite()));
        // projectName is nullable in the response, so a missing project leaves the key out instead
        // of storing null.
        if (projectName != null) {
            metaData.put(TableauMetadata.PROJECT_NAME.getName(), new StringPropertyValue(projectName));
        }
        // Only the keys are logged, at debug level, tied to the caller's tracing context.
        log.entry("tableau_extract_metadata").context(ctx).with("id", id).with("properties", metaData.keySet()).debug();
        return metaData;
    }
}
