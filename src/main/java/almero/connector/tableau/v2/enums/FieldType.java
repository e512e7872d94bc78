package almero.connector.tableau.v2.enums;

import java.util.Arrays;
import java.util.Optional;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import almero.connector.field.DataType;
import almero.connector.tableau.v2.graphql.fragment.FieldFragment;

/**
 * Tableau field data types, and the platform data type of each.
 */
@Getter
@RequiredArgsConstructor
public enum FieldType {
    BOOLEAN(DataType.BOOLEAN),
    DATE(DataType.DATE),
    DATETIME(DataType.DATETIME),
    INTEGER(DataType.INTEGER),
    REAL(DataType.DECIMAL),
    STRING(DataType.STRING),
    TABLE(DataType.OTHER),
    SPATIAL(DataType.OTHER),
    UNKNOWN(DataType.UNKNOWN);

    /**
     * TABLE and SPATIAL both map to OTHER, so this value does not identify a constant.
     */
    private final DataType almeroType;

    /**
     * The type of a data field; UNKNOWN for a field that is not a data field, has no type, or one
     * this list does not hold.
     */
    public static FieldType parse(FieldFragment field) {
        // Matching is exact and case-sensitive on the constant name, so "string" gives UNKNOWN. A
        // null dataType also gives UNKNOWN.
        return Optional.ofNullable(field.dataFieldFragment)
                .map(f -> f.dataType)
                .flatMap(dataType -> Arrays.stream(values()).filter(t -> t.name().equals(dataType)).findAny())
                .orElse(UNKNOWN);
    }
}
