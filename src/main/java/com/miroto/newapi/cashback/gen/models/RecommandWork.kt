/*
 * Immutable holder of four nullable strings; Kotlin supplies equals, hashCode, copy and toString.
 */
package com.miroto.newapi.cashback.gen.models

data class RecommandWork(
    val AppIcon: String?,
    val Title: String?,
    val Desc: String?,
    val PacketName: String?
)
