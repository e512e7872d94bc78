/*
 * Holds the Apollo InterfaceType descriptor for the GraphQL interface Field, built once at class
 * load.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

/** Interface descriptor for "Field". */
public class Field {
  public static InterfaceType type = new InterfaceType.Builder("Field").build();
}
