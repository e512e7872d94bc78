package almero.connector.tableau.v2.client;

import lombok.Value;

/**
 * The site to sign in to, by its content URL ("" for the default site).
 */
@Value
public class Site {
    /**
     * The only field, so the request carries nothing else about the site.
     */
    String contentUrl;
}
