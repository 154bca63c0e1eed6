/*
 * Defines 21 screen constants, each carrying a Chinese title and an English route string; getRoute
 * and getTitle read them, and getEntries gives all constants in declaration order.
 */
package com.miroto.flygo.data;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MainType implements Serializable {
    LOGIN("登录", "Login"),
    MESSAGE("消息", "Message"),
    SETTINGS("设置", "Settings"),
    MODIFY_NAME("修改昵称", "ModifyName"),
    ABOUT("关于", "About"),
    PRIVACY_SETTING("隐私设置", "PrivacySetting"),
    MODIFY_ACCOUNT("账户设置", "ModifyAccount"),
    UNSUBSCRIBE("注销账号", "Unsubscribe"),
    SEARCH("搜索", "Search"),
    MY_WALLET_FLOW("钱包明细", "MyWalletFlow"),
    SELECT_CITY("选择城市", "SelectCity"),
    FLIGHT_LIST("航班列表", "FlightList"),
    FLIGHT_DETAIL("航班详情", "FlightDetail"),
    WEB_VIEW("网页", "WebView"),
    STRATEGY_LIST("攻略", "StrategyList"),
    FAVORITE_LIST("收藏", "FavoriteList"),
    CURRENCY_CONVERTER("汇率换算", "CurrencyConverter"),
    CURRENCY_SELECT("选择货币", "SelectCurrency"),
    FLIGHT_STATISTICS("行程盯价", "FlightStatistics"),
    TRANSLATE("多语言翻译", "Translate"),
    LANGUAGE_SELECT("选择语言", "SelectLanguage"),
    ;

    private static final EnumEntries<MainType> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * All 21 route values are currently distinct, so each route identifies exactly one constant.
     */
    private final String route;
    private final String title;

    /**
     * Takes title first and route second, the reverse of the field order above; CURRENCY_SELECT
     * maps to route SelectCurrency and LANGUAGE_SELECT to SelectLanguage, so name() cannot stand
     * in for getRoute().
     */
    MainType(String title, String route) {
        this.title = title;
        this.route = route;
    }

    public static EnumEntries<MainType> getEntries() {
        return ENTRIES;
    }

    public final String getRoute() {
        return this.route;
    }

    public final String getTitle() {
        return this.title;
    }
}
