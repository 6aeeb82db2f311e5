/*
 * Forwards an incoming link's action and data to MainActivity and then closes itself.
 */
package io.re21.deeplink

import android.content.Intent
import android.os.Bundle
import app.deeplink.InjectableActivity
import io.re21.ui.MainActivity

/** Receives the app's links and hands them to MainActivity, whose navigation graph handles them. */
class DeepLinkingActivity : InjectableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // CLEAR_TOP together with SINGLE_TOP reuses a running MainActivity, delivering the link to
        // it through onNewIntent instead of stacking a new copy.
        startActivity(
            Intent(this, MainActivity::class.java)
                .setAction(intent.action)
                .setData(intent.data)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        finish()
    }
}
