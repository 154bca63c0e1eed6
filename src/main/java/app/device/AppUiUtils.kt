/*
 * Gathers small UI and utility helpers: header gradient modifiers, lookup of the
 * application-scoped GlobalVM, and a layout modifier that pushes a component's window bounds to
 * AreaResolver. It also has a once-only coroutine resume guarded by a shared AtomicBoolean, and
 * parsers for comma/colon strings that accept both ASCII and full-width separators. The AppUiUtils
 * object forwards to these top-level functions so callers can reach them through one named holder.
 */
package app.device

import android.app.Application
import android.content.Context
import android.graphics.RectF
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.area.AreaResolver
import app.support.PreferenceDelegate
import com.miroto.simpledata.viewmodel.GlobalVM
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation

/**
 * 顶部渐变高度（dp）。
 */
private const val HEADER_GRADIENT_HEIGHT_DP: Int = 360

/**
 * Uses a literal 360 dp, equal to HEADER_GRADIENT_HEIGHT_DP; the other gradients read the
 * constant, so changing only the constant leaves this one as it is.
 */
fun Modifier.applyBlueGradient(): Modifier = this.drawWithCache {
    val heightPx = 360.dp.toPx()
    val gradientBrush = Brush.verticalGradient(
        colors = listOf(
            Color(0xFF7800C8), // #FF7800C8
            Color(0xFFF6F6F6)  // #FFF6F6F6
        ),
        startY = 0f,
        endY = heightPx
    )
    // drawWithCache builds the brush once per size change. This block then paints a full-width
    // rect from the top that is heightPx tall whatever the component's height, so the fade reaches
    // its final color at 360 dp.
    onDrawBehind {
        drawRect(
            brush = gradientBrush,
            size = Size(size.width, heightPx)
        )
    }
}

fun Modifier.applyCyanGradient(): Modifier = this.drawWithCache {
    val heightPx = HEADER_GRADIENT_HEIGHT_DP.dp.toPx()
    val gradientBrush = Brush.verticalGradient(
        colors = listOf(
            Color(0xFF003FFF), // #FF003FFF
            Color(0xFFF6F6F6)  // #FFF6F6F6
        ),
        startY = 0f,
        endY = heightPx
    )
    onDrawBehind {
        drawRect(
            brush = gradientBrush,
            size = Size(size.width, heightPx)
        )
    }
}

/** The blue header band the flight screens draw behind their content. */
fun Modifier.screenBackground(): Modifier = applyCyanGradient()

fun Modifier.applyGreenGradient(): Modifier = this.drawWithCache {
    val heightPx = HEADER_GRADIENT_HEIGHT_DP.dp.toPx()
    val gradientBrush = Brush.verticalGradient(
        colors = listOf(
            Color(0xFF00C820), // #FF00C820
            Color(0xFFF6F6F6)  // #FFF6F6F6
        ),
        startY = 0f,
        endY = heightPx
    )
    onDrawBehind {
        drawRect(
            brush = gradientBrush,
            size = Size(size.width, heightPx)
        )
    }
}


fun Modifier.applyOrangeGradient(): Modifier = this.drawWithCache {
    val heightPx = HEADER_GRADIENT_HEIGHT_DP.dp.toPx()
    val gradientBrush = Brush.verticalGradient(
        colors = listOf(
            Color(0xFFFF79B5), // #FFFF79B5
            Color(0xFFF6F6F6)  // #FFF6F6F6
        ),
        startY = 0f,
        endY = heightPx
    )
    onDrawBehind {
        drawRect(
            brush = gradientBrush,
            size = Size(size.width, heightPx)
        )
    }
}


/**
 * 获取应用名称。
 */
fun getAppName(context: Context): String {
    return context.applicationInfo.loadLabel(context.packageManager).toString()
}

/** The file's calls that Kotlin and Java callers make on the name AppUiUtils. */
object AppUiUtils {
    @JvmStatic
    fun getGlobalViewModel(context: Context): GlobalVM = context.getGlobalViewModel()

    fun screenBackground(modifier: Modifier): Modifier = modifier.screenBackground()

    fun applyGreenGradient(modifier: Modifier): Modifier = modifier.applyGreenGradient()

    fun applyOrangeGradient(modifier: Modifier): Modifier = modifier.applyOrangeGradient()

    fun getAppName(context: Context): String = app.device.getAppName(context)

    /**
     * The cast lets any T reuse the Any? extension. Every path that may resume this continuation
     * must pass the same resumedFlag.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> resumeOnce(continuation: CancellableContinuation<T>, value: T, resumedFlag: AtomicBoolean) =
        (continuation as CancellableContinuation<Any?>).resumeOnce(value, resumedFlag)
}

/**
 * 获取全局 GlobalVM 实例（ViewModel）。
 */
fun Context.getGlobalViewModel(): GlobalVM {
    // Requires the Application class to implement ViewModelStoreOwner, otherwise the cast throws.
    // Using its store gives every caller the same GlobalVM instance.
    val application = applicationContext as Application
    return ViewModelProvider(
        application as ViewModelStoreOwner,
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    )[GlobalVM::class.java]
}

/**
 * 位置上报绑定：布局完成后以 name 为键上报组件在窗口中的坐标。
 */
fun Modifier.bindPositionReport(name: String): Modifier = this.onGloballyPositioned {
    // onGloballyPositioned runs after layout and again when the position may have changed, so
    // AreaResolver gets fresh window bounds under the same name key.
    reportBounds(name, it)
}

private fun reportBounds(position: String, coordinates: LayoutCoordinates) {
    val rect = coordinates.boundsInWindow()
    AreaResolver.updateArea(
        position,
        RectF(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom
        )
    )
}

private var appMarketComment: Long by PreferenceDelegate({ "app_market_comment" }, Long::class.javaObjectType, 0L)


/**
 * 统一处理协程恢复，避免重复 resume。
 */
fun CancellableContinuation<Any?>.resumeOnce(value: Any?, resumedFlag: AtomicBoolean) {
    // compareAndSet lets only the first caller, across threads, flip the flag and resume. Later
    // calls are ignored instead of resuming a second time, which would throw.
    if (resumedFlag.compareAndSet(false, true)) {
        resumeWith(Result.success(value))
    }
}


private val chineseDigits = listOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")

/**
 * 按照 通用字符串命名格式（如 A:1,B:2,C:3) 解析为 kv
 * 支持中英文冒号和逗号
 */
fun String.parseNumberedMap(): Map<String, Int> {
    if (this.isBlank()) {
        return emptyMap()
    }
    // Example: "A:1，B:x,C, D ：4" gives {A=1, D=4}. B is dropped because x is not an integer, and C
    // because it has no colon. A part with two colons is also dropped, and a repeated key keeps
    // its last value.
    return this.split("[,，]".toRegex())
        .mapNotNull {
            val kv = it.split("[:：]".toRegex())
            if (kv.size == 2) {
                kv[0].trim() to (kv[1].trim().toIntOrNull()
                    ?: return@mapNotNull null)
            } else {
                null
            }
        }.toMap()
}

fun String.splitCommaList(): List<String> {
    // Parts are neither trimmed nor filtered: "a, b,,c" gives ["a", " b", "", "c"].
    if (this.isBlank()) return emptyList()
    return this.split("[,，]".toRegex())
}


fun String.parseNamedMap(): Map<String, String> {
    if (this.isBlank()) {
        return emptyMap()
    }
    // Splits the same way as parseNumberedMap but keeps values as strings, so "k:" yields k mapped
    // to an empty string rather than being dropped.
    return this.split("[,，]".toRegex())
        .mapNotNull {
            val kv = it.split("[:：]".toRegex())
            if (kv.size == 2) {
                kv[0].trim() to kv[1].trim()
            } else {
                null
            }
        }.toMap()
}

/**
 * Composes [content] on an explicit [composer], as compiled code calls a composable: for the
 * item renderers that hold their composer themselves.
 */
@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
