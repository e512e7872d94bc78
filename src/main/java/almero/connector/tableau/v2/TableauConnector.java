/*
 * Turns connection properties into a TableauConnection holding one SiteHolder per site, in
 * single-site or multi-site mode. siteHolder derives the REST sign-in URI and the GraphQL metadata
 * URI from each site's URL. It gives every site its own Apollo client, with an HTTP interceptor
 * that authenticates requests. Any missing required key ends the call with an
 * IllegalArgumentException.
 */
package almero.connector.tableau.v2;

import static almero.connector.tableau.v2.TableauConfiguration.*;

import com.apollographql.apollo3.ApolloClient;

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import almero.connector.commons.db.DbReferenceFactory;
import almero.connector.commons.http.client.RestClient;
import almero.connector.commons.log.SimpleLogger;
import almero.connector.tableau.v2.client.ApolloHttpHandler;
import almero.connector.tableau.v2.client.AuthConfig;
import almero.connector.tableau.v2.client.TableauAuthHandler;
import almero.connector.tableau.v2.client.TableauClient;

/**
 * The class the platform calls: builds a connection to one site, or to each site of the list when
 * multi-site is enabled, from the keys of {@link TableauConfiguration}.
 */
public class TableauConnector {
    private static final SimpleLogger log = SimpleLogger.of(TableauConnector.class);
    /**
     * REST API version placed in the sign-in path only; the GraphQL metadata endpoint does not
     * carry it.
     */
    static final String API_VERSION = "3.19";
    static final String DEFAULT_MAX_RETRIES = "3";

    public TableauConnection newConnection(String connectionCode, String connectionName, Properties properties) {
        List<SiteHolder> sites;
        // parseBoolean gives false for an absent key, so single-site mode is the default.
        if (Boolean.parseBoolean(properties.getProperty(MULTI_SITES_ENABLED))) {
            // Each list entry names a site and yields the property keys of its own URL and token.
            // A required key missing for any one entry aborts the whole connection.
            sites = Arrays.stream(required(properties, MULTI_SITES_LIST).split(MULTI_SITES_LIST_SEPARATOR))
                    .map(site -> siteHolder(connectionCode, properties, site,
                            multiSitesUrl(site), multiSitesTokenName(site), multiSitesTokenSecret(site)))
                    .collect(Collectors.toList());
        } else {
            // Without a SITE key the site is the empty string, and that is passed on as the site
            // to sign in to.
            sites = List.of(siteHolder(connectionCode, properties, properties.getProperty(SITE, ""),
                    URL, TOKEN_NAME, TOKEN_SECRET));
        }
        log.entry("tableau_connection_created")
                .with("connection", connectionCode)
                .with("sites", sites.stream().map(SiteHolder::getSite).collect(Collectors.joining(", ")))
                .info();
        return new TableauConnection(connectionName, sites, connectionCode, new DbReferenceFactory());
    }

    private static SiteHolder siteHolder(String connectionCode, Properties properties, String site,
                                         String urlKey, String tokenNameKey, String tokenSecretKey) {
        String url = required(properties, urlKey).replaceAll("/+$", "");
        AuthConfig auth = AuthConfig.builder()
                .tokenName(required(properties, tokenNameKey))
                .tokenSecret(required(properties, tokenSecretKey))
                .site(site)
                .endpoint(URI.create(url + "/api/" + API_VERSION + "/auth/signin"))
                .build();
        // A non-numeric retry count throws NumberFormatException here; absent hidden and internal
        // flags default to false.
        TableauConfig config = TableauConfig.builder()
                .connectionCode(connectionCode)
                .site(site)
                .endpoint(URI.create(url + "/api/metadata/graphql"))
                .auth(auth)
                .maxRetries(Integer.parseInt(properties.getProperty(MAX_RETRIES, DEFAULT_MAX_RETRIES)))
                .includeHidden(Boolean.parseBoolean(properties.getProperty(FIELDS_INCLUDE_HIDDEN)))
                .includeInternal(Boolean.parseBoolean(properties.getProperty(FIELDS_INCLUDE_INTERNAL)))
                .build();
        // Every GraphQL request of this site passes through the interceptor, which is built from
        // the same AuthConfig as the sign-in request.
        ApolloClient apolloClient = new ApolloClient.Builder()
                .serverUrl(config.getEndpoint().toString())
                .addHttpInterceptor(new ApolloHttpHandler(new RestClient(), new TableauAuthHandler(auth)))
                .build();
        return new SiteHolder(config, new TableauClient(apolloClient, config.getMaxRetries()));
    }

    /**
     * An absent key is an error, but an empty value is accepted as is.
     */
    private static String required(Properties properties, String key) {
        String value = properties.getProperty(key);
        if (value == null) {
            throw new IllegalArgumentException("Missing configuration property: " + key);
        }
        return value;
    }
}
