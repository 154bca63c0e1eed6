/*
 * Turns an unavailable network, and any HTTP status outside 2xx, into an ordinary HTTP 200
 * response whose JSON body is a serialized BaseRsp error. Callers therefore read every failure
 * from the body. intercept first asks apiConfig whether the network is usable. If it is not,
 * intercept builds a response locally and never calls chain.proceed. Otherwise it proceeds and
 * rewrites only unsuccessful responses. Both paths build their body text through
 * createErrorBaseRspContent.
 */
package com.miroto.newapi.cashback.interceptor

import com.google.gson.reflect.TypeToken
import com.miroto.newapi.cashback.gen.enums.BaseRspCode
import com.miroto.newapi.cashback.gen.models.BaseRsp
import api.config.ApiConfig
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import util.GsonProvider
import java.net.HttpURLConnection

class NetWorkErrorInterceptor(private val apiConfig: ApiConfig) : Interceptor {

    private val jsonMediaType = "application/json;charset=utf-8"

    /**
     * 创建错误内容
     */
    fun createErrorBaseRspContent(rspCode: BaseRspCode, rspMsg: String): String {
        // The code comes from the enum's value and the message is rspMsg. The other constructor
        // arguments are fixed, so error bodies differ only in these two.
        val tokenRsp = BaseRsp<Any>(rspCode.value, rspMsg, false, "", "", null)
        // The anonymous TypeToken subclass keeps the generic BaseRsp<Any> type available to Gson
        // at runtime.
        val type = object : TypeToken<BaseRsp<Any>>() {}.type
        return GsonProvider.gson().toJson(tokenRsp, type)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // 判断网络是否可用
        if (!apiConfig.checkNetWork()) {
            // Built by hand with the original request attached, so no server is contacted on this
            // path.
            return Response.Builder()
                .code(HttpURLConnection.HTTP_OK)
                .protocol(Protocol.HTTP_2)
                .message("Network is not available")
                .body(
                    ResponseBody.create(
                        jsonMediaType.toMediaTypeOrNull(),
                        createErrorBaseRspContent(BaseRspCode.NetWorkUnavailable, "网络不可用")
                    )
                )
                .request(chain.request()).build()
        }

        var targetResponse = chain.proceed(chain.request())
        // 接口状态码
        val rspCode = targetResponse.code
        // 判断服务器返回的code是否是2xx，不是就说明服务异常
        if (!targetResponse.isSuccessful) {
            // Only the message text depends on the status. A 403, for example, yields the message
            // "403其他错误码".
            val errorText: String = when (rspCode) {
                404 -> createErrorBaseRspContent(BaseRspCode.NotFound, "404服务器未找到")
                500 -> createErrorBaseRspContent(BaseRspCode.NotFound, "500服务器异常")
                502 -> createErrorBaseRspContent(BaseRspCode.NotFound, "502服务器网关错误")
                else -> createErrorBaseRspContent(
                    BaseRspCode.NotFound,
                    "${targetResponse.code}其他错误码"
                )
            }
            // Keeps the original headers and status message but replaces the code and body; the
            // original body is closed first, which releases its connection.
            targetResponse.body?.close()
            targetResponse = targetResponse.newBuilder()
                .code(HttpURLConnection.HTTP_OK)
                .body(ResponseBody.create(jsonMediaType.toMediaTypeOrNull(), errorText))
                .build()
        }
        return targetResponse
    }
}
