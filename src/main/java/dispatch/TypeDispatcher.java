/*
 * Routes many unrelated callback interfaces through one class, where the constructor's kind value
 * picks the branch in the methods that have several: handling the analytics setup result, creating
 * components, running database or cursor functions, and decoding bundles into ratings, media
 * details, timeline spans, track choices or video dimensions. Methods without a switch behave the
 * same for every kind: codec scoring, target-SDK extraction, message gap checks, JSON parsing of a
 * frame-bearing object, and message-list callbacks that throw. kind is fixed at construction, so
 * one instance always takes the same branch, and callers must pick a kind that matches the
 * interface they use because the branches cast their input without checking.
 */
package dispatch;

import analytics.FeatureToggle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.fragment.app.m0_2;

import app.callback.TransportEncoding;

import app.callbacks2.BaseRating;
import app.callbacks2.ElneLioDaoImpl;
import app.callbacks2.LikeRating;
import app.callbacks2.MediaDetails;
import app.callbacks2.MediaEntry;
import app.callbacks2.PercentRating;
import app.callbacks2.PlaybackTimeline;
import app.callbacks2.StarsRating;
import app.callbacks2.ThumbsRating;

import app.dispatch.OnboardingPagerAdapter;
import app.dispatch.SdkConfig;
import app.dispatch.SdkState;

import app.handlers.ProcessChecks;
import app.handlers.ReportFileFilter;

import app.observer.OnboardingState;

import app.registry.ValueDispatcher;

import app.schema.Checks;

import codec.CodecDescription;
import codec.CodecSelector;

import com.facebook.internal.FeatureManager;
import com.google.firebase.crashlytics.internal.model.q_2;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import components.BaseFragment;
import components.OnboardingPage;

import crashguard.CrashShield;

import encoding.DataEncoder;

import errorreport.ErrorReport;
import errorreport.ReportComparator;

import eventstore.EventStore;

import extractor.ExtractorFactory;
import extractor.StreamExtractor;

import formats.FormatExtractor;

import id3.TagDecoder;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.re21.ui.expensetrackerplanner.planner.entry.category.BelraTraEntryCategoryFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import json.JsonParsing;

import media.EventDispatcher;

import org.json.JSONArray;

import kotlin.reflect.KProperty;

import sessions.SessionInfo;
import sessions.SessionTracker;

import kotlin.jvm.internal.Intrinsics;
import support.ReportFiles;

import tracks.TrackPicker;

import useragent.LibraryVersion;
import useragent.UserAgentPublisher;
import useragent.VersionComponent;
import useragent.VersionRegistry;

import util.ArgumentChecks;

import video.VideoDimensions;

/**
 * Implements every interface at once so a single instance, created with the matching kind, can be
 * passed wherever any of these callbacks is expected.
 */
public final class TypeDispatcher implements BaseFragment, FeatureManager.a_2, OnboardingState.Separator,
        EventStore.QueryFunction, ElneLioDaoImpl.Factory, EventDispatcher.Listener, ExtractorFactory,
        CodecSelector.CodecScorer, TagDecoder.FrameFilter, VersionComponent.Extractor, SessionTracker.Listener,
        JsonParsing.ObjectParser, MessageListView.z_2, MessageListView.y, MessageListView.d0_2,
        MessageListView.s_2, m0_2 {
    /**
     * Selects the branch in j, create, apply and fromBundle and never changes after construction.
     * Values no case matches fall to each method's default branch: kind 3, for example, gets the
     * error-report path in j, the user-agent publisher in create, the cursor step in apply and
     * VideoDimensions in fromBundle.
     */
    public final int kind;

    public TypeDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores the event and changes no state.
     */
    @Override
    public void onEvent() {
    }

    /**
     * Always throws IllegalStateException naming the option handler that must be set, without
     * examining its arguments.
     */
    @Override
    public void b(Message item, android.support.v4.media.a_2 event) {
        KProperty<Object>[] properties = MessageListView.a1;
        throw new IllegalStateException("onModeratedMessageOptionSelected must be set");
    }

    /**
     * Gives a binary score, 1 when the codec name starts with OMX.google and 0 otherwise, so all
     * such codecs tie above every other codec and the rest tie with each other.
     */
    @Override
    public int score(Object obj) {
        // The cast is unchecked, so an argument that is not a CodecDescription fails with
        // ClassCastException.
        CodecDescription codec = (CodecDescription) obj;
        Pattern pattern = CodecSelector.PATTERN;
        return codec.name.startsWith("OMX.google") ? 1 : 0;
    }

    /**
     * messageInput is null-checked before the throw, so a null input reports the parameter check
     * rather than the missing reply handler; otherwise this always throws IllegalStateException.
     */
    @Override
    public void e(Message message, String messageInput) {
        KProperty<Object>[] properties = MessageListView.a1;
        Intrinsics.checkNotNullParameter(messageInput, "<anonymous parameter 0>");

        throw new IllegalStateException("onReplyMessageHandler must be set");
    }

    /**
     * Returns the target SDK level as a decimal string, for example 33, or an empty string when
     * the context has no ApplicationInfo.
     */
    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    /**
     * True only when a previous message exists and the getTime values from Checks.dateOf differ by
     * more than 14400000. A null previous message, as for the first item, yields false, a gap of
     * exactly 14400000 also yields false, and a null current message fails the parameter check.
     */
    @Override
    public boolean isNeeded(Message message, Message currentMessage) {
        KProperty<Object>[] properties = OnboardingState.properties;
        Intrinsics.checkNotNullParameter(currentMessage, "message");

        return message != null && Checks.dateOf(currentMessage).getTime() - Checks.dateOf(message).getTime() > 14400000;
    }

    /**
     * Ignores the uri and the map and returns whatever createDefaultDecorators builds, so every
     * call gets its own FormatExtractor.
     */
    @Override
    public StreamExtractor[] buildExtractors(Uri uri, Map map) {
        return createDefaultDecorators();
    }

    /**
     * Every branch acts only on a true result; false leaves all state untouched.
     */
    @Override
    public void j(boolean analyticsSetupResult) {
        switch (kind) {
            case 0:
                if (analyticsSetupResult) {
                    SdkState.featureEnabled = true;
                }
                break;
            case 1:
                if (analyticsSetupResult) {
                    FeatureToggle toggle = FeatureToggle.INSTANCE;
                    // Enabling is skipped when CrashShield has disabled FeatureToggle, and any
                    // Throwable from the flag or initialize goes to CrashShield.handle instead of
                    // propagating out of this callback.
                    if (!CrashShield.isDisabled(FeatureToggle.class)) {
                        try {
                            // The flag is set before initialize, so initialize runs with it
                            // already on.
                            FeatureToggle.enabled.set(true);
                            FeatureToggle.initialize();
                        } catch (Throwable error) {
                            CrashShield.handle(FeatureToggle.class, error);
                        }
                    }
                }
                break;
            default:
                if (analyticsSetupResult) {
                    SdkState state = SdkState.INSTANCE;
                    // Pending error reports are sent only when SdkConfig is enabled and
                    // ProcessChecks does not report a restricted process.
                    if (SdkConfig.isEnabled() && !ProcessChecks.isRestricted()) {
                        File reportDir = ReportFiles.reportDir();
                        int index = 0;
                        File[] files;
                        // A missing report directory counts as zero files, so an empty array is
                        // still sent.
                        if (reportDir == null) {
                            files = new File[0];
                        } else {
                            // ReportFileFilter(2) decides which files in the directory count as
                            // error reports.
                            files = reportDir.listFiles(new ReportFileFilter(2));
                            Intrinsics.checkNotNullExpressionValue(files,
                                    "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList<ErrorReport> reports = new ArrayList<>();
                        int length = files.length;
                        int fileIndex = 0;
                        while (fileIndex < length) {
                            File file = files[fileIndex];
                            fileIndex++;
                            // Each file is parsed into an ErrorReport, and reports lacking either
                            // an error message or a timestamp are dropped before sorting.
                            ErrorReport report = new ErrorReport(file);
                            if (report.errorMessage != null && report.timestamp != null) {
                                reports.add(report);
                            }
                        }
                        // Sorting with ReportComparator(0) happens before the cap, so this order
                        // decides which reports are kept.
                        kotlin.collections.s_2.I(reports, new ReportComparator(0));
                        JSONArray array = new JSONArray();
                        // At most 1000 reports go into the array; with 1500 valid reports, for
                        // example, indices 0 through 999 are put and the rest stay out of this
                        // upload.
                        for (; index < reports.size() && index < 1000; index++) {
                            array.put(reports.get(index));
                        }
                        // Uploads under the error_reports key, handing the full reports list, not
                        // only the capped array, to the OnboardingPagerAdapter callback.
                        ReportFiles.send("error_reports", array, new OnboardingPagerAdapter(1, reports));
                    }
                }
                break;
        }
    }

    /**
     * Ignores session updates.
     */
    @Override
    public void onSession(SessionInfo session) {
    }

    /**
     * Returns false for every input, so nothing passes this filter.
     */
    @Override
    public boolean accept(int i10, int i11, int i12, int i13, int i14) {
        return false;
    }

    /**
     * Always throws IllegalStateException, after the null check on item.
     */
    @Override
    public void m(Message item) {
        KProperty<Object>[] properties = MessageListView.a1;
        Intrinsics.checkNotNullParameter(item, "it");
        throw new IllegalStateException("onMessageFlagHandler must be set.");
    }

    /**
     * Kinds 0 and 1 delegate to TransportRegistrar.a and FirebaseMessagingRegistrar.a with the
     * page; any other kind builds a UserAgentPublisher.
     */
    @Override
    public Object create(OnboardingPage onboardingPage) {
        switch (kind) {
            case 0:
                return TransportRegistrar.a(onboardingPage);
            case 1:
                return FirebaseMessagingRegistrar.a(onboardingPage);
            default:
                // Collects every LibraryVersion the page provides as a set and hands it to the
                // publisher.
                Set versions = onboardingPage.setOf(LibraryVersion.class);
                VersionRegistry registry = VersionRegistry.instance;
                // Double-checked lazy creation: the unlocked read skips locking once the registry
                // exists, and the second read inside the lock keeps two threads that both saw null
                // from each creating a registry.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry();
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new UserAgentPublisher(versions, registry);
        }
    }

    /**
     * Always throws IllegalStateException, after the null check on item.
     */
    @Override
    public void o(Message item) {
        KProperty<Object>[] properties = MessageListView.a1;
        Intrinsics.checkNotNullParameter(item, "it");
        throw new IllegalStateException("onMessageRetryHandler must be set.");
    }

    /**
     * Reacts only to the expense category list request key; other keys, and a bundle with no
     * extra.DATA list, leave nothing changed.
     */
    @Override
    public void p(Bundle bundle, String str) {
        KProperty<Object>[] properties = BelraTraEntryCategoryFragment.properties;
        Intrinsics.checkNotNullParameter(str, "requestKey");
        // The hashCode comparison is a cheap pre-filter and equals confirms the match, so both
        // must change together if the key string changes.
        if (str.hashCode() == -447940371 && str.equals("requestKeys.EXPENSE_CATEGORY_LIST")) {
            Collection parcelableArrayList = bundle.getParcelableArrayList("extra.DATA");
            if (parcelableArrayList != null) {
                parcelableArrayList.isEmpty();
            }
        }
    }

    /**
     * Builds a new array on each call, so a caller may alter it without affecting later calls.
     */
    public StreamExtractor[] createDefaultDecorators() {
        return new StreamExtractor[]{new FormatExtractor()};
    }

    /**
     * Kind 4 expects an SQLiteDatabase and every other kind a Cursor; the unchecked casts fail
     * with ClassCastException on the wrong type.
     */
    @Override
    public Object apply(Object object) {
        switch (kind) {
            case 4:
                SQLiteDatabase database = (SQLiteDatabase) object;
                TransportEncoding encoding = EventStore.DEFAULT_ENCODING;
                // The join with events keeps only transport contexts that have at least one event,
                // and distinct removes the duplicate rows a context with several events would
                // produce; EventStore.readCursor maps each row through ValueDispatcher(5).
                return EventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new ValueDispatcher(5));
            default:
                Cursor cursor = (Cursor) object;
                // Advances the cursor and returns the result boxed as a Boolean, which is false
                // once past the last row.
                return cursor.moveToNext();
        }
    }

    /**
     * Reads one JSON object into the builder: frames is parsed with ValueDispatcher(22), name must
     * be non-null and importance is read as an int. The value of builder.a() is returned only
     * after endObject has consumed the closing brace.
     */
    @Override
    public Object parse(JsonReader reader) throws IOException {
        DataEncoder encoder = JsonParsing.ENCODER;
        q_2.a_2 builder = new q_2.a_2();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "frames":
                    builder.c = JsonParsing.parseArray(reader, new ValueDispatcher(22));
                    break;
                case "name":
                    String value = reader.nextString();
                    // A null name throws NullPointerException with the message Null name rather
                    // than being stored.
                    if (value == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.a = value;
                    break;
                case "importance":
                    builder.b = reader.nextInt();
                    break;
                default:
                    // Skipping unknown keys keeps the reader aligned, because calling nextName
                    // with a value still unread would fail, and fields added later do not break
                    // parsing.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.a();
    }

    /**
     * Decodes the bundle into the type chosen by kind: 7 a LikeRating, 8 MediaDetails, 10 any
     * rating by its stored type, 11 a PlaybackTimeline.Span, 19 a TrackChoice, and anything else
     * VideoDimensions.
     */
    @Override
    public ElneLioDaoImpl fromBundle(Bundle bundle) {
        int type = this.kind;
        boolean valid = true;
        switch (type) {
            case 7:
                // Field 0 must hold 0 (a missing key reads as -1); any other value clears valid
                // before ArgumentChecks.check.
                if (bundle.getInt(LikeRating.keyForField(0), -1) != 0) {
                    valid = false;
                }
                ArgumentChecks.check(valid);
                // Field 1 says whether a value was stored; only then is field 2 read and the rated
                // constructor used, otherwise an unrated LikeRating is returned.
                if (bundle.getBoolean(LikeRating.keyForField(1), false)) {
                    return new LikeRating(bundle.getBoolean(LikeRating.keyForField(2), false));
                }
                return new LikeRating();
            case 8:
                MediaDetails.Builder builder = new MediaDetails.Builder();
                builder.title = bundle.getCharSequence(MediaDetails.keyForField(0));
                builder.artist = bundle.getCharSequence(MediaDetails.keyForField(1));
                builder.albumTitle = bundle.getCharSequence(MediaDetails.keyForField(2));
                builder.albumArtist = bundle.getCharSequence(MediaDetails.keyForField(3));
                builder.displayTitle = bundle.getCharSequence(MediaDetails.keyForField(4));
                builder.subtitle = bundle.getCharSequence(MediaDetails.keyForField(5));
                builder.description = bundle.getCharSequence(MediaDetails.keyForField(6));
                builder.mediaUri = (Uri) bundle.getParcelable(MediaDetails.keyForField(7));
                // The artwork bytes are cloned so the built details do not share the array still
                // held by the bundle.
                byte[] byteArray = bundle.getByteArray(MediaDetails.keyForField(10));
                Integer artworkDataType;
                // artworkDataType stays null when the key is absent, so a missing type is told
                // apart from a stored 0.
                if (bundle.containsKey(MediaDetails.keyForField(29))) {
                    artworkDataType = Integer.valueOf(bundle.getInt(MediaDetails.keyForField(29)));
                } else {
                    artworkDataType = null;
                }
                if (byteArray != null) {
                    byteArray = (byte[]) byteArray.clone();
                }
                builder.artworkData = byteArray;
                builder.artworkDataType = artworkDataType;
                builder.artworkUri = (Uri) bundle.getParcelable(MediaDetails.keyForField(11));
                builder.writer = bundle.getCharSequence(MediaDetails.keyForField(22));
                builder.composer = bundle.getCharSequence(MediaDetails.keyForField(23));
                builder.conductor = bundle.getCharSequence(MediaDetails.keyForField(24));
                builder.genre = bundle.getCharSequence(MediaDetails.keyForField(27));
                builder.compilation = bundle.getCharSequence(MediaDetails.keyForField(28));
                builder.extras = bundle.getBundle(MediaDetails.keyForField(1000));
                Bundle userRatingBundle;
                // A nested rating is decoded only when its key exists and holds a non-null bundle;
                // otherwise the builder keeps its default.
                if (bundle.containsKey(MediaDetails.keyForField(8)) && (userRatingBundle = bundle.getBundle(MediaDetails.keyForField(8))) != null) {
                    builder.userRating = (BaseRating) BaseRating.CREATOR.fromBundle(userRatingBundle);
                }
                Bundle overallRatingBundle;
                if (bundle.containsKey(MediaDetails.keyForField(9)) && (overallRatingBundle = bundle.getBundle(MediaDetails.keyForField(9))) != null) {
                    builder.overallRating = (BaseRating) BaseRating.CREATOR.fromBundle(overallRatingBundle);
                }
                // Numeric and boolean fields are copied only when their key exists, so absent
                // values keep the builder's defaults instead of becoming 0 or false.
                if (bundle.containsKey(MediaDetails.keyForField(12))) {
                    builder.trackNumber = bundle.getInt(MediaDetails.keyForField(12));
                }
                if (bundle.containsKey(MediaDetails.keyForField(13))) {
                    builder.totalTrackCount = bundle.getInt(MediaDetails.keyForField(13));
                }
                if (bundle.containsKey(MediaDetails.keyForField(14))) {
                    builder.folderType = bundle.getInt(MediaDetails.keyForField(14));
                }
                if (bundle.containsKey(MediaDetails.keyForField(15))) {
                    builder.isPlayable = bundle.getBoolean(MediaDetails.keyForField(15));
                }
                if (bundle.containsKey(MediaDetails.keyForField(16))) {
                    builder.recordingYear = bundle.getInt(MediaDetails.keyForField(16));
                }
                if (bundle.containsKey(MediaDetails.keyForField(17))) {
                    builder.recordingMonth = bundle.getInt(MediaDetails.keyForField(17));
                }
                if (bundle.containsKey(MediaDetails.keyForField(18))) {
                    builder.recordingDay = bundle.getInt(MediaDetails.keyForField(18));
                }
                if (bundle.containsKey(MediaDetails.keyForField(19))) {
                    builder.releaseYear = bundle.getInt(MediaDetails.keyForField(19));
                }
                if (bundle.containsKey(MediaDetails.keyForField(20))) {
                    builder.releaseMonth = bundle.getInt(MediaDetails.keyForField(20));
                }
                if (bundle.containsKey(MediaDetails.keyForField(21))) {
                    builder.releaseDay = bundle.getInt(MediaDetails.keyForField(21));
                }
                if (bundle.containsKey(MediaDetails.keyForField(25))) {
                    builder.discNumber = bundle.getInt(MediaDetails.keyForField(25));
                }
                if (bundle.containsKey(MediaDetails.keyForField(26))) {
                    builder.totalDiscCount = bundle.getInt(MediaDetails.keyForField(26));
                }
                return new MediaDetails(builder);
            case 10:
                // The rating type is stored under key 0, the base-36 form of 0: 0 is Like, 1
                // Percent, 2 Stars and 3 Thumbs. A missing key reads as -1 and, like any other
                // value, throws IllegalArgumentException with the value in its message.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType == 3) {
                                return ThumbsRating.CREATOR.fromBundle(bundle);
                            }
                            throw new IllegalArgumentException(androidx.constraintlayout.motion.widget.a_2.a(44, "Encountered unknown rating type: ", ratingType));
                        }
                        return StarsRating.CREATOR.fromBundle(bundle);
                    }
                    return PercentRating.CREATOR.fromBundle(bundle);
                }
                return LikeRating.CREATOR.fromBundle(bundle);
            case 11:
                // A missing entry bundle or live-settings bundle leaves that part null instead of
                // failing.
                Bundle mediaEntryBundle = bundle.getBundle(PlaybackTimeline.Span.keyForField(1));
                MediaEntry mediaEntry = null;
                if (mediaEntryBundle != null) {
                    mediaEntry = (MediaEntry) MediaEntry.CREATOR.fromBundle(mediaEntryBundle);
                }
                // Missing times and duration default to -9223372036854775807, while
                // defaultPosition, the period indices and positionInFirstPeriod default to 0.
                long presentationStartTime = bundle.getLong(PlaybackTimeline.Span.keyForField(2), -9223372036854775807L);
                long windowStartTime = bundle.getLong(PlaybackTimeline.Span.keyForField(3), -9223372036854775807L);
                long elapsedRealtimeOffset = bundle.getLong(PlaybackTimeline.Span.keyForField(4), -9223372036854775807L);
                boolean seekable = bundle.getBoolean(PlaybackTimeline.Span.keyForField(5), false);
                boolean dynamic = bundle.getBoolean(PlaybackTimeline.Span.keyForField(6), false);
                Bundle liveSettingsBundle = bundle.getBundle(PlaybackTimeline.Span.keyForField(7));
                MediaEntry.LiveSettings liveSettings = null;
                if (liveSettingsBundle != null) {
                    liveSettings = (MediaEntry.LiveSettings) MediaEntry.LiveSettings.CREATOR.fromBundle(liveSettingsBundle);
                }
                boolean placeholder = bundle.getBoolean(PlaybackTimeline.Span.keyForField(8), false);
                long defaultPosition = bundle.getLong(PlaybackTimeline.Span.keyForField(9), 0);
                long duration = bundle.getLong(PlaybackTimeline.Span.keyForField(10), -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(PlaybackTimeline.Span.keyForField(11), 0);
                int lastPeriodIndex = bundle.getInt(PlaybackTimeline.Span.keyForField(12), 0);
                long positionInFirstPeriod = bundle.getLong(PlaybackTimeline.Span.keyForField(13), 0);
                PlaybackTimeline.Span span = new PlaybackTimeline.Span();
                // set takes no placeholder argument, so placeholder is assigned after it.
                span.set(PlaybackTimeline.Span.SINGLE_ID, mediaEntry, null, presentationStartTime, windowStartTime, elapsedRealtimeOffset, seekable, dynamic, liveSettings, defaultPosition, duration, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriod);
                span.placeholder = placeholder;
                return span;
            case 19:
                // groupIndex and choiceType default to -1 when missing, so an absent key clears
                // valid and fails ArgumentChecks.check.
                int groupIndex = bundle.getInt(TrackPicker.TrackChoice.keyForField(0), -1);
                int[] intArray = bundle.getIntArray(TrackPicker.TrackChoice.keyForField(1));
                int choiceType = bundle.getInt(TrackPicker.TrackChoice.keyForField(2), -1);
                if (groupIndex < 0 || choiceType < 0) {
                    valid = false;
                }
                ArgumentChecks.check(valid);
                // getClass() on a missing int array throws NullPointerException here, before any
                // TrackChoice is built.
                intArray.getClass();
                return new TrackPicker.TrackChoice(groupIndex, choiceType, intArray);
            default:
                // Field 3 is a float defaulting to 1.0 and is passed first; fields 0, 1 and 2 are
                // ints defaulting to 0 and follow in that order.
                return new VideoDimensions(bundle.getFloat(VideoDimensions.keyForField(3), 1.0f), bundle.getInt(VideoDimensions.keyForField(0), 0), bundle.getInt(VideoDimensions.keyForField(1), 0), bundle.getInt(VideoDimensions.keyForField(2), 0));
        }
    }
}
