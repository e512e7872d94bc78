/*
 * Holds a table's required id, its optional name, schema and connection type, and an optional
 * Database whose name may also be null. Every field is set once by the constructor.
 */
package almero.connector.tableau.v2.graphql.fragment;

import com.apollographql.apollo3.api.Fragment;

public class UpstreamTableFragment implements Fragment.Data {
  public final String id;
  public final String name;
  public final String schema;
  public final String connectionType;
  public final Database database;

  public UpstreamTableFragment(String id, String name, String schema, String connectionType, Database database) {
    this.id = id;
    this.name = name;
    this.schema = schema;
    this.connectionType = connectionType;
    this.database = database;
  }

  public static class Database {
    public final String name;

    public Database(String name) {
      this.name = name;
    }
  }
}
