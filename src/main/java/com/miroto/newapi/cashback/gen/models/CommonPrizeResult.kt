/*
 * Bundles a CommonPrizeInfo list with an Int ResultData and nullable Message.
 */
package com.miroto.newapi.cashback.gen.models

data class CommonPrizeResult (
  val CommonPrizeInfoList: List<CommonPrizeInfo>, 
  val ResultData: Int, 
  val Message: String?
)
