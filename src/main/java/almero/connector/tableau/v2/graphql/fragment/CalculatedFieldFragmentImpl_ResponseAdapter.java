/*
 * Reads and writes CalculatedFieldFragment from the JSON object's formula key, using one stateless
 * singleton adapter.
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

public class CalculatedFieldFragmentImpl_ResponseAdapter {
  public enum CalculatedFieldFragment implements Adapter<almero.connector.tableau.v2.graphql.fragment.CalculatedFieldFragment> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("formula");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.CalculatedFieldFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // No missing-field check follows the loop. An absent formula key and a JSON null both leave
      // _formula null, so {} and {"formula":null} produce the same object.
      String _formula = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _formula = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      return new almero.connector.tableau.v2.graphql.fragment.CalculatedFieldFragment(
          _formula
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.CalculatedFieldFragment value) throws IOException {
      // NullableStringAdapter writes a null formula as JSON null, so once ObjectAdapter adds the
      // braces a fragment without a formula comes out as {"formula":null}.
      writer.name("formula");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.formula);
    }
  }
}
