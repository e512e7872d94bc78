/*
 * Reads and writes DataFieldFragment from its dataType key, using one stateless singleton adapter;
 * the value is optional on both sides.
 */
package almero.connector.tableau.v2.graphql.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class DataFieldFragmentImpl_ResponseAdapter {
  public enum DataFieldFragment implements Adapter<almero.connector.tableau.v2.graphql.fragment.DataFieldFragment> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("dataType");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.DataFieldFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // No missing check follows. {"dataType":"STRING"} gives a dataType of STRING, while {} and
      // {"dataType":null} both give null.
      String _dataType = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _dataType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      return new almero.connector.tableau.v2.graphql.fragment.DataFieldFragment(
          _dataType
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.DataFieldFragment value) throws IOException {
      // The nullable adapter writes a null dataType as JSON null instead of failing.
      writer.name("dataType");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.dataType);
    }
  }
}
