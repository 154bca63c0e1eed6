/*
 * Holds an integer Level and an optional, nullable TempDeviceNo string.
 */
package com.miroto.newapi.cashback.gen.models

data class GetRedPacketInfoReq(val Level: Int, val TempDeviceNo: String?)
