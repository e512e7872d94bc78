/*
 * Holds the Apollo InterfaceType descriptor for the GraphQL interface Taggable, built once at
 * class load.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

/** Interface descriptor for "Taggable". */
public class Taggable {
  public static InterfaceType type = new InterfaceType.Builder("Taggable").build();
}
