/*
 * Describes one task by its RewardCategory, nullable Name and non-null CommonPrizeResult.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.RewardCategory

data class EarnCenterTaskInfo (
  val RewardType: RewardCategory, // 任务类型
  val Name: String?, 
  val PrizeResult: CommonPrizeResult
)
