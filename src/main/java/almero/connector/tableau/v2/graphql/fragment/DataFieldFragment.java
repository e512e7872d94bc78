/*
 * Holds a field's data type name, which may be null.
 */
package almero.connector.tableau.v2.graphql.fragment;

import com.apollographql.apollo3.api.Fragment;

public class DataFieldFragment implements Fragment.Data {
  public final String dataType;

  public DataFieldFragment(String dataType) {
    this.dataType = dataType;
  }
}
