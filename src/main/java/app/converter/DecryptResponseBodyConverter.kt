/*
 * Turns a Retrofit response body into the declared type. Bodies labelled application/json go
 * straight to the Gson adapter, and other bodies are first decrypted when the config's useProxy is
 * set. A parsed BaseRsp is then passed to the config's response interceptor, and PathConfig is
 * cleared after every conversion.
 */
package app.converter

import api.config.ApiConfig
import app.util.CryptoUtils
import app.util.PathConfig
import com.google.gson.TypeAdapter
import com.miroto.newapi.cashback.gen.models.BaseRsp
import okhttp3.ResponseBody
import retrofit2.Converter

class DecryptResponseBodyConverter(
    private val apiConfig: ApiConfig,
    private val adapter: TypeAdapter<*>
) : Converter<ResponseBody, Any> {

    override fun convert(value: ResponseBody): Any? {
        var result: Any? = null
        try {
            result = parseBody(value)
            // Only BaseRsp envelopes reach the interceptor, and if it throws, the finally block
            // below still runs.
            if (result is BaseRsp<*>) {
                apiConfig.responseBodyInterceptor.invoke(result)
            }
        } finally {
            value.close()
            // This runs on success and on failure alike, so PathConfig is cleared after each
            // response.
            PathConfig.clear()
        }
        return result
    }

    private fun parseBody(body: ResponseBody): Any? {
        return try {
            val bodyString = body.string()
            // The content type is checked before useProxy, so a JSON-labelled body is parsed as it
            // is even when the proxy is on.
            if (body.contentType()?.toString()?.contains("application/json") == true) {
                adapter.fromJson(bodyString)
            } else {
                val decryptedBodyString = if (apiConfig.useProxy) {
                    CryptoUtils.decrypt(bodyString, "YOUR_ENCRYPTION_KEY")
                } else {
                    bodyString
                }
                adapter.fromJson(decryptedBodyString)
            }
        } catch (e: Exception) {
            // Thrown on, so the call fails instead of answering a null body.
            e.printStackTrace()
            throw e
        } finally {
            body.close()
        }
    }

}
