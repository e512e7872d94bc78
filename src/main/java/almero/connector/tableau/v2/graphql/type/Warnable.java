/*
 * Holds the Apollo InterfaceType descriptor for the GraphQL interface Warnable, built once at
 * class load.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

/** Interface descriptor for "Warnable". */
public class Warnable {
  public static InterfaceType type = new InterfaceType.Builder("Warnable").build();
}
