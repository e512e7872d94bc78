/*
 * Declares the Apollo descriptor for the GraphQL object type HierarchyField, which implements the
 * Field, FieldReferencingField and Node interfaces.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class HierarchyField {
  public static ObjectType type =
      new ObjectType.Builder("HierarchyField")
          .interfaces(Arrays.asList(Field.type, FieldReferencingField.type, Node.type))
          .build();
}
