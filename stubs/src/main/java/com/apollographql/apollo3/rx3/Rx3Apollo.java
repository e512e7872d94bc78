/*
 * Stand-in for Apollo's Rx3 module, which is not served for Apollo 3: the one member this
 * connector calls, handing on to RxJava 3 and the coroutines that apollo-runtime brings.
 */
package com.apollographql.apollo3.rx3;

import com.apollographql.apollo3.ApolloCall;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Operation;

import io.reactivex.rxjava3.core.Single;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class Rx3Apollo {
    private Rx3Apollo() {
    }

    /** A Single that runs the call when subscribed: its response, or the error it threw. */
    public static <D extends Operation.Data> Single<ApolloResponse<D>> single(ApolloCall<D> call) {
        return Single.fromCallable(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.execute(continuation)));
    }
}
