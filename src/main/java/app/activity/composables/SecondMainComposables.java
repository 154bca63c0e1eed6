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
     * traceEventStart, for example -1896997762 for lambda1 and LoginContent, so change both
     * together. False creates each wrapper untracked around a stateless singleton block.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1896997762, false, LoginContent.instance);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-880179481, false, MessageContent.instance);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-625790074, false, SettingsContent.instance);
    public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(772068581, false, UnsubscribeInnerContent.instance);
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-371400667, false, UnsubscribeContent.instance);
    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(-117011260, false, AboutContent.instance);
    public static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(1280847395, false, MyWalletFlowInnerContent.instance);
    public static Function2 lambda8 = ComposableLambdaKt.composableLambdaInstance(137378147, false, MyWalletFlowContent.instance);
    public static Function2 lambda9 = ComposableLambdaKt.composableLambdaInstance(1535236802, false, ModifyNameInnerContent.instance);
    public static Function2 lambda10 = ComposableLambdaKt.composableLambdaInstance(391767554, false, ModifyNameContent.instance);
    public static Function2 lambda11 = ComposableLambdaKt.composableLambdaInstance(1789626209, false, ModifyAccountInnerContent.instance);
    public static Function2 lambda12 = ComposableLambdaKt.composableLambdaInstance(646156961, false, ModifyAccountContent.instance);
    public static Function2 lambda13 = ComposableLambdaKt.composableLambdaInstance(900546368, false, SearchContent.instance);
    public static Function2 lambda14 = ComposableLambdaKt.composableLambdaInstance(1154935775, false, PrivacySettingContent.instance);
    public static Function2 lambda15 = ComposableLambdaKt.composableLambdaInstance(-118585509, false, StrategyListContent.instance);
    public static Function2 lambda16 = ComposableLambdaKt.composableLambdaInstance(135803898, false, FavoriteListContent.instance);
    public static Function2 lambda17 = ComposableLambdaKt.composableLambdaInstance(390193305, false, CurrencyConverterContent.instance);
    public static Function2 lambda18 = ComposableLambdaKt.composableLambdaInstance(1153361526, false, TranslateContent.instance);

    /**
     * The fields are public and not final. Each getter returns the current value, so a reassigned
     * field is what every later caller receives.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function2 getLambda4() {
        return lambda4;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }

    public final Function2 getLambda7() {
        return lambda7;
    }

    public final Function2 getLambda8() {
        return lambda8;
    }

    public final Function2 getLambda9() {
        return lambda9;
    }

    public final Function2 getLambda10() {
        return lambda10;
    }

    public final Function2 getLambda11() {
        return lambda11;
    }

    public final Function2 getLambda12() {
        return lambda12;
    }

    public final Function2 getLambda13() {
        return lambda13;
    }

    public final Function2 getLambda14() {
        return lambda14;
    }

    public final Function2 getLambda15() {
        return lambda15;
    }

    public final Function2 getLambda16() {
        return lambda16;
    }

    public final Function2 getLambda17() {
        return lambda17;
    }

    public final Function2 getLambda18() {
        return lambda18;
    }

    // The content SecondMainActivity shows for each MainType. Kotlin runs one with
    // invoke(currentComposer, 0), as compiled code calls a composable lambda.
    public static Function2<Composer, Integer, Unit> Login() {
        return lambda1;
    }

    public static Function2<Composer, Integer, Unit> Message() {
        return lambda2;
    }

    public static Function2<Composer, Integer, Unit> Settings() {
        return lambda3;
    }

    public static Function2<Composer, Integer, Unit> Unsubscribe() {
        return lambda5;
    }

    public static Function2<Composer, Integer, Unit> About() {
        return lambda6;
    }

    public static Function2<Composer, Integer, Unit> MyWalletFlow() {
        return lambda8;
    }

    public static Function2<Composer, Integer, Unit> ModifyName() {
        return lambda10;
    }

    public static Function2<Composer, Integer, Unit> ModifyAccount() {
        return lambda12;
    }

    public static Function2<Composer, Integer, Unit> Search() {
        return lambda13;
    }

    public static Function2<Composer, Integer, Unit> PrivacySetting() {
        return lambda14;
    }

    public static Function2<Composer, Integer, Unit> StrategyList() {
        return lambda15;
    }

    public static Function2<Composer, Integer, Unit> FavoriteList() {
        return lambda16;
    }

    public static Function2<Composer, Integer, Unit> CurrencyConverter() {
        return lambda17;
    }

    public static Function2<Composer, Integer, Unit> Translate() {
        return lambda18;
    }
}
