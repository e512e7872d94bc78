/*
 * Declares the Apollo descriptor for the GraphQL object type Flow, which implements the
 * CanHaveLabels, Taggable and Warnable interfaces.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class Flow {
  public static ObjectType type =
      new ObjectType.Builder("Flow")
          .interfaces(Arrays.asList(CanHaveLabels.type, Taggable.type, Warnable.type))
          .build();
}
