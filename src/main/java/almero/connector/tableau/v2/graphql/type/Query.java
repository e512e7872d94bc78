package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

/** Descriptor for the root "Query" type. */
public class Query {
  /**
   * Carries only the root type name; no fields are set.
   */
  public static ObjectType type = new ObjectType.Builder("Query").build();
}
