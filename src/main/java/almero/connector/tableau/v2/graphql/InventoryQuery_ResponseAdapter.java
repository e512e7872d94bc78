/*
 * Converts the Inventory query's JSON to and from InventoryQuery's Data, Workbook and
 * PublishedDatasource objects, with one stateless singleton adapter per object type. The Data
 * adapter passes each array element to the Workbook or PublishedDatasource adapter through
 * ListAdapter and ObjectAdapter, so nested objects are read in the same pass over the stream. Each
 * toJson writes only name/value pairs and leaves the braces to the wrapping ObjectAdapter.
 */
package almero.connector.tableau.v2.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class InventoryQuery_ResponseAdapter {
  public enum Data implements Adapter<almero.connector.tableau.v2.graphql.InventoryQuery.Data> {
    INSTANCE;

    /**
     * A key's position in this list is its case number in fromJson, so reordering the list without
     * the switch would swap the two fields.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("workbooks", "publishedDatasources");

    @Override
    public almero.connector.tableau.v2.graphql.InventoryQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<almero.connector.tableau.v2.graphql.InventoryQuery.Workbook> _workbooks = null;
      List<almero.connector.tableau.v2.graphql.InventoryQuery.PublishedDatasource> _publishedDatasources = null;
      // Keys may arrive in any order; the loop takes them one at a time and leaves as soon as
      // selectName yields anything other than 0 or 1.
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // ObjectAdapter reads each array element as a whole object, so [{"id":"a"},{"id":"b"}]
          // becomes two Workbooks with ids a and b.
          case 0: _workbooks = new ListAdapter<almero.connector.tableau.v2.graphql.InventoryQuery.Workbook>(new ObjectAdapter<almero.connector.tableau.v2.graphql.InventoryQuery.Workbook>(Workbook.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 1: _publishedDatasources = new ListAdapter<almero.connector.tableau.v2.graphql.InventoryQuery.PublishedDatasource>(new ObjectAdapter<almero.connector.tableau.v2.graphql.InventoryQuery.PublishedDatasource>(PublishedDatasource.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Both lists are required: if a key never appeared, its local is still null and the check
      // fails. An empty array passes, because it yields an empty list.
      Assertions.checkFieldNotMissing(_workbooks, "workbooks");
      Assertions.checkFieldNotMissing(_publishedDatasources, "publishedDatasources");
      return new almero.connector.tableau.v2.graphql.InventoryQuery.Data(
          _workbooks, _publishedDatasources
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.InventoryQuery.Data value) throws IOException {
      // Keys are written in RESPONSE_NAMES order through the same adapter chain used for reading,
      // so fromJson can read the output back.
      writer.name("workbooks");
      new ListAdapter<almero.connector.tableau.v2.graphql.InventoryQuery.Workbook>(new ObjectAdapter<almero.connector.tableau.v2.graphql.InventoryQuery.Workbook>(Workbook.INSTANCE, false)).toJson(writer, customScalarAdapters, value.workbooks);
      writer.name("publishedDatasources");
      new ListAdapter<almero.connector.tableau.v2.graphql.InventoryQuery.PublishedDatasource>(new ObjectAdapter<almero.connector.tableau.v2.graphql.InventoryQuery.PublishedDatasource>(PublishedDatasource.INSTANCE, false)).toJson(writer, customScalarAdapters, value.publishedDatasources);
    }
  }

  public enum Workbook implements Adapter<almero.connector.tableau.v2.graphql.InventoryQuery.Workbook> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id");

    @Override
    public almero.connector.tableau.v2.graphql.InventoryQuery.Workbook fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _id = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used because id is required. A missing id fails the check below, and
          // that failure aborts the read of the whole enclosing list.
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.InventoryQuery.Workbook(
          _id
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.InventoryQuery.Workbook value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Has the same shape as the Workbook adapter but builds PublishedDatasource records, which keeps
   * each list's element type separate.
   */
  public enum PublishedDatasource implements Adapter<almero.connector.tableau.v2.graphql.InventoryQuery.PublishedDatasource> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id");

    @Override
    public almero.connector.tableau.v2.graphql.InventoryQuery.PublishedDatasource fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _id = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.InventoryQuery.PublishedDatasource(
          _id
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.InventoryQuery.PublishedDatasource value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }
}
