/*
 * Holds a data source's __typename and id, which its adapter requires, and a name that may be
 * null.
 */
package almero.connector.tableau.v2.graphql.fragment;

import com.apollographql.apollo3.api.Fragment;

public class DatasourceFragment implements Fragment.Data {
  public final String __typename;
  public final String id;
  public final String name;

  public DatasourceFragment(String __typename, String id, String name) {
    this.__typename = __typename;
    this.id = id;
    this.name = name;
  }
}
