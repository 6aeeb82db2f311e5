/*
 * Puts many unrelated callbacks behind one class, with the constructor's `kind` choosing which
 * behaviour runs. `apply`, `j`, `fromBundle` and `parseJson` switch on `kind`; the other methods
 * ignore it and act the same for every instance. `apply` either reads a cursor or encodes a crash
 * report as UTF-8 JSON bytes. `fromBundle` rebuilds a media object from the keys of an Android
 * `Bundle`. The message-list handlers throw `IllegalStateException` until a real handler replaces
 * them.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.widget.ImageView;

import imaging.ImageViewLoading;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;
import com.google.common.collect.m0_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;

import media.MediaEntry;
import media.PercentScore;
import media.StarScore;
import media.TrackFormat;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;

import reflection.PropertyReference;

import kotlin.jvm.internal.Intrinsics;

import source.FormatGroup;

/**
 * Each instance carries only `kind`, so one object can be registered for several of these
 * interfaces. Only the methods that switch on `kind` differ between instances.
 */
public final class MultiTypeDispatcher implements FeatureManager.a_2, transport.PayloadTransformer, eventstore.EventStore.RowFunction, media.BundleConvertible.Creator, util.ItemAction, interception.InterceptorFactory, callbacks.CallbackSupport.Listener, reportjson.ReportJson.ObjectReader, transport.ScheduleCallback, platform.ContextValueProvider, MessageInputView.g_2, MessageListView.b0_2, MessageListView.m0_2, MessageListView.d_2, MessageListView.i0_2 {
    // Selects which of the merged behaviours this instance performs.
    public final int kind;

    /**
     * `kind` is stored without validation. Any value not matched by a `case` falls through to that
     * method's `default` branch.
     */
    public MultiTypeDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 4 and 5 expect a `Cursor`. Every other kind expects a `CrashlyticsReport`, so a
     * mismatched argument fails at the cast.
     */
    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 4:
                Cursor cursor = (Cursor) obj;
                transport.PayloadEncoding defaultEncoding = eventstore.EventStore.DEFAULT_ENCODING;
                // `moveToNext` moves to the first row of a fresh cursor, and column 0 is read as a
                // long. An empty cursor yields 0L, so a stored zero and a missing row give the
                // same result.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            case 5:
                Cursor cursor2 = (Cursor) obj;
                transport.PayloadEncoding storeEncoding = eventstore.EventStore.DEFAULT_ENCODING;
                // Only the row count is checked and the cursor is not moved; for example, three
                // rows give true and zero rows give false.
                return Boolean.valueOf(cursor2.getCount() > 0);
            default:
                CrashlyticsReport crashlyticsReport = (CrashlyticsReport) obj;
                jsonencoding.JsonEncoder encoder = reportjson.ReportJson.ENCODER;
                StringWriter stringWriter = new StringWriter();
                try {
                    // If encoding throws `IOException`, the text written so far is still returned,
                    // which may be empty.
                    encoder.encode(crashlyticsReport, stringWriter);
                } catch (IOException unused) {
                }
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
        }
    }

    /**
     * The URI and map are ignored; every call returns a new interceptor array.
     */
    @Override
    public final interception.Interceptor[] intercept(Uri uri, Map map) {
        return createInterceptors();
    }

    /**
     * Nothing happens when `enabled` is false. Kind 0 only sets the global flag. Other kinds queue
     * a background task unless the crash guard is suppressing `ModelManager`.
     */
    @Override
    public final void j(boolean enabled) {
        int kind = this.kind;
        if (enabled) {
            switch (kind) {
                case 0:
                    SdkSettings.featureEnabled = true;
                    return;
                default:
                    ModelManager modelManager = ModelManager.a;
                    if (!safety.CrashGuard.isSuppressed(ModelManager.class)) {
                        try {
                            tasks.BackgroundTask task = new tasks.BackgroundTask(2);
                            sdkutils.SdkUtility utility = sdkutils.SdkUtility.INSTANCE;
                            try {
                                // If the executor throws while accepting the task, that exception
                                // is dropped and the method returns normally.
                                SdkSettings.getExecutor().execute(task);
                            } catch (Exception unused) {
                            }
                            return;
                        } catch (Throwable th) {
                            // Other failures while the task is built are passed to the crash guard
                            // instead of being thrown to the caller.
                            safety.CrashGuard.handle(ModelManager.class, th);
                            return;
                        }
                    } else {
                        return;
                    }
            }
        }
    }

    /**
     * Kind 6 builds a `TrackFormat`, 7 clipping properties, 8 a percent score, 9 a star score, 16
     * a `FormatGroup`, and any other kind `TrackOverrides`.
     */
    @Override
    public final media.BundleConvertible fromBundle(Bundle bundle) {
        int kind = this.kind;
        int index = 0;
        boolean valid = true;
        switch (kind) {
            case 6:
                TrackFormat defaultFormat = TrackFormat.DEFAULT;
                TrackFormat.Builder builder = new TrackFormat.Builder();
                if (bundle != null) {
                    ClassLoader classLoader = util.BundleHelper.class.getClassLoader();
                    int sdkVersion = util.DeviceInfo.SDK_VERSION;
                    // The bundle gets a class loader so that the later `getParcelable` calls can
                    // resolve the app's parcelable classes.
                    bundle.setClassLoader(classLoader);
                }
                // Each field is read from `fieldKey(n)`. When a key is absent, the value falls
                // back to the same field of `TrackFormat.DEFAULT`.
                String idKey = TrackFormat.fieldKey(0);
                TrackFormat defaults = TrackFormat.DEFAULT;
                String id = bundle.getString(idKey);
                builder.id = id == null ? defaults.id : id;
                String label = bundle.getString(TrackFormat.fieldKey(1));
                builder.label = label == null ? defaults.label : label;
                String language = bundle.getString(TrackFormat.fieldKey(2));
                builder.language = language == null ? defaults.language : language;
                builder.selectionFlags = bundle.getInt(TrackFormat.fieldKey(3), defaults.selectionFlags);
                builder.roleFlags = bundle.getInt(TrackFormat.fieldKey(4), defaults.roleFlags);
                builder.averageBitrate = bundle.getInt(TrackFormat.fieldKey(5), defaults.averageBitrate);
                builder.peakBitrate = bundle.getInt(TrackFormat.fieldKey(6), defaults.peakBitrate);
                String codecs = bundle.getString(TrackFormat.fieldKey(7));
                builder.codecs = codecs == null ? defaults.codecs : codecs;
                metadata.MetadataEntries metadataEntries = (metadata.MetadataEntries) bundle.getParcelable(TrackFormat.fieldKey(8));
                builder.metadata = metadataEntries == null ? defaults.metadata : metadataEntries;
                String containerMimeType = bundle.getString(TrackFormat.fieldKey(9));
                builder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
                String sampleMimeType = bundle.getString(TrackFormat.fieldKey(10));
                builder.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;
                builder.maxInputSize = bundle.getInt(TrackFormat.fieldKey(11), defaults.maxInputSize);
                ArrayList arrayList = new ArrayList();
                // Initialization data is stored under numbered keys and read from index 0 until
                // the first missing key. For example, keys 0 and 1 present and key 2 absent give a
                // list of two arrays, and any later keys are never read.
                while (true) {
                    byte[] byteArray = bundle.getByteArray(TrackFormat.initializationDataKey(index));
                    if (byteArray == null) {
                        break;
                    }
                    arrayList.add(byteArray);
                    index++;
                }
                builder.initializationData = arrayList;
                // Unlike most fields, protection data, projection data and the nested colour
                // bundle have no default fallback, so they stay null when absent.
                builder.protectionData = (protection.ProtectionData) bundle.getParcelable(TrackFormat.fieldKey(13));
                builder.subsampleOffsetUs = bundle.getLong(TrackFormat.fieldKey(14), defaults.subsampleOffsetUs);
                builder.width = bundle.getInt(TrackFormat.fieldKey(15), defaults.width);
                builder.height = bundle.getInt(TrackFormat.fieldKey(16), defaults.height);
                builder.frameRate = bundle.getFloat(TrackFormat.fieldKey(17), defaults.frameRate);
                builder.rotationDegrees = bundle.getInt(TrackFormat.fieldKey(18), defaults.rotationDegrees);
                builder.pixelWidthHeightRatio = bundle.getFloat(TrackFormat.fieldKey(19), defaults.pixelWidthHeightRatio);
                builder.projectionData = bundle.getByteArray(TrackFormat.fieldKey(20));
                builder.stereoMode = bundle.getInt(TrackFormat.fieldKey(21), defaults.stereoMode);
                builder.colorSpec = (video.ColorSpec) util.BundleHelper.fromNullableBundle(video.ColorSpec.CREATOR, bundle.getBundle(TrackFormat.fieldKey(22)));
                builder.channelCount = bundle.getInt(TrackFormat.fieldKey(23), defaults.channelCount);
                builder.sampleRate = bundle.getInt(TrackFormat.fieldKey(24), defaults.sampleRate);
                builder.pcmEncoding = bundle.getInt(TrackFormat.fieldKey(25), defaults.pcmEncoding);
                builder.encoderDelay = bundle.getInt(TrackFormat.fieldKey(26), defaults.encoderDelay);
                builder.encoderPadding = bundle.getInt(TrackFormat.fieldKey(27), defaults.encoderPadding);
                builder.accessibilityChannel = bundle.getInt(TrackFormat.fieldKey(28), defaults.accessibilityChannel);
                builder.cryptoType = bundle.getInt(TrackFormat.fieldKey(29), defaults.cryptoType);
                return new TrackFormat(builder);
            case 7:
                MediaEntry.Clipping.Builder clippingBuilder = new MediaEntry.Clipping.Builder();
                // The start defaults to 0 and must not be negative, or `checkArgument` rejects it.
                long startPositionMs = bundle.getLong(MediaEntry.Clipping.fieldKey(0), 0);
                util.Checks.checkArgument(startPositionMs >= 0);
                clippingBuilder.startPositionMs = startPositionMs;
                // `Long.MIN_VALUE` marks an unset end and is accepted. Any other negative end,
                // such as -1, clears `valid` and fails the check.
                long endPositionMs = bundle.getLong(MediaEntry.Clipping.fieldKey(1), Long.MIN_VALUE);
                if (endPositionMs != Long.MIN_VALUE && endPositionMs < 0) {
                    valid = false;
                }
                util.Checks.checkArgument(valid);
                clippingBuilder.endPositionMs = endPositionMs;
                // The three flags default to false when their keys are missing.
                clippingBuilder.relativeToLiveWindow = bundle.getBoolean(MediaEntry.Clipping.fieldKey(2), false);
                clippingBuilder.relativeToDefaultPosition = bundle.getBoolean(MediaEntry.Clipping.fieldKey(3), false);
                clippingBuilder.startsAtKeyFrame = bundle.getBoolean(MediaEntry.Clipping.fieldKey(4), false);
                return new MediaEntry.ClippingProperties(clippingBuilder);
            case 8:
                // `Integer.toString(0, 36)` is "0" and `Integer.toString(1, 36)` is "1". The type
                // tag under "0" must be 1 for a percent score.
                if (bundle.getInt(Integer.toString(0, 36), -1) != 1) {
                    valid = false;
                }
                util.Checks.checkArgument(valid);
                float f = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                // A missing value reads as -1.0f, which selects the no-argument constructor
                // instead of a rated score.
                return f == -1.0f ? new PercentScore() : new PercentScore(f);
            case 9:
                // A star score requires the type tag 2.
                if (bundle.getInt(StarScore.fieldKey(0), -1) != 2) {
                    valid = false;
                }
                util.Checks.checkArgument(valid);
                // The maximum defaults to 5 stars, and a rating of -1.0f (or a missing rating)
                // builds an unrated score.
                int maxStars = bundle.getInt(StarScore.fieldKey(1), 5);
                float starValue = bundle.getFloat(StarScore.fieldKey(2), -1.0f);
                return starValue == -1.0f ? new StarScore(maxStars) : new StarScore(maxStars, starValue);
            case 16:
                MultiTypeDispatcher formatCreator = TrackFormat.CREATOR;
                // The formats are a list of bundles under key "0", each decoded by
                // `TrackFormat.CREATOR`. A missing list gives a group with no formats.
                ArrayList formatBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
                com.google.common.collect.t_2.b_2 emptyIterator = com.google.common.collect.t_2.v;
                com.google.common.collect.r emptyList = m0_2.y;
                com.google.common.collect.r formats = formatBundles != null ? util.BundleHelper.fromBundleList(formatCreator, formatBundles) : emptyList;
                return new FormatGroup((TrackFormat[]) formats.toArray(new TrackFormat[0]));
            default:
                androidx.databinding.i_2 overrideCreator = selection.TrackOverrides.TrackOverride.CREATOR;
                selection.TrackOverrides emptyOverrides = selection.TrackOverrides.EMPTY;
                // A missing list under key "0" leaves the overrides empty, so an empty
                // `TrackOverrides` is built.
                ArrayList overrideBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
                com.google.common.collect.t_2.b_2 overrideIterator = com.google.common.collect.t_2.v;
                m0_2 overrides = m0_2.y;
                if (overrideBundles != null) {
                    overrides = util.BundleHelper.fromBundleList(overrideCreator, overrideBundles);
                }
                com.google.common.collect.u_2.a_2 mapBuilder = new com.google.common.collect.u_2.a_2<>(4);
                // `index` is still 0 here because only case 6 advances it. Each decoded override
                // is added to the map builder keyed by its group.
                for (; index < overrides.x; index++) {
                    selection.TrackOverrides.TrackOverride override = (selection.TrackOverrides.TrackOverride) overrides.get(index);
                    mapBuilder.b(override.group, override);
                }
                return new selection.TrackOverrides(mapBuilder.a());
        }
    }

    /**
     * Each call allocates a new array holding a single `DefaultInterceptor`.
     */
    public final interception.Interceptor[] createInterceptors() {
        return new interception.Interceptor[]{new interceptors.DefaultInterceptor()};
    }

    /**
     * Reported errors are ignored.
     */
    @Override
    public final void error(Exception exc) {
    }

    /**
     * The argument must be a `SessionReference`, and this callback releases it.
     */
    @Override
    public final void accept(Object obj) {
        ((protection.SessionManager.SessionReference) obj).release();
    }

    @Override
    public final String getInstallerName(Context context) {
        // The package manager returns null when no installer is recorded for this package.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A known installer name is passed through `FirebaseCommonRegistrar.b`; an unknown one
        // yields the empty string.
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.b(installerPackageName);
        }
        return "";
    }

    @Override
    public final void loadImage(ImageView imageView, Object obj) {
        // The object must be a `String`, used as the image source; the remaining arguments are
        // passed as fixed values.
        ImageViewLoading.load(imageView, (String) obj, null, null, null, null, 30);
    }

    /**
     * This default handler and the three after it throw, naming the handler that must be set, so
     * the event fails until a real handler is installed.
     */
    @Override
    public final void e(String str) {
        PropertyReference<Object>[] properties = MessageListView.a1;
        throw new IllegalStateException("bottomEndRegionReachedHandler must be set.");
    }

    @Override
    public final void b(Message message) {
        PropertyReference<Object>[] properties = MessageListView.a1;
        throw new IllegalStateException("onMessageUnpinHandler must be set.");
    }

    @Override
    public final void a(Message message) {
        PropertyReference<Object>[] properties = MessageListView.a1;
        // A null message fails the null check first, so the caller sees that error rather than the
        // state error.
        Intrinsics.checkNotNullParameter(message, "it");
        throw new IllegalStateException("onStartThreadHandler must be set.");
    }

    @Override
    public final void d(User user) {
        PropertyReference<Object>[] properties = MessageListView.a1;
        Intrinsics.checkNotNullParameter(user, "it");
        throw new IllegalStateException("onUnmuteUserHandler must be set.");
    }

    /**
     * Unlike the handlers above, this one only checks for null and otherwise does nothing.
     */
    @Override
    public final void h(User user) {
        PropertyReference<Object>[] properties = MessageInputView.u0;
        Intrinsics.checkNotNullParameter(user, "it");
    }

    @Override
    public final Object parseJson(JsonReader jsonReader) throws IOException {
        // Kind 19 reads with `readAlternate`; every other kind uses `readDefault`.
        switch (this.kind) {
            case 19:
                return reportjson.ReportJson.readAlternate(jsonReader);
            default:
                return reportjson.ReportJson.readDefault(jsonReader);
        }
    }
}
