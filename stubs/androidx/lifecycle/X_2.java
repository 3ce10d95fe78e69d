// Renamed-name adapter: lifecycle's view-tree owner lookups and setter (ViewTreeLifecycleOwner,
// ViewTreeViewModelStoreOwner), which R8 merged into one class in the lifecycle package.
package androidx.lifecycle;

import android.view.View;

public final class X_2 {
    private X_2() {}

    public static LifecycleOwner d(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void i(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    public static ViewModelStoreOwner e(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
