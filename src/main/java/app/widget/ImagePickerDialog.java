package app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.m_2;

import account.edit.ClearImageAction;
import account.edit.OpenCameraPicker;
import account.edit.OpenGalleryPicker;

import io.re21.R;

import jm.q_2;

import kotlin.Unit;

/**
 * Dialog offering gallery, camera and an optional remove action.
 */
public final class ImagePickerDialog extends cc.b_2 {
    public bb.c_2 binding;

    public final kotlin.jvm.functions.Function0<Unit> onPickFromGallery;
    public final kotlin.jvm.functions.Function0<Unit> onTakePicture;
    public final kotlin.jvm.functions.Function0<Unit> onRemovePicture;

    public ImagePickerDialog(
            Context context,
            OpenGalleryPicker onPickFromGallery,
            OpenCameraPicker onTakePicture,
            ClearImageAction onRemovePicture,
            boolean showRemoveAction
    ) {
        super(context, 0);

        this.onPickFromGallery = onPickFromGallery;
        this.onTakePicture = onTakePicture;
        this.onRemovePicture = onRemovePicture;


        View view = LayoutInflater.from(context).inflate(R.layout.image_picker_dialog, null, false);
        // missingId tracks which view lookup failed so the exception names it.
        int missingId = R.id.pick_image_container;
        LinearLayout pickImageContainer = (LinearLayout) m_2.f(view, R.id.pick_image_container);
        if (pickImageContainer != null) {
            missingId = R.id.take_picture_container;
            LinearLayout takePictureContainer = (LinearLayout) m_2.f(view, R.id.take_picture_container);
            if (takePictureContainer != null) {
                binding = new bb.c_2((LinearLayout) view, pickImageContainer, takePictureContainer, 3);

                this.i(R.string.title_choose_image_provider);
                this.setView((LinearLayout) binding.b);
                this.setNegativeButton(R.string.action_cancel, new q_2(1));
                if (showRemoveAction) {
                    v6.f_2 removeListener =
                            new v6.f_2(2, this);

                    // The remove entry is set as the neutral button only when showRemoveAction is
                    // true.
                    a.k = a.a.getText(R.string.action_image_picker_remove);
                    a.l = removeListener;
                }
                // Success path; reaching the throw below means one of the two containers was
                // absent.
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public androidx.appcompat.app.b_2 d() {
        final androidx.appcompat.app.b_2 dialog = super.d();

        ((LinearLayout) binding.c).setOnClickListener(
                new zl.b_2(9, this, dialog)
        );

        ((LinearLayout) binding.d).setOnClickListener(
                new qm.q_2(4, this, dialog)
        );

        return dialog;
    }
}
