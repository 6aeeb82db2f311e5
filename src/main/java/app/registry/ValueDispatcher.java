/*
 * Gathers many unrelated callback interfaces into one class, and the int kind fixed at
 * construction picks the branch that accept, invoke, readValue, onCompleted, apply and fromBundle
 * take. Any kind that a switch does not name falls through to that switch's default branch. The
 * remaining methods ignore kind. getDeviceType sorts the device from its system features, and
 * createExtractors and getSupportedHandlers return a transport stream extractor. Some methods
 * decode stored data: a crash-report file entry from JSON, transport contexts from a Cursor, and
 * several media objects from a Bundle.
 */
package app.registry;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import ads.AdPlaybackState;

import callbacks.EventCallback;

import chat.ClientDefaults;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.common.base.MoreObjects;

import common.Assertions;
import common.BundleUtils;
import common.Consumer;
import common.ListenerSet;

import crashreport.ReportJsonParser;

import drm.DrmEventListener;

import encoding.DataEncoder;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import features.AppEventsFeatures;

import indexing.MetadataIndexer;

import io.getstream.chat.android.client.header.VersionPrefixHeader;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import mapping.PriorityMapping;

import media.Bundleable;
import media.MediaItem;
import media.MediaMetadata;
import media.PlaybackError;
import media.Player;
import media.PlayerImpl;
import media.ThumbRating;
import media.TimeoutError;
import media.Tracks;

import model.CrashReport;

import persistence.EventStore;

import platform.LibraryVersion;

import purchases.PurchaseManager;
import purchases.SettingsCallback;

import kotlin.reflect.KProperty;

import reports.ReportManager;
import reports.ReportSender;

import runtime.ContextImpl;
import runtime.TransportContext;

import safety.CrashShield;

import serialization.JsonDataEncoder;

import source.SourceList;
import source.TrackGroup;

import sync.StoreException;

import tasks.Continuation;
import tasks.Task;

import transport.Encoding;
import transport.Transformer;

import app.language.setting.TsExtractor;

public final class ValueDispatcher implements EventListener.Factory, FeatureManager.Callback, EventStore.Function, Bundleable.Creator, ListenerSet.Event, Consumer, ExtractorsFactory, LibraryVersion.VersionExtractor, ReportJsonParser.ObjectParser, Continuation, Transformer, EventCallback, MessageInputView.h_2, MessageListView.h_2, MessageListView.k0_2 {
	// Selects which of the merged callback behaviours this instance performs.
	public final int kind;

	public ValueDispatcher(int kind2) {
		this.kind = kind2;
	}

	@Override
	public Object resolveState(Task task) {
		Object state = ReportManager.DEFAULT_STATE;
		return -1;
	}

	@Override
	public final String getDeviceType(Context context) {
		int sdk = Build.VERSION.SDK_INT;
		return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
				: context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
				: sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
				: sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
				? "embedded" : "";
	}

	@Override
	public final void d() {
		KProperty<Object>[] properties = MessageListView.a1;
		throw new IllegalStateException("endRegionReachedHandler must be set.");
	}

	@Override
	public final void accept(Object obj) {
		switch (this.kind) {
			default:
				((SourceList.Item) obj).listener.release();
				return;
			case 12:
				((DrmEventListener.EventDispatcher) obj).keysRestored();
				return;
		}
	}

	@Override
	public final void invoke(Object p0) {
		switch (this.kind) {
			default:
				{
					Player.Listener listener = (Player.Listener) p0;
					int i = PlayerImpl.STATE;
					TimeoutError timeoutError = new TimeoutError(1);
					listener.onPlayerError(new PlaybackError(2, timeoutError, 1003));
					return;
				}
			case 7:
				((Player.Listener) p0).onChanged();
				return;
		}
	}

	/**
	 * Builds a new TsExtractor on every call, inside a one-element array.
	 */
	public Extractor[] createExtractors() {
		return new Extractor[]{new TsExtractor()};
	}

	@Override
	public final Extractor[] getSupportedHandlers(Uri uri, Map map) {
		return createExtractors();
	}

	@Override
	public final Object readValue(JsonReader jsonReader) throws IOException {
		switch (this.kind) {
			// Reads one object with "filename" and "contents" fields in any order and skips any
			// other key. The contents are Base64 text decoded with NO_WRAP. The method returns an
			// entry only when str2 is still empty after the checks; otherwise it throws
			// IllegalStateException, so a missing filename never produces a partial entry.
			case 21:
				DataEncoder dataEncoder = ReportJsonParser.ENCODER;
				jsonReader.beginObject();
				String str = null;
				byte[] decode = null;
				while (jsonReader.hasNext()) {
					String nextName = jsonReader.nextName();
					// getClass() is a null check that throws NullPointerException if the name is
					// null.
					nextName.getClass();
					if (!nextName.equals("filename")) {
						if (!nextName.equals("contents")) {
							jsonReader.skipValue();
						} else {
							decode = Base64.decode(jsonReader.nextString(), 2);
							if (decode == null) {
								throw new NullPointerException("Null contents");
							}
						}
					} else {
						str = jsonReader.nextString();
						if (str == null) {
							throw new NullPointerException("Null filename");
						}
					}
				}
				jsonReader.endObject();
				String str2 = "";
				if (str == null) {
					str2 = " filename";
				}
				if (decode == null) {
					str2 = androidx.datastore.preferences.protobuf.e_2.d(str2, " contents");
				}
				if (str2.isEmpty()) {
					return new com.google.firebase.crashlytics.internal.model.f_2(str, decode);
				}
				throw new IllegalStateException(androidx.datastore.preferences.protobuf.e_2.d("Missing required properties:", str2));
			default:
				// Every kind other than 21 hands the reader to the shared entry parser.
				return ReportJsonParser.parseEntry(jsonReader);
		}
	}

	@Override
	public final void onCompleted(boolean z) {
		switch (this.kind) {
			case 1:
				AppEventsFeatures features = AppEventsFeatures.INSTANCE;
				if (z) {
					int state = PurchaseManager.STATE;
					if (!CrashShield.isObjectCrashing(PurchaseManager.class)) {
						try {
							SettingsCallback settingsCallback = new SettingsCallback();
							// Kind 1 adds a SettingsCallback to the static collection f on
							// FetchedAppSettingsManager and then calls its c method.
							FetchedAppSettingsManager.f.add(settingsCallback);
							FetchedAppSettingsManager.c();
						} catch (Throwable th) {
							CrashShield.handleThrowable(PurchaseManager.class, th);
						}
					}
				}
				return;
			default:
				if (z) {
					MetadataIndexer indexer = MetadataIndexer.INSTANCE;
					if (!CrashShield.isObjectCrashing(MetadataIndexer.class)) {
						try {
							// Every other kind sets the static enabled flag before calling enable
							// on the shared MetadataIndexer.
							MetadataIndexer.enabled = true;
							MetadataIndexer.INSTANCE.enable();
						} catch (Throwable th) {
							CrashShield.handleThrowable(MetadataIndexer.class, th);
						}
					}
				}
				return;
		}
	}

	@Override
	public final void onEvent(String str, String str2) {
		VersionPrefixHeader header = ClientDefaults.VERSION_PREFIX_HEADER;
	}

	@Override
	public final void h(User user) {
		KProperty<Object>[] properties = MessageListView.a1;
		throw new IllegalStateException("onMuteUserHandler must be set.");
	}

	@Override
	public Object apply(Object obj) {
		switch (this.kind) {
			default:
				{
					CrashReport report = (CrashReport) obj;
					report.getClass();
					JsonDataEncoder encoder = ReportSender.ENCODER;
					encoder.getClass();
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					try {
						encoder.encode(report, byteArrayOutputStream);
					} catch (IOException unused) {
					}
					return byteArrayOutputStream.toByteArray();
				}
			case 4:
				{
					Encoding encoding = EventStore.DEFAULT_ENCODING;
					throw new StoreException("Timed out while trying to open db.", (Throwable) obj);
				}
			case 5:
				{
					Cursor cursor = (Cursor) obj;
					Encoding encoding = EventStore.DEFAULT_ENCODING;
					ArrayList arrayList = new ArrayList();
					while (cursor.moveToNext()) {
						ContextImpl.Builder contextBuilder = TransportContext.builder();
						// Column 0 is not read: column 1 gives the backend name, column 2 the
						// priority code and column 3 Base64 extras. A null column 3 leaves extras
						// null instead of an empty array.
						contextBuilder.setBackendName(cursor.getString(1));
						contextBuilder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
						String string = cursor.getString(3);
						byte[] bArr = null;
						if (string != null) {
							bArr = Base64.decode(string, 0);
						}
						contextBuilder.extras = bArr;
						arrayList.add(contextBuilder.build());
					}
					return arrayList;
				}
		}
	}

	@Override
	public final Bundleable fromBundle(Bundle bundle) {
		// Field keys 0 to 6 come from AdPlaybackState.AdGroup.keyForField. A missing count becomes
		// -1 and a missing time or resume offset becomes 0. Missing arrays become empty arrays, so
		// the AdGroup never receives a null array.
		switch (this.kind) {
			default:
				{
					long timeUs = bundle.getLong(AdPlaybackState.AdGroup.keyForField(0));
					int count = bundle.getInt(AdPlaybackState.AdGroup.keyForField(1), -1);
					ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.keyForField(2));
					int[] intArray = bundle.getIntArray(AdPlaybackState.AdGroup.keyForField(3));
					long[] longArray = bundle.getLongArray(AdPlaybackState.AdGroup.keyForField(4));
					long resumeOffsetUs = bundle.getLong(AdPlaybackState.AdGroup.keyForField(5));
					boolean z = bundle.getBoolean(AdPlaybackState.AdGroup.keyForField(6));
					return new AdPlaybackState.AdGroup(timeUs, count, intArray == null ? new int[0] : intArray,
							parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]),
							longArray == null ? new long[0] : longArray, resumeOffsetUs, z);
				}
			case 9:
				{
					// Kind 9 uses an empty id when the key is absent. Missing live, metadata or
					// clipping bundles fall back to UNSET, EMPTY or UNSET, and the second
					// MediaItem argument stays null.
					String string = bundle.getString(MediaItem.keyForField(0), "");
					Bundle bundle2 = bundle.getBundle(MediaItem.keyForField(1));
					MediaItem.LiveConfiguration fromBundle = bundle2 == null ? MediaItem.LiveConfiguration.UNSET : (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle2);
					Bundle bundle3 = bundle.getBundle(MediaItem.keyForField(2));
					MediaMetadata fromBundle2 = bundle3 == null ? MediaMetadata.EMPTY : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(bundle3);
					Bundle bundle4 = bundle.getBundle(MediaItem.keyForField(3));
					MediaItem.ClippingProperties fromBundle3 = bundle4 == null ? MediaItem.ClippingProperties.UNSET : (MediaItem.ClippingProperties) MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle4);
					return new MediaItem(string, fromBundle3, null, fromBundle, fromBundle2);
				}
			case 10:
				// Kind 10 requires the stored rating type to equal 3; an absent type reads as -1
				// and fails the check. The thumbs value from key 2 is read only when the rated
				// flag is true; otherwise an unrated ThumbRating is returned.
				Assertions.checkArgument(bundle.getInt(ThumbRating.keyForField(0), -1) == 3);
				if (bundle.getBoolean(ThumbRating.keyForField(1), false)) {
					return new ThumbRating(bundle.getBoolean(ThumbRating.keyForField(2), false));
				}
				return new ThumbRating();
			case 11:
				{
					TrackGroup trackGroup = (TrackGroup) BundleUtils.fromNullableBundle(TrackGroup.CREATOR, bundle.getBundle(Tracks.Group.keyForField(0)));
					// Kind 11 replaces a missing support array or selection array with an all-zero
					// or all-false array sized to the group length, and a missing selected index
					// becomes -1.
					int[] trackSupport = MoreObjects.firstNonNull(bundle.getIntArray(Tracks.Group.keyForField(1)), new int[trackGroup.length]);
					int selectedIndex = bundle.getInt(Tracks.Group.keyForField(2), -1);
					boolean[] trackSelected = MoreObjects.firstNonNull(bundle.getBooleanArray(Tracks.Group.keyForField(3)), new boolean[trackGroup.length]);
					return new Tracks.Group(trackGroup, trackSupport, selectedIndex, trackSelected);
				}
		}
	}
}
