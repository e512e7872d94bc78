/*
 * Declares the Apollo descriptor for the GraphQL object type DatasourceField, which implements
 * only the Field and Node interfaces.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class DatasourceField {
  public static ObjectType type =
      new ObjectType.Builder("DatasourceField")
          .interfaces(Arrays.asList(Field.type, Node.type))
          .build();
}
