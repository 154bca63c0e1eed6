/*
 * Starts the launch chain as soon as the activity is created, then draws a Compose overlay whose
 * content is chosen by public Compose-backed fields that other code can set. When isShowLoading is
 * true, the agreement popup shows alone. Otherwise the bottom loading panel shows, with the splash
 * screen from SdkManager added when isShowError is true. On resume it may load initial data
 * through a lazily fetched global view model.
 */
package com.miroto.flygo.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.flight.ui.BottomLoadingPanel
import app.launch.GlobalConfigStep
import app.launch.LaunchChain
import app.sdk.SdkManager
import agreement.AgreementPopup
import app.device.getGlobalViewModel
import com.miroto.simpledata.viewmodel.GlobalVM

class LauncherActivity : BaseFragmentActivity() {
    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LaunchChain.startChain(this)
        setContent {

            val context = LocalContext.current
            // 公共内容放在Box，方便叠加显示
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent),
                contentAlignment = Alignment.Center
            ) {
                // 1. 未显示隐私弹窗时，在底部展示加载面板
                if (!isShowLoading) {
                    BottomLoadingPanel(
                        modifier = Modifier
                            .height(60.dp)
                            .align(Alignment.BottomCenter)
                    )
                }
                // 2. 隐私同意弹窗（优先级最高）
                if (isShowLoading) {
                    // Agreeing clears isShowLoading first, so the next recomposition swaps the
                    // popup for the loading panel, and then runs dismissAction if one was set.
                    // Rejecting finishes the activity only when the context is an Activity.
                    AgreementPopup(
                        onAgree = {
                            isShowLoading = false
                            dismissAction.value?.invoke()//点击同意后执行动态配置的点击事件
                        },
                        onReject = {
                            (context as? Activity)?.finish()
                        }
                    )
                }
                // 3. 错误弹窗（中优先级）
                else if (isShowError) {
                    // The function returned by getSplashAdScreen is called at once inside this
                    // composition. Unset actions are replaced with no-op lambdas, so the call
                    // never receives null.
                    SdkManager.getSplashAdScreen(
                        primaryAction.value ?: {},
                        secondaryAction.value ?: {}
                    )()
                }
            }
        }
    }

    /**
     * Property initialisers run at construction, so these states exist before onCreate runs.
     * Writes through the delegated vars trigger recomposition of the overlay.
     */
    private val showLoading = mutableStateOf(false)
    var isShowLoading by showLoading
    val dismissAction = mutableStateOf<(() -> Unit)?>(null)
    private val showError = mutableStateOf(false)
    var isShowError by showError
    val primaryAction = mutableStateOf<(() -> Unit)?>(null)
    val secondaryAction = mutableStateOf<(() -> Unit)?>(null)

    override fun onResume() {
        super.onResume()
        // Data is loaded only when configReady is already true, and nothing is loaded when
        // globalVM is null.
        if (GlobalConfigStep.configReady)
            globalVM?.loadInitialData {
                GlobalConfigStep.configReady = true
            }
    }

    /**
     * Fetched on first access, not at construction.
     */
    val globalVM: GlobalVM? by lazy { getGlobalViewModel() }
}
