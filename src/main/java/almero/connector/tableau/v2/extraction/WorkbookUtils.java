/*
 * Adapts workbook query results to the shared dataset helpers. It unwraps the fragment of each
 * upstream datasource and upstream table. It also flattens sheet fields into platform fields
 * through PublishedDatasourceUtils.toField.
 */
package almero.connector.tableau.v2.extraction;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import almero.connector.common.ItemReference;
import almero.connector.commons.db.DbReferenceFactory;
import almero.connector.field.Field;
import almero.connector.tableau.v2.graphql.GetWorkbookQuery;
import almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery;

/**
 * Builds the fields and source datasets of a workbook's visualization.
 */
public class WorkbookUtils {

    public static List<ItemReference> extractInternalSourceDatasets(String site, GetWorkbookQuery.Workbook workbook) {
        // The workbook id is used only in the debug log inside extractInnerSourceDatasets.
        return DatasetUtils.extractInnerSourceDatasets(site, workbook.id, workbook.upstreamDatasources.stream()
                .map(d -> d.datasourceFragment)
                .collect(Collectors.toList()));
    }

    public static List<ItemReference> extractExternalSourceDatasets(GetWorkbookQuery.Workbook workbook,
                                                                    DbReferenceFactory dbReferenceFactory) {
        return DatasetUtils.extractExternalSourceDataset(dbReferenceFactory, workbook.upstreamTables.stream()
                .map(t -> t.upstreamTableFragment)
                .collect(Collectors.toList()));
    }

    /**
     * The fields of all sheets, each once, indexed from zero in sheet order.
     */
    public static List<Field> extractWorkbookFields(DbReferenceFactory dbReferenceFactory, String site,
                                                    List<GetWorkbookSheetQuery.Sheet> sheets, String workbookId) {
        // The counter is shared by the stream and advances only for fields that pass the distinct
        // filter, so indexes stay contiguous. Example: sheets with fields [a, b] and [b, c] give
        // a=0, b=1, c=2.
        final AtomicInteger fieldIndex = new AtomicInteger(0);
        // Each call builds its own distinctByKey set, so duplicates are removed within one
        // workbook only.
        return sheets.stream()
                .flatMap(sheet -> sheet.sheetFieldInstances.stream())
                .map(f -> f.fieldFragment)
                .filter(TableauUtils.distinctByKey(f -> f.id))
                .map(f -> PublishedDatasourceUtils.toField(dbReferenceFactory, site, workbookId, f, fieldIndex.getAndIncrement()))
                .collect(Collectors.toList());
    }
}
