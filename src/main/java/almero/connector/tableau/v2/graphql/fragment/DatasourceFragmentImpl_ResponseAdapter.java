/*
 * Reads and writes DatasourceFragment from the __typename, id and name keys, using one stateless
 * singleton adapter. __typename and id are required and read with StringAdapter; name is optional
 * and read with NullableStringAdapter.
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

public class DatasourceFragmentImpl_ResponseAdapter {
  public enum DatasourceFragment implements Adapter<almero.connector.tableau.v2.graphql.fragment.DatasourceFragment> {
    INSTANCE;

    /**
     * List order fixes the case numbers in fromJson: 0 is __typename, 1 is id and 2 is name.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.DatasourceFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      String _name = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Only name may be null, so {"__typename":"X","id":"1"} yields a fragment with a null
          // name.
          case 2: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // The checks run in list order, so when both __typename and id are absent, the error names
      // __typename.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.DatasourceFragment(
          __typename, _id, _name
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.DatasourceFragment value) throws IOException {
      // Writes the three keys in RESPONSE_NAMES order, using the same adapter for each that
      // fromJson uses.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
    }
  }
}
