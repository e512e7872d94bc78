/*
 * Declares an Apollo interface-type descriptor named FlowInputField, listing no parent interfaces.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.InterfaceType;

public class FlowInputField {
  public static InterfaceType type = new InterfaceType.Builder("FlowInputField").build();
}
