/*
 * Holds the Apollo InterfaceType descriptor for the GraphQL interface CanHaveLabels, built once at
 * class load.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

/** Interface descriptor for "CanHaveLabels". */
public class CanHaveLabels {
  public static InterfaceType type = new InterfaceType.Builder("CanHaveLabels").build();
}
