/*
 * Pairs two nullable strings, Json and UpdatedAt, as one response value.
 */
package com.miroto.newapi.cashback.gen.models

data class MoodaBackUpFileRsp(
    val Json: String?,
    val UpdatedAt: String?
)
