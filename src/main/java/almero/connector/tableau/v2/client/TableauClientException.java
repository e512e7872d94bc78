/*
 * Unchecked error of the Tableau client, with a message and optionally its cause.
 */
package almero.connector.tableau.v2.client;

public class TableauClientException extends RuntimeException {
    public TableauClientException(String message) {
        super(message);
    }

    public TableauClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
