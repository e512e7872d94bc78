/*
 * Declares the Apollo descriptor for the GraphQL object type FlowFieldOutputField, which
 * implements the FlowOutputField interface type.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class FlowFieldOutputField {
  public static ObjectType type =
      new ObjectType.Builder("FlowFieldOutputField")
          .interfaces(Arrays.asList(FlowOutputField.type))
          .build();
}
