/*
 * Reads and writes OwnerFragment from the id, name and email keys, using one stateless singleton
 * adapter. id is mandatory and read with StringAdapter; name and email are optional and read with
 * NullableStringAdapter.
 */
package almero.connector.tableau.v2.graphql.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class OwnerFragmentImpl_ResponseAdapter {
  public enum OwnerFragment implements Adapter<almero.connector.tableau.v2.graphql.fragment.OwnerFragment> {
    INSTANCE;

    /**
     * Each key's index is its case number below: id is 0, name is 1 and email is 2.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "email");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.OwnerFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _id = null;
      String _name = null;
      String _email = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // Keys are matched by name, so {"email":null,"id":"7"} still fills id and leaves name
          // and email null, whatever order the keys arrive in.
          case 2: _email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Only id is checked, so an owner with no name or email is accepted.
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.OwnerFragment(
          _id, _name, _email
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.OwnerFragment value) throws IOException {
      // Keys are written in RESPONSE_NAMES order, and a null name or email is written as JSON
      // null.
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("email");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email);
    }
  }
}
