/*
 * Holds AdTrackPosition plus Int Level and ReqBiddingType; ECPM and the other identifiers are
 * nullable strings.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.AdTrackPosition

data class EcpmInfoReq (
  val Level: Int, 
  val RequestId: String?, 
  val AdTrackPosition: AdTrackPosition, 
  val SdkName: String?, 
  val SlotId: String?, 
  val ECPM: String?, 
  val ReqBiddingType: Int, 
  val Extra: String?
)
