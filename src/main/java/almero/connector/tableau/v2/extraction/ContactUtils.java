/*
 * Maps an item's owner to at most one contact, which has the Owner role.
 */
package almero.connector.tableau.v2.extraction;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import almero.connector.contact.Contact;
import almero.connector.tableau.v2.graphql.fragment.OwnerFragment;

/**
 * The contacts of an item: its owner.
 */
public class ContactUtils {
    static final String OWNER_ROLE = "Owner";

    /**
     * A null owner gives an empty list, so an item without an owner simply has no contacts.
     */
    public static List<Contact> extractContacts(@Nullable OwnerFragment owner) {
        if (owner == null) {
            return List.of();
        }
        return List.of(Contact.builder().email(owner.email).name(owner.name).role(OWNER_ROLE).build());
    }
}
