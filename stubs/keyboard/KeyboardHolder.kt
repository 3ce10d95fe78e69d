// Stand-in for androidx.core's SoftwareKeyboardControllerCompat as Compose ui builds it for a view
// (R8 renamed); nothing here calls its members.
package keyboard

import android.view.View

class KeyboardHolder(val view: View)
