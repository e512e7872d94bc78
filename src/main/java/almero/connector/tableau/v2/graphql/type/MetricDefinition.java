/*
 * Declares an Apollo descriptor for the GraphQL object type MetricDefinition, listing no
 * interfaces.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

public class MetricDefinition {
  public static ObjectType type = new ObjectType.Builder("MetricDefinition").build();
}
