package almero.connector.tableau.v2.client;

import lombok.Data;

/**
 * Answer of the REST sign-in: the token to send in the auth header.
 */
@Data
public class AuthResponse {
    private Credentials credentials;

    /**
     * Nested so the token is read from credentials.token of the answer.
     */
    @Data
    public static class Credentials {
        private String token;
    }
}
