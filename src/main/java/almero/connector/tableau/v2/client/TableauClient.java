package almero.connector.tableau.v2.client;

import com.apollographql.apollo3.ApolloCall;
import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Error;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.exception.ApolloNetworkException;
import com.apollographql.apollo3.rx3.Rx3Apollo;

import java.io.Closeable;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.StringJoiner;

import org.jetbrains.annotations.NotNull;

import almero.connector.commons.log.SimpleLogger;
import almero.connector.commons.log.TracingContext;
import almero.connector.tableau.v2.graphql.GetPublishedDatasourceQuery;
import almero.connector.tableau.v2.graphql.GetWorkbookQuery;
import almero.connector.tableau.v2.graphql.GetWorkbookSheetQuery;
import almero.connector.tableau.v2.graphql.InventoryQuery;

/**
 * A Tableau client based on the Apollo client and the Tableau GraphQL endpoint.
 *
 * <p>Queries failing with a network error are retried up to the number of retries given at construction time.
 *
 * <p>Runs GraphQL queries through Apollo in a blocking way and maps failures to
 * TableauGraphqlException, and to TableauClientException at the public methods.
 */
public class TableauClient implements Closeable {

    private static final SimpleLogger log = SimpleLogger.of(TableauClient.class);

    @NotNull
    private final ApolloClient apolloClient;

    /**
     * Network retries after the first attempt. Zero means a single attempt, and a negative value
     * acts like zero.
     */
    private final int maxRetries;


    /**
     * Constructor.
     *
     * @param client     the apollo client
     * @param maxRetries number of times the request will be retried in case of a network failure
     */
    public TableauClient(@NotNull final ApolloClient client,
                         final int maxRetries) {
        this.apolloClient = Objects.requireNonNull(client, "client");
        this.maxRetries = maxRetries;
    }

    /**
     * Executes a GraphQL query. It calls the overloaded method with the default number of retries given at construction time.
     *
     * @param ctx   the tracing context
     * @param query the query
     * @param <T>   the type of the response
     * @return the response data
     * @throws TableauGraphqlException if the graphql query failed
     */
    private <T extends Query.Data> T executeGraphqlQuery(final TracingContext ctx, final Query<T> query) throws TableauGraphqlException {
        return executeGraphqlQuery(ctx, query, maxRetries);
    }

    /**
     * Executes a GraphQL query. The query is retried as many times as specified by the {@code retries} parameter
     * in case of network failure.
     *
     * @param ctx     the tracing context
     * @param query   the query
     * @param retries number of retries
     * @param <T>     the type of the response
     * @return the response data
     * @throws TableauGraphqlException if the graphql query failed
     */
    private <T extends Query.Data> T executeGraphqlQuery(final TracingContext ctx, final Query<T> query, final int retries) throws TableauGraphqlException {
        log.entry("tableau_graphql_query_start")
                .context(ctx)
                .with("operation", query.name())
                .debug();
        final Instant start = Instant.now();
        try {
            final ApolloCall<? extends T> request = apolloClient.query(query);
            // Blocks the calling thread until Apollo completes.
            final ApolloResponse<? extends T> apolloResponse = Rx3Apollo.single(request).blockingGet();
            if (apolloResponse.hasErrors() && apolloResponse.errors != null) {
                // BACKFILL_RUNNING means the Metadata API is still re-indexing. It is logged but
                // not treated as fatal, so possibly incomplete data is returned.
                final var isBackFillRunning = apolloResponse.errors.stream().anyMatch(TableauClient::isBackfillRunning);
                if (isBackFillRunning) {
                    log.entry("tableau_graphql_query_metadata_refresh_running")
                            .context(ctx)
                            .startTime(start)
                            .with("query_name", query.name())
                            .body("The Metadata API is re-indexing after a quarterly release.\n" +
                                    "See: https://kb.tableau.com/articles/Issue/error-still-creating-the-metadata-api-store-results-from-the-query-might-be-incomplete-at-this-time-querying-the-metadata-api")
                            .body("errors", () -> stringify(apolloResponse.errors))
                            .warn();
                }
                // Throws unless the errors consist of exactly one backfill error that came with data.
                // Any other error, extra errors beside a backfill one, or no data fails the query.
                if (!isBackFillRunning || apolloResponse.errors.size() > 1 || apolloResponse.data == null) {
                    throw log.entry("tableau_graphql_query_errors")
                            .context(ctx)
                            .startTime(start)
                            .with("query_name", query.name())
                            .body("errors", () -> stringify(apolloResponse.errors))
                            .exception(TableauGraphqlException::new);
                }
            }
            log.entry("tableau_graphql_query_success_body")
                    .context(ctx).startTime(start)
                    .with("query_name", query.name())
                    .with("response_body", apolloResponse.data)
                    .debug();
            return apolloResponse.data;
        } catch (final ApolloNetworkException e) {
            if (retries > 0) {
                log.entry("tableau_graphql_query_timeout")
                        .with("query_name", query.name())
                        .with("remaining_retries", retries)
                        .warn();
                // Recursive call.
                return executeGraphqlQuery(ctx, query, retries - 1);
            }
            // The message reports the configured maxRetries, not the recursion depth reached.
            throw log.entry(String.format("tableau_graphql_network_timeout request still failing after %d retries", maxRetries))
                    .context(ctx)
                    .startTime(start)
                    .with("query_name", query.name())
                    .exception(e, TableauGraphqlException::new);
        } catch (final RuntimeException e) {
            throw log.entry("tableau_graphql_query_failure")
                    .context(ctx).startTime(start)
                    .with("query_name", query.name())
                    .exception(e, TableauGraphqlException::new);
        }
    }



    private static String stringify(final List<Error> errors) {
        final StringJoiner joiner = new StringJoiner(System.lineSeparator());
        for (final Error err : errors) {
            joiner.add(err.toString());
        }
        return joiner.toString();
    }

    private static boolean isBackfillRunning(final Error error) {
        final Map<String, Object> extensions = error.getExtensions();
        // extensions.get("code") may be null or a different type. equals on the literal handles
        // both without throwing.
        return extensions != null && "BACKFILL_RUNNING".equals(extensions.get("code"));
    }

    /**
     * Calls the {@code InventoryQuery} query against the Tableau Endpoint.
     *
     * @param ctx the tracing context
     * @return the inventory of the Tableau instance
     */
    public @NotNull InventoryQuery.Data inventory(final TracingContext ctx) {
        log.entry("tableau_client_inventory")
                .context(ctx)
                .info();
        try {
            return executeGraphqlQuery(ctx, new InventoryQuery());
        } catch (final TableauGraphqlException e) {
            throw log.entry("tableau_client_inventory_failure")
                    .context(ctx)
                    .exception(e, TableauClientException::new);
        }
    }

    /**
     * Calls the {@code GetWorkbookQuery} query against the Tableau Endpoint.
     *
     * @param ctx the tracing context
     * @return the workbook information of the Tableau instance
     */
    public GetWorkbookQuery.Workbook getWorkbook(final TracingContext ctx, final String id) {
        log.entry("tableau_client_get_workbook_info")
                .context(ctx)
                .with("id", id)
                .info();
        try {
            final var data = executeGraphqlQuery(ctx, new GetWorkbookQuery(id));
            // An ID should match exactly one workbook. Zero or several matches throw
            // IllegalArgumentException, which is not caught and so is not wrapped as
            // TableauClientException.
            if (data.workbooks.size() != 1) {
                throw log.entry("tableau_wrong_workbook_size")
                        .with("workbook_size", data.workbooks.size())
                        .exception(IllegalArgumentException::new);
            }

            return data.workbooks.get(0);
        } catch (TableauGraphqlException e) {
            throw log.entry("tableau_client_get_workbook_info_failure")
                    .context(ctx)
                    .exception(e, TableauClientException::new);
        }
    }

    /**
     * Calls the {@code GetWorkbookSheetQuery} query against the Tableau Endpoint.
     *
     * @param ctx the tracing context
     * @return the sheet, or empty if the query did not return exactly one sheet
     */
    public Optional<GetWorkbookSheetQuery.Sheet> getWorkbookSheet(final TracingContext ctx, final String id) {
        log.entry("tableau_client_get_workbook_sheet")
                .context(ctx)
                .with("id", id)
                .debug();
        try {
            final var data = executeGraphqlQuery(ctx, new GetWorkbookSheetQuery(id));
            // Unlike workbooks and datasources, a sheet count other than 1 is only a warning and
            // gives an empty result.
            if (data.sheets.size() != 1) {
                log.entry("tableau_wrong_sheet_size")
                        .with("sheet_id", id)
                        .with("sheet_size", data.sheets.size())
                        .warn();
                return Optional.empty();
            }
            return Optional.of(data.sheets.get(0));

        } catch (TableauGraphqlException e) {
            throw log.entry("tableau_client_get_workbook_sheet_failure")
                    .context(ctx)
                    .exception(e, TableauClientException::new);
        }
    }

    /**
     * Calls the {@code GetPublishedDatasourceQuery} query against the Tableau Endpoint.
     *
     * @param ctx the tracing context
     * @return the published datasource
     */
    public @NotNull GetPublishedDatasourceQuery.PublishedDatasource getPublishedDatasource(final TracingContext ctx, final String id) {
        log.entry("tableau_client_get_published_datasource_lineage")
                .context(ctx)
                .with("id", id)
                .info();
        try {
            final var data = executeGraphqlQuery(ctx, new GetPublishedDatasourceQuery(id));
            // Same exactly-one rule as getWorkbook, and the IllegalArgumentException propagates
            // unwrapped.
            if (data.publishedDatasources.size() != 1) {
                throw log.entry("tableau_wrong_published_datasource_size")
                        .with("workbook_size", data.publishedDatasources.size())
                        .exception(IllegalArgumentException::new);
            }

            return data.publishedDatasources.get(0);
        } catch (TableauGraphqlException e) {
            throw log.entry("tableau_client_get_published_datasource_lineage_failure")
                    .context(ctx)
                    .exception(e, TableauClientException::new);
        }
    }

    /**
     * Closes the underlying Apollo client.
     *
     * <p>After this call, you cannot perform any operation against Tableau with this client.
     */
    @Override
    public void close() {
        this.apolloClient.close();
    }
}
