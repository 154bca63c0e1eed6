/*
 * Builds Retrofit instances over one shared OkHttp client with a 20 MB disk cache, 30-second
 * timeouts and a fixed interceptor chain. For each config, createRetrofit chooses whether to
 * bypass system proxies or to add Host and Sign headers. It then attaches the config-aware
 * encrypting converter and the RxJava2 call adapter. The cache directory comes from
 * ActivityStackManager's application, so that must be initialised, as SdkBuilder.with does, before
 * this companion first loads.
 */
package net.garrobex

import com.miroto.base2.manager.ActivityStackManager
import api.config.ApiConfig
import app.retrofit.EncryptConverterFactory
import com.miroto.newapi.cashback.interceptor.NetWorkErrorInterceptor
import app.util.md5
import app.util.PathConfig
import app.interceptor.CacheControlInterceptor
import app.interceptor.CommonHeaderInterceptor
import java.io.File
import java.net.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitClient private constructor() {

    companion object {
        @Volatile
        private var instance: RetrofitClient? = null

        /**
         * 1024 × 1024 × 20 = 20,971,520 bytes.
         */
        private const val CACHE_SIZE = 1024L*1024*20//20M
        private var cacheDir = "${ActivityStackManager.getApplication().cacheDir.absolutePath}/cashback_encrypt_retrofit_client_caches"
        var cache = Cache(File(cacheDir), CACHE_SIZE)
        /**
         * Each createRetrofit call derives a new client through newBuilder, which shares this
         * client's connection pool and dispatcher.
         */
        private val okHttpClient = OkHttpClient()

        fun getInstance(): RetrofitClient? {
            if (instance == null) {
                synchronized(RetrofitClient::class.java) {
                    if (instance == null) {
                        instance = RetrofitClient()
                    }
                }
            }
            return instance
        }
    }

    /**
     * Create retrofit
     * @return Retrofit
     */
    fun createRetrofit(config: ApiConfig): Retrofit {
        // Application interceptors run in the order they are added: path recording, network-error
        // handling, common headers, logging, then the Host/Sign interceptor when it is added
        // below. The cache-control network interceptor runs only for requests that actually reach
        // the network.
        val clientBuilder = okHttpClient.newBuilder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                .cache(cache)
                .addInterceptor(pathInterceptor())
                .addInterceptor(NetWorkErrorInterceptor(config))
                .addNetworkInterceptor(CacheControlInterceptor())
                .addInterceptor(CommonHeaderInterceptor())
                .addInterceptor(createLoggingInterceptor())
        // With useProxy set, noProxy decides between bypassing any system proxy and using the
        // default proxy selection. Without useProxy, the extra Host and Sign headers are added
        // instead.
        val client = if (config.useProxy) {
            if (config.noProxy)
                clientBuilder.proxy(Proxy.NO_PROXY).build()
            else
                clientBuilder.build()
        } else {
            // Added after the logging interceptor, so the logged request does not show the Host
            // and Sign headers this one sets.
            clientBuilder.addInterceptor(headerInterceptor(config)).build()
        }

        return Retrofit.Builder()
                .client(client)
                .baseUrl(config.apiHost)
                .addConverterFactory(EncryptConverterFactory.create(config))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    fun createLoggingInterceptor(): Interceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    /**
     * The sign is the MD5 of the salt followed by local time formatted only to the hour, so every
     * request within one clock hour carries the same sign.
     */
    fun createSign(): String {
        try {
            val fmt = "yyyy-MM-dd HH"
            val currentTime = SimpleDateFormat(fmt).format(Date(System.currentTimeMillis()))
            val salt = "<SIGN_SALT>"
            return md5("$salt$currentTime")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    // Records the encoded path of every request before it is sent
    fun pathInterceptor() = Interceptor {
        it.request().run {
            PathConfig.recordPath(this.url.encodedPath)
            it.proceed(this)
        }
    }

    fun headerInterceptor(config: ApiConfig): Interceptor {
        return Interceptor {
            it.proceed(it.request().newBuilder()
                    .header("Host", config.apiHost.replace("http://","",false))
                    .header("Sign",createSign())
                    .build())
        }
    }

}
