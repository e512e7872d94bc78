/*
 * Reads and writes the JSON of GetPublishedDatasourceQuery with one enum singleton per response
 * class, each implementing Apollo's Adapter. fromJson loops over the keys of the object with
 * selectName and fills local variables by the index of each key. It then checks that the required
 * ones were present and builds the immutable class. toJson writes the same keys in the same order.
 * The root Data adapter hands each list element to PublishedDatasource, which hands owner, fields,
 * upstream tables and upstream datasources to holder adapters. Those holders read only __typename
 * themselves, rewind, and let the matching fragment adapter read the rest of the same object.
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
import almero.connector.tableau.v2.graphql.fragment.FieldFragmentImpl_ResponseAdapter;
import almero.connector.tableau.v2.graphql.fragment.OwnerFragmentImpl_ResponseAdapter;
import almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragmentImpl_ResponseAdapter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class GetPublishedDatasourceQuery_ResponseAdapter {
  /**
   * Adapter of the response root; its only key is publishedDatasources.
   */
  public enum Data implements Adapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Data> {
    INSTANCE;

    /**
     * Key order gives the case numbers of the switch below: index 0 is publishedDatasources.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("publishedDatasources");

    @Override
    public almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null until the key is read, which is how a missing key is detected afterwards.
      List<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.PublishedDatasource> _publishedDatasources = null;
      // The labelled loop lets the default branch leave both the switch and the loop. selectName
      // returns -1 once the object has no more keys, and the reader skips keys that are not
      // listed.
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // Each element is a JSON object read unbuffered, because PublishedDatasource reads its
          // keys in one pass without rewinding.
          case 0: _publishedDatasources = new ListAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.PublishedDatasource>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.PublishedDatasource>(PublishedDatasource.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Throws if publishedDatasources never appeared, so a partial answer is not silently taken
      // as an empty list.
      Assertions.checkFieldNotMissing(_publishedDatasources, "publishedDatasources");
      return new almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Data(
          _publishedDatasources
      );
    }

    /**
     * Writes only the key and value; the ObjectAdapter wrapping this adapter opens and closes the
     * surrounding object.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Data value) throws IOException {
      writer.name("publishedDatasources");
      new ListAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.PublishedDatasource>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.PublishedDatasource>(PublishedDatasource.INSTANCE, false)).toJson(writer, customScalarAdapters, value.publishedDatasources);
    }
  }

  /**
   * Adapter of one published datasource object; it reads all eight selected keys in a single pass.
   */
  public enum PublishedDatasource implements Adapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.PublishedDatasource> {
    INSTANCE;

    /**
     * This order must match the case numbers: 0 id, 1 name, 2 description, 3 projectName, 4 owner,
     * 5 fields, 6 upstreamTables, 7 upstreamDatasources.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "description", "projectName", "owner", "fields", "upstreamTables", "upstreamDatasources");

    @Override
    public almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.PublishedDatasource fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // All locals start as null, and keys may arrive in any order. Any local still null after the
      // loop is either an absent optional value or a missing required one.
      String _id = null;
      String _name = null;
      String _description = null;
      String _projectName = null;
      almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Owner _owner = null;
      List<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Field> _fields = null;
      List<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamTable> _upstreamTables = null;
      List<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamDatasource> _upstreamDatasources = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null string adapter, so a JSON null here fails instead of giving null.
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // name, description and projectName use the nullable adapter and may stay null.
          case 1: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: _projectName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // A JSON null owner gives a null Owner; otherwise the owner object is buffered so the
          // Owner adapter can rewind it.
          case 4: _owner = new NullableAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Owner>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Owner>(Owner.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          // Fields, tables and datasources are buffered per element for the same reason: each
          // holder adapter rewinds so its fragment adapter can read the object again.
          case 5: _fields = new ListAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Field>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Field>(Field.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          case 6: _upstreamTables = new ListAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamTable>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamTable>(UpstreamTable.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          case 7: _upstreamDatasources = new ListAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamDatasource>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamDatasource>(UpstreamDatasource.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Only id and the three lists are required; name, description, projectName and owner may be
      // missing.
      Assertions.checkFieldNotMissing(_id, "id");
      Assertions.checkFieldNotMissing(_fields, "fields");
      Assertions.checkFieldNotMissing(_upstreamTables, "upstreamTables");
      Assertions.checkFieldNotMissing(_upstreamDatasources, "upstreamDatasources");
      // The constructor takes the values in key order, and a missing optional key leaves its field
      // null.
      return new almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.PublishedDatasource(
          _id, _name, _description, _projectName, _owner, _fields, _upstreamTables, _upstreamDatasources
      );
    }

    /**
     * Writes the eight keys in the order of RESPONSE_NAMES, each with the adapter used to read it.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.PublishedDatasource value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("description");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
      writer.name("projectName");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.projectName);
      writer.name("owner");
      // The nullable adapter writes a null owner as JSON null.
      new NullableAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Owner>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Owner>(Owner.INSTANCE, true)).toJson(writer, customScalarAdapters, value.owner);
      writer.name("fields");
      new ListAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Field>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Field>(Field.INSTANCE, true)).toJson(writer, customScalarAdapters, value.fields);
      writer.name("upstreamTables");
      new ListAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamTable>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamTable>(UpstreamTable.INSTANCE, true)).toJson(writer, customScalarAdapters, value.upstreamTables);
      writer.name("upstreamDatasources");
      new ListAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamDatasource>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamDatasource>(UpstreamDatasource.INSTANCE, true)).toJson(writer, customScalarAdapters, value.upstreamDatasources);
    }
  }

  /**
   * Adapter of the owner holder; it needs a buffered reader because it rewinds.
   */
  public enum Owner implements Adapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Owner> {
    INSTANCE;

    /**
     * Only __typename is listed. The owner's other keys are skipped in this pass and read by the
     * fragment adapter after the rewind.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Owner fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Returns to the start of the current object; without this the fragment adapter would find
      // no keys left to read. It works only on the buffered reader that the wrapping ObjectAdapter
      // with buffering on provides.
      reader.rewind();
      // The fragment adapter reads the fragment's selection, id, name and email, from the same
      // object.
      almero.connector.tableau.v2.graphql.fragment.OwnerFragment _ownerFragment = OwnerFragmentImpl_ResponseAdapter.OwnerFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // __typename is checked only after the fragment is read, so a missing __typename fails after
      // both passes.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Owner(
          __typename, _ownerFragment
      );
    }

    /**
     * Writes __typename, then lets the fragment adapter add its keys to the same object, giving
     * one flat object rather than a nested one.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Owner value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      OwnerFragmentImpl_ResponseAdapter.OwnerFragment.INSTANCE.toJson(writer, customScalarAdapters, value.ownerFragment);
    }
  }

  /**
   * Adapter of a field holder, using the same two-pass pattern as Owner.
   */
  public enum Field implements Adapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Field> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Field fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Rewinds so FieldFragment, the largest fragment of the query with its many reference lists,
      // reads the whole field object.
      reader.rewind();
      almero.connector.tableau.v2.graphql.fragment.FieldFragment _fieldFragment = FieldFragmentImpl_ResponseAdapter.FieldFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // Same late check of __typename as in Owner.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Field(
          __typename, _fieldFragment
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.Field value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // FieldFragment writes its keys into the same object after __typename.
      FieldFragmentImpl_ResponseAdapter.FieldFragment.INSTANCE.toJson(writer, customScalarAdapters, value.fieldFragment);
    }
  }

  /**
   * Adapter of an upstream table holder, using the same two-pass pattern.
   */
  public enum UpstreamTable implements Adapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamTable> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamTable fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      reader.rewind();
      // UpstreamTableFragment reads id, name, schema, connectionType and database from the rewound
      // object.
      almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment _upstreamTableFragment = UpstreamTableFragmentImpl_ResponseAdapter.UpstreamTableFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamTable(
          __typename, _upstreamTableFragment
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamTable value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment's keys are written flat after __typename.
      UpstreamTableFragmentImpl_ResponseAdapter.UpstreamTableFragment.INSTANCE.toJson(writer, customScalarAdapters, value.upstreamTableFragment);
    }
  }

  /**
   * Adapter of an upstream datasource holder, using the same two-pass pattern.
   */
  public enum UpstreamDatasource implements Adapter<almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamDatasource> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamDatasource fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      reader.rewind();
      // DatasourceFragment reads __typename, id and name again from the same object, so the
      // fragment keeps its own copy of the type name.
      almero.connector.tableau.v2.graphql.fragment.DatasourceFragment _datasourceFragment = DatasourceFragmentImpl_ResponseAdapter.DatasourceFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamDatasource(
          __typename, _datasourceFragment
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery.UpstreamDatasource value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      DatasourceFragmentImpl_ResponseAdapter.DatasourceFragment.INSTANCE.toJson(writer, customScalarAdapters, value.datasourceFragment);
    }
  }
}
