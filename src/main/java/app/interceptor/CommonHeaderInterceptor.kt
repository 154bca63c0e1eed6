/*
 * Rewrites each outgoing request to carry Accept: application/json and Cache-Control: no-cache,
 * replacing earlier values of those names, then proceeds.
 */
package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the headers every API request carries. */
class CommonHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Cache-Control", "no-cache")
                .build()
        )
}
