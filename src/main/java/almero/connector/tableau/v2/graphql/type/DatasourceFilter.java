/*
 * Declares an Apollo descriptor for the GraphQL object type DatasourceFilter, listing no
 * interfaces.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

public class DatasourceFilter {
  public static ObjectType type = new ObjectType.Builder("DatasourceFilter").build();
}
