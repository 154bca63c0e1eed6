package com.miroto.newapi.cashback.gen.models

/**
 * 应用全局设置 DTO
 * 包含升级信息、应用设置、横幅及其他设置，统一返回
 */
data class AppGlobalSettingDTO(
        val UpGrade: UpGradeRsp,
        val AppSetting: AppSettingRsp,
        val Banners: List<BannerInfo>,
        val AppUrlSetting: Map<String, String>?,
        val OtherInfoSetting: Map<String, String>?
)
