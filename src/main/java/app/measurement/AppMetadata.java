/*
 * Holds one app's measurement metadata in public final fields and writes it into an Android
 * Parcel, with CREATOR as the Parcelable entry point for rebuilding instances. The two
 * constructors take the same values in different orders. The first checks appId and turns an empty
 * gmt into null. The second stores every argument unchanged. writeToParcel hands each field, with
 * a fixed field number, to helper calls on the parcel, and brackets every write between a call
 * that returns a start position and a final call that is given that position back.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.c1_2;

import common.Preconditions;
import safeparcel.BaseParcelable;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadata extends BaseParcelable {

    public final long firstOpenTimestamp;
    public final boolean consentGranted;
    public final String consentState;
    /**
     * A tri-state value: null leaves field 21 out of the parcel entirely, while true or false is
     * written as 1 or 0.
     */
    public final Boolean defaultConsent;
    public final long creationTimestamp;
    public final String appId;
    public final String appStore;
    public final boolean analyticsAllowed;
    public final String appVersion;
    public final String firebaseInstanceId;
    public final long lastOpenTimestamp;
    public final String appInstanceId;
    public final long trialEndTimestamp;
    public final int pgId;
    /**
     * May be null, in which case field 23 is not written. The caller's list reference is stored as
     * is, so later changes to that list show through here.
     */
    public final List<String> eventNames;
    /**
     * When built by the first constructor this is either null or non-empty, never an empty string.
     */
    public final String gmpAppId;
    public final String remoteConfigVersion;
    public final String appName;
    public final long sampleRate;
    public final boolean eventAllowed;
    public final boolean measurementEnabled;
    public final long sessionTimeout;

    /**
     * The parameter order differs from the second constructor: here creationTimestamp comes
     * fourth, there it comes tenth, after consentGranted.
     */
    public AppMetadata(String appId, String gmt, String appName, long creationTimestamp, String appInstanceId,
                       long firstOpenTimestamp, long lastOpenTimestamp, String appVersion, boolean measurementEnabled,
                       boolean consentGranted, String firebaseInstanceId, long sessionTimeout, long trialEndTimestamp,
                       int pgId, boolean analyticsAllowed, boolean eventAllowed, String consentState,
                       Boolean defaultConsent, long sampleRate, List<String> eventNames, String appStore,
                       String remoteConfigVersion) {
        // appId goes through checkNotEmpty before anything is stored; the second constructor has
        // no such step.
        Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        // TextUtils.isEmpty is true for both null and "", so either one is stored as null; for
        // example, gmt "" leaves gmpAppId null.
        this.gmpAppId = !TextUtils.isEmpty(gmt) ? gmt : null;

        this.appName = appName;
        this.creationTimestamp = creationTimestamp;
        this.appInstanceId = appInstanceId;
        this.firstOpenTimestamp = firstOpenTimestamp;
        this.lastOpenTimestamp = lastOpenTimestamp;
        this.appVersion = appVersion;
        this.measurementEnabled = measurementEnabled;
        this.consentGranted = consentGranted;
        this.firebaseInstanceId = firebaseInstanceId;
        this.sessionTimeout = sessionTimeout;
        this.trialEndTimestamp = trialEndTimestamp;

        this.pgId = pgId;
        this.analyticsAllowed = analyticsAllowed;
        this.consentState = consentState;
        this.defaultConsent = defaultConsent;

        this.sampleRate = sampleRate;
        this.eventNames = eventNames;
        this.appStore = appStore;
        this.eventAllowed = eventAllowed;
        this.remoteConfigVersion = remoteConfigVersion;
    }

    /**
     * Stores each argument unchanged, with no appId check and no gmt normalisation, so an empty
     * gmt stays empty here.
     */
    public AppMetadata(String appId, String gmt, String appName, String appInstanceId, long firstOpenTimestamp,
                       long lastOpenTimestamp, String appVersion, boolean measurementEnabled, boolean consentGranted,
                       long creationTimestamp, String firebaseInstanceId, long sessionTimeout, long trialEndTimestamp,
                       int pgId, boolean analyticsAllowed, boolean eventAllowed, String consentState,
                       Boolean defaultConsent, long sampleRate, ArrayList eventNames, String appStore,
                       String remoteConfigVersion) {
        this.appId = appId;
        this.gmpAppId = gmt;
        this.appName = appName;
        this.creationTimestamp = creationTimestamp;
        this.appInstanceId = appInstanceId;
        this.firstOpenTimestamp = firstOpenTimestamp;
        this.lastOpenTimestamp = lastOpenTimestamp;
        this.appVersion = appVersion;
        this.measurementEnabled = measurementEnabled;
        this.consentGranted = consentGranted;
        this.firebaseInstanceId = firebaseInstanceId;
        this.sessionTimeout = sessionTimeout;
        this.trialEndTimestamp = trialEndTimestamp;
        this.pgId = pgId;
        this.analyticsAllowed = analyticsAllowed;
        this.eventAllowed = eventAllowed;
        this.consentState = consentState;
        this.defaultConsent = defaultConsent;
        this.sampleRate = sampleRate;
        this.eventNames = eventNames;
        this.appStore = appStore;
        this.remoteConfigVersion = remoteConfigVersion;
    }


    /**
     * Android locates a Parcelable's creator through the static field named CREATOR when
     * unmarshalling, so the reading side must agree with the field numbers written below.
     */
    public static final Parcelable.Creator<AppMetadata> CREATOR = new AppMetadataCreator();


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is passed to the last call of this method, so every
        // field write must sit between the two.
        int start = c1_2.O(parcel, 20293);
        // Field numbers rise from 2 to 25, and 17 and 20 are never written.
        c1_2.L(parcel, 2, this.appId);
        c1_2.L(parcel, 3, this.gmpAppId);
        c1_2.L(parcel, 4, this.appName);
        c1_2.L(parcel, 5, this.appInstanceId);
        c1_2.J(parcel, 6, this.firstOpenTimestamp);
        c1_2.J(parcel, 7, this.lastOpenTimestamp);
        c1_2.L(parcel, 8, this.appVersion);
        c1_2.D(parcel, 9, this.measurementEnabled);
        c1_2.D(parcel, 10, this.consentGranted);
        c1_2.J(parcel, 11, this.creationTimestamp);
        c1_2.L(parcel, 12, this.firebaseInstanceId);
        c1_2.J(parcel, 13, this.sessionTimeout);
        c1_2.J(parcel, 14, this.trialEndTimestamp);
        c1_2.I(parcel, 15, this.pgId);
        c1_2.D(parcel, 16, this.analyticsAllowed);
        c1_2.D(parcel, 18, this.eventAllowed);
        c1_2.L(parcel, 19, this.consentState);

        // A null defaultConsent skips both ints, so field 21 is absent rather than false.
        Boolean consent = this.defaultConsent;
        if (consent != null) {
            // header of field 21 with a 4-byte payload
            int header = 0x00040015;
            parcel.writeInt(header);
            parcel.writeInt(consent.booleanValue() ? 1 : 0);
        }

        c1_2.J(parcel, 22, this.sampleRate);
        // A null list skips field 23 entirely, including its start and closing calls; an empty
        // list still enters the branch and is written.
        List<String> list = (List) this.eventNames;
        if (list != null) {
            int listStart = c1_2.O(parcel, 23);
            parcel.writeStringList(list);
            c1_2.Q(parcel, listStart);
        }
        c1_2.L(parcel, 24, this.appStore);
        c1_2.L(parcel, 25, this.remoteConfigVersion);
        // Must stay last because it consumes the start position from the first call.
        c1_2.Q(parcel, start);
    }
}
