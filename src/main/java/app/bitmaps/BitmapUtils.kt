/*
 * Collects unrelated helpers and constants behind one class: a two-pass bitmap loader that
 * downsamples and then scales a file onto a canvas of fitted size, a UTF-8 byte-range validator, a
 * builder for annotation instances backed by a dynamic proxy, and a helper that registers page
 * listeners. The class also carries shared objects in its companion: style attribute arrays,
 * Marker and LockHandle constants and three BitmapUtils instances. The interface methods hold no
 * state; most of them return null, do nothing or throw. The companion helpers never touch instance
 * state, so callers can use them without an instance.
 */
package app.bitmaps

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import annotations.HashCodeInitializer
import annotations.MethodTable
import annotations.ProxyHandler
import annotations.ToStringInitializer

import callbacks.PageCallback

import concurrent.Marker

import config.ConfigDefaults
import config.DescriptorListener
import app.measurement.Supplier

import core.AppBootstrap
import core.Utf8Constants

import descriptors.ClassDescriptorInfo

import io.re21.R

import java.io.File
import java.lang.reflect.Proxy
import java.util.LinkedHashSet

import kotlin.reflect.jvm.internal.impl.load.kotlin.t_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType

import lazyinit.LazyFactory

import locks.LockHandle
import locks.LockKey

import pager.PageListener

import resolvers.StringResolver

import widget.PageHost

class BitmapUtils : Supplier, DescriptorListener, t_2, StringResolver {

    override fun get(): Any? {
        @Suppress("UNUSED_VARIABLE")
        val defaults = ConfigDefaults.ENTRIES
        // The result comes only from reading the delegate held by the AppBootstrap singleton;
        // nothing from this object is involved.
        return AppBootstrap.INSTANCE.delegate.get().read()
    }

    /**
     * Both descriptor callbacks have empty bodies, as do checkType and checkErrorType below, so
     * notifications and checks end without any effect or error.
     */
    override fun onDescriptor(descriptor: ClassDescriptorInfo?) {}

    override fun onClassDescriptor(classDescriptor: ClassDescriptorInfo) {}

    /**
     * Never returns normally: every call throws an AssertionError whose message lists the given
     * types joined with commas, and an empty set gives an empty list.
     */
    fun intersectTypes(types: LinkedHashSet<KotlinType>): KotlinType =
        throw AssertionError("There should be no intersection type in existing descriptors, but found: " + types.joinToString())

    /**
     * Returns null for every pair of arguments, including nulls.
     */
    override fun resolve(first: String?, second: String?): String? = null

    fun checkType(kotlinType: KotlinType) {}

    fun checkErrorType(kotlinType: KotlinType, descriptor: ClassDescriptorInfo?) {}

    companion object {

        @JvmField
        val ELEVATION_ATTRS = intArrayOf(R.attr.elevation)

        /**
         * Order matters if these are used as a styleable set, because the index of each attribute
         * in a TypedArray follows its position here.
         */
        @JvmField
        val MAP_ATTRS = intArrayOf(
            R.attr.ambientEnabled, R.attr.cameraBearing, R.attr.cameraMaxZoomPreference,
            R.attr.cameraMinZoomPreference, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt,
            R.attr.cameraZoom, R.attr.latLngBoundsNorthEastLatitude, R.attr.latLngBoundsNorthEastLongitude,
            R.attr.latLngBoundsSouthWestLatitude, R.attr.latLngBoundsSouthWestLongitude, R.attr.liteMode,
            R.attr.mapType, R.attr.uiCompass, R.attr.uiMapToolbar, R.attr.uiRotateGestures, R.attr.uiScrollGestures,
            R.attr.uiScrollGesturesDuringRotateOrZoom, R.attr.uiTiltGestures, R.attr.uiZoomControls,
            R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop
        )

        /**
         * Builds a PageListener with null as its first argument and registers it on viewPager
         * before returning it, so the returned object is the one already attached.
         */
        @JvmStatic
        fun attachPageListener(
            viewPager: PageHost,
            onPageScrolled: PageCallback? = null,
            onPageScrollStateChanged: PageSelection? = null
        ): PageListener =
            PageListener(null, onPageScrolled, onPageScrollStateChanged).apply { viewPager.addOnPageChangeListener(this) }

        /**
         * Each Marker is built once when the companion initializes, so every use of one of these
         * fields shares the same object.
         */
        @JvmField
        val EMPTY = Marker("EMPTY")

        @JvmField
        val DOWNLOAD_SUCCESS = Marker("OFFER_SUCCESS")

        @JvmField
        val DOWNLOAD_ERRORED = Marker("OFFER_FAILED")

        @JvmField
        val GET_FAILED = Marker("POLL_FAILED")

        @JvmField
        val UPLOAD_FAILED = Marker("ENQUEUE_FAILED")

        @JvmField
        val CLOSED = Marker("ON_CLOSE_HANDLER_INVOKED")

        /**
         * These are three separate objects, so they are not equal by reference even though they
         * are built the same way.
         */
        @JvmField
        val INSTANCE = BitmapUtils()

        @JvmField
        val SHARED_INSTANCE = BitmapUtils()

        @JvmField
        val DEFAULT_INSTANCE = BitmapUtils()

        @JvmField
        val UNLOCK_FAIL = Marker("UNLOCK_FAIL")

        @JvmField
        val LOCKED = Marker("LOCKED")

        @JvmField
        val UNLOCKED = Marker("UNLOCKED")

        /**
         * These handles wrap LOCKED and UNLOCKED, so they must stay after those fields, whose
         * initializers run earlier in declaration order.
         */
        @JvmField
        val EMPTY_LOCKED = LockHandle(LOCKED)

        @JvmField
        val EMPTY_UNLOCKED = LockHandle(UNLOCKED)

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> createAnnotationProxy(
            annotationClass: Class<T>,
            methods: List<*>,
            defValues: Map<String, Any>?
        ): T {
            // The method table, the hashCode and toString initializers and the handler all take
            // the same defValues, so every member value the proxy reports comes from that one map.
            val methodTable = MethodTable(annotationClass, methods, defValues)
            val hashCodeValue = LazyFactory.create(HashCodeInitializer(defValues))
            val toStringValue = LazyFactory.create(ToStringInitializer(annotationClass, defValues))
            // The proxy uses the annotation's class loader and implements only annotationClass,
            // which is why the unchecked cast to T holds for the returned object.
            return Proxy.newProxyInstance(
                annotationClass.classLoader,
                arrayOf(annotationClass),
                ProxyHandler(
                    annotationClass,
                    toStringValue,
                    hashCodeValue,
                    methodTable,
                    defValues
                )
            ) as T
        }

        /**
         * Example: a 4000x3000 file with preferred size 800x800 fits to 800x600, is decoded with
         * sample 4 to 1000x750, then scaled by 0.8 about the centre to fill 800x600.
         */
        @JvmStatic
        fun decodeSampledBitmap(pathFile: File, preferredWidth: Float, preferredHeight: Float): Bitmap {

            // This first pass only fills outWidth and outHeight; the full decode happens later
            // with the same options object.
            val options = BitmapFactory.Options().also {
                it.inJustDecodeBounds = true
            }

            val inBitmap = BitmapFactory.decodeFile(pathFile.absolutePath, options)

            val insideHeight = options.outHeight
            val insideWidth = options.outWidth

            // Comparing width/height ratios picks the limiting side: 4000/3000 is about 1.33,
            // above 800/800 = 1, so width is pinned to 800 and height becomes 800/4000*3000 = 600.
            val bitmapFactor = insideWidth.toFloat() / insideHeight.toFloat()
            val preferredFactor = preferredWidth / preferredHeight
            val availableHeight: Int
            val availableWidth: Int

            if ((insideHeight > preferredHeight) || (insideWidth > preferredWidth)) {
                if (bitmapFactor < preferredFactor) {
                    availableHeight = preferredHeight.toInt()
                    availableWidth = (preferredHeight / insideHeight * insideWidth).toInt()
                } else if (bitmapFactor > preferredFactor) {
                    availableWidth = preferredWidth.toInt()
                    availableHeight = (preferredWidth / insideWidth * insideHeight).toInt()
                } else {
                    availableHeight = preferredHeight.toInt()
                    availableWidth = preferredWidth.toInt()
                }
            } else {
                // An image no larger than the preferred box in both directions keeps its own size,
                // and the sample size then becomes 1.
                availableHeight = insideHeight
                availableWidth = insideWidth
            }

            val inSampleSize =
                if ((insideHeight <= availableHeight) && (insideWidth <= availableWidth)) 1
                else {
                    var curSample = 1
                    // Doubles while halving again still covers the target on both sides: with 3000
                    // and 600, the height terms are 1500, 750, then 375, so the loop stops at 4.
                    while ((insideHeight / 2 / curSample >= availableHeight) && (insideWidth / 2 / curSample >= availableWidth)) curSample *= 2
                    curSample
                }

            options.run {
                this.inSampleSize = inSampleSize
                inJustDecodeBounds = false
                if (inBitmap != null) {
                    val width: Int = outWidth / inSampleSize
                    val height: Int = outHeight / inSampleSize
                    val byteCount: Int = width * height * getBytesPerPixel(inBitmap!!.config)
                    if (byteCount <= inBitmap!!.allocationByteCount) {
                        inMutable = true
                        this.inBitmap = inBitmap
                    }
                }
                // Gives the decoder a 16 KiB scratch buffer for this decode.
                inTempStorage = ByteArray(16 * 1024)
            }

            // On OutOfMemoryError the decode error is logged and rethrown.
            val decodedBitmap: Bitmap? = try {
                BitmapFactory.decodeFile(pathFile.absolutePath, options)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                throw e
            }

            val canvasBitmap: Bitmap? = try {
                Bitmap.createBitmap(availableWidth, availableHeight, Bitmap.Config.ARGB_8888)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                throw e
            }

            // After the full decode, outWidth and outHeight hold the sampled size (1000x750 in the
            // example), so the ratios are 800/1000 and 600/750, both 0.8.
            val ratioX: Float = availableWidth / options.outWidth.toFloat()
            val ratioY: Float = availableHeight / options.outHeight.toFloat()
            val middleX: Float = availableWidth / 2f
            val middleY: Float = availableHeight / 2f

            val scaleMatrix: Matrix = Matrix().apply {
                setScale(ratioX, ratioY, middleX, middleY)
            }

            val canvas: Canvas = Canvas(canvasBitmap!!)
            canvas.setMatrix(scaleMatrix)
            // The bitmap is drawn centred on the canvas middle and the matrix scales about that
            // same point: the left edge at 400-500 = -100 maps to 400+0.8*(-500) = 0.
            canvas.drawBitmap(
                decodedBitmap!!,
                middleX - decodedBitmap.width / 2,
                middleY - decodedBitmap.height / 2,
                Paint(Paint.FILTER_BITMAP_FLAG)
            )
            // The sampled bitmap is freed once its pixels are on the canvas; only canvasBitmap is
            // used afterwards.
            decodedBitmap.recycle()
            // Takes the full canvas region with an identity matrix and filtering on, so the
            // returned bitmap has the fitted size.
            return Bitmap.createBitmap(
                canvasBitmap,
                0,
                0,
                canvasBitmap.width,
                canvasBitmap.height,
                Matrix(),
                true
            )
        }

        @JvmStatic
        fun isValidUtf8(input: ByteArray, start: Int, end: Int): Boolean {
            // UTF-8 is compatible with ASCII by design, so skip all the ASCII bytes at the start.
            var index = start
            // Kotlin bytes are signed, so every ASCII byte is non-negative and every byte of a
            // multi-byte sequence is negative.
            while (index < end && input[index] >= 0) {
                index += 1
            }
            while (index < end) {
                // The leading byte tells how many continuation bytes come next.
                val c = input[index++].toInt()
                if (c >= 0) {
                    continue // We have an ASCII character, next.
                }

                // Lead bytes are classed by signed value: below -32 starts two bytes, below -16
                // three, and anything else four.
                if (c < -32) {
                    // Sequence length is 2 bytes; a sequence cut off at the end is invalid.
                    if (index >= end) return false
                    // Leading bytes below 0xC2 are overlong, and the next byte has to be a continuation byte.
                    if (c < -62 || input[index++] > -65) return false
                } else if (c < -16) {
                    // Sequence length is 3 bytes.
                    if (index >= end - 1) return incompleteState(input, index, end) == 0
                    // A second byte above -65 is not a continuation byte, and that check comes
                    // first in the rejection test below.
                    val d = input[index++].toInt()
                    // Reject non-continuation bytes, overlong encodings after 0xE0 and surrogates after 0xED.
                    if (d > -65 || c == -32 && d < -96 || c == -19 && d >= -96 || input[index++] > -65) return false
                } else {
                    // Sequence length is 4 bytes.
                    if (index >= end - 2) return incompleteState(input, index, end) == 0
                    val d = input[index++].toInt()
                    // The first two bytes have to encode a code point in U+10000..U+10FFFF.
                    if (d > -65 || (c shl 28) + (d + 0x70) shr 30 != 0 || input[index++] > -65 || input[index++] > -65) return false
                }
            }
            return true
        }

        // State of a multi-byte sequence cut off at the end of the input: -1 if malformed, otherwise the packed bytes read so far.
        private fun incompleteState(input: ByteArray, index: Int, end: Int): Int {
            @Suppress("UNUSED_VARIABLE")
            val processor = Utf8Constants.DATA
            // The lead is the byte just before index, because the caller has already advanced past
            // it.
            val lead = input[index - 1].toInt()
            // Callers pass 0, 1 or 2 remaining bytes; any other count reaches the AssertionError
            // branch.
            return when (end - index) {
                0 -> if (lead > -12) -1 else lead
                1 -> {
                    val second = input[index].toInt()
                    // Packs the bytes with xor, with the lead in the low byte and the second byte
                    // shifted up 8 bits; a lead above -12 or a byte that is not a continuation
                    // byte gives -1.
                    if (lead > -12 || second > -65) -1 else lead xor (second shl 8)
                }
                2 -> {
                    val second = input[index].toInt()
                    val third = input[index + 1].toInt()
                    if (lead > -12 || second > -65 || third > -65) -1
                    else lead xor (second shl 8) xor (third shl 16)
                }
                else -> throw AssertionError()
            }
        }

        /**
         * Gives the bytes per pixel used to size a reused bitmap: 4 for ARGB_8888, 2 for RGB_565
         * and ARGB_4444, and 1 for every other config.
         */
        private fun getBytesPerPixel(config: Bitmap.Config): Int = when (config) {
            Bitmap.Config.ARGB_8888 -> 4
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            else -> 1
        }

        /**
         * Each call builds a new LockKey with false, so separate calls never share a key.
         */
        @JvmStatic
        fun createDefault(): LockKey = LockKey(false)
    }
}
