/*
 * Converts between the JSON response of the sheet query and the holders of GetWorkbookSheetQuery
 * through three singleton enum adapters. Data reads the sheets list, and Sheet reads the id and
 * the sheetFieldInstances list. SheetFieldInstance reads each field object twice: first for
 * __typename, then, after rewinding, through the FieldFragment adapter from the fragment package.
 * A missing required field makes fromJson throw, and toJson writes fields in the order the query
 * selects them.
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

import almero.connector.tableau.v2.graphql.fragment.FieldFragmentImpl_ResponseAdapter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class GetWorkbookSheetQuery_ResponseAdapter {
  public enum Data implements Adapter<almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.Data> {
    INSTANCE;

    /**
     * The index of a name in this list is its case number in the switch below.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("sheets");

    @Override
    public almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      List<almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.Sheet> _sheets = null;
      // Labelled so the default branch exits the loop rather than just the switch.
      dataLabel:
      while(true) {
        // selectName yields the matching index, and any other result, such as at the end of the
        // object, ends the loop.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _sheets = new ListAdapter<almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.Sheet>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.Sheet>(Sheet.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Throws when the sheets key is absent; an empty list is accepted.
      Assertions.checkFieldNotMissing(_sheets, "sheets");
      return new almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.Data(
          _sheets
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.Data value) throws IOException {
      // Only the field is written here; the enclosing ObjectAdapter opens and closes the object.
      writer.name("sheets");
      new ListAdapter<almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.Sheet>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.Sheet>(Sheet.INSTANCE, false)).toJson(writer, customScalarAdapters, value.sheets);
    }
  }

  public enum Sheet implements Adapter<almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.Sheet> {
    INSTANCE;

    /**
     * Index 0 is id and index 1 is sheetFieldInstances, matching cases 0 and 1.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "sheetFieldInstances");

    @Override
    public almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.Sheet fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String _id = null;
      List<almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.SheetFieldInstance> _sheetFieldInstances = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          // Each field instance is buffered because its adapter rewinds to parse the fragment from
          // the start of the object.
          case 1: _sheetFieldInstances = new ListAdapter<almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.SheetFieldInstance>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.SheetFieldInstance>(SheetFieldInstance.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Both fields are required; a sheet lacking either makes the whole response fail to parse.
      Assertions.checkFieldNotMissing(_id, "id");
      Assertions.checkFieldNotMissing(_sheetFieldInstances, "sheetFieldInstances");
      return new almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.Sheet(
          _id, _sheetFieldInstances
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.Sheet value) throws IOException {
      // Writes id and then the field instances, the same order as the selection.
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("sheetFieldInstances");
      new ListAdapter<almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.SheetFieldInstance>(new ObjectAdapter<almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.SheetFieldInstance>(SheetFieldInstance.INSTANCE, true)).toJson(writer, customScalarAdapters, value.sheetFieldInstances);
    }
  }

  public enum SheetFieldInstance implements Adapter<almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.SheetFieldInstance> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.SheetFieldInstance fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      dataLabel:
      while(true) {
        // The first pass looks only for __typename; other keys fall to the default branch.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Rewinds the buffered object so FieldFragment reads it from the first key, including the
      // __typename already read. Without buffering this rewind could not replay the object.
      reader.rewind();
      almero.connector.tableau.v2.graphql.fragment.FieldFragment _fieldFragment = FieldFragmentImpl_ResponseAdapter.FieldFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // __typename is checked only after the fragment parse, so a fragment error surfaces first.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.SheetFieldInstance(
          __typename, _fieldFragment
      );
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery.SheetFieldInstance value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment's fields follow __typename in the same writer, mirroring the two-pass read.
      FieldFragmentImpl_ResponseAdapter.FieldFragment.INSTANCE.toJson(writer, customScalarAdapters, value.fieldFragment);
    }
  }
}
