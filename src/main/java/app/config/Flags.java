/*
 * Holds one global on/off switch, off by default, and a shared instance.
 */
package app.config;

public final class Flags {
    public static boolean enabled;
    public static final Flags INSTANCE = new Flags();
}
