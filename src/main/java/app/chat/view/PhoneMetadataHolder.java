/*
 * Serves two unrelated uses through the same five Object fields. Which use applies depends on the
 * constructor called and is not recorded in the object. The MetadataSource constructor fills the
 * fields with two empty caches, the resource paths of the phone and short number metadata protos,
 * and a MetadataBuilder over the given source. The other constructor stores five layout views.
 * Readers must know which constructor ran before casting any field.
 */
package app.chat.view;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import io.michaelrocks.libphonenumber.android.MetadataBuilder;

import java.util.concurrent.ConcurrentHashMap;

import metadata.MetadataSource;

/**
 * Holds either the views of a layout or the paths, loader and caches of the
 * phone number metadata.
 */
public final class PhoneMetadataHolder {
    public final Object phoneMetadataPath;
    public final Object shortMetadataPath;
    public final Object metadataBuilder;
    public final Object phoneCache;
    public final Object shortCache;

    public PhoneMetadataHolder(final MetadataSource metadataSource) {
        // ConcurrentHashMap lets each cache be read and filled from several threads without
        // outside locking.
        phoneCache = new ConcurrentHashMap<>();
        shortCache = new ConcurrentHashMap<>();

        phoneMetadataPath = "/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto";
        shortMetadataPath = "/io/michaelrocks/libphonenumber/android/data/ShortNumberMetadataProto";

        metadataBuilder = new MetadataBuilder(metadataSource);
    }

    public PhoneMetadataHolder(final ConstraintLayout phoneMetadataPath, final TextView shortMetadataPath, final FragmentContainerView metadataBuilder,
            final RecyclerView phoneCache, final ProgressBar shortCache) {
        this.phoneMetadataPath= phoneMetadataPath;
        this.shortMetadataPath = shortMetadataPath;
        this.metadataBuilder = metadataBuilder;
        this.phoneCache = phoneCache;
        this.shortCache = shortCache;
    }
}
