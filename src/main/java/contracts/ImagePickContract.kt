/*
 * Opens a get-content picker limited to image MIME types. Any result other than RESULT_OK, such as
 * a cancel, gives null, and so does an OK result without data.
 */
package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks one image; the result is its content uri, or null when nothing was picked.
 */
class ImagePickContract : ActivityResultContract<Nothing?, Uri?>() {

    override fun createIntent(context: Context, input: Nothing?): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*")

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
