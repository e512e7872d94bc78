/*
 * Apollo HTTP interceptor that puts authentication headers on each GraphQL HTTP request, sends it
 * down the interceptor chain and turns any status outside 2xx into a typed exception. intercept
 * asks the AuthHandler for headers on every attempt, replacing headers of the same name, then
 * hands off to graphqlCall. A 401 comes back as HttpUnauthorizedException, which intercept catches
 * so it can reset the handler's cached credentials, wait and try again with a fresh sign-in. The
 * same RestClient is passed to the AuthHandler for sign-in and is closed in dispose.
 */
package almero.connector.tableau.v2.client;

import com.apollographql.apollo3.api.http.HttpHeader;
import com.apollographql.apollo3.api.http.HttpRequest;
import com.apollographql.apollo3.api.http.HttpResponse;
import com.apollographql.apollo3.network.http.HttpInterceptor;
import com.apollographql.apollo3.network.http.HttpInterceptorChain;

import java.time.Instant;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almero.connector.commons.http.client.HttpConflictException;
import almero.connector.commons.http.client.HttpForbiddenException;
import almero.connector.commons.http.client.HttpNotFoundException;
import almero.connector.commons.http.client.HttpServerException;
import almero.connector.commons.http.client.HttpUnauthorizedException;
import almero.connector.commons.http.client.RestClient;
import almero.connector.commons.http.client.auth.AuthHandler;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.commons.util.Pair;

public class ApolloHttpHandler implements HttpInterceptor {
    private static final SimpleLogger log = SimpleLogger.of(ApolloHttpHandler.class);
    /**
     * Counts attempts, not retries: five attempts mean up to five credential resets and five waits
     * before the final failure.
     */
    public static final int MAX_RECONNECT_TRY = 5;
    /**
     * Pause in milliseconds after each 401, including the last one, so a caller can block for up
     * to 5 × 500 = 2500 ms before the exception is thrown.
     */
    public static final int WAITING_MS_BETWEEN_TRIES = 500;

    @NotNull
    private final RestClient restClient;
    @NotNull
    private final AuthHandler authHandler;

    /**
     * Log field names shared by the entries this class writes.
     */
    private static final String HTTP_REQUEST_KEY =  "http_request";
    private static final String HTTP_STATUS_KEY =  "http_status";

    public ApolloHttpHandler(final RestClient restClient,
                             final AuthHandler authHandler) {
        // Fails at construction with a NullPointerException whose message names the missing
        // dependency.
        this.restClient = Objects.requireNonNull(restClient, "REST client");
        this.authHandler = Objects.requireNonNull(authHandler, "Authentication handler");
    }

    @Override
    public @Nullable Object intercept(@NotNull final HttpRequest httpRequest,
                                   @NotNull final HttpInterceptorChain httpInterceptorChain,
                                   @NotNull final Continuation<? super HttpResponse> continuation) {
        // Method and URL joined by a space, used only as a log field.
        final var request = httpRequest.getMethod() + " " + httpRequest.getUrl();

        // Replaced by each caught 401, so the exception thrown after the loop is the one from the
        // last attempt.
        var httpUnauthorizedException = new HttpUnauthorizedException("Unauthorized");
        for (int i = 0; i < MAX_RECONNECT_TRY; i++) {
            try {
                // Headers are fetched on every attempt rather than once, so after reset() in the
                // previous pass a new sign-in runs. An empty list leaves the request's headers
                // unchanged.
                List<Pair<String, String>> authHeaders = authHandler.authenticationHeaders(TracingContext.current(), restClient);
                authHeaders.forEach(header -> {
                    // Removing same-named headers first means a retry carries only the new token,
                    // not the stale one beside it.
                    httpRequest.getHeaders().removeIf(h -> header.getKey().equals(h.getName()));
                    httpRequest.getHeaders().add(new HttpHeader(header.getKey(), header.getValue()));
                });
                // Failures other than a 401, such as 403 or a server error, are not caught here
                // and leave on the first attempt.
                return graphqlCall(httpRequest, httpInterceptorChain, continuation);

            } catch (HttpUnauthorizedException e) {
                httpUnauthorizedException = e;
                // Clears the cached credentials so the next loop pass authenticates again.
                authHandler.reset();
                try {
                    log.entry("tableau_client_request_unauthorized waiting " + WAITING_MS_BETWEEN_TRIES + "ms before retry")
                            .with(HTTP_REQUEST_KEY, request)
                            .warn();
                    // Blocks the calling thread; an interrupt during the wait ends all retries
                    // with a RuntimeException.
                    Thread.sleep(WAITING_MS_BETWEEN_TRIES);
                } catch (InterruptedException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }
        // Reached only after every one of the five attempts got a 401.
        log.entry("tableau_client_request_unauthorized")
                .with(HTTP_REQUEST_KEY, request)
                .error();
        throw httpUnauthorizedException;
    }

    /**
     * Sends the request once and sorts the outcome: a 2xx response is returned, and 401, 403, 404,
     * 409 and 5xx each map to their own exception. Any other status, such as 302 or 400, becomes a
     * TableauClientException. intercept retries only the 401 case.
     */
    private @Nullable Object graphqlCall(@NotNull final HttpRequest httpRequest,
                                         @NotNull final HttpInterceptorChain httpInterceptorChain,
                                         @NotNull final Continuation<? super HttpResponse> continuation
    ) {

        final var start = Instant.now();
        final var request = httpRequest.getMethod() + " " + httpRequest.getUrl();

        log.entry("tableau_graphql_request")
                .with(HTTP_REQUEST_KEY, request)
                .debug();

        // Any result that is not an HttpResponse, including null, falls through to the last branch
        // and is reported as an empty response.
        final var response = httpInterceptorChain.proceed(httpRequest, continuation);

        // Upper bound is exclusive: 200 and 299 count as success, 300 goes to the unknown-status
        // branch.
        if (response instanceof HttpResponse && 200 <= ((HttpResponse) response).getStatusCode() && ((HttpResponse) response).getStatusCode() < 300) {
            log.entry("tableau_graphql_request_success")
                    .startTime(start)
                    .with(HTTP_STATUS_KEY, String.valueOf(((HttpResponse) response).getStatusCode()))
                    .with(HTTP_REQUEST_KEY, request)
                    .debug();
            return response;

        }else if(response instanceof HttpResponse && ((HttpResponse) response).getStatusCode() == 401){
            log.entry("tableau_graphql_request_unauthorized")
                    .startTime(start)
                    .with(HTTP_REQUEST_KEY, request)
                    .error();
            throw new HttpUnauthorizedException("GraphQL unauthorized request");

        } else if(response instanceof HttpResponse && ((HttpResponse) response).getStatusCode() == 403){
            log.entry("tableau_graphql_request_forbidden")
                    .startTime(start)
                    .with(HTTP_REQUEST_KEY, request)
                    .error();
            throw new HttpForbiddenException("GraphQL forbidden request");

        } else if(response instanceof HttpResponse && ((HttpResponse) response).getStatusCode() == 404){
            log.entry("tableau_graphql_request_not_found")
                    .startTime(start)
                    .with(HTTP_REQUEST_KEY, request)
                    .error();
            throw new HttpNotFoundException("GraphQL not found request");

        } else if(response instanceof HttpResponse && ((HttpResponse) response).getStatusCode() == 409){
            log.entry("tableau_graphql_request_conflict")
                    .startTime(start)
                    .with(HTTP_REQUEST_KEY, request)
                    .error();
            throw new HttpConflictException("GraphQL conflict request");

        } else if(response instanceof HttpResponse && 500 <= ((HttpResponse) response).getStatusCode() && ((HttpResponse) response).getStatusCode() < 600){
            log.entry("tableau_graphql_request_server_error")
                    .startTime(start)
                    .with(HTTP_STATUS_KEY, String.valueOf(((HttpResponse) response).getStatusCode()))
                    .with(HTTP_REQUEST_KEY, request)
                    .error();
            throw new HttpServerException("GraphQL server error request");

        } else if(response instanceof HttpResponse){
            log.entry("tableau_graphql_request_unknown_status")
                    .startTime(start)
                    .with(HTTP_STATUS_KEY, String.valueOf(((HttpResponse) response).getStatusCode()))
                    .with(HTTP_REQUEST_KEY, request)
                    .error();
            throw new TableauClientException("GraphQL unknown status request");

        }else {
            log.entry("tableau_graphql_request_empty_response")
                    .startTime(start)
                    .with(HTTP_REQUEST_KEY, request)
                    .error();
            throw new TableauClientException("Empty response");
        }
    }




    /**
     * Closes the RestClient that intercept passes to the AuthHandler for sign-in, so it belongs at
     * the end of the interceptor's use.
     */
    @Override
    public void dispose() {
        log.entry("tableau_client_close").debug();
        try {
            restClient.close();
        } catch (Exception e) {
            // Dispose cannot throw an exception.
            log.entry("tableau_client_failed").warn();
        }
    }
}
