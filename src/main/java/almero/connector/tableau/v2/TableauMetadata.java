/*
 * Declares the four property definitions, under the tableau. prefix, that items and fields carry,
 * and hands them out as one set.
 */
package almero.connector.tableau.v2;

import java.util.Set;

import almero.connector.property.PropertyDefinition;

/**
 * The properties that Tableau items and fields carry.
 */
public class TableauMetadata {
    public static final PropertyDefinition FORMULA = new PropertyDefinition("tableau.formula");
    public static final PropertyDefinition TYPE = new PropertyDefinition("tableau.type");
    public static final PropertyDefinition PROJECT_NAME = new PropertyDefinition("tableau.project_name");
    public static final PropertyDefinition SITE = new PropertyDefinition("tableau.site");

    /**
     * Set.of gives an unmodifiable set; a new definition must also be added here to be part of it.
     */
    public static Set<PropertyDefinition> propertyDefinitionSet() {
        return Set.of(FORMULA, TYPE, PROJECT_NAME, SITE);
    }
}
