/*
 * Settings a Retrofit client is built from: the host, proxy flags, and callbacks for creating base
 * requests, checking the network and inspecting responses.
 */
package api.config

import com.miroto.newapi.cashback.gen.models.BaseReq
import com.miroto.newapi.cashback.gen.models.BaseRsp

class ApiConfig (
    //是否使用代理接口，默认否
    var useProxy:Boolean,
    //是否不使用全局代理，通过WIFI直连，默认否
    var noProxy :Boolean,
    //Api服务器地址
    var apiHost:String,
    //创建基础包
    var createBaseReq:() -> BaseReq<*>,
    //检查网络
    var checkNetWork:() -> Boolean,
    //响应体拦截
    var responseBodyInterceptor : (BaseRsp<*>) -> Unit
){

    companion object{

        /**
         * Fallback configuration with an empty host and no-op callbacks; getInstance returns this
         * one shared object.
         */
        val DEFAULT:ApiConfig = ApiConfig(false, false,"", { BaseReq("", 0, "", "", "", 0, "", "", -1, null) },
                { false }, { })

        @JvmStatic
        fun getInstance(): ApiConfig = DEFAULT
    }
}
