/*
 * Calls Throwable.addSuppressed through reflection and creates Random instances. The nested class
 * looks the method up once when it is loaded. a(cause, exception) invokes it when it was found and
 * otherwise does nothing. Any error from the reflective call is rethrown unchanged.
 */
package tt;

import kotlin.random.Random;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public class a_2 {

    public static final class a_3 {
        /**
         * Stays null when Throwable exposes no public addSuppressed taking a single Throwable.
         */
        public static final Method a;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            // Looks up Throwable.addSuppressed(Throwable), null when absent.
            Method found = null;
            for (Method method : throwableMethods) {
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only a one-parameter overload can match; other arities give null and are
                    // skipped.
                    Object singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (Intrinsics.areEqual(singleType, Throwable.class)) {
                        found = method;
                        break;
                    }
                }
            }
            a = found;
            // Searches for getSuppressed; the result is not kept.
            for (int i = 0; i < throwableMethods.length && !Intrinsics.areEqual(throwableMethods[i].getName(), "getSuppressed"); i++) {
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void a(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        try {
            Method method = a_3.a;
            // When the method was not found, the exception is dropped without being attached.
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Reflective failures such as InvocationTargetException leave as-is, not unwrapped;
            // the throw keyword is only there for the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    public Random b() {
        // Each call returns a new instance.
        return new cu.b_2();
    }
}
