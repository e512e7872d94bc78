/*
 * Holds only a column field's GraphQL __typename, which its adapter requires.
 */
package almero.connector.tableau.v2.graphql.fragment;

import com.apollographql.apollo3.api.Fragment;

public class ColumnFieldFragment implements Fragment.Data {
  public final String __typename;

  public ColumnFieldFragment(String __typename) {
    this.__typename = __typename;
  }
}
