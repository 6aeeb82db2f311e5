package observers;

import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import bradania.ActionToDflPostTestCompleteFragment;
import bradania.ActionToDflPreTestCompleteFragment;

import app.dfl.content.ActionDflContentToDflContentComplete;
import app.dfl.content.ActionDflContentToDflTutorialComplete;

import io.re21.common.data.api.middleware.responses.PointResponse;
import io.re21.ui.dfl.content.DflContentFragment;
import io.re21.ui.dfl.test.BradaNiaFragment;
import io.re21.ui.dfl.test.BradaNiaScreenType;
import io.re21.ui.dfl.test.pretest.complete.DflPreTestCompleteFragment;
import io.re21.vo.Resource;
import io.re21.vo.dfl.DflItem;
import io.re21.vo.dfl.DflItemStatus;

/**
 * The test screens' cases of the shared result observer (app/ui/observers/DispatchingObserver, still
 * out of the build): 9, a lesson marked completed; 11, a test's answers uploaded; 12, the pre-test's points.
 */
public final class DispatchingObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public DispatchingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 9: {
                // The lesson is marked completed: the completion screen of its type opens.
                DflContentFragment fragment = (DflContentFragment) this.target;
                Resource resource = (Resource) value;
                if (resource.isSuccess()) {
                    DflItem item = fragment.getNavGraphViewModel().dflItem;
                    boolean isFirstTime = (item != null ? item.getStatus() : null) != DflItemStatus.Completed;
                    NavHostFragment.findNavController(fragment).navigate(item != null && item.getType() == DflItem.DflItemType.Tutorial
                            ? new ActionDflContentToDflTutorialComplete(isFirstTime) : new ActionDflContentToDflContentComplete(isFirstTime));
                }
                fragment.getBinding().setLoadingResource(resource);
                fragment.getBinding().executePendingBindings();
                break;
            }
            case 11: {
                // The answers reached the server: the item is marked completed, then its completion screen opens.
                BradaNiaFragment fragment = (BradaNiaFragment) this.target;
                Resource resource = (Resource) value;
                if (resource.isSuccess()) {
                    fragment.getNavGraphViewModel().updateItemStatus(DflItemStatus.Completed)
                            .observe(fragment.getViewLifecycleOwner(), status -> {
                                if (((Resource) status).isSuccess()) showCompletion(fragment);
                            });
                }
                fragment.getBinding().setResource(resource);
                fragment.getBinding().executePendingBindings();
                break;
            }
            case 12: {
                DflPreTestCompleteFragment fragment = (DflPreTestCompleteFragment) this.target;
                Resource resource = (Resource) value;
                if (resource != null) {
                    fragment.getBinding().setResource(resource);
                    PointResponse point = (PointResponse) resource.getData();
                    if (point != null) {
                        fragment.getBinding().setAmount(point.getPoint());
                    }
                }
                break;
            }
            default:
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }

    private static void showCompletion(BradaNiaFragment fragment) {
        DflItem dflItem = fragment.getNavGraphViewModel().dflItem;
        // A first completion (the item was not completed before) earns the points on the next screen.
        boolean isFirstTime = (dflItem != null ? dflItem.getStatus() : null) != DflItemStatus.Completed;
        NavDirections directions;
        if (fragment.getArgs().screenType == BradaNiaScreenType.PreTest) {
            directions = new ActionToDflPreTestCompleteFragment(isFirstTime);
        } else {
            directions = new ActionToDflPostTestCompleteFragment(fragment.getArgs().preTestDflItem, isFirstTime);
        }
        NavHostFragment.findNavController(fragment).navigate(directions);
    }
}
