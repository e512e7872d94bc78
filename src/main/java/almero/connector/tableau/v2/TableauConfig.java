/*
 * Immutable settings for one Tableau site connection, built through a Lombok builder; only
 * timeout, proxy and trust store are marked as possibly null, and includeHidden and
 * includeInternal map to field-visibility options.
 */
package almero.connector.tableau.v2;

import java.net.URI;

import lombok.Builder;
import lombok.Value;

import org.jetbrains.annotations.Nullable;

import almero.connector.commons.api.TrustStoreConfig;
import almero.connector.commons.proxy.Proxy;
import almero.connector.tableau.v2.client.AuthConfig;

@Value
@Builder
public class TableauConfig {
    String connectionCode;
    String site;
    URI endpoint;
    @Nullable Long timeout;
    @Nullable Proxy proxy;
    @Nullable TrustStoreConfig trustStoreConfig;
    AuthConfig auth;
    int maxRetries;
    boolean includeHidden; // 'include_hidden' configuration prop
    boolean includeInternal; // 'include_internal' configuration prop
}
