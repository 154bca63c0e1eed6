package com.miroto.newapi.cashback.gen.models

/**
 * 天天返卡片
 */
data class TodayCard(

    /**
     * 任务日期
     */
    val TargetDate:String?,
    /**
     * 标题
     */
    val Title:String?,
    /**
     * 内容
     */
    val Content:String?,
    /**
     * 图片地址
     */
    val ImgUrl:String?,
    /**
     * 第几个卡片
     */
    val OrderNum:Int

)
