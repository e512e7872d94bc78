/*
 * Defines the Apollo query that fetches the published datasources filtered by one id, along with
 * the immutable classes its response is read into. Apollo calls document, id, name and
 * serializeVariables to send the request, and calls adapter to parse the answer through
 * GetPublishedDatasourceQuery_ResponseAdapter. Nested objects that the document selects through a
 * fragment spread are wrapped in small holder classes. Each holder carries the __typename and the
 * parsed fragment.
 */
package almero.connector.tableau.v2.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import almero.connector.tableau.v2.graphql.fragment.DatasourceFragment;
import almero.connector.tableau.v2.graphql.fragment.FieldFragment;
import almero.connector.tableau.v2.graphql.fragment.OwnerFragment;
import almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment;

import java.io.IOException;
import java.util.List;

public class GetPublishedDatasourceQuery implements Query<GetPublishedDatasourceQuery.Data> {
  /**
   * Identifier that Apollo receives from id(); it is an opaque constant tied to this operation.
   */
  public static final String OPERATION_ID = "344b3859947cfac8f544a5a57b63bfd127426dd6ff3727552c464f4707ea30a2";

  /**
   * The full text sent to the server: the query plus each fragment it spreads, directly or through
   * other fragments. The selection here must match the response adapters, which read exactly these
   * fields.
   */
  public static final String OPERATION_DOCUMENT = "query GetPublishedDatasource($id: ID!) { publishedDatasources(filter: {id: $id}) { id name description projectName owner { __typename ...OwnerFragment } fields { __typename ...FieldFragment } upstreamTables { __typename ...UpstreamTableFragment } upstreamDatasources { __typename ...DatasourceFragment } } } fragment CalculatedFieldFragment on CalculatedField { formula } fragment ColumnFieldFragment on ColumnField { __typename } fragment DataFieldFragment on DataField { dataType } fragment DatasourceFragment on Datasource { __typename id name } fragment FieldFragment on Field { __typename id name description isHidden datasource { __typename ...DatasourceFragment } upstreamColumns { id name table { __typename ...UpstreamTableFragment } } upstreamFields { __typename id name datasource { __typename id name } ...DataFieldFragment ...ColumnFieldFragment ...CalculatedFieldFragment } upstreamDatabases { __typename id } upstreamFlows { __typename id } downstreamWorkbooks { __typename id } downstreamMetrics { __typename id } metricDefinitions { __typename id } referencedByFields { __typename id } referencedByCalculations { __typename id } referencedByFilters { __typename id } referencedByBins { __typename id } referencedByCombinedFields { __typename id } referencedByCombinedSets { __typename id } referencedByRemoteFields { __typename id } referencedByGroups { __typename id } referencedBySets { __typename id } referencedByHierarchies { __typename id } referencedByFlowFieldInputField { __typename id } referencedByFlowFieldOutputField { __typename id } ...DataFieldFragment ...ColumnFieldFragment ...CalculatedFieldFragment } fragment OwnerFragment on TableauUser { id name email } fragment UpstreamTableFragment on DatabaseTable { id name schema connectionType database { name } }";

  public static final String OPERATION_NAME = "GetPublishedDatasource";

  /**
   * Value of the required $id variable, written by serializeVariables.
   */
  public final String id;

  public GetPublishedDatasourceQuery(String id) {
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

  /**
   * Writes the single id variable as a string, matching the ID! type declared in the document.
   */
  @Override
  public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters)
      throws IOException {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, id);
  }

  /**
   * Wraps the Data adapter unbuffered: Data's adapter never rewinds, so the response need not be
   * held in memory first.
   */
  @Override
  public Adapter<Data> adapter() {
    return new ObjectAdapter<Data>(GetPublishedDatasourceQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  /**
   * Root of the compiled field tree, typed as the schema's Query type.
   */
  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", almero.connector.tableau.v2.graphql.type.Query.type).build();
  }

  /**
   * Root of the response; publishedDatasources is checked for presence when parsed, but it may be
   * empty.
   */
  public static class Data implements Query.Data {
    public final List<PublishedDatasource> publishedDatasources;

    public Data(List<PublishedDatasource> publishedDatasources) {
      this.publishedDatasources = publishedDatasources;
    }
  }

  /**
   * One published datasource as selected by the query. name, description, projectName and owner
   * may be null, while the three lists are always present but may be empty.
   */
  public static class PublishedDatasource {
    public final String id;
    public final String name;
    public final String description;
    public final String projectName;
    public final Owner owner;
    public final List<Field> fields;
    public final List<UpstreamTable> upstreamTables;
    public final List<UpstreamDatasource> upstreamDatasources;

    public PublishedDatasource(String id, String name, String description, String projectName, Owner owner, List<Field> fields, List<UpstreamTable> upstreamTables, List<UpstreamDatasource> upstreamDatasources) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.projectName = projectName;
      this.owner = owner;
      this.fields = fields;
      this.upstreamTables = upstreamTables;
      this.upstreamDatasources = upstreamDatasources;
    }
  }

  /**
   * Holds the owner's __typename and its OwnerFragment, both read from the same JSON object.
   */
  public static class Owner {
    public final String __typename;
    public final OwnerFragment ownerFragment;

    public Owner(String __typename, OwnerFragment ownerFragment) {
      this.__typename = __typename;
      this.ownerFragment = ownerFragment;
    }
  }

  /**
   * One field of the datasource: __typename plus the FieldFragment parsed from the same object.
   */
  public static class Field {
    public final String __typename;
    public final FieldFragment fieldFragment;

    public Field(String __typename, FieldFragment fieldFragment) {
      this.__typename = __typename;
      this.fieldFragment = fieldFragment;
    }
  }

  /**
   * One upstream table: __typename plus its UpstreamTableFragment.
   */
  public static class UpstreamTable {
    public final String __typename;
    public final UpstreamTableFragment upstreamTableFragment;

    public UpstreamTable(String __typename, UpstreamTableFragment upstreamTableFragment) {
      this.__typename = __typename;
      this.upstreamTableFragment = upstreamTableFragment;
    }
  }

  /**
   * One upstream datasource: __typename plus its DatasourceFragment, whose own __typename
   * DatasetUtils compares against the published datasource label.
   */
  public static class UpstreamDatasource {
    public final String __typename;
    public final DatasourceFragment datasourceFragment;

    public UpstreamDatasource(String __typename, DatasourceFragment datasourceFragment) {
      this.__typename = __typename;
      this.datasourceFragment = datasourceFragment;
    }
  }
}
