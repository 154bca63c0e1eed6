package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.BannerPosition
import com.miroto.newapi.cashback.gen.enums.BannerType

/**
 * banner信息
 */
data class BannerInfo(
    //banner类型
    val BannerType: BannerType,
    //banner位置
    val BannerPosition: BannerPosition,
    //背景图片
    val BannerCover: String?,
    //文案内容
    val BannerText: String?,
    //跳转页面
    val BannerUrl: String?,
    //排序
    val Sort: Int
)
