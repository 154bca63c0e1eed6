/*
 * Carries one banner's image URL, names, remark, integer ad type and link; all text fields may be
 * null.
 */
package com.miroto.newapi.cashback.gen.models

data class BannerBean(
    val ImageUrl: String?,
    val AppName: String?,
    val PacketName: String?,
    val Remark: String?,
    val AdType: Int,
    val Url: String?)
