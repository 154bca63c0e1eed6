/*
 * Keeps the Compose state for a single translation, the result text and a loading flag, and
 * updates both when the aiAutoTranslate request made by translate finishes.
 */
package com.miroto.simpledata.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.miroto.base2.extentions.doOnCallback
import com.miroto.base2.extentions.iOToMain
import com.miroto.newapi.cashback.gen.enums.AiLanguageCode
import com.miroto.newapi.cashback.gen.models.AiTranslateRequestDto
import app.config.AppConfig

class TranslateViewModel : BaseViewModel() {
    private val textState: MutableState<String?> = mutableStateOf(null)
    val loadingState: MutableState<Boolean> = mutableStateOf(false)

    fun setLoadingState(state: Boolean) {
        loadingState.value = state
    }

    fun getTextState(): String? {
        return textState.value
    }

    fun setTextState(finalText: String) {
        textState.value = finalText
    }

    fun translate(text: String, from: AiLanguageCode, to: AiLanguageCode) {
        // Blank input clears the result and skips the request, so the loading flag never turns on.
        if (text.isBlank()) {
            setTextState("")
            return
        }
        setLoadingState(true)
        val disposable = AppConfig.flyGoService.aiAutoTranslate(AiTranslateRequestDto(text, from, to))
            .iOToMain()
            .doOnCallback({
                // Loading is cleared before the result is checked. A failure or a missing busParam
                // keeps the previous text, and a null translatedText becomes an empty string.
                setLoadingState(false)
                if (it.isSuccess && it.busParam != null) {
                    setTextState(it.busParam!!.translatedText ?: "")
                }
            })
        disposables.add(disposable)
    }
}
