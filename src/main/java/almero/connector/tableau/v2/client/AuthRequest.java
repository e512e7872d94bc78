package almero.connector.tableau.v2.client;

import lombok.Builder;
import lombok.Value;

/**
 * Body of the REST sign-in request.
 */
@Value
@Builder
public class AuthRequest {
    /**
     * The only field of the body: token and site together.
     */
    AuthRequestCredentials credentials;
}
