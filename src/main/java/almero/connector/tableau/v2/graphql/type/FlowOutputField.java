/*
 * Declares an Apollo interface-type descriptor named FlowOutputField, listing no parent
 * interfaces.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

public class FlowOutputField {
  public static InterfaceType type = new InterfaceType.Builder("FlowOutputField").build();
}
