package almero.connector.tableau.v2.client;

import java.net.URI;

import lombok.Builder;
import lombok.Value;

/**
 * Personal access token of one site, and the sign-in URI of the REST API.
 */
@Value
@Builder
public class AuthConfig {
    String tokenName;
    String tokenSecret;
    String site;
    /**
     * The REST sign-in URI, which is separate from the GraphQL endpoint in TableauConfig.
     */
    URI endpoint;
}
