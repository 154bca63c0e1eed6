/*
 * Runs as a launch step that, when configuration enables it, looks up the device's location from
 * its IP address over HTTP and hands the result to the global view model. A successful lookup is
 * stored with insertIpInfo, while a network failure, blank body, non-success status or parse error
 * falls back to syncIpInfo. The coroutine stays suspended until the chosen view-model callback
 * fires, and every path then resumes with true. When the feature is off, the step returns true at
 * once.
 */
package app.ad.trigger

import android.content.Context
import android.util.Log
import app.config.OtherInfoConfig
import app.device.AppUiUtils
import com.google.gson.Gson
import com.miroto.newapi.cashback.gen.models.IpApiData
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.config.EnvironmentHolder
import step.LaunchStep
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object IpLocator : LaunchStep {
    const val DISPLAY_NAME = "根据IP获取位置信息"
    override fun getName(): String = DISPLAY_NAME

    override suspend fun execute(context: Context): Boolean {
        // A null setting counts as false, so the lookup is skipped unless it is explicitly
        // enabled.
        val isGetLocationByYourself = OtherInfoConfig.isGetLocationByYourself()?: false
        val globalViewModel = AppUiUtils.getGlobalViewModel(context)

        return if (isGetLocationByYourself) {
            // The step suspends here until a view-model callback resumes it; the isActive checks
            // keep a cancelled coroutine from being resumed.
            suspendCancellableCoroutine { continuation ->
                // 使用 ip-api.com 接口获取 IP 信息
                val url = EnvironmentHolder.ipLocationUrl
                val request = Request.Builder().url(url).build()

                // A client is built on each run; callTimeout bounds the whole request, so a slow
                // server reaches onFailure after three seconds.
                val client = OkHttpClient.Builder()
                    .callTimeout(3, TimeUnit.SECONDS) // 限制获取时间
                    .build()

                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Log.e("GetLocationByIp", "请求失败: ${e.message}")
                        globalViewModel.syncIpInfo { insertResult ->
                            if (continuation.isActive) continuation.resume(true)
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The body can be read only once, so it is kept as a string for both the
                        // blank check and parsing.
                        val body = response.body?.string()
                        if (body.isNullOrBlank()) {
                            Log.w("GetLocationByIp", "响应体为空")
                            globalViewModel.syncIpInfo { insertResult ->
                                if (continuation.isActive) continuation.resume(true)
                            }
                            // Returning here keeps a blank body from reaching the Gson parse
                            // below.
                            return
                        }

                        try {
                            // 使用 Gson 解析
                            val ipData = Gson().fromJson(body, IpApiData::class.java)

                            // Only a status of "success" stores the parsed data through
                            // insertIpInfo.
                            if (ipData.status == "success") {
                                // This message is only written to the debug log; the parsed object
                                // itself is what gets stored.
                                val displayMsg = "${ipData.country}, ${ipData.regionName}, ${ipData.city}, ${ipData.isp} (${ipData.query})"
                                Log.d("GetLocationByIp", "解析成功：$displayMsg")
                                globalViewModel.insertIpInfo(ipData) { insertResult ->
                                    if (continuation.isActive) continuation.resume(true)

                                }
                            } else {
                                Log.w("GetLocationByIp", "IP定位失败：$body")
                                globalViewModel.syncIpInfo { insertResult ->
                                    if (continuation.isActive) continuation.resume(true)

                                }
                            }
                        } catch (e: Exception) {
                            Log.e("GetLocationByIp", "JSON解析异常: ${e.message}")
                            globalViewModel.syncIpInfo { insertResult ->
                                if (continuation.isActive) continuation.resume(true)

                            }
                        }
                    }
                })
            }
        } else {
            // A disabled lookup still reports success, so the launch sequence continues.
            true
        }

    }
}
