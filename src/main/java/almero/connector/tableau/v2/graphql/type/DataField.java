/*
 * Holds the Apollo InterfaceType descriptor for the GraphQL interface DataField, built once at
 * class load.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

/** Interface descriptor for "DataField". */
public class DataField {
  public static InterfaceType type = new InterfaceType.Builder("DataField").build();
}
