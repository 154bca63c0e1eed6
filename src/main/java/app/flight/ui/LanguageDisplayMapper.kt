/*
 * Turns an AiLanguageCode into a LanguageDisplay by looking the code up in two fixed maps, one for
 * the Chinese name and one for the flag drawable. The two lookups are independent and fall back
 * separately. A missing name becomes the enum constant's name, and a missing flag becomes the
 * world drawable. Both maps currently list the same 47 codes, and keeping them in step is done by
 * hand.
 */
package app.flight.ui

import com.miroto.flygo.R
import com.miroto.newapi.cashback.gen.enums.AiLanguageCode

/**
 * A stateless singleton. Its maps are built once, on first access to the object, and are only read
 * after that. Because of this, display can be called from any composable without extra caching.
 */
object LanguageDisplayMapper {

    /**
     * Holds the Chinese label shown as zhName for each code. A code missing from this map is shown
     * by its constant name (code.name) instead of failing or showing blank text.
     */
    private val nameMap: Map<AiLanguageCode, String> = mapOf(
        AiLanguageCode.ar to "阿拉伯语",
        AiLanguageCode.az to "阿塞拜疆语",
        AiLanguageCode.bg to "保加利亚语",
        AiLanguageCode.bn to "孟加拉语",
        AiLanguageCode.ca to "加泰罗尼亚语",
        AiLanguageCode.cs to "捷克语",
        AiLanguageCode.da to "丹麦语",
        AiLanguageCode.de to "德语",
        AiLanguageCode.el to "希腊语",
        AiLanguageCode.en to "英语",
        AiLanguageCode.eo to "世界语",
        AiLanguageCode.es to "西班牙语",
        AiLanguageCode.et to "爱沙尼亚语",
        AiLanguageCode.eu to "巴斯克语",
        AiLanguageCode.fa to "波斯语",
        AiLanguageCode.fi to "芬兰语",
        AiLanguageCode.fr to "法语",
        AiLanguageCode.ga to "爱尔兰语",
        AiLanguageCode.gl to "加利西亚语",
        AiLanguageCode.he to "希伯来语",
        AiLanguageCode.hi to "印地语",
        AiLanguageCode.hu to "匈牙利语",
        AiLanguageCode.id to "印度尼西亚语",
        AiLanguageCode.it to "意大利语",
        AiLanguageCode.ja to "日语",
        AiLanguageCode.ko to "韩语",
        AiLanguageCode.lt to "立陶宛语",
        AiLanguageCode.lv to "拉脱维亚语",
        AiLanguageCode.ms to "马来语",
        AiLanguageCode.nb to "挪威博克马尔语",
        AiLanguageCode.nl to "荷兰语",
        AiLanguageCode.pb to "巴西葡萄牙语",
        AiLanguageCode.pl to "波兰语",
        AiLanguageCode.pt to "葡萄牙语",
        AiLanguageCode.ro to "罗马尼亚语",
        AiLanguageCode.ru to "俄语",
        AiLanguageCode.sk to "斯洛伐克语",
        AiLanguageCode.sl to "斯洛文尼亚语",
        AiLanguageCode.sq to "阿尔巴尼亚语",
        AiLanguageCode.sv to "瑞典语",
        AiLanguageCode.th to "泰语",
        AiLanguageCode.tl to "塔加洛语（菲律宾语）",
        AiLanguageCode.tr to "土耳其语",
        AiLanguageCode.uk to "乌克兰语",
        AiLanguageCode.ur to "乌尔都语",
        AiLanguageCode.zh to "简体中文",
        AiLanguageCode.zt to "繁体中文"
    )


    /**
     * Holds the flag drawable for each code. Several codes share one drawable: ca, es, eu and gl
     * all use R.drawable.es, so those rows differ only by name. eo maps to R.drawable.world, which
     * is also the default, so an eo row and an unmapped code show the same icon.
     */
    private val flagMap: Map<AiLanguageCode, Int> = mapOf(
        AiLanguageCode.ar to R.drawable.sa,      // 阿拉伯语 → 沙特阿拉伯
        AiLanguageCode.az to R.drawable.az,     // 阿塞拜疆语
        AiLanguageCode.bg to R.drawable.bg,     // 保加利亚语
        AiLanguageCode.bn to R.drawable.bd,     // 孟加拉语  → 孟加拉国
        AiLanguageCode.ca to R.drawable.es,     // 加泰罗尼亚语 → 按西班牙
        AiLanguageCode.cs to R.drawable.cz,     // 捷克语
        AiLanguageCode.da to R.drawable.dk,     // 丹麦语
        AiLanguageCode.de to R.drawable.de,     // 德语
        AiLanguageCode.el to R.drawable.gr,     // 希腊语  → 希腊
        AiLanguageCode.en to R.drawable.gb,     // 英语 →英国国旗
        AiLanguageCode.eo to R.drawable.world,  // 世界语 → 全球旗帜
        AiLanguageCode.es to R.drawable.es,     // 西班牙语 → 按 es 复用
        AiLanguageCode.et to R.drawable.ee,     // 爱沙尼亚语
        AiLanguageCode.eu to R.drawable.es,     // 巴斯克语 → 属于西班牙
        AiLanguageCode.fa to R.drawable.ir,     // 波斯语  → 伊朗
        AiLanguageCode.fi to R.drawable.fi,     // 芬兰语
        AiLanguageCode.fr to R.drawable.fr,     // 法语
        AiLanguageCode.ga to R.drawable.ie,     // 爱尔兰语 → 爱尔兰
        AiLanguageCode.gl to R.drawable.es,     // 加利西亚语 → 西班牙地区
        AiLanguageCode.he to R.drawable.il,     // 希伯来语 → 以色列
        AiLanguageCode.hi to R.drawable.ic_in,  // 印地语
        AiLanguageCode.hu to R.drawable.hu,     // 匈牙利语
        AiLanguageCode.id to R.drawable.id,     // 印尼语
        AiLanguageCode.it to R.drawable.it,     // 意大利语
        AiLanguageCode.ja to R.drawable.jp,     // 日语
        AiLanguageCode.ko to R.drawable.kr,     // 韩语
        AiLanguageCode.lt to R.drawable.lt,     // 立陶宛语
        AiLanguageCode.lv to R.drawable.lv,     // 拉脱维亚
        AiLanguageCode.ms to R.drawable.my,     // 马来语 → 马来西亚 复用
        AiLanguageCode.nb to R.drawable.no,     // 挪威博克马尔语 → 挪威
        AiLanguageCode.nl to R.drawable.nl,     // 荷兰语
        AiLanguageCode.pb to R.drawable.br,     // 巴西葡语 → 巴西
        AiLanguageCode.pl to R.drawable.pl,     // 波兰语
        AiLanguageCode.pt to R.drawable.pt,     // 葡萄牙语
        AiLanguageCode.ro to R.drawable.ro,     // 罗马尼亚
        AiLanguageCode.ru to R.drawable.ru,     // 俄语
        AiLanguageCode.sk to R.drawable.sk,     // 斯洛伐克
        AiLanguageCode.sl to R.drawable.si,     // 斯洛文尼亚语 → 斯洛文尼亚
        AiLanguageCode.sq to R.drawable.al,     // 阿尔巴尼亚
        AiLanguageCode.sv to R.drawable.se,     // 瑞典语
        AiLanguageCode.th to R.drawable.th,     // 泰国
        AiLanguageCode.tl to R.drawable.ph,     // 菲律宾语【塔加洛】→ 菲律宾
        AiLanguageCode.tr to R.drawable.tr,     // 土耳其
        AiLanguageCode.uk to R.drawable.ua,     // 乌克兰
        AiLanguageCode.ur to R.drawable.pk,     // 乌尔都语 → 巴基斯坦
        AiLanguageCode.zh to R.drawable.cn,     // 中文 → 中国
        AiLanguageCode.zt to R.drawable.tw      // 繁体中文 → 中国台湾
    )


    /**
     * The fallback icon that display uses when flagMap has no entry for the code.
     */
    private val defaultFlagRes: Int = R.drawable.world

    /**
     * Builds a new LanguageDisplay on every call, and nothing is cached. For example,
     * display(AiLanguageCode.ca) gives zhName 加泰罗尼亚语 and iconRes R.drawable.es. A code found in
     * neither map gives code.name and R.drawable.world.
     */
    fun display(code: AiLanguageCode): LanguageDisplay = LanguageDisplay(
        code = code,
        zhName = nameMap[code] ?: code.name,
        iconRes = flagMap[code] ?: defaultFlagRes
    )
}
