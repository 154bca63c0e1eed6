/*
 * Holds shared key names and document addresses, and opens web pages by handing an ACTION_VIEW
 * intent to the given context.
 */
package com.miroto.flygo.data

import android.content.Context
import android.content.Intent
import android.net.Uri

const val UserAgreementUrl = "https://docs.example/static?id=1&&appid=5"
const val PrivacyPolicyUrl = "https://docs.example/static?id=2&&appid=5"
const val COMMON_CURRENCY_LIST="common_currency_list"
const val PRICE_WATCH_DEMO_REMOVED="PRICE_WATCH_DEMO_REMOVED"
const val QUERY_HISTORY = "query_history"
fun gotoUserAgreementUrl(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(UserAgreementUrl)
    })
}

fun gotoPrivacyPolicy(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(PrivacyPolicyUrl)
    })
}
/**
 * A null or empty url returns without starting anything. Any other text is parsed as-is, and
 * startActivity throws if no installed app can handle the intent.
 */
fun openWebUrl(context: Context, url: String?) {
    if (!url.isNullOrEmpty()) {
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        })
    }
}
