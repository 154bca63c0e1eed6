/*
 * Retrofit converter factory that sends every request body to EncryptRequestBodyConverter and
 * every response body to DecryptResponseBodyConverter. Both share one ApiConfig and the Gson from
 * GsonProvider, and instances come only from create.
 */
package app.retrofit

import api.config.ApiConfig
import app.converter.DecryptResponseBodyConverter
import app.converter.EncryptRequestBodyConverter
import util.GsonProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class EncryptConverterFactory private constructor(private val apiConfig: ApiConfig, private val gson: Gson) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // This is returned for any type and annotations, and it is never null, so Retrofit settles
        // on it and later factories never convert request bodies.
        return EncryptRequestBodyConverter(apiConfig, gson)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // The adapter for the declared return type is fetched here and kept by the converter for
        // its parses.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return DecryptResponseBodyConverter(apiConfig, adapter)
    }

    companion object {
        fun create(apiConfig: ApiConfig): Converter.Factory {
            return EncryptConverterFactory(apiConfig, GsonProvider.gson())
        }
    }
}
