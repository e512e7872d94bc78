/* Stand-in for the connector platform's API (the host's, not served anywhere): only the members this connector calls. */
package almero.connector.commons.http.client;

import java.net.URI;

import lombok.Builder;
import lombok.Value;

import almero.connector.commons.log.TracingContext;

/** A request to a URI whose JSON answer is read as the response type. */
@Value
@Builder(builderMethodName = "")
public class RestRequest<T> {
    Class<T> responseType;
    TracingContext ctx;
    URI base;
    RestOptions options;

    public static <T> RestRequestBuilder<T> builder(Class<T> responseType) {
        return new RestRequestBuilder<T>().responseType(responseType);
    }
}
