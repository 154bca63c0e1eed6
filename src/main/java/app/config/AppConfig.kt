/*
 * Keeps the app's network setup and cached session data in one singleton. ensureInitialized runs
 * initSdk once, which fills the shared ApiConfig with a host, a per-request BaseReq factory and an
 * error-toast interceptor, and every service getter calls it first. The fetch methods run a call
 * through observeIO, keep the typed busParam in a private field on success and map the outcome to
 * a ResultCode. The global setting is kept both in memory and serialized in the "app_setting"
 * preference, so it can be rebuilt after a restart. When test mode is on, preference values
 * replace the channel, version and level in every request.
 */
package app.config

import android.content.Context
import android.os.Build
import api.config.ApiConfig
import app.device.ChannelInfo
import app.device.DebugFlags
import app.device.imei
import app.device.oaid
import result.ResultCode
import app.support.PreferenceDelegate
import app.support.show
import app.util.PathConfig
import com.miroto.base2.extentions.Log
import com.miroto.base2.extentions.getSetting
import com.miroto.base2.extentions.observeIO
import com.miroto.base2.extentions.serialize
import com.miroto.base2.manager.ActivityStackManager
import com.miroto.newapi.cashback.gen.enums.BaseRspCode
import com.miroto.newapi.cashback.gen.enums.DataState
import com.miroto.newapi.cashback.gen.models.AppGlobalSettingDTO
import com.miroto.newapi.cashback.gen.models.AppSettingRsp
import com.miroto.newapi.cashback.gen.models.BaseReq
import com.miroto.newapi.cashback.gen.models.BaseRsp
import com.miroto.newapi.cashback.gen.models.UpGradeRsp
import com.miroto.newapi.cashback.gen.models.UserAccountInfoRsp
import com.miroto.newapi.cashback.gen.models.UserBaseInfoRsp
import com.miroto.newapi.cashback.gen.service.AccountService
import com.miroto.newapi.cashback.gen.service.AppSettingService
import com.miroto.newapi.cashback.gen.service.FlyGoService
import com.miroto.simpledata.R
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import net.garrobex.RetrofitClient

object AppConfig {
    val instance: AppConfig get() = this

    /**
     * Only appSetting is writable here, and only setGlobalSetting writes it. The token, the isTest
     * flag and the test_* values are read-only here.
     */
    private val tokenPref = PreferenceDelegate({ "token" }, String::class.java, "")
    val token: String by tokenPref
    private val isTestPref = PreferenceDelegate({ "is_test" }, String::class.java, "")
    val isTest: String by isTestPref
    private val testChannelPref = PreferenceDelegate({ "test_channel" }, Int::class.javaObjectType, 0)
    val testChannel: Int by testChannelPref
    /**
     * Used in test mode in place of the real version code, and defaults to 100 when the key is
     * absent.
     */
    private val testVersionPref = PreferenceDelegate({ "test_version" }, Int::class.javaObjectType, 100)
    val testVersion: Int by testVersionPref
    private val testLevelPref = PreferenceDelegate({ "test_level" }, Int::class.javaObjectType, 0)
    val testLevel: Int by testLevelPref
    private val appSettingPref = PreferenceDelegate({ "app_setting" }, String::class.java, "")
    var appSetting: String by appSettingPref
    /**
     * In-memory copy of the token preference, where empty means it has not been loaded yet.
     */
    private var cachedToken = ""

    /**
     * @获取 token
     * */
    fun getCachedToken(): String {
        // The preference is read only while the cache is empty. Once a non-empty token is cached,
        // later changes to the stored token are not picked up, but an empty stored token is read
        // again on every call.
        if (cachedToken.isEmpty()) {
            cachedToken = token
        }
        return cachedToken
    }

    /**
     * A success with a non-null busParam stores the account info and emits USER_ACCOUNT_OK. Any
     * other response emits USER_ACCOUNT_FAIL and keeps the earlier value. A busParam of another
     * type makes the cast throw inside the stream.
     */
    private fun toUserAccountStatus(baseRsp: BaseRsp<*>): Observable<ResultCode> {
        return if (baseRsp.isSuccess && baseRsp.busParam != null) {
            val userAccountInfo = baseRsp.busParam!! as UserAccountInfoRsp
            globalUserAccountInfo = userAccountInfo
            Observable.just(ResultCode.USER_ACCOUNT_OK)
        } else {
            Observable.just(ResultCode.USER_ACCOUNT_FAIL)
        }
    }

    private var globalUserAccountInfo: UserAccountInfoRsp? = null
    /**
     * Null until a fetchUserAccountInfo call succeeds, then holds the latest result.
     */
    val userAccountInfo: UserAccountInfoRsp?
        get() {
            return globalUserAccountInfo
        }


    fun fetchUserAccountInfo(): Observable<ResultCode> {
        // Reading accountService runs ensureInitialized, so this works even if nothing has set up
        // the client yet.
        return accountService.getUserAccountInfo().observeIO().flatMap { toUserAccountStatus(it) }
    }


    /**
     * Same pattern as the account mapping, but for base user info with USER_INFO_OK or
     * USER_INFO_FAIL.
     */
    private fun toUserInfoStatus(baseRsp: BaseRsp<*>): Observable<ResultCode> {
        return if (baseRsp.isSuccess && baseRsp.busParam != null) {
            val userBaseInfo = baseRsp.busParam!! as UserBaseInfoRsp
            globalUserBaseInfo = userBaseInfo
            Observable.just(ResultCode.USER_INFO_OK)
        } else {
            Observable.just(ResultCode.USER_INFO_FAIL)
        }
    }

    private var globalUserBaseInfo: UserBaseInfoRsp? = null
    val userBaseInfo: UserBaseInfoRsp?
        get() {
            return globalUserBaseInfo
        }

    fun fetchUserBaseInfo(): Observable<ResultCode> {
        return accountService.getUserBaseInfo().observeIO().flatMap { toUserInfoStatus(it) }
    }

    /**
     * @createBaseReq
     * */
    private fun buildBaseReq(ctx: Context): BaseReq<*> {
        // initSdk installs this as ApiConfig.createBaseReq, so it builds a fresh header for each
        // request with the current token and time.
        val packageName = ctx.getString(R.string.app_package_key)
        val token = getCachedToken()
        // In test mode (isTest equal to "IS_TEST"), channel, version and level come from the
        // test_* preferences; otherwise they come from ChannelInfo and OtherInfoConfig.
        val channelCode = if (isTestMode()) testChannel
        else ChannelInfo.getChannelCode(ctx)
        val versionCode = if (isTestMode()) testVersion
        else ChannelInfo.getVersionCode(ctx)
        val level = if (isTestMode()) testLevel
        else OtherInfoConfig.getLevel()
        val model = Build.MODEL.toString()
        val deviceId = getDeviceId()
        val release = Build.VERSION.RELEASE.toString()
        // Formatted to the second in the default time zone and locale.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        // A null level is sent as -1.
        return BaseReq(
            packageName,
            versionCode,
            deviceId,
            release,
            model,
            channelCode,
            time,
            token,
            level ?: -1,
            null
        )
    }


    /**
     * Installed as the response interceptor, and decides whether a response shows a toast.
     */
    fun handleErrorResponse(baseRsp: BaseRsp<*>) {
        val infoApis = listOf(
            "/reward/redpacket_newbie_info",
            "/reward/redpacket_instant_info",
            "/jx/drama_watch_list",
            "/jx/drama_favor_list"
        )
        // Failures on these info paths stay silent. For example, a failed "/jx/drama_favor_list"
        // shows nothing, while the same failure on any other path shows baseRsp.msg.
        val currentPath = PathConfig.getCurrentPath()
        val inPaths = infoApis.contains(currentPath)
        // The order of checks matters. An unauthorized code never shows a toast, and a
        // network-unavailable code always shows the fixed network hint whatever the path. Only
        // other failures with a non-empty message reach the path check.
        if (baseRsp.code == BaseRspCode.Unauthorization.value) {
            // Unauthorized responses show no toast
        } else if (baseRsp.code == BaseRspCode.NetWorkUnavailable.value) {
            "请检查网络连接".show()
        } else if (!baseRsp.isSuccess && !inPaths && baseRsp.msg.isNotEmpty()) {
            baseRsp.msg.show()
        }
    }

    private var globalSetting: AppGlobalSettingDTO? = null
    /**
     * On success it stores and persists the setting, logs it, and reads the social app keys from
     * it before emitting CASHBACK_OK; otherwise it emits CASHBACK_FAIL.
     */
    private fun toCashbackStatus(baseRsp: BaseRsp<*>): Observable<ResultCode> {
        return if (baseRsp.isSuccess && baseRsp.busParam != null) {
            val result = baseRsp.busParam!! as AppGlobalSettingDTO
            setGlobalSetting(result)
            Log.debug(getGlobalSetting())
            configureSocialApps()
            Observable.just(ResultCode.CASHBACK_OK)
        } else {
            Observable.just(ResultCode.CASHBACK_FAIL)
        }
    }

    /**
     * Each WeChat or QQ pair goes into a map only when both its id and its secret are non-empty.
     * The !! calls throw when no setting is in memory or in the preference.
     */
    fun configureSocialApps() {
        val msa = getGlobalSetting()!!.appSetting
        val weChatAppId = msa.weChatAppId
        val weChatAppSecret = getGlobalSetting()!!.appSetting.weChatAppSecret
        if (!weChatAppId.isNullOrEmpty() && !weChatAppSecret.isNullOrEmpty()) {
            val wechatMap = HashMap<String, String>().apply {
                put("AppId", weChatAppId)
                put("AppSecret", weChatAppSecret)
            }
        }
        val qqAppId = getGlobalSetting()!!.appSetting.qqAppId
        val qqAppSecret = getGlobalSetting()!!.appSetting.qqAppSecret
        if (!qqAppId.isNullOrEmpty() && !qqAppSecret.isNullOrEmpty()) {
            val qqMap = HashMap<String, String>().apply {
                put("AppId", qqAppId)
                put("AppSecret", qqAppSecret)
            }
        }
    }

    private var initialized: Boolean = false
    /**
     * ensureInitialized calls this before any service is created.
     */
    fun initSdk() {
        val ctx = ActivityStackManager.getApplicationContext()
        ApiConfig.getInstance().useProxy = true
        ApiConfig.getInstance().noProxy = false
        ApiConfig.getInstance().apiHost = EnvironmentHolder.host
        // The lambda captures the application context and runs buildBaseReq for each request.
        ApiConfig.getInstance().createBaseReq = { buildBaseReq(ctx) }
        ApiConfig.getInstance().responseBodyInterceptor = { handleErrorResponse(it) }
        ApiConfig.getInstance().checkNetWork = { DebugFlags.isDebuggable() }
    }

    /**
     * Only the exact string "IS_TEST" turns test mode on, so the empty default means off.
     */
    fun isTestMode() = isTest == "IS_TEST"

    /**
     * @获取 appSetting
     * */
    fun fetchAppGlobalSetting(): Observable<ResultCode> {
        // The raw isTest preference value is passed to the server call.
        return appSettingService.getAppGlobalSetting(isTest).observeIO()
            .flatMap { toCashbackStatus(it) }
    }

    /**
     * Replaces the memory copy and writes the serialized form to "app_setting". Passing null
     * clears the memory copy, so the next getGlobalSetting reads the preference again.
     */
    fun setGlobalSetting(setting: AppGlobalSettingDTO?) {
        globalSetting = setting
        appSetting = serialize(setting)
    }

    fun updateSetting(setting: AppGlobalSettingDTO) {
        setGlobalSetting(setting)
    }

    /**
     * Fallback with both upgrade flags false, null app-setting fields, DataState.Normal and empty
     * collections.
     */
    fun createDefaultSetting() = AppGlobalSettingDTO(
        UpGradeRsp(
            false,
            false,
            null,
            0,
            null
        ),
        AppSettingRsp(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            DataState.Normal
        ),
        listOf(),
        mapOf(),
        mapOf()
    )


    /**
     * The flag is set only after initSdk returns, so initSdk runs once per process.
     */
    fun ensureInitialized() {
        if (!initialized) {
            initSdk()
            initialized = true
        }
    }


    /**
     * Each access calls createRetrofit and create again, and nothing is cached in this getter.
     */
    val accountService: AccountService
        get() = run {
            ensureInitialized()
            RetrofitClient.getInstance()!!.createRetrofit(ApiConfig.getInstance())
                .create(AccountService::class.java)
        }


    val appSettingService: AppSettingService
        get() = run {
            ensureInitialized()
            RetrofitClient.getInstance()!!.createRetrofit(ApiConfig.getInstance())
                .create(AppSettingService::class.java)
        }

    val flyGoService: FlyGoService
        get() = run {
            ensureInitialized()
            RetrofitClient.getInstance()!!.createRetrofit(ApiConfig.getInstance())
                .create(FlyGoService::class.java)
        }

    /**
     * When there is no memory copy, it deserializes "app_setting" through getSetting; the result
     * can still be null.
     */
    fun getGlobalSetting(): AppGlobalSettingDTO? {
        if (globalSetting == null) {
            globalSetting = getSetting(appSetting, AppGlobalSettingDTO::class.java) as AppGlobalSettingDTO?
        }
        return globalSetting
    }

    /**
     * Never returns null: when nothing is cached or stored, the default is created, persisted and
     * returned.
     */
    fun getOrCreateSetting() = getGlobalSetting() ?: createDefaultSetting().also {
        setGlobalSetting(it)
    }


    /**
     * oaid is preferred over imei, and the id is prefixed with its source. For example, a blank
     * oaid with imei "123" gives "imei_123", and both blank gives "unknown".
     */
    fun getDeviceId(): String {
        return when {
            oaid.isNotBlank() -> "oaid_$oaid"
            imei.isNotBlank() -> "imei_$imei"
            else -> "unknown"
        }
    }


}
