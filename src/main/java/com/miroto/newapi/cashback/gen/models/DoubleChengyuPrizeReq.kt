/*
 * Carries only a Long TaskId, the single field of this request.
 */
package com.miroto.newapi.cashback.gen.models

data class DoubleChengyuPrizeReq (
  val TaskId: Long // 任务ID
)
