/*
 * Describes one GraphQL query that fetches the workbooks matching a single id, with each
 * workbook's owner, sheet ids, upstream datasources and upstream tables. The Apollo runtime sends
 * the id, name and document returned here, and writes the constructor's id as the only variable.
 * It parses the response through the adapter from GetWorkbookQuery_ResponseAdapter into the
 * immutable Data, Workbook and nested holder classes below. Owner, datasource and table entries
 * keep their __typename next to a shared fragment object.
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
import almero.connector.tableau.v2.graphql.fragment.OwnerFragment;
import almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment;

import java.io.IOException;
import java.util.List;

public class GetWorkbookQuery implements Query<GetWorkbookQuery.Data> {
  /**
   * Operation identifier returned by id(); it is a constant, so editing the document text does not
   * change it.
   */
  public static final String OPERATION_ID = "1dd3a97e8ed42afe1f6c96eefa0236b891aa1a538b5c6b50353388bd2b73d7c1";

  /**
   * The query filters workbooks by $id but still returns a list. The three fragments defined after
   * the operation are spread into owner, upstreamDatasources and upstreamTables, each after an
   * explicit __typename that the response adapters read before rewinding.
   */
  public static final String OPERATION_DOCUMENT = "query GetWorkbook($id: ID!) { workbooks(filter: {id: $id}) { id name description projectName owner { __typename ...OwnerFragment } sheets { id } upstreamDatasources { __typename ...DatasourceFragment } upstreamTables { __typename ...UpstreamTableFragment } } } fragment DatasourceFragment on Datasource { __typename id name } fragment OwnerFragment on TableauUser { id name email } fragment UpstreamTableFragment on DatabaseTable { id name schema connectionType database { name } }";

  public static final String OPERATION_NAME = "GetWorkbook";

  /**
   * Value for the $id variable; it is written as a non-null string, matching ID! in the document.
   */
  public final String id;

  public GetWorkbookQuery(String id) {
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
    // Writes only the id variable; new GetWorkbookQuery("42") puts "id":"42" into the variables.
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, id);
  }

  @Override
  public Adapter<Data> adapter() {
    // The root is read unbuffered because the Data adapter never rewinds.
    return new ObjectAdapter<Data>(GetWorkbookQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    return new CompiledField.Builder("data", almero.connector.tableau.v2.graphql.type.Query.type).build();
  }

  /**
   * Holds a list, not a single workbook, so it can hold zero or more entries.
   */
  public static class Data implements Query.Data {
    public final List<Workbook> workbooks;

    public Data(List<Workbook> workbooks) {
      this.workbooks = workbooks;
    }
  }

  /**
   * The adapter requires id, sheets, upstreamDatasources and upstreamTables to be present, while
   * name, description, projectName and owner may be null.
   */
  public static class Workbook {
    public final String id;
    public final String name;
    public final String description;
    public final String projectName;
    public final Owner owner;
    public final List<Sheet> sheets;
    public final List<UpstreamDatasource> upstreamDatasources;
    public final List<UpstreamTable> upstreamTables;

    public Workbook(String id, String name, String description, String projectName, Owner owner, List<Sheet> sheets, List<UpstreamDatasource> upstreamDatasources, List<UpstreamTable> upstreamTables) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.projectName = projectName;
      this.owner = owner;
      this.sheets = sheets;
      this.upstreamDatasources = upstreamDatasources;
      this.upstreamTables = upstreamTables;
    }
  }

  /**
   * Pairs the owner's __typename with the OwnerFragment parsed from the same JSON object.
   */
  public static class Owner {
    public final String __typename;
    public final OwnerFragment ownerFragment;

    public Owner(String __typename, OwnerFragment ownerFragment) {
      this.__typename = __typename;
      this.ownerFragment = ownerFragment;
    }
  }

  public static class Sheet {
    public final String id;

    public Sheet(String id) {
      this.id = id;
    }
  }

  public static class UpstreamDatasource {
    public final String __typename;
    public final DatasourceFragment datasourceFragment;

    public UpstreamDatasource(String __typename, DatasourceFragment datasourceFragment) {
      this.__typename = __typename;
      this.datasourceFragment = datasourceFragment;
    }
  }

  public static class UpstreamTable {
    public final String __typename;
    public final UpstreamTableFragment upstreamTableFragment;

    public UpstreamTable(String __typename, UpstreamTableFragment upstreamTableFragment) {
      this.__typename = __typename;
      this.upstreamTableFragment = upstreamTableFragment;
    }
  }
}
