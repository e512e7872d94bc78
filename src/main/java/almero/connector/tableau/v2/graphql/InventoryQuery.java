/*
 * Describes a GraphQL operation with no variables that asks for the id of every workbook and every
 * published data source. It gives Apollo the operation text, name and identifier, plus an adapter
 * that turns the JSON under the response's data key into a Data object holding two lists of
 * id-only records.
 */
package almero.connector.tableau.v2.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

public class InventoryQuery implements Query<InventoryQuery.Data> {
  public static final String OPERATION_ID = "387da4b4c5823a9e25a1222307fd569989a9e7df7a71304155b7e72481e77a3d";

  /**
   * The fields selected here must match the keys that InventoryQuery_ResponseAdapter reads, since
   * the adapter only fills workbooks and publishedDatasources.
   */
  public static final String OPERATION_DOCUMENT = "query Inventory { workbooks { id } publishedDatasources { id } }";

  public static final String OPERATION_NAME = "Inventory";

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
    // This operation doesn't have any variable
  }

  @Override
  public Adapter<Data> adapter() {
    // ObjectAdapter opens and closes the JSON object around the Data adapter, which itself handles
    // only the fields inside.
    return new ObjectAdapter<Data>(InventoryQuery_ResponseAdapter.Data.INSTANCE, false);
  }

  @Override
  public CompiledField rootField() {
    // The schema type is written fully qualified because the simple name Query in this file means
    // the imported Apollo interface.
    return new CompiledField.Builder("data", almero.connector.tableau.v2.graphql.type.Query.type).build();
  }

  public static class Data implements Query.Data {
    public final List<Workbook> workbooks;
    public final List<PublishedDatasource> publishedDatasources;

    public Data(List<Workbook> workbooks, List<PublishedDatasource> publishedDatasources) {
      this.workbooks = workbooks;
      this.publishedDatasources = publishedDatasources;
    }
  }

  public static class Workbook {
    public final String id;

    public Workbook(String id) {
      this.id = id;
    }
  }

  public static class PublishedDatasource {
    public final String id;

    public PublishedDatasource(String id) {
      this.id = id;
    }
  }
}
