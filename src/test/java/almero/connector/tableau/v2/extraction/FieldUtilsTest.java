/*
 * Checks that FieldUtils.extractSourceFields returns an empty list, rather than failing, for a
 * ColumnField fragment whose upstream lists are all null.
 */
package almero.connector.tableau.v2.extraction;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import almero.connector.commons.db.DbReferenceFactory;
import almero.connector.tableau.v2.graphql.fragment.FieldFragment;

class FieldUtilsTest {

    @Test
    void fieldWithoutUpstreamListsHasNoSourceFields() {
        // Every argument after the first three is null, so the fragment has no upstream lists to
        // read.
        FieldFragment field = new FieldFragment("ColumnField", "f", "F", null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        assertEquals(List.of(), FieldUtils.extractSourceFields(new DbReferenceFactory(), "site", "embedded", field));
    }
}
