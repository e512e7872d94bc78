/*
 * Defines the configuration property keys the Tableau connector reads, as string constants, plus
 * helpers that build per-site keys under the shared multi-sites prefix.
 */
package almero.connector.tableau.v2;

import static java.lang.String.format;

public class TableauConfiguration {

    public static final String URL = "connection.url";
    public static final String SITE = "connection.site";
    public static final String TOKEN_NAME = "connection.token.name";
    public static final String TOKEN_SECRET = "connection.token.secret";
    public static final String LINEAGE = "lineage";
    public static final String MAX_RETRIES = "connection.max_retries";

    /**
     * Kept private because callers use only the derived enabled, list and per-site keys built from
     * it.
     */
    private static final String MULTI_SITES = "connection.multi_sites";
    public static final String MULTI_SITES_ENABLED = MULTI_SITES + ".enabled";
    public static final String MULTI_SITES_LIST = MULTI_SITES + ".list";
    /**
     * Site names inside the multi-sites list value are separated by a single space, so a site name
     * itself cannot contain one.
     */
    public static final String MULTI_SITES_LIST_SEPARATOR = " ";

    private static final String FIELDS = "fields";
    public static final String FIELDS_INCLUDE_HIDDEN = FIELDS + ".include_hidden";
    public static final String FIELDS_INCLUDE_INTERNAL = FIELDS + ".include_internal";

    /**
     * For site name "sales" this yields "connection.multi_sites.sales.url"; the two token helpers
     * below follow the same pattern ending in token.name and token.secret.
     */
    public static String multiSitesUrl (String siteName) {
        return format("%s.%s.url", MULTI_SITES, siteName);
    }
    public static String multiSitesTokenName (String siteName) {
        return format("%s.%s.token.name", MULTI_SITES, siteName);
    }
    public static String multiSitesTokenSecret (String siteName) {
        return format("%s.%s.token.secret", MULTI_SITES, siteName);
    }
}
