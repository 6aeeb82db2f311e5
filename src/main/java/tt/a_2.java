package tt;

import cu.c_2;

import java.lang.reflect.Method;

import zt.k_2;

public class a_2 {

    /**
     * Found once by reflection, so calls still work where addSuppressed does not exist.
     */
    public static final class a_3 {
        public static final Method a;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            k_2.e("throwableMethods", throwableMethods);
            // Looks up Throwable.addSuppressed(Throwable), null when absent.
            Method found = null;
            for (Method method : throwableMethods) {
                // Only the single-argument overload taking a Throwable is accepted.
                if (k_2.a(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    k_2.e("it.parameterTypes", parameterTypes);
                    Object singleType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                    if (k_2.a(singleType, Throwable.class)) {
                        found = method;
                        break;
                    }
                }
            }
            a = found;
            // Searches for getSuppressed; the result is not kept.
            for (int i = 0; i < throwableMethods.length && !k_2.a(throwableMethods[i].getName(), "getSuppressed"); i++) {
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Attaches exception to cause as suppressed; when the method is absent this does nothing.
     */
    public void a(Throwable cause, Throwable exception) {
        k_2.f("cause", cause);
        k_2.f("exception", exception);
        try {
            Method method = a_3.a;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Anything thrown by the reflective call, including its wrapper exception, propagates
            // unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    public c_2 b() {
        return new cu.b_2();
    }
}
