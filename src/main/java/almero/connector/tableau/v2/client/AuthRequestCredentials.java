/*
 * Credentials of the REST sign-in request: token name, token secret and site.
 */
package almero.connector.tableau.v2.client;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class AuthRequestCredentials {
    String personalAccessTokenName;
    String personalAccessTokenSecret;
    Site site;
}
