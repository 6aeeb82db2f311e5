/*
 * Marks the app's data binding component type by extending DataBindingComponent without adding
 * members.
 */
package bindingcomponent

import androidx.databinding.DataBindingComponent

interface AppBindingComponent : DataBindingComponent
