/*
 * Wraps one `value` whose type depends on the integer `kind` chosen by the constructor used, and
 * each method casts `value` to the type it needs. The event methods share a map keyed by
 * `appevents.EventKey`: `dispatchEvents` fills it through `getOrCreateEntry`, and `countEntries`
 * and `getStateKeys` read it under the same object lock. `registerHandler` stores a breadcrumb
 * sink that `onBundleReceived` later uses, so bundles received before registration are ignored.
 * The remaining methods filter chat attachments, copy streams to files, parse settings JSON and
 * forward WebView provider calls.
 */
package app.integrations

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.l_2
import app.dispatch.SdkEnvironment
import app.maps.callbacks.BundleKeyCallback
import app.schema.DeviceGuids
import com.google.common.collect.v_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

/**
 * `kind` is set by every constructor, but only `toString` reads it; the other methods throw
 * `ClassCastException` if called on an object whose `value` has a different type.
 */
class MultiRoleHelper(@JvmField var kind: Int, @JvmField var value: Any?) : webkit.ProviderFactory, encoding.DataEncoder, BundleKeyCallback, breadcrumbs.BreadcrumbOrigin {


	constructor(initializers: v_2) : this(13, initializers) {

	}

	constructor() : this(io.getstream.chat.android.client.ChatClient.instance())

	constructor(chatClient: io.getstream.chat.android.client.ChatClient) : this(7, chatClient)

	constructor(service: service.ServiceHandle) : this(9, service) {
		app.schema.Checks.checkNotNull(service)
	}

	constructor(text: String) : this(14, text)

	constructor(descriptor: CallableMemberDescriptor) : this(15, descriptor)

	/**
	 * Kind 2 stores a main-thread `Handler`, 5 a `HashMap`, 6 a `ConcurrentHashMap`, 10 leaves
	 * `value` null, and every other kind stores an empty `ArrayList`.
	 */
	constructor(kind: Int) : this(kind, null) {
		when (kind) {
			2 -> {
				// Creates an asynchronous main-thread handler.
				val mainLooper = Looper.getMainLooper()
				// From API 28 the public `createAsync` is used; older versions call the
				// three-argument `Handler` constructor by reflection with `true` as the boolean,
				// and fall back to a plain `Handler` if that constructor cannot be reached.
				val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
					Handler.createAsync(mainLooper)
				} else {
					try {
						Handler::class.java
							.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
							.newInstance(mainLooper, null, true)
					} catch (e: IllegalAccessException) {
						Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
						Handler(mainLooper)
					} catch (e: InstantiationException) {
						Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
						Handler(mainLooper)
					} catch (e: NoSuchMethodException) {
						Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
						Handler(mainLooper)
					} catch (e: InvocationTargetException) {
						// The reflective call wraps anything the constructor throws, so the cause
						// is rethrown unwrapped and only checked exceptions get wrapped in a
						// `RuntimeException`.
						val cause = e.cause
						if (cause is RuntimeException) {
							throw cause
						}
						if (cause is Error) {
							throw cause
						}
						throw RuntimeException(cause)
					}
				}
				value = handler
			}
			10 -> {
			}
			5 -> value = HashMap<Any?, Any?>()
			6 -> value = ConcurrentHashMap<Any, Any>()
			else -> value = ArrayList<Any?>()
		}
	}

	/**
	 * `value` ends up holding the other package's `SharedPreferences`, or null when that package
	 * is not installed or reading it throws.
	 */
	constructor(context: Context) : this(8, null) {
		try {
			// Reads the ads flags from the Google Play services package.
			var remoteContext: Context? = null
			try {
				remoteContext = context.createPackageContext("com.google.android.gms", 3)
			} catch (e: PackageManager.NameNotFoundException) {
			}
			value = remoteContext?.getSharedPreferences("google_ads_flags", 0)
		} catch (e: Throwable) {
			Log.w("GmscoreFlag", "Error while getting SharedPreferences ", e)
			value = null
		}
	}

	/**
	 * Adds the given persisted events to the entry of each of their keys.
	 *
	 */
	@Synchronized
	fun dispatchEvents(appEventsData: appevents.StoredEventBatch?) {
		if (appEventsData == null) {
			return
		}
		// No events are added when `CrashGuard` reports the batch as crashing or when reading its
		// entries throws, because `accessEvents` stays null in both cases.
		val bdResult = guard.CrashGuard.isCrashing(appEventsData);
		val accessEvents = if (!bdResult) {
			try {
				appEventsData.events.entries
			} catch (th: Throwable) {
				guard.CrashGuard.handleThrowable(appEventsData, th)
				null
			}
		} else {
			null
		};

		// Events for a key are dropped when `getOrCreateEntry` returns null for it.
		accessEvents?.forEach {
			val eventsToPersist: appevents.SessionEventList? = getOrCreateEntry(it.key)
			it.value.forEach { event ->
				if (eventsToPersist != null) eventsToPersist.addEvent(event);
			}
		}
	}

	/**
	 * Matches the allowedFileExtensions, allowedMimeTypes, blockedFileExtensions, and
	 * blockedMimeTypes settings from the app settings with the files being sent.
	 * Returns the approved attachments.
	 *
	 * @param attachments The attachments being sent.
	 * @return the attachments that will not be blocked.
	 */
	fun filterAttachments(
		attachments: List<uploads.AttachmentInfo>,
	): ArrayList<uploads.AttachmentInfo> {
		// Get file upload configs
		val fileUploadSettings = (value as io.getstream.chat.android.client.ChatClient).getAppSettings().app.fileUploadConfig
		// Image attachments are checked against the image config and all other types against the
		// file config, and both are read once before the loop.
		val allowedFileUploadExtensions = fileUploadSettings.allowedFileExtensions
		val allowedFileUploadTypes = fileUploadSettings.allowedMimeTypes.toTypedArray()
		val blockedFileUploadExtensions = fileUploadSettings.blockedFileExtensions
		val blockedFileUploadTypes = fileUploadSettings.blockedMimeTypes.toTypedArray()

		// Get image upload configs
		val imageUploadSettings = (value as io.getstream.chat.android.client.ChatClient).getAppSettings().app.imageUploadConfig
		val allowedImageUploadExtensions = imageUploadSettings.allowedFileExtensions
		val allowedImageUploadTypes = imageUploadSettings.allowedMimeTypes.toTypedArray()
		val blockedImageUploadExtensions = imageUploadSettings.blockedFileExtensions
		val blockedImageUploadTypes = imageUploadSettings.blockedMimeTypes.toTypedArray()

		val approvedAttachments = ArrayList<uploads.AttachmentInfo>()
		for (attachment in attachments) {
			val blocked = if (attachment.type == "image") {
				val allowedFiles = allowedImageUploadExtensions
				val allowedTypes = allowedImageUploadTypes
				val blockedFiles = blockedImageUploadExtensions
				val blockedTypes = blockedImageUploadTypes

				// A non-empty allow list wins and the block lists are then ignored. For example,
				// with allowed extensions `["png"]`, "a.PNG" matches case-insensitively and is
				// kept, and "a.gif" is blocked. With empty allow lists and blocked extensions
				// `["exe"]`, only matching files are blocked.
				if (allowedFiles.isNotEmpty() || allowedTypes.isNotEmpty()) {
					!matchesFilter(attachment, allowedFiles, allowedTypes)
				} else (
					(blockedFiles.isNotEmpty() || blockedTypes.isNotEmpty()) &&
						matchesFilter(attachment, blockedFiles, blockedTypes)
					)
			} else {
				val allowedFiles = allowedFileUploadExtensions
				val allowedTypes = allowedFileUploadTypes
				val blockedFiles = blockedFileUploadExtensions
				val blockedTypes = blockedFileUploadTypes

				if (allowedFiles.isNotEmpty() || allowedTypes.isNotEmpty()) {
					!matchesFilter(attachment, allowedFiles, allowedTypes)
				} else (
					(blockedFiles.isNotEmpty() || blockedTypes.isNotEmpty()) &&
						matchesFilter(attachment, blockedFiles, blockedTypes)
					)
			}

			if (!blocked) {
				approvedAttachments.add(attachment)
			}
		}

		return approvedAttachments
	}

	/**
	 * Sums the pending events of every stored list. A list that `CrashGuard` marks as crashing, or
	 * whose size read throws, adds 0.
	 */
	@Synchronized
	fun countEntries(): Int {
		var count = 0
		val perApp: HashMap<appevents.EventKey, appevents.SessionEventList> = value as HashMap<appevents.EventKey, appevents.SessionEventList>;
		for (accessTokenAppIdPair in perApp.values) {
			var sessionEventsSize = 0
			// Each list's own lock is also taken, so its size is read while no other holder of
			// that lock is changing it.
			synchronized(accessTokenAppIdPair!!) {
				sessionEventsSize = if (!guard.CrashGuard.isCrashing(accessTokenAppIdPair)) {
					try {
						accessTokenAppIdPair.pendingEvents.size
					} catch (th: Throwable) {
						guard.CrashGuard.handleThrowable(accessTokenAppIdPair, th)
						0
					}
				} else {
					0
				}
			}
			count += sessionEventsSize
		}
		return count
	}

	/**
	 * Creates the directory under the app's files dir if it is missing, and returns null only when
	 * `mkdirs` fails.
	 */
	fun getCrashlyticsDirectory(): File? {
		val crashlyticsDirectory =
			File((value as Context).filesDir, ".com.google.firebase.crashlytics")

		if (!crashlyticsDirectory.exists()) {
			if (!crashlyticsDirectory.mkdirs()) {
				Log.w("FirebaseCrashlytics", "Couldn't create file", null)
				return null
			}
		}

		return crashlyticsDirectory
	}

	/**
	 * This replaces `value` with the sink, so it only fits an object that uses `value` for
	 * breadcrumbs.
	 */
	override fun registerHandler(analyticsConnector: breadcrumbs.BreadcrumbSink) {
		value = analyticsConnector
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d(
				"FirebaseCrashlytics",
				"Registered Firebase Analytics event receiver for breadcrumbs",
				null
			)
		}
	}


	fun parseSettings(json: JSONObject): settings.SettingsData? {
		val settingsJsonTransform =
			if (json.getInt("settings_version") != 3) {
				sync.MessageSyncTypeConverter()
			} else {
				converters.DateConverter()
			}

		val settingsJsonParser = settingsJsonTransform.buildSettings(value as clock.TimeProvider, json)
		return settingsJsonParser
	}

	companion object {
		fun matchesFilter(
			attachment: uploads.AttachmentInfo,
			fileUploadExtensions: List<String>,
			fileUploadTypes: Array<String>,
		): Boolean {
			// An extension match is case-insensitive, and an attachment with a null extension
			// never matches by extension.
			if (fileUploadExtensions
					.any { extension ->
						val actualFileExtension = attachment.extension
						actualFileExtension?.let { actualFileExtension.equals(extension, true) }
							?: false
					}
			) {
				return true
			}
			// Otherwise a non-null result from `l_2.p` counts as a match, and an
			// `IllegalArgumentException` from it counts as no match.
			return try {
				l_2.p(
					attachment.mimeType,
					fileUploadTypes
				) != null
			} catch (e: IllegalArgumentException) {
				false
			}
		}

		/**
		 * For example, a bundle {a=1} with name "x" gives {"name":"x","parameters":{"a":1}}, and a
		 * null name leaves out the "name" key.
		 */
		fun serializeEvent(bundle: Bundle, name: String?): String {
			val jsonObject = JSONObject()
			val params = JSONObject()

			for (key in bundle.keySet()) {
				params.put(key, bundle[key])
			}

			jsonObject.put("name", name)
			jsonObject.put("parameters", params)
			return jsonObject.toString()
		}
	}

	override fun onBundleReceived(bundle: Bundle, origin: String?) {
		val breadcrumbHandler = value as breadcrumbs.BreadcrumbSink?
		if (breadcrumbHandler != null) {
			try {
				val log = serializeEvent(bundle, origin)
				// Each breadcrumb is the serialized event with the fixed `$A$:` prefix. A
				// serialization failure is logged and the event is skipped.
				breadcrumbHandler.record("\$A\$:$log")
			} catch (e: JSONException) {
				Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
			}
		}
	}

	override fun supportedFeatures(): Array<String> {
		return (value as WebViewProviderFactoryBoundaryInterface).supportedFeatures
	}

	override fun encode(
		data: Any,
		file: File,
		options: encoding.EncodeOptions
	): Boolean {
		val inputStream = data as InputStream
		// Takes a 64 KiB buffer from the pool, and the `finally` block always returns it, whether
		// the copy succeeds or fails.
		val buffer = (value as pools.BufferPool).get(65536, ByteArray::class.java)
		var fos: FileOutputStream? = null
		var success = false
		try {
			fos = FileOutputStream(file)
			var readBytes: Int
			// Copies until `read` returns -1. `success` becomes true only after every write and
			// the close succeed, and an `IOException` makes the method return false.
			while (inputStream.read(buffer).also { readBytes = it } != -1) {
				fos.write(buffer, 0, readBytes)
			}
			fos.close()
			success = true
		} catch (e: IOException) {
			if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
				Log.d(
					"StreamEncoder",
					"Failed to encode data onto the OutputStream",
					e
				)
			}
		} finally {
			if (fos != null) {
				try {
					fos.close()
				} catch (e: IOException) {
				}
			}
			(value as pools.BufferPool).put(buffer)
		}
		return success
	}

	override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
		return boundary.BoundaryCasts.castTo(
			WebkitToCompatConverterBoundaryInterface::class.java,
			(value as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
		)
	}


	/**
	 * Reuses the stored list for the key or builds a new one from the attribution identifiers and
	 * anonymous GUID. It returns null without storing anything when no identifiers are available.
	 */
	@Synchronized
	fun getOrCreateEntry(t: appevents.EventKey): appevents.SessionEventList? {
		val perApp: HashMap<appevents.EventKey, appevents.SessionEventList> = value as HashMap<appevents.EventKey, appevents.SessionEventList>;
		var accessTokenAppIdPair: appevents.SessionEventList? = perApp[t]
		if (accessTokenAppIdPair == null) {
			val currentContext = SdkEnvironment.getApplicationContext();
			val attributionIdentifiers = app.handlers.AttributionIds.getIdentifiers(currentContext);
			if (attributionIdentifiers != null) {
				accessTokenAppIdPair = appevents.SessionEventList(attributionIdentifiers, DeviceGuids.getAnonymousGuid(currentContext));
			}

		}

		if (accessTokenAppIdPair == null) {
			return null;
		}
		perApp[t] = accessTokenAppIdPair;
		return accessTokenAppIdPair;
	}



	/**
	 * `keys` is the map's live key view, not a copy, so it changes as entries are added after this
	 * lock is released.
	 */
	@Synchronized
	fun getStateKeys(): Set<*> {
		val perApp: HashMap<*, *> = value as HashMap<*, *>
		return perApp.keys
	}

	/**
	 * Kind 14 holds the text passed to the `String` constructor, and that text is returned as is.
	 */
	override fun toString(): String {
		return when (kind) {
			14 -> value as String
			else -> super.toString()
		}
	}
}
