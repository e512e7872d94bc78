/*
 * Converts between the JSON response of the workbook query and the holder objects of
 * GetWorkbookQuery, with one singleton enum adapter per holder type. Data reads the workbooks list
 * and hands each element to Workbook, which fills eight locals by field name and passes nested
 * values to Owner, Sheet, UpstreamDatasource and UpstreamTable. The three fragment holders read
 * their object twice: a first pass picks out __typename, then reader.rewind() replays the object
 * for an adapter from the fragment package. Reading fails when a field the holders treat as
 * required is absent, and toJson writes fields in the fixed selection order.
 */
package almero.connector.tableau.v2.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import almero.connector.tableau.v2.graphql.fragment.DatasourceFragmentImpl_ResponseAdapter;
import almero.connector.tableau.v2.graphql.fragment.OwnerFragmentImpl_ResponseAdapter;
import almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragmentImpl_ResponseAdapter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class GetWorkbookQuery_ResponseAdapter {
  public enum Data implements Adapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Data> {
    INSTANCE;

    /**
     * A name's position in this list is the case number selectName returns, so reordering names
     * here means reordering the switch too.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("workbooks");

    @Override
    public almero.connector.tableau.v2.graphql.GetWorkbookQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Workbook> _workbooks = null;
      // The label lets the default branch leave the while loop; a plain break would only leave the
      // switch.
      dataLabel:
      while(true) {
        // selectName gives the index of the next name found in RESPONSE_NAMES; any other result,
        // such as at the end of the object, takes the default branch.
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Each workbook element uses a non-buffered ObjectAdapter, since the Workbook adapter
          // reads its fields in one forward pass.
          case 0: _workbooks = new ListAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Workbook>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Workbook>(Workbook.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Throws if the response has no workbooks key, so Data never holds a null list; an empty
      // list passes.
      Assertions.checkFieldNotMissing(_workbooks, "workbooks");
      return new almero.connector.tableau.v2.graphql.GetWorkbookQuery.Data(
          _workbooks
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetWorkbookQuery.Data value) throws IOException {
      // Writes only the field; the enclosing ObjectAdapter begins and ends the surrounding object.
      writer.name("workbooks");
      new ListAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Workbook>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Workbook>(Workbook.INSTANCE, false)).toJson(writer, customScalarAdapters, value.workbooks);
    }
  }

  public enum Workbook implements Adapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Workbook> {
    INSTANCE;

    /**
     * The eight names map to cases 0 to 7 in the switch below, so their order matters.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "description", "projectName", "owner", "sheets", "upstreamDatasources", "upstreamTables");

    @Override
    public almero.connector.tableau.v2.graphql.GetWorkbookQuery.Workbook fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // All locals start null so the checks after the loop can tell a missing field from one that
      // was read.
      String _id = null;
      String _name = null;
      String _description = null;
      String _projectName = null;
      almero.connector.tableau.v2.graphql.GetWorkbookQuery.Owner _owner = null;
      List<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Sheet> _sheets = null;
      List<almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamDatasource> _upstreamDatasources = null;
      List<almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamTable> _upstreamTables = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, while name, description and projectName go through
          // NullableStringAdapter and accept JSON null.
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: _projectName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // A JSON null owner becomes a null Owner through NullableAdapter; otherwise the object
          // is buffered because the Owner adapter rewinds it.
          case 4: _owner = new NullableAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Owner>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Owner>(Owner.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          // Sheet elements are read unbuffered because the Sheet adapter needs only its id in one
          // pass.
          case 5: _sheets = new ListAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Sheet>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Sheet>(Sheet.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // Datasource and table entries are buffered for the same reason as owner: their adapters
          // rewind to parse the fragment.
          case 6: _upstreamDatasources = new ListAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamDatasource>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamDatasource>(UpstreamDatasource.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          case 7: _upstreamTables = new ListAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamTable>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamTable>(UpstreamTable.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Only the four fields the selection treats as non-null are checked; a missing name,
      // description, projectName or owner stays null without error.
      Assertions.checkFieldNotMissing(_id, "id");
      Assertions.checkFieldNotMissing(_sheets, "sheets");
      Assertions.checkFieldNotMissing(_upstreamDatasources, "upstreamDatasources");
      Assertions.checkFieldNotMissing(_upstreamTables, "upstreamTables");
      return new almero.connector.tableau.v2.graphql.GetWorkbookQuery.Workbook(
          _id, _name, _description, _projectName, _owner, _sheets, _upstreamDatasources, _upstreamTables
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetWorkbookQuery.Workbook value) throws IOException {
      // Writes all eight fields in selection order, writing nulls through the nullable adapters,
      // so a value read by fromJson is written back with the same keys.
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("description");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
      writer.name("projectName");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.projectName);
      writer.name("owner");
      new NullableAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Owner>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Owner>(Owner.INSTANCE, true)).toJson(writer, customScalarAdapters, value.owner);
      writer.name("sheets");
      new ListAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Sheet>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Sheet>(Sheet.INSTANCE, false)).toJson(writer, customScalarAdapters, value.sheets);
      writer.name("upstreamDatasources");
      new ListAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamDatasource>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamDatasource>(UpstreamDatasource.INSTANCE, true)).toJson(writer, customScalarAdapters, value.upstreamDatasources);
      writer.name("upstreamTables");
      new ListAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamTable>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamTable>(UpstreamTable.INSTANCE, true)).toJson(writer, customScalarAdapters, value.upstreamTables);
    }
  }

  public enum Owner implements Adapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Owner> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public almero.connector.tableau.v2.graphql.GetWorkbookQuery.Owner fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      dataLabel:
      while(true) {
        // Only __typename is picked out on this first pass; every other key falls to the default
        // branch.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Returns to the start of the buffered owner object so the fragment adapter sees every key
      // again, including __typename. This works only because the owner was read with buffering on.
      reader.rewind();
      // The fragment adapter picks its own fields from the replayed object; per the document these
      // are id, name and email.
      almero.connector.tableau.v2.graphql.fragment.OwnerFragment _ownerFragment = OwnerFragmentImpl_ResponseAdapter.OwnerFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // The __typename check runs after the fragment parse, so a fragment error surfaces before a
      // missing __typename is reported.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new almero.connector.tableau.v2.graphql.GetWorkbookQuery.Owner(
          __typename, _ownerFragment
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetWorkbookQuery.Owner value) throws IOException {
      // __typename is written first, then the fragment adapter writes its fields to the same
      // writer, mirroring the two-pass read.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      OwnerFragmentImpl_ResponseAdapter.OwnerFragment.INSTANCE.toJson(writer, customScalarAdapters, value.ownerFragment);
    }
  }

  public enum Sheet implements Adapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.Sheet> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("id");

    @Override
    public almero.connector.tableau.v2.graphql.GetWorkbookQuery.Sheet fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _id = null;
      dataLabel:
      while(true) {
        // Sheet objects carry only id, so one pass is enough and no rewind is needed.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // A sheet without an id makes the whole response fail to parse.
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.GetWorkbookQuery.Sheet(
          _id
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetWorkbookQuery.Sheet value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  public enum UpstreamDatasource implements Adapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamDatasource> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamDatasource fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Same two-pass read as Owner: rewind replays the buffered datasource object for
      // DatasourceFragment, whose selection also includes __typename.
      reader.rewind();
      almero.connector.tableau.v2.graphql.fragment.DatasourceFragment _datasourceFragment = DatasourceFragmentImpl_ResponseAdapter.DatasourceFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // Checked after the fragment parse, as in Owner.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamDatasource(
          __typename, _datasourceFragment
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamDatasource value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      DatasourceFragmentImpl_ResponseAdapter.DatasourceFragment.INSTANCE.toJson(writer, customScalarAdapters, value.datasourceFragment);
    }
  }

  public enum UpstreamTable implements Adapter<almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamTable> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamTable fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Same two-pass read: the buffered table object is replayed for UpstreamTableFragment.
      reader.rewind();
      almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment _upstreamTableFragment = UpstreamTableFragmentImpl_ResponseAdapter.UpstreamTableFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamTable(
          __typename, _upstreamTableFragment
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetWorkbookQuery.UpstreamTable value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment's fields follow __typename in the same writer, mirroring the two-pass read.
      UpstreamTableFragmentImpl_ResponseAdapter.UpstreamTableFragment.INSTANCE.toJson(writer, customScalarAdapters, value.upstreamTableFragment);
    }
  }
}
