/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.field;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Value;

import almero.connector.common.ItemIdentifier;
import almero.connector.common.ItemReference;
import almero.connector.property.PropertyValue;

/** A field of a dataset or visualization, with its lineage. */
@Value
@Builder
public class Field {
    ItemIdentifier id;
    String name;
    String description;
    DataType dataType;
    int nativeIndex;
    String nativeType;
    List<ItemReference> sourceFields;
    Map<String, PropertyValue> properties;
}
