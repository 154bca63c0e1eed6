/*
 * Wraps each request object in a fresh BaseReq from the config and serialises that whole envelope
 * with Gson. When useProxy is set, the envelope is sent encrypted as plain text; otherwise it is
 * sent as UTF-8 JSON.
 */
package app.converter

import api.config.ApiConfig
import app.util.CryptoUtils
import com.google.gson.Gson
import com.miroto.newapi.cashback.gen.models.BaseReq
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Converter

class EncryptRequestBodyConverter(
    private val apiConfig: ApiConfig,
    private val gson: Gson
) : Converter<Any, RequestBody> {

    override fun convert(value: Any): RequestBody? {
        val baseReq = apiConfig.createBaseReq.invoke() as BaseReq<Any>
        // The caller's object becomes busParam, so the payload on the wire is the envelope rather
        // than the bare value.
        baseReq.busParam = value
        return if (apiConfig.useProxy) {
            RequestBody.create(TEXT_PLAIN, CryptoUtils.encrypt(gson.toJson(baseReq), "YOUR_ENCRYPTION_KEY"))
        } else {
            RequestBody.create(JSON_TYPE, gson.toJson(baseReq))
        }
    }

    companion object {
        private val TEXT_PLAIN = "text/plain; charset=UTF-8".toMediaTypeOrNull()
        private val JSON_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()
    }
}
