package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.AdTrackPosition

/**
 * Same ad fields as EcpmInfoReq, minus Level, plus Data and TempDeviceNo.
 */
data class EcpmReq (
  val AdTrackPosition: AdTrackPosition, 
  val RequestId: String?, 
  val SdkName: String?, 
  val SlotId: String?, 
  val ECPM: String?, 
  val ReqBiddingType: Int, 
  val Extra: String?, 
  val Data: String?, 
  val TempDeviceNo: String?
)
