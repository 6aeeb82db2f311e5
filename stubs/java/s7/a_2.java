// Stand-in for the image picker library's builder (com.github.dhaval2404:imagepicker, not served;
// its shrunk name s7.a): source, crop ratio and crop flag, then the picking intent for a callback.
package s7;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public final Fragment fragment;
    public ImageProvider a = ImageProvider.BOTH;
    public float c;
    public float d;
    public boolean e;

    public a_2(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Builds the intent for the chosen source and hands it to the callback. */
    public void b(Function1<? super Intent, ?> callback) {
        // Unlike the library, whose intent opens its own picker screen, this stub asks the system
        // camera or gallery directly.
        Intent intent = a == ImageProvider.CAMERA
                ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.putExtra("extra.crop", e).putExtra("extra.crop_x", c).putExtra("extra.crop_y", d);
        callback.invoke(intent);
    }
}
