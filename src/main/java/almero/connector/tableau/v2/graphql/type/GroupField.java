/*
 * Declares the Apollo descriptor for the GraphQL object type GroupField, which implements the
 * DataField, Field, FieldReferencingField and Node interfaces.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class GroupField {
  public static ObjectType type =
      new ObjectType.Builder("GroupField")
          .interfaces(Arrays.asList(DataField.type, Field.type, FieldReferencingField.type, Node.type))
          .build();
}
