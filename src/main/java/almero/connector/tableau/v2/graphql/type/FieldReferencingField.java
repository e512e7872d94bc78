/*
 * Holds the Apollo InterfaceType descriptor for the GraphQL interface FieldReferencingField, built
 * once when the class loads.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

/** Interface descriptor for "FieldReferencingField". */
public class FieldReferencingField {
  public static InterfaceType type = new InterfaceType.Builder("FieldReferencingField").build();
}
