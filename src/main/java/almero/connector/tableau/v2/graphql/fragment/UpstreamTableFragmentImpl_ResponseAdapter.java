/*
 * Reads and writes UpstreamTableFragment and its nested Database through two stateless singleton
 * adapters. The table adapter handles four string keys itself and passes the database object to
 * the Database adapter. That adapter is wrapped in ObjectAdapter for the braces and then in
 * NullableAdapter, so a JSON null database becomes a null reference. Only id is required; every
 * other value may be null.
 */
package almero.connector.tableau.v2.graphql.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class UpstreamTableFragmentImpl_ResponseAdapter {
  public enum UpstreamTableFragment implements Adapter<almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment> {
    INSTANCE;

    /**
     * Index order sets the cases in fromJson: id is 0, name 1, schema 2, connectionType 3 and
     * database 4.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "schema", "connectionType", "database");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _id = null;
      String _name = null;
      String _schema = null;
      String _connectionType = null;
      almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment.Database _database = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: _schema = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: _connectionType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // With "database":null, NullableAdapter returns null without calling the Database
          // adapter. With "database":{"name":"sales"}, it reads a Database whose name is sales.
          case 4: _database = new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment.Database>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment.Database>(Database.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Only id is checked, so {"id":"t1"} produces a table whose name, schema, connectionType and
      // database are all null.
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment(
          _id, _name, _schema, _connectionType, _database
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("schema");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.schema);
      writer.name("connectionType");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.connectionType);
      // Writing mirrors reading: a null database is written as JSON null, and any other database
      // is written as an object holding its name.
      writer.name("database");
      new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment.Database>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment.Database>(Database.INSTANCE, false)).toJson(writer, customScalarAdapters, value.database);
    }
  }

  /**
   * Reads the object under a table's database key, selecting only name.
   */
  public enum Database implements Adapter<almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment.Database> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("name");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment.Database fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _name = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // name is optional, so {} and {"name":null} both yield a Database with a null name
          // instead of an error. A Database object exists whenever the JSON value was an object.
          case 0: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      return new almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment.Database(
          _name
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment.Database value) throws IOException {
      // Writes only the name key; the surrounding braces come from the ObjectAdapter used by the
      // table adapter.
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
    }
  }
}
