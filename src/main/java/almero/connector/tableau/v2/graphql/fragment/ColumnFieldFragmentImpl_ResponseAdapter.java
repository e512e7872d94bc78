/*
 * Reads and writes ColumnFieldFragment from its single __typename key, using one stateless
 * singleton adapter. The read fails when that key is absent.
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

public class ColumnFieldFragmentImpl_ResponseAdapter {
  public enum ColumnFieldFragment implements Adapter<almero.connector.tableau.v2.graphql.fragment.ColumnFieldFragment> {
    INSTANCE;

    /**
     * __typename is the standard GraphQL meta-field that names an object's concrete type, and it
     * is the only key this fragment selects.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.ColumnFieldFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // If the response lacks __typename, the local stays null and this check throws, so every
      // ColumnFieldFragment built here has a non-null type name.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new almero.connector.tableau.v2.graphql.fragment.ColumnFieldFragment(
          __typename
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.ColumnFieldFragment value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
    }
  }
}
