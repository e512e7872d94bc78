/*
 * Declares the Apollo descriptor for the GraphQL object type CombinedSetField, which implements
 * the Field, FieldReferencingField and Node interfaces.
 */
package almero.connector.tableau.v2.graphql.type;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Arrays;

public class CombinedSetField {
  public static ObjectType type =
      new ObjectType.Builder("CombinedSetField")
          .interfaces(Arrays.asList(Field.type, FieldReferencingField.type, Node.type))
          .build();
}
