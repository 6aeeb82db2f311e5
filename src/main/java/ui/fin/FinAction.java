package ui.fin;

/**
 * Lists the actions that the financial screen can emit: three placeholder entries, opening
 * financial services, and a notice that chat is disabled. No case holds any data, and each exposes
 * one shared static instance, so handlers tell the cases apart by type alone.
 */
public abstract class FinAction {

    public static final class ComingSoonOne extends FinAction {
        public static final ComingSoonOne instance;

        static {
            instance = new ComingSoonOne();
        }
    }

    public static final class ComingSoonTwo extends FinAction {
        public static final ComingSoonTwo instance;

        static {
            instance = new ComingSoonTwo();
        }
    }

    public static final class ComingSoonThree extends FinAction {
        public static final ComingSoonThree instance;

        static {
            instance = new ComingSoonThree();
        }
    }

    public static final class OpenFinancialServicesAction extends FinAction {
        public static final OpenFinancialServicesAction instance;

        static {
            instance = new OpenFinancialServicesAction();
        }
    }

    public static final class ChatDisabledAction extends FinAction {
        public static final ChatDisabledAction instance;

        static {
            instance = new ChatDisabledAction();
        }
    }
}
