package app.ui2

import V.*
import V.y_2
import app.callbacks.SelectCallback
import premium.planList as PlanList
import app.scheme.SchemeOption
import app.scheme.SchemePicker
import app.scheme.SchemePickerState
import app.vpn2.ProductType as ProductKind
import app.navigation2.a
import d0.c
import z.O_2
import z.T_2

/**
 * A composable lambda whose body is picked by `branch`, which is fixed by the constructor used.
 */
class ListItemsContent : (Any?, Any?) -> Unit {
    val branch: Int
    val first: Any
    val second: Any
    val third: Any
    val fourth: Function<*>

    constructor(modifier: h0.q_2, padding: O_2, items: ItemsHolder, itemContent: d0.e_2) {
        branch = 0
        first = modifier
        second = padding
        third = items
        fourth = itemContent
    }

    /**
     * Here the branch is given by the caller, and `flags` is not stored.
     */
    constructor(first: Any, second: Any, third: Any, fourth: Function<*>, flags: Int, branch: Int) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Mind the slot order here: the option goes in `second`, onSelect in `third` and the content
     * in `fourth`.
     */
    constructor(state: SchemePickerState, content: d0.e_2, option: SchemeOption, onSelect: () -> Unit) {
        branch = 2
        first = state
        fourth = content
        second = option
        third = onSelect
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (branch) {
            0 -> {
                val modifier = this.first as h0.q_2
                val verticalArrangement = this.second as O_2
                val items = (this.third as ItemsHolder).items
                val itemContent = this.fourth as d0.e_2
                val composer = p1 as V.q_2
                val changed = p2 as Int
                // When the composer reports no change, the body is skipped via R().
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val padded = androidx.compose.foundation.layout.b_2.e(modifier, verticalArrangement)
                    val measurePolicy = T_2.a(z.k_2.a, h0.d_2.z, composer, 54)
                    val i = composer.P
                    val persistentCompositionLocalMap = composer.l()
                    val materialized = G2.f_2.B(composer, padded)
                    val function0 = H0.j_2.b
                    // Emits the row layout node, then one child per item.
                    composer.c0()
                    if (composer.O) composer.k(function0) else composer.m0()
                    y_2.x(composer, measurePolicy, H0.j_2.e)
                    y_2.x(composer, persistentCompositionLocalMap, H0.j_2.d)
                    val function2 = H0.j_2.f
                    // The key update runs only when inserting or when the stored value differs
                    // from `i`.
                    if (composer.O || composer.J() != i) {
                        B6.B_2.u(i, composer, i, function2)
                    }
                    y_2.x(composer, materialized, H0.j_2.c)

                    composer.Y(-912688046)
                    // This is the item count, used as the exclusive upper bound.
                    val lastIndex = items.size
                    for (itemIndex in 0 until lastIndex) {
                        val data = items[itemIndex]
                        // END is checked before START, so a single item is marked END and draws no
                        // connecting line. An empty list emits no children.
                        val knowledge = when {
                            itemIndex == items.size - 1 -> TrackPosition.END
                            itemIndex == 0 -> TrackPosition.START
                            else -> TrackPosition.MIDDLE
                        }
                        itemContent.c(itemIndex, data, knowledge, composer, 6)
                    }
                    // These two calls pair with Y and c0 above, and must stay in this order.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            1 -> {
                val modifier = this.first as h0.q_2
                val scope = this.second as D8.f_2
                val bottomInsetDp = this.third as ProductKind
                val navigator = this.fourth as (Any?) -> Unit
                p2 as Int
                PlanList(
                    modifier,
                    scope,
                    bottomInsetDp,
                    navigator,
                    p1 as V.q_2,
                    y_2.A(1)
                )
            }
            2 -> {
                val viewModel = this.first as SchemePickerState
                val actualScheme = this.fourth as d0.e_2
                val composables = this.second as SchemeOption
                val selectedItem = this.third as () -> Unit
                val composer = p1 as V.q_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Remembered click handler, rebuilt when its inputs change.
                    val invalid = composer.f(composables) or composer.f(selectedItem)
                    var onClick = composer.J()
                    // A new SelectCallback is built on first composition, when the slot is empty,
                    // or when the option or onSelect changed. Otherwise the stored one is reused,
                    // so SchemePicker keeps a stable handler.
                    if (invalid || onClick === V.l_2.a) {
                        onClick = SelectCallback(8, composables, selectedItem)
                        composer.j0(onClick)
                    }
                    SchemePicker(viewModel, actualScheme, onClick as () -> Unit, composer, 0)
                } else {
                    composer.R()
                }
            }
            else -> {
                val AnimatedVisibility = this.first as app.navigation2.E_2
                val enter = this.second as p.j_2
                val exit = this.third as app.navigation2.D_2
                val label = this.fourth as d0.e_2
                p2 as Int
                AnimatedVisibility.a(
                    enter,
                    exit,
                    label,
                    p1 as V.q_2,
                    y_2.A(385)
                )
            }
        }
    }
}
