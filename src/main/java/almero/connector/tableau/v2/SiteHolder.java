package almero.connector.tableau.v2;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import almero.connector.tableau.v2.client.TableauClient;

/**
 * One configured Tableau site: its configuration and the client signed in to it.
 */
@Getter
@RequiredArgsConstructor
public class SiteHolder {
    private final TableauConfig config;
    private final TableauClient client;

    /**
     * The site name is read from the configuration on each call, so it always matches what the
     * client was built with.
     */
    public String getSite() {
        return config.getSite();
    }

    /**
     * Closing the holder only closes its client.
     */
    public void close() {
        client.close();
    }
}
