/*
 * Holds the EcpmInfoReq fields except Level, plus nullable Data and TempDeviceNo strings.
 */
package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

import com.miroto.newapi.cashback.gen.enums.AdTrackPosition

data class EcpmReq (
  @SerializedName("AdTrackPosition") val adTrackPosition: AdTrackPosition, 
  @SerializedName("RequestId") val requestId: String?, 
  @SerializedName("SdkName") val sdkName: String?, 
  @SerializedName("SlotId") val slotId: String?, 
  @SerializedName("ECPM") val ecpm: String?, 
  @SerializedName("ReqBiddingType") val reqBiddingType: Int, 
  @SerializedName("Extra") val extra: String?, 
  @SerializedName("Data") val data: String?, 
  @SerializedName("TempDeviceNo") val tempDeviceNo: String?
)
