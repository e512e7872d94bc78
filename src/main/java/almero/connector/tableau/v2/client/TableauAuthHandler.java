/*
 * AuthHandler that signs in to Tableau with a personal access token and caches the resulting
 * X-Tableau-Auth header until reset() clears it. authenticationHeaders and reset are both
 * synchronized on the instance, so concurrent callers share one sign-in and a reset cannot land
 * partway through one. ApolloHttpHandler calls reset after a 401, which makes the next
 * authenticationHeaders call post the credentials again.
 */
package almero.connector.tableau.v2.client;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.http.client.RestClient;
import almero.connector.commons.http.client.RestOptions;
import almero.connector.commons.http.client.RestRequest;
import almero.connector.commons.http.client.auth.AuthHandler;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.util.Pair;

public class TableauAuthHandler implements AuthHandler {

    /**
     * Header the session token is returned under; it is the only header this handler supplies.
     */
    private static final String TABLEAU_AUTH_HEADER = "X-Tableau-Auth";
    @NotNull
    private final AuthConfig config;

    /**
     * Null means no session is cached; set after a successful sign-in and cleared by reset().
     */
    @Nullable
    private List<Pair<String, String>> token;


    public TableauAuthHandler(final AuthConfig config) {
        this.config = Objects.requireNonNull(config);
    }

    /**
     * {@inheritDoc}
     * This method implements Tableau personal access token authentication.
     * <p> This method returns the existing token, or authenticates and keeps the resulting token header.
     * If no response is received, the token is reset and an empty list is returned.
     */
    @Override
    @NotNull
    public synchronized List<Pair<String, String>> authenticationHeaders(final TracingContext ctx, final RestClient client) {

        // The cached token is returned with no expiry check; a stale one is replaced only once a
        // caller clears it through reset().
        if(token != null){
            return token;
        }

        final var requestBody = AuthRequest.builder()
                .credentials(
                        AuthRequestCredentials.builder()
                                .personalAccessTokenName(config.getTokenName())
                                .personalAccessTokenSecret(config.getTokenSecret())
                                .site(new Site(config.getSite()))
                                .build())
                .build();

        // Posted to the configured endpoint with RestOptions.NO_AUTH.
        final var responseBody = client.post(
                RestRequest.builder(AuthResponse.class)
                        .ctx(ctx)
                        .base(config.getEndpoint())
                        .options(RestOptions.NO_AUTH)
                        .build(),
                requestBody);

        if(responseBody != null) {
            final var tokenValue = responseBody.getCredentials().getToken();
            token = List.of(Pair.of(TABLEAU_AUTH_HEADER, tokenValue));
        } else {
            // With a null body no token is kept, so the next call tries to sign in again.
            reset();
        }

        return token != null ? token : List.of();
    }

    @Override
    public boolean retryOnUnauthorized() {
        return true;
    }

    @Override
    public synchronized void reset() {
        token = null;
    }
}
