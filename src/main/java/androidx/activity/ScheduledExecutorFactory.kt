/*
 * Acts as a ComponentFactory that returns the scheduled executor held in ExecutorsRegistrar.a, and
 * its companion holds static helpers. The helpers convert sizes between dp, px and sp through a
 * ScreenDensity, carrying width and height packed into one Long and passing the unspecified value
 * through unchanged. Others build strings, pass messages on to logging calls, compare a time
 * against a Deadline and reject non-null values.
 */
package androidx.activity

import app.media.AdSource
import com.google.android.gms.internal.ads.zzep
import com.google.android.gms.measurement.internal.zzfr
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import geometry.PixelSize
import java.util.concurrent.ScheduledExecutorService
import java.util.function.Function
import numeric.NumberUtils
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import timing.Deadline
import units.DpDimensions
import units.ScreenDensity
import units.TextSize
import units.UnitType

class ScheduledExecutorFactory : ComponentFactory<Any> {

    /**
     * The registrar's value is cast, so anything other than a ScheduledExecutorService makes this
     * throw ClassCastException.
     */
    override fun a(container: ComponentContainer): Any =
        ExecutorsRegistrar.a.get() as ScheduledExecutorService

    companion object {
        @JvmStatic
        fun roundToPx(value: Float, screen: ScreenDensity): Int {
            val px = screen.toPx(value)
            // Both positive and negative infinity return Int.MAX_VALUE; only finite values are
            // rounded.
            return if (px.isInfinite()) Int.MAX_VALUE else NumberUtils.roundToInt(px)
        }

        @JvmStatic
        fun pxSizeToDp(size: Long, screen: ScreenDensity): Long {
            // The pixel unspecified value maps straight to the dp unspecified value without
            // conversion.
            return if (size != PixelSize.unspecified) {
                NumberUtils.pack(
                    screen.toDp(PixelSize.width(size)),
                    screen.toDp(PixelSize.height(size))
                )
            } else {
                DpDimensions.unspecified
            }
        }

        @JvmStatic
        fun spToPx(value: Long, screen: ScreenDensity): Float {
            // 4294967296L is the Sp unit type.
            if (!UnitType.isSame(TextSize.type(value), 4294967296L)) {
                throw IllegalStateException("Only Sp can convert to Px")
            }
            val amount = TextSize.value(value)
            // Sp scales by fontScale, then by density: 10 sp with fontScale 1.5 and density 2
            // gives 30 px.
            val scaled = screen.fontScale() * amount
            return screen.density * scaled
        }

        @JvmStatic
        fun dpSizeToPx(size: Long, screen: ScreenDensity): Long {
            // The reverse of pxSizeToDp: the dp unspecified value becomes the pixel unspecified
            // value unconverted.
            return if (size != DpDimensions.unspecified) {
                NumberUtils.pack(
                    screen.toPx(DpDimensions.width(size)),
                    screen.toPx(DpDimensions.height(size))
                )
            } else {
                PixelSize.unspecified
            }
        }

        @JvmStatic
        fun parseIntValue(source: AdSource): Int? {
            // Integer.parseInt throws NumberFormatException for null or non-numeric text, so a
            // null result is never returned.
            return Integer.parseInt(source.itemValue)
        }

        @JvmStatic
        fun concat(prefix: String, number: Int, suffix: String?): String {
            // StringBuilder appends a null suffix as "null": concat("a", 5, null) returns
            // "a5null".
            return StringBuilder(prefix).append(number).append(suffix).toString()
        }

        @JvmStatic
        fun builderOf(text: String?): StringBuilder {
            // A null text gives a builder containing "null".
            return StringBuilder().append(text)
        }

        @JvmStatic
        fun addAlgorithm(
            builder: StringBuilder,
            prefix: String?,
            suffix: String?,
            provider: ConfigurableProvider,
            key: String?
        ): StringBuilder {
            // Prefix and suffix are appended after whatever builder already holds, and that whole
            // text is registered under key.
            builder.append(prefix)
            builder.append(suffix)
            provider.addAlgorithm(key, builder.toString())
            // The caller's builder keeps its text; a new empty builder is returned.
            return StringBuilder()
        }

        @JvmStatic
        fun logToMeasurement(service: zzfr, message: String?) {
            service.zzay().zzd().zza(message)
        }

        @JvmStatic
        fun logAdsMessage(prefix: String, number: Int, tag: String?) {
            zzep.zze(tag, StringBuilder(prefix).append(number).toString())
        }

        @JvmStatic
        fun hasReached(deadline: Deadline, time: Long): Boolean {
            // The comparison is inclusive: a time equal to the deadline counts as reached.
            return time >= deadline.time()
        }

        @JvmStatic
        fun applyTo(value: Double?, function: Function<Double?, Any?>): Any? {
            return function.apply(value)
        }

        /** Fails unless [value] is null. */
        @JvmStatic
        fun requireNull(value: Any?) {
            // Null passes silently; any other value throws ClassCastException.
            if (value != null) {
                throw ClassCastException()
            }
        }
    }
}
