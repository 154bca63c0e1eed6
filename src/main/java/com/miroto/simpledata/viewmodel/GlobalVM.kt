/*
 * Holds app-wide settings, user profile and account data as LiveData and fills them from AppConfig
 * and its appSettingService. loadInitialData runs the global-settings fetch and, when a token is
 * cached, the user and account fetches one after another, routing each returned ResultCode into
 * the matching LiveData. The IP-info methods first report to the server and then refresh the
 * settings through fetchGlobalSettings, so their callback ends up carrying the result of that
 * settings fetch.
 */
package com.miroto.simpledata.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miroto.base2.extentions.doNothing
import com.miroto.base2.extentions.iOToMain
import com.miroto.base2.extentions.logError
import com.miroto.base2.extentions.observeIO
import com.miroto.newapi.cashback.gen.models.AppGlobalSettingDTO
import com.miroto.newapi.cashback.gen.models.EcpmReq
import com.miroto.newapi.cashback.gen.models.IpApiData
import com.miroto.newapi.cashback.gen.models.UserAccountInfoRsp
import com.miroto.newapi.cashback.gen.models.UserBaseInfoRsp
import app.config.AppConfig
import io.reactivex.Observable
import result.ResultCode
import app.support.show
import java.util.concurrent.TimeUnit

class GlobalVM(application: Application) : BaseAppViewModel(application) {
    private val _settings = MutableLiveData<AppGlobalSettingDTO?>(null)
    val settingsLiveData: LiveData<AppGlobalSettingDTO?> get() = _settings

    /**
     * Callers can write userInfo directly as well as through postUserInfo, and userInfoLiveData is
     * a read-only view of the same object.
     */
    val userInfo = MutableLiveData<UserBaseInfoRsp?>(null)
    val userInfoLiveData: LiveData<UserBaseInfoRsp?> get() = userInfo

    val accountInfo = MutableLiveData<UserAccountInfoRsp?>(null)
    val accountInfoLiveData: LiveData<UserAccountInfoRsp?> get() = accountInfo

    fun uploadEcpm(req: EcpmReq) {
        // The result is not inspected and no disposable is kept for this request.
        AppConfig.appSettingService.insertEcpm(req).observeIO().doNothing()
    }
    fun insertIpInfo(data: IpApiData, callback: (Boolean) -> Unit) {
        val d =
            AppConfig.appSettingService.insertIpInfo(data).observeIO().subscribe({
                if (it.isSuccess) {
                    // The same callback is passed on, so true here means that the settings fetch
                    // that follows also succeeded.
                    fetchGlobalSettings(callback)
                } else
                    callback(false)
            }, {
                it.logError()
                callback(false)
            })
        disposables.add(d)
    }
    fun fetchGlobalSettings(callback: (Boolean) -> Unit) {
        val d =
            AppConfig.appSettingService.getAppGlobalSetting(AppConfig.isTest)
                .iOToMain().subscribe(
                {
                    // A success without busParam still counts as a failure.
                    if (it.isSuccess && it.busParam != null) {
                        AppConfig.updateSetting(it.busParam!!)
                        // Observers get AppConfig's setting object after the update, not busParam
                        // itself.
                        _settings.value = AppConfig.getOrCreateSetting()
                        callback(true)
                        return@subscribe
                    }
                    callback(false)
                }, {
                    it.logError()
                    callback(false)
                })

        disposables.add(d)
    }

    fun postUserInfo(rsp: UserBaseInfoRsp, callback: (Boolean) -> Unit = {}) {
        userInfo.value = rsp
    }

    fun syncIpInfo(callback: (Boolean) -> Unit) {
        val d = AppConfig.appSettingService.askServerInsertIpInfo().observeIO()
            .subscribe(
                { r ->
                    if (r.isSuccess) {
                        // The callback is passed on as in insertIpInfo, so it reports the result
                        // of the settings fetch.
                        fetchGlobalSettings(callback)
                    } else {
                        callback(false)
                    }
                }, {
                    it.logError()
                    callback(false)
                })
        disposables.add(d)
    }

    fun loadInitialData(fail: () -> Unit) {
        // Any non-empty cached token counts as logged in; without one only the settings request
        // runs, which gives a single emission.
        val isLogin = AppConfig.getCachedToken().isNotEmpty()
        val observables = arrayListOf<Observable<ResultCode>>(AppConfig.fetchAppGlobalSetting()).apply {
            if (isLogin) {
                add(AppConfig.fetchUserBaseInfo())
                add(AppConfig.fetchUserAccountInfo())
            }
        }
        // Falls back to TIME_OUT when loading takes longer than 5 seconds
        val d = Observable.concat(observables).observeIO()
            .timeout(5L, TimeUnit.SECONDS, Observable.just(ResultCode.TIME_OUT))
            .iOToMain()
            .subscribe({
                // concat subscribes to each source only after the previous one completes, so the
                // codes arrive in list order. RxJava's timeout counts each wait for the next item,
                // and when it expires it switches to the fallback, whose TIME_OUT falls into else.
                when (it) {
                    ResultCode.CASHBACK_OK -> {
                        _settings.value = AppConfig.getOrCreateSetting()
                    }
                    ResultCode.USER_INFO_OK -> {
                        // This assumes AppConfig.userBaseInfo is set whenever USER_INFO_OK is
                        // emitted.
                        postUserInfo(AppConfig.userBaseInfo!!)
                    }
                    ResultCode.USER_ACCOUNT_OK -> {
                        accountInfo.value = AppConfig.userAccountInfo
                    }
                    else -> fail()
                }
            }, {
                it.logError()
                "网络不给力哦，请稍后重试!".show()
                // fail also runs for each non-OK code above, so it can fire more than once during
                // one load.
                fail()
            })
        disposables.add(d)
    }


}
