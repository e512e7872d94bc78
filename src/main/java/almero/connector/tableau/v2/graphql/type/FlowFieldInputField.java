/*
 * Declares the Apollo descriptor for the GraphQL object type FlowFieldInputField, which implements
 * the FlowInputField interface type.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class FlowFieldInputField {
  public static ObjectType type =
      new ObjectType.Builder("FlowFieldInputField")
          .interfaces(Arrays.asList(FlowInputField.type))
          .build();
}
