/*
 * Groups two nullable strings with one non-null list of strings.
 */
package com.miroto.newapi.cashback.gen.models

data class JxTagMap(
    val Display: String?,
    val Pangle: String?,
    val Baichuan: List<String>
)
