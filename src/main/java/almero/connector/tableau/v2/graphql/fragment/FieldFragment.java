/*
 * Models one field as a tree of immutable value objects: its own scalars, its data source, lists
 * of upstream and downstream entries, lists of the things that reference it, and three shared
 * fragment objects. Each class only stores what its constructor receives, with no checks or
 * defaults, so any member, including each list, can be null. Most list entries carry just
 * __typename and id. UpstreamColumn reaches table and database detail through Table and
 * UpstreamTableFragment.
 */
package almero.connector.tableau.v2.graphql.fragment;

import com.apollographql.apollo3.api.Fragment;
import java.util.List;

/**
 * Fields are public and final and are assigned once by the constructor. The lists are stored as
 * passed in, so a caller that still holds one of those lists can change what this fragment sees.
 */
public class FieldFragment implements Fragment.Data {
  public final String __typename;
  public final String id;
  public final String name;
  public final String description;
  /**
   * isHidden is a boxed Boolean, so it can be null as well as true or false. Unboxing it into a
   * boolean without a null test throws NullPointerException.
   */
  public final Boolean isHidden;
  /**
   * The field's data source, which pairs a __typename with a shared DatasourceFragment.
   */
  public final Datasource datasource;
  /**
   * Each upstream and downstream list has its own nested element type, so the compiler stops, for
   * example, an UpstreamColumn from being added to upstreamFields.
   */
  public final List<UpstreamColumn> upstreamColumns;
  public final List<UpstreamField> upstreamFields;
  public final List<UpstreamDatabase> upstreamDatabases;
  public final List<UpstreamFlow> upstreamFlows;
  public final List<DownstreamWorkbook> downstreamWorkbooks;
  public final List<DownstreamMetric> downstreamMetrics;
  public final List<MetricDefinition> metricDefinitions;
  public final List<ReferencedByField> referencedByFields;
  public final List<ReferencedByCalculation> referencedByCalculations;
  public final List<ReferencedByFilter> referencedByFilters;
  public final List<ReferencedByBin> referencedByBins;
  public final List<ReferencedByCombinedField> referencedByCombinedFields;
  public final List<ReferencedByCombinedSet> referencedByCombinedSets;
  public final List<ReferencedByRemoteField> referencedByRemoteFields;
  public final List<ReferencedByGroup> referencedByGroups;
  public final List<ReferencedBySet> referencedBySets;
  public final List<ReferencedByHierarchy> referencedByHierarchies;
  public final List<ReferencedByFlowFieldInputField> referencedByFlowFieldInputField;
  public final List<ReferencedByFlowFieldOutputField> referencedByFlowFieldOutputField;
  /**
   * These three fragment objects carry the data type, the column __typename and the formula; each
   * is stored on its own and any of them may be null.
   */
  public final DataFieldFragment dataFieldFragment;
  public final ColumnFieldFragment columnFieldFragment;
  public final CalculatedFieldFragment calculatedFieldFragment;

  /**
   * Parameters map one-to-one and in order onto the fields above. __typename, id, name and
   * description are all String, so passing them in the wrong order still compiles and silently
   * stores, say, the name in id.
   */
  public FieldFragment(String __typename, String id, String name, String description, Boolean isHidden, Datasource datasource, List<UpstreamColumn> upstreamColumns, List<UpstreamField> upstreamFields, List<UpstreamDatabase> upstreamDatabases, List<UpstreamFlow> upstreamFlows, List<DownstreamWorkbook> downstreamWorkbooks, List<DownstreamMetric> downstreamMetrics, List<MetricDefinition> metricDefinitions, List<ReferencedByField> referencedByFields, List<ReferencedByCalculation> referencedByCalculations, List<ReferencedByFilter> referencedByFilters, List<ReferencedByBin> referencedByBins, List<ReferencedByCombinedField> referencedByCombinedFields, List<ReferencedByCombinedSet> referencedByCombinedSets, List<ReferencedByRemoteField> referencedByRemoteFields, List<ReferencedByGroup> referencedByGroups, List<ReferencedBySet> referencedBySets, List<ReferencedByHierarchy> referencedByHierarchies, List<ReferencedByFlowFieldInputField> referencedByFlowFieldInputField, List<ReferencedByFlowFieldOutputField> referencedByFlowFieldOutputField, DataFieldFragment dataFieldFragment, ColumnFieldFragment columnFieldFragment, CalculatedFieldFragment calculatedFieldFragment) {
    this.__typename = __typename;
    this.id = id;
    this.name = name;
    this.description = description;
    this.isHidden = isHidden;
    this.datasource = datasource;
    this.upstreamColumns = upstreamColumns;
    this.upstreamFields = upstreamFields;
    this.upstreamDatabases = upstreamDatabases;
    this.upstreamFlows = upstreamFlows;
    this.downstreamWorkbooks = downstreamWorkbooks;
    this.downstreamMetrics = downstreamMetrics;
    this.metricDefinitions = metricDefinitions;
    this.referencedByFields = referencedByFields;
    this.referencedByCalculations = referencedByCalculations;
    this.referencedByFilters = referencedByFilters;
    this.referencedByBins = referencedByBins;
    this.referencedByCombinedFields = referencedByCombinedFields;
    this.referencedByCombinedSets = referencedByCombinedSets;
    this.referencedByRemoteFields = referencedByRemoteFields;
    this.referencedByGroups = referencedByGroups;
    this.referencedBySets = referencedBySets;
    this.referencedByHierarchies = referencedByHierarchies;
    this.referencedByFlowFieldInputField = referencedByFlowFieldInputField;
    this.referencedByFlowFieldOutputField = referencedByFlowFieldOutputField;
    this.dataFieldFragment = dataFieldFragment;
    this.columnFieldFragment = columnFieldFragment;
    this.calculatedFieldFragment = calculatedFieldFragment;
  }

  /**
   * Wraps a DatasourceFragment with a __typename, so callers read the data source's id and name
   * through datasourceFragment.
   */
  public static class Datasource {
    public final String __typename;
    public final DatasourceFragment datasourceFragment;

    public Datasource(String __typename, DatasourceFragment datasourceFragment) {
      this.__typename = __typename;
      this.datasourceFragment = datasourceFragment;
    }
  }

  /**
   * An upstream column: its own id and name plus the table it belongs to.
   */
  public static class UpstreamColumn {
    public final String id;
    public final String name;
    public final Table table;

    public UpstreamColumn(String id, String name, Table table) {
      this.id = id;
      this.name = name;
      this.table = table;
    }
  }

  /**
   * Pairs a __typename with an UpstreamTableFragment, which holds the table's id, name, schema,
   * connection type and database.
   */
  public static class Table {
    public final String __typename;
    public final UpstreamTableFragment upstreamTableFragment;

    public Table(String __typename, UpstreamTableFragment upstreamTableFragment) {
      this.__typename = __typename;
      this.upstreamTableFragment = upstreamTableFragment;
    }
  }

  /**
   * An upstream field repeats the field-level shape in a smaller form: its identity, its own data
   * source and the same three fragment objects as FieldFragment.
   */
  public static class UpstreamField {
    public final String __typename;
    public final String id;
    public final String name;
    public final Datasource1 datasource;
    public final DataFieldFragment dataFieldFragment;
    public final ColumnFieldFragment columnFieldFragment;
    public final CalculatedFieldFragment calculatedFieldFragment;

    public UpstreamField(String __typename, String id, String name, Datasource1 datasource, DataFieldFragment dataFieldFragment, ColumnFieldFragment columnFieldFragment, CalculatedFieldFragment calculatedFieldFragment) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.datasource = datasource;
      this.dataFieldFragment = dataFieldFragment;
      this.columnFieldFragment = columnFieldFragment;
      this.calculatedFieldFragment = calculatedFieldFragment;
    }
  }

  /**
   * Unlike Datasource, this class holds __typename, id and name directly rather than through
   * DatasourceFragment, so code that handles both data-source shapes must read them differently.
   */
  public static class Datasource1 {
    public final String __typename;
    public final String id;
    public final String name;

    public Datasource1(String __typename, String id, String name) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
    }
  }

  /**
   * Holds only __typename and id. UpstreamDatabase, UpstreamFlow, DownstreamWorkbook,
   * DownstreamMetric and MetricDefinition all use this two-string shape.
   */
  public static class UpstreamDatabase {
    public final String __typename;
    public final String id;

    public UpstreamDatabase(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  public static class UpstreamFlow {
    public final String __typename;
    public final String id;

    public UpstreamFlow(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  public static class DownstreamWorkbook {
    public final String __typename;
    public final String id;

    public DownstreamWorkbook(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  public static class DownstreamMetric {
    public final String __typename;
    public final String id;

    public DownstreamMetric(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  public static class MetricDefinition {
    public final String __typename;
    public final String id;

    public MetricDefinition(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  /**
   * The ReferencedBy classes from here on share the same two fields, __typename and id, and differ
   * only by type, which keeps each reference list distinct.
   */
  public static class ReferencedByField {
    public final String __typename;
    public final String id;

    public ReferencedByField(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  public static class ReferencedByCalculation {
    public final String __typename;
    public final String id;

    public ReferencedByCalculation(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  public static class ReferencedByFilter {
    public final String __typename;
    public final String id;

    public ReferencedByFilter(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  public static class ReferencedByBin {
    public final String __typename;
    public final String id;

    public ReferencedByBin(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  public static class ReferencedByCombinedField {
    public final String __typename;
    public final String id;

    public ReferencedByCombinedField(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  public static class ReferencedByCombinedSet {
    public final String __typename;
    public final String id;

    public ReferencedByCombinedSet(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  public static class ReferencedByRemoteField {
    public final String __typename;
    public final String id;

    public ReferencedByRemoteField(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  public static class ReferencedByGroup {
    public final String __typename;
    public final String id;

    public ReferencedByGroup(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  public static class ReferencedBySet {
    public final String __typename;
    public final String id;

    public ReferencedBySet(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  public static class ReferencedByHierarchy {
    public final String __typename;
    public final String id;

    public ReferencedByHierarchy(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  public static class ReferencedByFlowFieldInputField {
    public final String __typename;
    public final String id;

    public ReferencedByFlowFieldInputField(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }

  /**
   * This is the last reference shape. A new reference kind needs a new class, a new field and a
   * new constructor parameter in the matching position.
   */
  public static class ReferencedByFlowFieldOutputField {
    public final String __typename;
    public final String id;

    public ReferencedByFlowFieldOutputField(String __typename, String id) {
      this.__typename = __typename;
      this.id = id;
    }
  }
}
