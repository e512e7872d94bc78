package almero.connector.tableau.v2.enums;

import lombok.Getter;

import almero.connector.property.PropertyValue;
import almero.connector.property.StringPropertyValue;

/**
 * Whether a field is a measure (a calculation) or a dimension.
 */
public enum MetadataType {
    MEASURE("Measure"),
    DIMENSION("Dimension");

    @Getter
    private final PropertyValue property;

    /**
     * The label becomes the property value, so the value is "Measure", not the constant name
     * MEASURE.
     */
    MetadataType(String label) {
        this.property = new StringPropertyValue(label);
    }
}
