/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.dataset;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Value;

import almero.connector.Item;
import almero.connector.common.ItemIdentifier;
import almero.connector.common.ItemReference;
import almero.connector.contact.Contact;
import almero.connector.field.Field;
import almero.connector.property.PropertyValue;

@Value
@Builder
public class Dataset implements Item {
    ItemIdentifier id;
    String name;
    String description;
    List<Field> fields;
    List<ItemReference> sourceDatasets;
    List<Contact> contacts;
    Map<String, PropertyValue> properties;
}
