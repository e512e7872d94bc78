/*
 * Converts one JSON object that describes a data field, plus the objects nested inside it, into a
 * FieldFragment value, and writes such a value back as JSON names and values. Each nested shape
 * has its own stateless single-instance adapter. The top adapter hands each key to the adapter for
 * that shape, so data flows downward and the built objects flow back up. Shapes that carry extra
 * fragments read their own keys first, then rewind the reader and let a fragment adapter re-read
 * the same object. In toJson, those fragment fields are written into the same open object. Neither
 * direction opens or closes the object itself; the caller must already be inside it.
 */
package almero.connector.tableau.v2.graphql.fragment;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Assertions;
import com.apollographql.apollo3.api.BPossibleTypes;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.BooleanExpressions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Only a namespace: every member is a nested enum adapter with a single INSTANCE, and none of them
 * holds mutable state, so the same instance can be shared across reads and writes. The enums refer
 * to each other by INSTANCE to build nested adapters.
 */
public class FieldFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter for the whole field object. It covers the field's scalar keys, its
   * datasource, its upstream and downstream lists and its many referencedBy lists. It also covers
   * three optional fragments picked by __typename.
   */
  public enum FieldFragment implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment> {
    INSTANCE;

    /**
     * The position of each name is the case number used in fromJson's switch, so "__typename" is
     * case 0 and "datasource" is case 5. Inserting or reordering a name without renumbering the
     * switch would send values to the wrong local.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "description", "isHidden", "datasource", "upstreamColumns", "upstreamFields", "upstreamDatabases", "upstreamFlows", "downstreamWorkbooks", "downstreamMetrics", "metricDefinitions", "referencedByFields", "referencedByCalculations", "referencedByFilters", "referencedByBins", "referencedByCombinedFields", "referencedByCombinedSets", "referencedByRemoteFields", "referencedByGroups", "referencedBySets", "referencedByHierarchies", "referencedByFlowFieldInputField", "referencedByFlowFieldOutputField");

    /**
     * Reads the keys in one pass, then re-reads the object once for each fragment that applies.
     * Because it calls reader.rewind(), the reader passed in must be able to return to the start
     * of this object. The required keys are checked at the end, and the result is built from the
     * locals.
     */
    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Each local stays null until its key is read. A null after the loop therefore means the key
      // never appeared, or a nullable key was present with a JSON null; the checks below can't
      // tell these apart.
      String __typename = null;
      String _id = null;
      String _name = null;
      String _description = null;
      Boolean _isHidden = null;
      almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource _datasource = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamColumn> _upstreamColumns = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamField> _upstreamFields = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamDatabase> _upstreamDatabases = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamFlow> _upstreamFlows = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamWorkbook> _downstreamWorkbooks = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamMetric> _downstreamMetrics = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.MetricDefinition> _metricDefinitions = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByField> _referencedByFields = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCalculation> _referencedByCalculations = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFilter> _referencedByFilters = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByBin> _referencedByBins = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedField> _referencedByCombinedFields = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedSet> _referencedByCombinedSets = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByRemoteField> _referencedByRemoteFields = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByGroup> _referencedByGroups = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedBySet> _referencedBySets = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByHierarchy> _referencedByHierarchies = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldInputField> _referencedByFlowFieldInputField = null;
      List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldOutputField> _referencedByFlowFieldOutputField = null;
      // The label lets the default branch leave the while loop directly, because a plain break
      // there would only leave the switch.
      dataLabel:
      while(true) {
        // selectName returns the index of the next name it matches in RESPONSE_NAMES. Any result
        // not handled by a case, such as the value it gives once no more listed names remain, ends
        // the loop.
        switch (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used because __typename and id must be non-null strings.
          // NullableStringAdapter is used for name and description, where a JSON null simply
          // leaves the local null.
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          case 3: _description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // isHidden is read as a boxed Boolean, so a JSON null stays null instead of becoming
          // false.
          case 4: _isHidden = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters); break;
          // The true argument asks ObjectAdapter to buffer the datasource object.
          // Datasource.fromJson rewinds to re-read it for DatasourceFragment, which needs that
          // buffered copy; the outer NullableAdapter lets the whole datasource be null.
          case 5: _datasource = new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource>(Datasource.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          // The adapter nesting decides what may be null: the outer ListAdapter requires the list
          // itself, while the inner NullableAdapter allows individual null entries. Buffering is
          // off because UpstreamColumn.fromJson never rewinds.
          case 6: _upstreamColumns = new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamColumn>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamColumn>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamColumn>(UpstreamColumn.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
          // Buffered like the datasource because UpstreamField.fromJson rewinds once per matching
          // fragment. Entries may be null, but the list itself is required.
          case 7: _upstreamFields = new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamField>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamField>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamField>(UpstreamField.INSTANCE, true))).fromJson(reader, customScalarAdapters); break;
          // No NullableAdapter at either level, so neither the list nor any entry may be JSON
          // null. The same holds for upstreamFlows on the next line.
          case 8: _upstreamDatabases = new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamDatabase>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamDatabase>(UpstreamDatabase.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          case 9: _upstreamFlows = new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamFlow>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamFlow>(UpstreamFlow.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          // The nesting is the reverse of upstreamColumns: the whole list may be null, but each
          // entry inside a present list must be an object. downstreamMetrics follows the same
          // pattern.
          case 10: _downstreamWorkbooks = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamWorkbook>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamWorkbook>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamWorkbook>(DownstreamWorkbook.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
          case 11: _downstreamMetrics = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamMetric>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamMetric>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamMetric>(DownstreamMetric.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
          // Doubly nullable: the list may be null and so may each entry. Cases 12 to 24 all use
          // this shape with an unbuffered two-key object adapter, differing only in the target
          // local and element type.
          case 12: _metricDefinitions = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.MetricDefinition>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.MetricDefinition>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.MetricDefinition>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.MetricDefinition>(MetricDefinition.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 13: _referencedByFields = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByField>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByField>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByField>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByField>(ReferencedByField.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 14: _referencedByCalculations = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCalculation>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCalculation>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCalculation>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCalculation>(ReferencedByCalculation.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 15: _referencedByFilters = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFilter>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFilter>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFilter>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFilter>(ReferencedByFilter.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 16: _referencedByBins = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByBin>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByBin>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByBin>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByBin>(ReferencedByBin.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 17: _referencedByCombinedFields = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedField>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedField>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedField>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedField>(ReferencedByCombinedField.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 18: _referencedByCombinedSets = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedSet>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedSet>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedSet>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedSet>(ReferencedByCombinedSet.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 19: _referencedByRemoteFields = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByRemoteField>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByRemoteField>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByRemoteField>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByRemoteField>(ReferencedByRemoteField.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 20: _referencedByGroups = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByGroup>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByGroup>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByGroup>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByGroup>(ReferencedByGroup.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 21: _referencedBySets = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedBySet>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedBySet>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedBySet>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedBySet>(ReferencedBySet.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 22: _referencedByHierarchies = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByHierarchy>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByHierarchy>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByHierarchy>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByHierarchy>(ReferencedByHierarchy.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 23: _referencedByFlowFieldInputField = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldInputField>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldInputField>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldInputField>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldInputField>(ReferencedByFlowFieldInputField.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          case 24: _referencedByFlowFieldOutputField = new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldOutputField>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldOutputField>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldOutputField>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldOutputField>(ReferencedByFlowFieldOutputField.INSTANCE, false)))).fromJson(reader, customScalarAdapters); break;
          // Reached when selectName yields an index with no case, which leaves the loop and ends
          // the key pass.
          default: break dataLabel;
        }
      }
      // __typename is checked before the fragment tests because each test compares against it. A
      // null here would make every type test meaningless.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      almero.connector.tableau.v2.graphql.fragment.DataFieldFragment _dataFieldFragment = null;
      // The test passes when __typename is one of the four listed types. For example, "GroupField"
      // matches here but not below, so only DataFieldFragment is filled. "ColumnField" matches
      // here and in the next test, so two fragments are filled; any other type leaves all three
      // fragments null.
      if(BooleanExpressions.evaluate(
          new BooleanExpression.Element(new BPossibleTypes(new String[]{"BinField", "CalculatedField", "ColumnField", "GroupField"})), 
          customScalarAdapters.getAdapterContext().variables(), __typename, customScalarAdapters.getAdapterContext(), null)) {
        // The key pass has already moved past this object's keys, so rewinding returns to its
        // start. The fragment adapter then sees every key again, including ones this adapter read
        // itself.
        reader.rewind();
        // The fragment adapter reads the same object that the key loop just finished with, and it
        // starts from the beginning thanks to the rewind above.
        _dataFieldFragment = DataFieldFragmentImpl_ResponseAdapter.DataFieldFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      }
      // Narrower test than the data-field one: only __typename "ColumnField" passes. A column
      // field therefore carries both this fragment and DataFieldFragment, each read by a separate
      // rewind and pass.
      almero.connector.tableau.v2.graphql.fragment.ColumnFieldFragment _columnFieldFragment = null;
      if(BooleanExpressions.evaluate(
          new BooleanExpression.Element(new BPossibleTypes(new String[]{"ColumnField"})), 
          customScalarAdapters.getAdapterContext().variables(), __typename, customScalarAdapters.getAdapterContext(), null)) {
        reader.rewind();
        _columnFieldFragment = ColumnFieldFragmentImpl_ResponseAdapter.ColumnFieldFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      }
      // Only "CalculatedField" passes. Like the column test, it overlaps with the data-field test,
      // so a calculated field also gets DataFieldFragment.
      almero.connector.tableau.v2.graphql.fragment.CalculatedFieldFragment _calculatedFieldFragment = null;
      if(BooleanExpressions.evaluate(
          new BooleanExpression.Element(new BPossibleTypes(new String[]{"CalculatedField"})), 
          customScalarAdapters.getAdapterContext().variables(), __typename, customScalarAdapters.getAdapterContext(), null)) {
        // Each matching fragment needs its own rewind, because the previous fragment adapter left
        // the reader past the keys again.
        reader.rewind();
        _calculatedFieldFragment = CalculatedFieldFragmentImpl_ResponseAdapter.CalculatedFieldFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      }
      // These are the keys whose adapters above carry no outer NullableAdapter: id and the four
      // upstream lists. They are checked only after the fragment passes, so a missing id still
      // costs the full parse before the check fails.
      Assertions.checkFieldNotMissing(_id, "id");
      Assertions.checkFieldNotMissing(_upstreamColumns, "upstreamColumns");
      Assertions.checkFieldNotMissing(_upstreamFields, "upstreamFields");
      Assertions.checkFieldNotMissing(_upstreamDatabases, "upstreamDatabases");
      Assertions.checkFieldNotMissing(_upstreamFlows, "upstreamFlows");
      // The argument order must match the FieldFragment constructor. The three fragment values
      // come last and are null whenever their type test failed.
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment(
          __typename, _id, _name, _description, _isHidden, _datasource, _upstreamColumns, _upstreamFields, _upstreamDatabases, _upstreamFlows, _downstreamWorkbooks, _downstreamMetrics, _metricDefinitions, _referencedByFields, _referencedByCalculations, _referencedByFilters, _referencedByBins, _referencedByCombinedFields, _referencedByCombinedSets, _referencedByRemoteFields, _referencedByGroups, _referencedBySets, _referencedByHierarchies, _referencedByFlowFieldInputField, _referencedByFlowFieldOutputField, _dataFieldFragment, _columnFieldFragment, _calculatedFieldFragment
      );
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES, using the same adapter nesting as
     * fromJson for each key, so the output can be read back by fromJson. It emits only names and
     * values; beginObject and endObject are left to the caller.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment value) throws IOException {
      // The non-null StringAdapter is used here, so a value whose __typename or id is null can't
      // be written. fromJson rejects such values on read as well.
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("description");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
      writer.name("isHidden");
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isHidden);
      writer.name("datasource");
      // Buffering is set to true to mirror the read side; the nested Datasource adapter writes
      // __typename and then its fragment's keys into the same datasource object.
      new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource>(Datasource.INSTANCE, true)).toJson(writer, customScalarAdapters, value.datasource);
      writer.name("upstreamColumns");
      // Each list is written with the same adapter chain used to read it, so a null entry is
      // allowed here but a null list is not.
      new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamColumn>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamColumn>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamColumn>(UpstreamColumn.INSTANCE, false))).toJson(writer, customScalarAdapters, value.upstreamColumns);
      writer.name("upstreamFields");
      new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamField>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamField>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamField>(UpstreamField.INSTANCE, true))).toJson(writer, customScalarAdapters, value.upstreamFields);
      writer.name("upstreamDatabases");
      // With no NullableAdapter anywhere, a null list or a null entry in upstreamDatabases or
      // upstreamFlows is not accepted by these adapters.
      new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamDatabase>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamDatabase>(UpstreamDatabase.INSTANCE, false)).toJson(writer, customScalarAdapters, value.upstreamDatabases);
      writer.name("upstreamFlows");
      new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamFlow>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamFlow>(UpstreamFlow.INSTANCE, false)).toJson(writer, customScalarAdapters, value.upstreamFlows);
      writer.name("downstreamWorkbooks");
      // A null downstreamWorkbooks is written as JSON null by the outer NullableAdapter; entries
      // of a present list must be non-null.
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamWorkbook>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamWorkbook>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamWorkbook>(DownstreamWorkbook.INSTANCE, false))).toJson(writer, customScalarAdapters, value.downstreamWorkbooks);
      writer.name("downstreamMetrics");
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamMetric>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamMetric>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamMetric>(DownstreamMetric.INSTANCE, false))).toJson(writer, customScalarAdapters, value.downstreamMetrics);
      writer.name("metricDefinitions");
      // All of the referencedBy lists and metricDefinitions below use the doubly nullable chain,
      // so both a null list and null entries are written as JSON null.
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.MetricDefinition>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.MetricDefinition>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.MetricDefinition>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.MetricDefinition>(MetricDefinition.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.metricDefinitions);
      writer.name("referencedByFields");
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByField>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByField>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByField>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByField>(ReferencedByField.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.referencedByFields);
      writer.name("referencedByCalculations");
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCalculation>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCalculation>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCalculation>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCalculation>(ReferencedByCalculation.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.referencedByCalculations);
      writer.name("referencedByFilters");
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFilter>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFilter>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFilter>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFilter>(ReferencedByFilter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.referencedByFilters);
      writer.name("referencedByBins");
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByBin>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByBin>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByBin>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByBin>(ReferencedByBin.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.referencedByBins);
      writer.name("referencedByCombinedFields");
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedField>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedField>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedField>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedField>(ReferencedByCombinedField.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.referencedByCombinedFields);
      writer.name("referencedByCombinedSets");
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedSet>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedSet>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedSet>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedSet>(ReferencedByCombinedSet.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.referencedByCombinedSets);
      writer.name("referencedByRemoteFields");
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByRemoteField>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByRemoteField>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByRemoteField>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByRemoteField>(ReferencedByRemoteField.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.referencedByRemoteFields);
      writer.name("referencedByGroups");
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByGroup>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByGroup>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByGroup>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByGroup>(ReferencedByGroup.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.referencedByGroups);
      writer.name("referencedBySets");
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedBySet>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedBySet>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedBySet>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedBySet>(ReferencedBySet.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.referencedBySets);
      writer.name("referencedByHierarchies");
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByHierarchy>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByHierarchy>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByHierarchy>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByHierarchy>(ReferencedByHierarchy.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.referencedByHierarchies);
      writer.name("referencedByFlowFieldInputField");
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldInputField>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldInputField>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldInputField>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldInputField>(ReferencedByFlowFieldInputField.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.referencedByFlowFieldInputField);
      writer.name("referencedByFlowFieldOutputField");
      new NullableAdapter<List<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldOutputField>>(new ListAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldOutputField>(new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldOutputField>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldOutputField>(ReferencedByFlowFieldOutputField.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.referencedByFlowFieldOutputField);
      // The fragments write their keys straight into the current object instead of under a nested
      // name, mirroring how fromJson read them by rewinding the same object. A fragment that
      // failed its type test on read is null and is skipped, so nothing extra is emitted.
      if (value.dataFieldFragment != null) {
        DataFieldFragmentImpl_ResponseAdapter.DataFieldFragment.INSTANCE.toJson(writer, customScalarAdapters, value.dataFieldFragment);
      }
      // Keys that this adapter and a fragment both hold, such as the shared id and __typename, may
      // be written more than once into the object, since each fragment writes its own fields.
      if (value.columnFieldFragment != null) {
        ColumnFieldFragmentImpl_ResponseAdapter.ColumnFieldFragment.INSTANCE.toJson(writer, customScalarAdapters, value.columnFieldFragment);
      }
      if (value.calculatedFieldFragment != null) {
        CalculatedFieldFragmentImpl_ResponseAdapter.CalculatedFieldFragment.INSTANCE.toJson(writer, customScalarAdapters, value.calculatedFieldFragment);
      }
    }
  }

  /**
   * Adapter for the field's datasource. It reads only __typename itself and always delegates the
   * rest to DatasourceFragment, with no type test.
   */
  public enum Datasource implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource> {
    INSTANCE;

    /**
     * Only one key is listed, so case 0 is the only case that stores anything and every other key
     * is left to the fragment pass.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    /**
     * Requires a rewindable reader, which is why the datasource entry in FieldFragment's adapters
     * passes true for buffering.
     */
    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      // Same labelled loop as the top adapter, reduced to one case.
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Unlike the top adapter, this rewind runs with no type test, so DatasourceFragment is
      // parsed for every datasource object.
      reader.rewind();
      almero.connector.tableau.v2.graphql.fragment.DatasourceFragment _datasourceFragment = DatasourceFragmentImpl_ResponseAdapter.DatasourceFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      // Here __typename is checked after the fragment read, since no type test needs it first. A
      // missing __typename fails only once the fragment parse has finished.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource(
          __typename, _datasourceFragment
      );
    }

    /**
     * Writes __typename, then hands the same open object to the fragment adapter for its keys.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The fragment is written with no null check, which matches fromJson, where the fragment is
      // read for every datasource object.
      DatasourceFragmentImpl_ResponseAdapter.DatasourceFragment.INSTANCE.toJson(writer, customScalarAdapters, value.datasourceFragment);
    }
  }

  /**
   * Adapter for one upstream column entry. It has no __typename and no fragments, so it never
   * rewinds, which is why FieldFragment wraps it with buffering off.
   */
  public enum UpstreamColumn implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamColumn> {
    INSTANCE;

    /**
     * The case numbers 0 to 2 in fromJson follow this order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("id", "name", "table");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamColumn fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Locals start null so a key that never arrives is seen by the check after the loop.
      String _id = null;
      String _name = null;
      almero.connector.tableau.v2.graphql.fragment.FieldFragment.Table _table = null;
      dataLabel:
      while(true) {
        // One pass over the keys; the order of keys in the input does not matter because each is
        // routed by its index.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // The table may be null, and it is buffered because Table.fromJson rewinds when the
          // table is a DatabaseTable.
          case 2: _table = new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Table>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Table>(Table.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Only id is required here; name and table may be null.
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamColumn(
          _id, _name, _table
      );
    }

    /**
     * Writes id, name and table in list order, using the same nullable, buffered chain for table
     * as the read side.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamColumn value) throws IOException {
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("table");
      // A null table is written as JSON null by the NullableAdapter; a present one is written by
      // Table.INSTANCE together with its optional fragment.
      new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Table>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Table>(Table.INSTANCE, true)).toJson(writer, customScalarAdapters, value.table);
    }
  }

  /**
   * Adapter for the table behind an upstream column. It reads __typename, then adds
   * UpstreamTableFragment only when the type matches.
   */
  public enum Table implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Table> {
    INSTANCE;

    /**
     * Only __typename is read directly; any further keys are left for the fragment pass.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.Table fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Checked before the type test below, which compares against this value.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      almero.connector.tableau.v2.graphql.fragment.UpstreamTableFragment _upstreamTableFragment = null;
      // Only __typename "DatabaseTable" passes. For any other table type the fragment stays null
      // and the reader is never rewound.
      if(BooleanExpressions.evaluate(
          new BooleanExpression.Element(new BPossibleTypes(new String[]{"DatabaseTable"})), 
          customScalarAdapters.getAdapterContext().variables(), __typename, customScalarAdapters.getAdapterContext(), null)) {
        // The rewind is reached only for a database table. Because the object is buffered on the
        // FieldFragment side, the reader can return to its start.
        reader.rewind();
        _upstreamTableFragment = UpstreamTableFragmentImpl_ResponseAdapter.UpstreamTableFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      }
      // upstreamTableFragment is null whenever the type test failed.
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.Table(
          __typename, _upstreamTableFragment
      );
    }

    /**
     * Writes __typename and, only when present, the fragment's keys into the same object.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.Table value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      // The null check mirrors the conditional read. A table that was not a DatabaseTable gets
      // only its __typename written.
      if (value.upstreamTableFragment != null) {
        UpstreamTableFragmentImpl_ResponseAdapter.UpstreamTableFragment.INSTANCE.toJson(writer, customScalarAdapters, value.upstreamTableFragment);
      }
    }
  }

  /**
   * Adapter for one upstream field entry. It repeats the top adapter's three type tests, so an
   * upstream field carries the same optional fragments as the field itself.
   */
  public enum UpstreamField implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamField> {
    INSTANCE;

    /**
     * Indices 0 to 3 map to the switch cases below; "datasource" here is case 3, not case 5 as in
     * the top adapter.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name", "datasource");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamField fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Null locals mark keys not yet seen, as in the top adapter.
      String __typename = null;
      String _id = null;
      String _name = null;
      almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource1 _datasource = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          // This datasource uses Datasource1, not Datasource, and is unbuffered because
          // Datasource1 reads only its three keys and never rewinds.
          case 3: _datasource = new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource1>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource1>(Datasource1.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // The type tests below compare against __typename, so it must be present first.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      almero.connector.tableau.v2.graphql.fragment.DataFieldFragment _dataFieldFragment = null;
      // The same four types as the top adapter. For example, an upstream "BinField" gets
      // DataFieldFragment only, and a "CalculatedField" gets both DataFieldFragment and
      // CalculatedFieldFragment.
      if(BooleanExpressions.evaluate(
          new BooleanExpression.Element(new BPossibleTypes(new String[]{"BinField", "CalculatedField", "ColumnField", "GroupField"})), 
          customScalarAdapters.getAdapterContext().variables(), __typename, customScalarAdapters.getAdapterContext(), null)) {
        // Requires the buffering that FieldFragment's upstreamFields adapter requests with true.
        reader.rewind();
        _dataFieldFragment = DataFieldFragmentImpl_ResponseAdapter.DataFieldFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      }
      almero.connector.tableau.v2.graphql.fragment.ColumnFieldFragment _columnFieldFragment = null;
      // Only "ColumnField" passes, adding a second rewind and pass for column fields.
      if(BooleanExpressions.evaluate(
          new BooleanExpression.Element(new BPossibleTypes(new String[]{"ColumnField"})), 
          customScalarAdapters.getAdapterContext().variables(), __typename, customScalarAdapters.getAdapterContext(), null)) {
        reader.rewind();
        _columnFieldFragment = ColumnFieldFragmentImpl_ResponseAdapter.ColumnFieldFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      }
      almero.connector.tableau.v2.graphql.fragment.CalculatedFieldFragment _calculatedFieldFragment = null;
      // Only "CalculatedField" passes, with its own rewind, like the column test.
      if(BooleanExpressions.evaluate(
          new BooleanExpression.Element(new BPossibleTypes(new String[]{"CalculatedField"})), 
          customScalarAdapters.getAdapterContext().variables(), __typename, customScalarAdapters.getAdapterContext(), null)) {
        reader.rewind();
        _calculatedFieldFragment = CalculatedFieldFragmentImpl_ResponseAdapter.CalculatedFieldFragment.INSTANCE.fromJson(reader, customScalarAdapters);
      }
      // id is required; name and datasource may be null.
      Assertions.checkFieldNotMissing(_id, "id");
      // The three fragment arguments come last and keep null for types that failed their test.
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamField(
          __typename, _id, _name, _datasource, _dataFieldFragment, _columnFieldFragment, _calculatedFieldFragment
      );
    }

    /**
     * Writes the four listed keys, then any fragments that are present into the same object,
     * mirroring fromJson.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamField value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
      writer.name("datasource");
      // Uses the unbuffered Datasource1 chain, the same chain as the read side.
      new NullableAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource1>(new ObjectAdapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource1>(Datasource1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.datasource);
      // Each fragment is written only when non-null, so the output carries exactly the fragments
      // that were read.
      if (value.dataFieldFragment != null) {
        DataFieldFragmentImpl_ResponseAdapter.DataFieldFragment.INSTANCE.toJson(writer, customScalarAdapters, value.dataFieldFragment);
      }
      if (value.columnFieldFragment != null) {
        ColumnFieldFragmentImpl_ResponseAdapter.ColumnFieldFragment.INSTANCE.toJson(writer, customScalarAdapters, value.columnFieldFragment);
      }
      if (value.calculatedFieldFragment != null) {
        CalculatedFieldFragmentImpl_ResponseAdapter.CalculatedFieldFragment.INSTANCE.toJson(writer, customScalarAdapters, value.calculatedFieldFragment);
      }
    }
  }

  /**
   * Adapter for an upstream field's datasource. It reads three plain keys with no fragments and no
   * rewind.
   */
  public enum Datasource1 implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource1> {
    INSTANCE;

    /**
     * Case numbers 0 to 2 follow this order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id", "name");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      String _name = null;
      // The loop ends on the first index with no case.
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 2: _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // __typename and id are required, while name may be null. Both checks run before the value
      // is built.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource1(
          __typename, _id, _name
      );
    }

    /**
     * Writes the three keys in list order with the same string adapters used to read them.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.Datasource1 value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
      writer.name("name");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name);
    }
  }

  /**
   * Adapter for one upstream database entry. It carries only __typename and id, both required and
   * both non-null strings.
   */
  public enum UpstreamDatabase implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamDatabase> {
    INSTANCE;

    /**
     * Index 0 is __typename and index 1 is id, and the two switch cases follow that order.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamDatabase fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // Both locals must be non-null by the end of fromJson or a check fails.
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // Each key is matched by its index in RESPONSE_NAMES, so the input order of the two keys
        // does not matter.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Each required value is checked separately, so the check names the key that was absent.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamDatabase(
          __typename, _id
      );
    }

    /**
     * Writes __typename then id. A null in either can't be written by the non-null StringAdapter.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamDatabase value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one upstream flow entry, with the same two required keys and flow as the database
   * adapter.
   */
  public enum UpstreamFlow implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamFlow> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamFlow fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Null until the matching case stores a value.
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // A flow object without __typename or id is rejected here, before the value is built.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamFlow(
          __typename, _id
      );
    }

    /**
     * Writes the pair in the same order the list declares it.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.UpstreamFlow value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one downstream workbook entry. The list around it may be null, but each entry it
   * reads must have __typename and id.
   */
  public enum DownstreamWorkbook implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamWorkbook> {
    INSTANCE;

    /**
     * The same two-name list used by every remaining entry adapter in this class.
     */
    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamWorkbook fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // Case 0 stores __typename and case 1 stores id; any other index ends the loop.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Both values are required even though the list holding these entries is nullable.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamWorkbook(
          __typename, _id
      );
    }

    /**
     * Writes the two required strings as the read side expects them.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamWorkbook value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one downstream metric entry, with the same two required keys as the workbook
   * adapter.
   */
  public enum DownstreamMetric implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamMetric> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamMetric fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // Matches keys by index, then leaves the loop at the first index with no case.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // An entry lacking either key fails here instead of yielding a partly filled value.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamMetric(
          __typename, _id
      );
    }

    /**
     * Writes __typename and id in list order.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.DownstreamMetric value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one metric definition entry. It is wrapped in a NullableAdapter, so a null entry
   * never reaches this method.
   */
  public enum MetricDefinition implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.MetricDefinition> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.MetricDefinition fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // Only the two listed names are stored; the loop stops at the first index with no case.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // A present entry must have both keys; a null entry was already handled by the
      // NullableAdapter around it.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.MetricDefinition(
          __typename, _id
      );
    }

    /**
     * Called only for non-null entries; the surrounding NullableAdapter writes JSON null for null
     * entries.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.MetricDefinition value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one entry of referencedByFields. Like every referencedBy entry adapter, it stores
   * just __typename and id and has no fragments or rewind.
   */
  public enum ReferencedByField implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByField> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByField fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // The switch routes index 0 and 1 and ends on any other index.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Both strings are required for each non-null entry.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByField(
          __typename, _id
      );
    }

    /**
     * Writes the entry's two strings as the read side stores them.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByField value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one entry of referencedByCalculations, with the same two required keys.
   */
  public enum ReferencedByCalculation implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCalculation> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCalculation fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // Each key is routed by its index in the two-name list.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Rejects an entry whose __typename or id never arrived.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCalculation(
          __typename, _id
      );
    }

    /**
     * Writes the two strings in the order they are declared.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCalculation value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one entry of referencedByFilters; the same two-key shape as the other referencedBy
   * entries.
   */
  public enum ReferencedByFilter implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFilter> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFilter fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // Stores __typename at case 0 and id at case 1.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Both values must be non-null before the entry is built.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFilter(
          __typename, _id
      );
    }

    /**
     * Writes __typename then id for one entry.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFilter value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one entry of referencedByBins, reading only __typename and id.
   */
  public enum ReferencedByBin implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByBin> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByBin fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // The loop ends on the first index that has no case.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Failing either check stops the whole read of the enclosing field object.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByBin(
          __typename, _id
      );
    }

    /**
     * Writes the entry's two required strings.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByBin value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one entry of referencedByCombinedFields, with the same two keys.
   */
  public enum ReferencedByCombinedField implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedField> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedField fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // Each key is routed by its position in RESPONSE_NAMES.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Both keys are required for every non-null entry.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedField(
          __typename, _id
      );
    }

    /**
     * Writes __typename then id, matching the list order.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedField value)
        throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one entry of referencedByCombinedSets; the same two-key shape again.
   */
  public enum ReferencedByCombinedSet implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedSet> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedSet fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // Index 0 and 1 are stored; any other index ends the pass.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // An entry missing either key is rejected before construction.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedSet(
          __typename, _id
      );
    }

    /**
     * Writes the two strings for one entry.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByCombinedSet value)
        throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one entry of referencedByRemoteFields, reading __typename and id only.
   */
  public enum ReferencedByRemoteField implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByRemoteField> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByRemoteField fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // Keys are matched by index, so their order in the input does not matter.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Both values must have been read.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByRemoteField(
          __typename, _id
      );
    }

    /**
     * Writes the entry in RESPONSE_NAMES order.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByRemoteField value)
        throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one entry of referencedByGroups, with the same two required keys.
   */
  public enum ReferencedByGroup implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByGroup> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByGroup fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // Case 0 stores __typename and case 1 stores id.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // A group entry with either key absent fails here.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByGroup(
          __typename, _id
      );
    }

    /**
     * Writes __typename then id.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByGroup value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one entry of referencedBySets; the same shape as the other referencedBy entries.
   */
  public enum ReferencedBySet implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedBySet> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedBySet fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // One pass over the two names, ending at the first index with no case.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Both strings are required for each non-null entry.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedBySet(
          __typename, _id
      );
    }

    /**
     * Writes the two strings in list order.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedBySet value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one entry of referencedByHierarchies, reading __typename and id.
   */
  public enum ReferencedByHierarchy implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByHierarchy> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByHierarchy fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // Each key is routed by its index in the two-name list.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Rejects an entry that lacks either key.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByHierarchy(
          __typename, _id
      );
    }

    /**
     * Writes __typename then id for one entry.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByHierarchy value)
        throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one entry of referencedByFlowFieldInputField, with the same two required keys.
   */
  public enum ReferencedByFlowFieldInputField implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldInputField> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldInputField fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // Index 0 and 1 are stored; any other index ends the loop.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Both values must be non-null before the entry is built.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldInputField(
          __typename, _id
      );
    }

    /**
     * Writes the entry's two strings in list order.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldInputField value)
        throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }

  /**
   * Adapter for one entry of referencedByFlowFieldOutputField, the last of the two-key entry
   * adapters.
   */
  public enum ReferencedByFlowFieldOutputField implements Adapter<almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldOutputField> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList("__typename", "id");

    @Override
    public almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldOutputField fromJson(
        JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String __typename = null;
      String _id = null;
      dataLabel:
      while(true) {
        // Stores __typename at case 0 and id at case 1, then stops on the first index with no
        // case.
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          case 1: _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
          default: break dataLabel;
        }
      }
      // Each required key is checked on its own, so a failure names the key that never arrived.
      Assertions.checkFieldNotMissing(__typename, "__typename");
      Assertions.checkFieldNotMissing(_id, "id");
      return new almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldOutputField(
          __typename, _id
      );
    }

    /**
     * Writes __typename then id. The surrounding NullableAdapter has already handled a null entry.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        almero.connector.tableau.v2.graphql.fragment.FieldFragment.ReferencedByFlowFieldOutputField value)
        throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
  }
}
