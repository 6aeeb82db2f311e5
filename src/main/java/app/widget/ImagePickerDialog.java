/*
 * Builds an image-source picker dialog from an inflated layout with gallery and camera rows, a
 * cancel button and an optional remove button. The constructor checks that both rows exist and
 * wires the buttons. create attaches the row clicks, because they need the built dialog to dismiss
 * it. Each callback is a Kotlin Function0 invoked on its action.
 */
package app.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.re21.R;

import kotlin.Unit;

public final class ImagePickerDialog extends MaterialAlertDialogBuilder {
    /**
     * These are assigned only once both views are found, so they are non-null in any instance that
     * was constructed successfully.
     */
    public LinearLayout pickImageContainer;
    public LinearLayout takePictureContainer;

    public final kotlin.jvm.functions.Function0<Unit> onPickFromGallery;
    public final kotlin.jvm.functions.Function0<Unit> onTakePicture;
    public final kotlin.jvm.functions.Function0<Unit> onRemovePicture;

    public ImagePickerDialog(
            Context context,
            kotlin.jvm.functions.Function0<Unit> onPickFromGallery,
            kotlin.jvm.functions.Function0<Unit> onTakePicture,
            kotlin.jvm.functions.Function0<Unit> onRemovePicture,
            boolean showRemoveAction
    ) {
        // Theme 0 makes the builder use the context's default alert dialog theme.
        super(context, 0);

        this.onPickFromGallery = onPickFromGallery;
        this.onTakePicture = onTakePicture;
        this.onRemovePicture = onRemovePicture;


        // The view is inflated with no parent, since the dialog becomes its parent through
        // setView.
        View view = LayoutInflater.from(context).inflate(R.layout.image_picker_dialog, null, false);
        // missingId always names the view being looked up, so the exception below reports the one
        // that was not found.
        int missingId = R.id.pick_image_container;
        LinearLayout pickImageContainer = (LinearLayout) view.findViewById(R.id.pick_image_container);
        if (pickImageContainer != null) {
            // Reached only when the gallery row exists, so if the exception fires now it names the
            // camera row.
            missingId = R.id.take_picture_container;
            LinearLayout takePictureContainer = (LinearLayout) view.findViewById(R.id.take_picture_container);
            if (takePictureContainer != null) {
                this.pickImageContainer = pickImageContainer;
                this.takePictureContainer = takePictureContainer;

                this.setTitle(R.string.title_choose_image_provider);
                this.setView(view);
                this.setNegativeButton(R.string.action_cancel, (dialog, which) -> dialog.dismiss());
                // The remove action is a neutral button, which AlertDialog dismisses on its own
                // after the callback runs.
                if (showRemoveAction) {
                    DialogInterface.OnClickListener removeListener =
                            (dialog, which) -> onRemovePicture.invoke();

                    setNeutralButton(R.string.action_image_picker_remove, removeListener);
                }
                return;
            }
        }
        // For example, if the layout lacks the gallery row, missingId still holds its id and the
        // message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public AlertDialog create() {
        // The row listeners are set here rather than in the constructor, because dismissing needs
        // this dialog instance, which exists only after create.
        final AlertDialog dialog = super.create();

        // Each row runs its callback first and then closes the dialog, so a callback runs while
        // the dialog is still showing.
        pickImageContainer.setOnClickListener(v -> {
            onPickFromGallery.invoke();
            dialog.dismiss();
        });

        takePictureContainer.setOnClickListener(v -> {
            onTakePicture.invoke();
            dialog.dismiss();
        });

        return dialog;
    }
}
