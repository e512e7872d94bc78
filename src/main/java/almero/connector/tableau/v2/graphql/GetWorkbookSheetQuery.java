/*
 * Describes a GraphQL query that fetches the sheets filtered by one id and, for each sheet, its
 * field instances parsed as FieldFragment. The constructor's id is the only variable, and id(),
 * document() and name() return fixed constants. adapter() routes parsing through
 * GetWorkbookSheetQuery_ResponseAdapter into the Data, Sheet and SheetFieldInstance holders below.
 */
package almero.connector.tableau.v2.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import almero.connector.tableau.v2.graphql.fragment.FieldFragment;

import java.io.IOException;
import java.util.List;

public class GetWorkbookSheetQuery implements Query<GetWorkbookSheetQuery.Data> {
  /**
   * Operation identifier returned by id(); it is a constant and does not track edits to the
   * document.
   */
  public static final String OPERATION_ID = "2d8d684f3336bfbcdec953ae8e21c58a57936bd3ce2e241d718462138d6b560c";

  /**
   * GraphQL requires every fragment spread to be defined, so besides FieldFragment the document
   * carries DatasourceFragment, UpstreamTableFragment, DataFieldFragment, ColumnFieldFragment and
   * CalculatedFieldFragment. The last three are type-conditioned and add dataType, only
   * __typename, or formula when a field has that type.
   */
  public static final String OPERATION_DOCUMENT = "query GetWorkbookSheet($id: ID!) { sheets(filter: {id: $id}) { id sheetFieldInstances { __typename ...FieldFragment } } } fragment CalculatedFieldFragment on CalculatedField { formula } fragment ColumnFieldFragment on ColumnField { __typename } fragment DataFieldFragment on DataField { dataType } fragment DatasourceFragment on Datasource { __typename id name } fragment FieldFragment on Field { __typename id name description isHidden datasource { __typename ...DatasourceFragment } upstreamColumns { id name table { __typename ...UpstreamTableFragment } } upstreamFields { __typename id name datasource { __typename id name } ...DataFieldFragment ...ColumnFieldFragment ...CalculatedFieldFragment } upstreamDatabases { __typename id } upstreamFlows { __typename id } downstreamWorkbooks { __typename id } downstreamMetrics { __typename id } metricDefinitions { __typename id } referencedByFields { __typename id } referencedByCalculations { __typename id } referencedByFilters { __typename id } referencedByBins { __typename id } referencedByCombinedFields { __typename id } referencedByCombinedSets { __typename id } referencedByRemoteFields { __typename id } referencedByGroups { __typename id } referencedBySets { __typename id } referencedByHierarchies { __typename id } referencedByFlowFieldInputField { __typename id } referencedByFlowFieldOutputField { __typename id } ...DataFieldFragment ...ColumnFieldFragment ...CalculatedFieldFragment } fragment UpstreamTableFragment on DatabaseTable { id name schema connectionType database { name } }";

  public static final String OPERATION_NAME = "GetWorkbookSheet";

  /**
   * Sent as the $id variable, which is declared ID! and written as a non-null string.
   */
  public final String id;

  public GetWorkbookSheetQuery(String id) {
    this.id = id;
  }

  @Override
  public String id() {
    return OPERATION_ID;
  }

  @Override
  public String document() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public String name() {
    return OPERATION_NAME;
  }

  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    // Writes the single id variable; new GetWorkbookSheetQuery("s1") puts "id":"s1" into the
    // variables.
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, id);
  }

  @Override
  public Adapter<Data> adapter() {
    // The root is read unbuffered; only each SheetFieldInstance needs buffering for its rewind.
    return new ObjectAdapter<Data>(GetWorkbookSheetQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", almero.connector.tableau.v2.graphql.type.Query.type).build();
  }

  public static class Data implements Query.Data {
    /**
     * A list because the query filters by id; it may hold zero entries.
     */
    public final List<Sheet> sheets;

    public Data(List<Sheet> sheets) {
      this.sheets = sheets;
    }
  }

  public static class Sheet {
    public final String id;
    public final List<SheetFieldInstance> sheetFieldInstances;

    public Sheet(String id, List<SheetFieldInstance> sheetFieldInstances) {
      this.id = id;
      this.sheetFieldInstances = sheetFieldInstances;
    }
  }

  /**
   * Keeps the concrete __typename beside the FieldFragment read from the same JSON object.
   */
  public static class SheetFieldInstance {
    public final String __typename;
    public final FieldFragment fieldFragment;

    public SheetFieldInstance(String __typename, FieldFragment fieldFragment) {
      this.__typename = __typename;
      this.fieldFragment = fieldFragment;
    }
  }
}
