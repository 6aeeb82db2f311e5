/*
 * Fills the post-test result screen from two point results, using the fragment's binding to show
 * the outcome. When both results succeed, the second point is compared with the first. That
 * comparison picks the title, subtitle and mascot image. Otherwise the screen shows a single
 * loading or error state taken from either input.
 */
package app.ui.dflresult;

import io.re21.R;
import io.re21.common.data.api.middleware.responses.PointResponse;
import io.re21.ui.dfl.test.posttest.complete.DflPostTestCompleteFragment;
import io.re21.vo.Resource;

import app.databinding.DflPostTestCompleteBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class DflResultHandler extends Lambda implements Function2 {
    public final DflPostTestCompleteFragment fragment;

    /**
     * Receives the two results as untyped Kotlin lambda arguments. The first is used as the
     * baseline point and the second as the new point. The result is always Unit.
     */
    @Override public final Object invoke(Object r, Object r2) {
        boolean success;
        DflPostTestCompleteBinding binding;
        Resource<PointResponse> resource = (Resource) r;
        Resource<PointResponse> resource2 = (Resource) r2;
        DflPostTestCompleteFragment fragment = this.fragment;
        fragment.getClass();
        boolean bothSucceeded = false;
        if (resource != null && resource.isSuccess()) {
            success = true;
        } else {
            success = false;
        }
        if (success && resource2 != null && resource2.isSuccess()) {
            bothSucceeded = true;
        }
        // The point branch runs only when neither result is null and both report success.
        if (bothSucceeded) {
            PointResponse pointResponse = resource.getData();
            double dPoint = 0.0;
            // Missing data counts as 0.0. So a successful first result with no body and a second
            // point of 40 compares 40 against 0 and takes the positive branch.
            double point = pointResponse != null ? pointResponse.getPoint() : 0.0d;
            PointResponse pointResponse2 = resource2.getData();
            if (pointResponse2 != null) {
                dPoint = pointResponse2.getPoint();
            }
            // The second result drives the binding's resource state, so its success state is what
            // the layout sees.
            fragment.getBinding().setResource(resource2);
            // The percentage is set only on a first-time visit, so later visits keep whatever
            // value the binding already holds.
            if (fragment.getArgs().isFirstTime) {
                fragment.getBinding().setPercentage(dPoint);
            }
            // The good-marks image is the default and stays for both the equal and the lower case.
            // Only a strictly higher new point switches to the high-mark image.
            int i = R.drawable.mascot_good_marks;
            // Example: a first point of 60 and a second of 80 give a positive compare, so the
            // positive texts and the high-mark image are used. A second point of 50 gives a
            // negative compare, so the negative texts appear with the default image.
            int iCompare = Double.compare(dPoint, point);
            if (iCompare == 0) {
                fragment.getBinding().setTitle(fragment.getResources().getString(R.string.label_post_test_result_neutral));
                fragment.getBinding().setSubtitle(fragment.getResources().getString(R.string.label_post_test_result_title_neutral));
                binding = fragment.getBinding();
            } else if (iCompare > 0) {
                fragment.getBinding().setTitle(fragment.getResources().getString(R.string.label_post_test_result_positive));
                fragment.getBinding().setSubtitle(fragment.getResources().getString(R.string.label_post_test_result_title_positive));
                binding = fragment.getBinding();
                i = R.drawable.mascot_high_mark;
            } else {
                fragment.getBinding().setTitle(fragment.getResources().getString(R.string.label_post_test_result_negative));
                fragment.getBinding().setSubtitle(fragment.getResources().getString(R.string.label_post_test_result_title_negative));
                binding = fragment.getBinding();
            }
            binding.setScore(i);
        } else {
            // Loading takes priority over error, so one loading input hides an error from the
            // other.
            if ((resource != null && resource.isLoading()) || (resource2 != null && resource2.isLoading())) {
                fragment.getBinding().setResource(Resource.Companion.loading(null));
            } else if ((resource != null && resource.isError()) || (resource2 != null && resource2.isError())) {
                // When both results failed, the first result's error is shown.
                if (resource != null && resource.isError()) {
                    fragment.getBinding().setResource(resource);
                } else if (resource2 != null && resource2.isError()) {
                    binding = fragment.getBinding();
                    binding.setResource(resource2);
                }
            }
        }
        // If neither input is loading or failed, for example when one is null and the other
        // succeeded, the binding is left unchanged.
        return Unit.INSTANCE;
    }

    public DflResultHandler(DflPostTestCompleteFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
