package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Network interceptor: the API's answers are never served from the HTTP cache. */
class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request()).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "no-cache")
            .build()
}
