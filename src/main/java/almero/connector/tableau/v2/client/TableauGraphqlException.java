/*
 * Checked error for GraphQL calls, which callers must declare or catch; it optionally carries a
 * cause.
 */
package almero.connector.tableau.v2.client;

public class TableauGraphqlException extends Exception {
    public TableauGraphqlException(String message) {
        super(message);
    }

    public TableauGraphqlException(String message, Throwable cause) {
        super(message, cause);
    }
}
