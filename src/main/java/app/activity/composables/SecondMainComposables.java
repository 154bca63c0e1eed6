/*
 * Registry of composable lambdas: each static field wraps one singleton Content block with
 * composableLambdaInstance, and both the instance getters and the static accessors return those
 * fields. Static initialisation creates the holder first and then each wrapper in declaration
 * order, which also initialises every Content class it names. Four outer blocks, for unsubscribe,
 * myWalletFlow, modifyName and modifyAccount, look up their inner lambda through instance while
 * composing and pass it to a CompositionLocalProvider.
 */
package app.activity.composables;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Holds the composable lambdas used by SecondMainActivity.
public final class SecondMainComposables {
    /**
     * Shared holder whose getters return the static lambdas below. It is created first during
     * static initialisation. UnsubscribeContent, MyWalletFlowContent, ModifyNameContent and
     * ModifyAccountContent fetch their nested content through it.
     */
    public static final SecondMainComposables instance = new SecondMainComposables();
    /**
     * Each key given to composableLambdaInstance matches the key its block passes to
     * traceEventStart, for example -1896997762 for login and LoginContent, so change both
     * together. False creates each wrapper untracked around a stateless singleton block.
     */
    public static Function2 login = ComposableLambdaKt.composableLambdaInstance(-1896997762, false, LoginContent.instance);
    public static Function2 message = ComposableLambdaKt.composableLambdaInstance(-880179481, false, MessageContent.instance);
    public static Function2 settings = ComposableLambdaKt.composableLambdaInstance(-625790074, false, SettingsContent.instance);
    /**
     * Each inner wrapper is declared above its outer one. The outer block reads the inner one
     * through a getter only while composing, after class initialisation has finished, so
     * reordering these fields does not change what the outer block receives.
     */
    public static Function2 unsubscribeInner = ComposableLambdaKt.composableLambdaInstance(772068581, false, UnsubscribeInnerContent.instance);
    public static Function2 unsubscribe = ComposableLambdaKt.composableLambdaInstance(-371400667, false, UnsubscribeContent.instance);
    /**
     * about, strategyList, favoriteList, currencyConverter and translate wrap blocks that compose
     * a screen. login, message, settings, search and privacySetting wrap blocks whose bodies emit
     * only trace events.
     */
    public static Function2 about = ComposableLambdaKt.composableLambdaInstance(-117011260, false, AboutContent.instance);
    public static Function2 myWalletFlowInner = ComposableLambdaKt.composableLambdaInstance(1280847395, false, MyWalletFlowInnerContent.instance);
    public static Function2 myWalletFlow = ComposableLambdaKt.composableLambdaInstance(137378147, false, MyWalletFlowContent.instance);
    public static Function2 modifyNameInner = ComposableLambdaKt.composableLambdaInstance(1535236802, false, ModifyNameInnerContent.instance);
    public static Function2 modifyName = ComposableLambdaKt.composableLambdaInstance(391767554, false, ModifyNameContent.instance);
    public static Function2 modifyAccountInner = ComposableLambdaKt.composableLambdaInstance(1789626209, false, ModifyAccountInnerContent.instance);
    public static Function2 modifyAccount = ComposableLambdaKt.composableLambdaInstance(646156961, false, ModifyAccountContent.instance);
    public static Function2 search = ComposableLambdaKt.composableLambdaInstance(900546368, false, SearchContent.instance);
    public static Function2 privacySetting = ComposableLambdaKt.composableLambdaInstance(1154935775, false, PrivacySettingContent.instance);
    public static Function2 strategyList = ComposableLambdaKt.composableLambdaInstance(-118585509, false, StrategyListContent.instance);
    public static Function2 favoriteList = ComposableLambdaKt.composableLambdaInstance(135803898, false, FavoriteListContent.instance);
    public static Function2 currencyConverter = ComposableLambdaKt.composableLambdaInstance(390193305, false, CurrencyConverterContent.instance);
    public static Function2 translate = ComposableLambdaKt.composableLambdaInstance(1153361526, false, TranslateContent.instance);

    /**
     * Each instance getter reads its static field on every call, so it returns whatever that
     * non-final field holds at that moment.
     */
    public final Function2 getLogin() {
        return login;
    }

    public final Function2 getMessage() {
        return message;
    }

    public final Function2 getSettings() {
        return settings;
    }

    /**
     * The four inner getters are the only accessors for the inner lambdas; none of the static
     * accessors below returns them.
     */
    public final Function2 getUnsubscribeInner() {
        return unsubscribeInner;
    }

    public final Function2 getUnsubscribe() {
        return unsubscribe;
    }

    public final Function2 getAbout() {
        return about;
    }

    public final Function2 getMyWalletFlowInner() {
        return myWalletFlowInner;
    }

    public final Function2 getMyWalletFlow() {
        return myWalletFlow;
    }

    public final Function2 getModifyNameInner() {
        return modifyNameInner;
    }

    public final Function2 getModifyName() {
        return modifyName;
    }

    public final Function2 getModifyAccountInner() {
        return modifyAccountInner;
    }

    public final Function2 getModifyAccount() {
        return modifyAccount;
    }

    public final Function2 getSearch() {
        return search;
    }

    public final Function2 getPrivacySetting() {
        return privacySetting;
    }

    public final Function2 getStrategyList() {
        return strategyList;
    }

    public final Function2 getFavoriteList() {
        return favoriteList;
    }

    public final Function2 getCurrencyConverter() {
        return currencyConverter;
    }

    public final Function2 getTranslate() {
        return translate;
    }

    // The content SecondMainActivity shows for each MainType. Kotlin runs one with
    // invoke(currentComposer, 0), as compiled code calls a composable lambda.
    public static Function2<Composer, Integer, Unit> Login() {
        // Static accessors return the same wrapper objects as the instance getters, typed as
        // Function2<Composer, Integer, Unit> although the fields are raw Function2. A caller runs
        // one as, for example, About().invoke(composer, 0).
        return login;
    }

    public static Function2<Composer, Integer, Unit> Message() {
        return message;
    }

    public static Function2<Composer, Integer, Unit> Settings() {
        return settings;
    }

    /**
     * The wrapper returned here composes UnsubscribeContent, which gets the global view model from
     * the local context before providing it to its inner block. MyWalletFlow, ModifyName and
     * ModifyAccount follow the same pattern.
     */
    public static Function2<Composer, Integer, Unit> Unsubscribe() {
        return unsubscribe;
    }

    public static Function2<Composer, Integer, Unit> About() {
        return about;
    }

    public static Function2<Composer, Integer, Unit> MyWalletFlow() {
        return myWalletFlow;
    }

    public static Function2<Composer, Integer, Unit> ModifyName() {
        return modifyName;
    }

    public static Function2<Composer, Integer, Unit> ModifyAccount() {
        return modifyAccount;
    }

    public static Function2<Composer, Integer, Unit> Search() {
        return search;
    }

    public static Function2<Composer, Integer, Unit> PrivacySetting() {
        return privacySetting;
    }

    public static Function2<Composer, Integer, Unit> StrategyList() {
        return strategyList;
    }

    public static Function2<Composer, Integer, Unit> FavoriteList() {
        return favoriteList;
    }

    public static Function2<Composer, Integer, Unit> CurrencyConverter() {
        return currencyConverter;
    }

    public static Function2<Composer, Integer, Unit> Translate() {
        return translate;
    }
}
