package screen;

import androidx.fragment.app.Fragment;

import app.notification.NotificationIdGenerator;

/**
 * The fragment type that FragmentComponentImpl.injectScreenFragment fills; no screen of the tree
 * names it, so only the injected member is here.
 */
public abstract class ScreenFragment extends Fragment {
    public NotificationIdGenerator viewModelFactory;
}
