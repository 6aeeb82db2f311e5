/*
 * Creates 21 static ValueDispatcher instances when the class is first loaded. Each is built
 * through createBuffer with the same argument, 26. The fields are public and not final, so any
 * caller can read or replace them.
 */
package app.pool2;

import app.registry.ValueDispatcher;

public final class ObjectPools {

    /**
     * Static initializers run in declaration order on first use of the class, so all 21 instances
     * exist before any of them is read.
     */
    public static ValueDispatcher scratchBuffer1 = createBuffer();
    public static ValueDispatcher scratchBuffer2 = createBuffer();
    public static ValueDispatcher scratchBuffer3 = createBuffer();
    public static ValueDispatcher scratchBuffer4 = createBuffer();
    public static ValueDispatcher scratchBuffer5 = createBuffer();
    public static ValueDispatcher scratchBuffer6 = createBuffer();
    public static ValueDispatcher scratchBuffer7 = createBuffer();
    public static ValueDispatcher scratchBuffer8 = createBuffer();
    public static ValueDispatcher scratchBuffer9 = createBuffer();
    public static ValueDispatcher scratchBuffer10 = createBuffer();
    public static ValueDispatcher scratchBuffer11 = createBuffer();
    public static ValueDispatcher scratchBuffer12 = createBuffer();
    public static ValueDispatcher scratchBuffer13 = createBuffer();
    public static ValueDispatcher scratchBuffer14 = createBuffer();
    public static ValueDispatcher scratchBuffer15 = createBuffer();
    public static ValueDispatcher scratchBuffer16 = createBuffer();
    public static ValueDispatcher scratchBuffer17 = createBuffer();
    public static ValueDispatcher scratchBuffer18 = createBuffer();
    public static ValueDispatcher scratchBuffer19 = createBuffer();
    public static ValueDispatcher scratchBuffer20 = createBuffer();
    public static ValueDispatcher scratchBuffer21 = createBuffer();

    /**
     * Every field is built here, so each holds its own new instance; changing the argument changes
     * all of them at once.
     */
    public static ValueDispatcher createBuffer() {
        return new ValueDispatcher(26);
    }
}
