/*
 * Holds the name and address the map screen binds to, each starting from fixed text.
 */
package io.re21.ui.fin.map

import androidx.lifecycle.ViewModel

class DraveViaViewModel : ViewModel() {
    var name: String = "Fin Name"
    var address: String = "Fin Address"
}
