/*
 * Holds a field's formula text, which may be null.
 */
package almero.connector.tableau.v2.graphql.fragment;

import com.apollographql.apollo3.api.Fragment;

public class CalculatedFieldFragment implements Fragment.Data {
  public final String formula;

  public CalculatedFieldFragment(String formula) {
    this.formula = formula;
  }
}
