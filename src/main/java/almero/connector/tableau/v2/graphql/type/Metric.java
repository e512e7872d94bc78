/*
 * Declares the Apollo descriptor for the GraphQL object type Metric, which implements only the
 * Taggable interface.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class Metric {
  public static ObjectType type =
      new ObjectType.Builder("Metric").interfaces(Arrays.asList(Taggable.type)).build();
}
