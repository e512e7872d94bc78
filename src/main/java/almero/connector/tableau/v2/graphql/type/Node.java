/*
 * Holds the Apollo InterfaceType descriptor for the GraphQL interface Node, built once at class
 * load.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

/** Interface descriptor for "Node". */
public class Node {
  public static InterfaceType type = new InterfaceType.Builder("Node").build();
}
