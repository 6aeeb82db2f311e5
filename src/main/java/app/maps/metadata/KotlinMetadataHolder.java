/*
 * Exposes the Kotlin Metadata annotation class and a shared static lock object.
 */
package app.maps.metadata;

import kotlin.Metadata;

public final class KotlinMetadataHolder {
    public static final Class<Metadata> metadataClass = Metadata.class;
    public static final Object lock = new Object();
}
