package app.pager

import V.q_2
import V.y_2
import V.*
import R.*

/**
 * Kind 0 draws one item's column. Any other kind wraps that kind 0 content in R.i1_2.a.
 */
class ReferrerContent(
    private val item: RetryItem,
    private val kind: Int,
) : s8.e_2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as q_2
                val changed = o1 as Int
                // When composer.O returns false, composer.R() runs instead and nothing is drawn.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val alignment = h0.d_2.C
                    val measurePolicy = z.t_2.a(z.k_2.c, alignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.l()
                    val modifierRoot = h0.n_2.a
                    val modifier = G2.f_2.B(composer, modifierRoot)
                    val constructor = H0.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    y_2.x(composer, measurePolicy, H0.j_2.e)
                    y_2.x(composer, localMap, H0.j_2.d)
                    val setCompositeKeyHash = H0.j_2.f
                    // The composite key hash is passed on when composer.O holds or when the stored
                    // value differs from it.
                    if (composer.O || composer.J() != compositeKeyHash) {
                        B6.B_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    y_2.x(composer, modifier, H0.j_2.c)
                    val current = item
                    val isMilestone = current is MilestoneItem
                    val title: String
                    // A MilestoneItem gets a title with its requiredCount and a plural body built
                    // from quantity. An InfoItem gets a title only.
                    if (isMilestone) {
                        composer.Y(1623276005)
                        title = t5.h_2.l0(2131689888, arrayOf<Any?>((current as MilestoneItem).requiredCount), composer)
                        composer.p(false)
                    } else {
                        // Any other RetryItem closes the group it just opened and then throws
                        // H5.m_2, so the Y and p calls stay paired.
                        if (current !is InfoItem) {
                            composer.Y(1623273313)
                            composer.p(false)
                            throw H5.m_2()
                        }
                        composer.Y(1623279243)
                        title = t5.h_2.k0(2131689593, composer)
                        composer.p(false)
                    }
                    val typographyLocal = R.q1.a
                    val titleStyle = (composer.j(typographyLocal) as R.p1).h
                    R.m1_2.b(
                        title, null, (composer.j(R.B_2.a) as R.z_2).o, 0L, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 65530,
                    )
                    t5.h_2.c(composer, androidx.compose.foundation.layout.d_2.c(modifierRoot, 6))
                    if (isMilestone) {
                        composer.Y(-1217595168)
                        val args = arrayOfNulls<Any>(1)
                        val quantity = (current as MilestoneItem).quantity
                        args[0] = quantity
                        // quantity both selects the plural form and is the number printed in it.
                        val quantityString = f7.u_2.I(composer).getQuantityString(2131558402, quantity, *args)
                        val bodyStyle = (composer.j(typographyLocal) as R.p1).j
                        R.m1_2.b(
                            quantityString, null, 0L, 0L, 0L, d1.l_2(3), 0L, 0, false, 0, 0,
                            bodyStyle, composer, 0, 65022,
                        )
                        composer.p(false)
                    } else {
                        if (current !is InfoItem) {
                            composer.Y(1623288247)
                            composer.p(false)
                            throw H5.m_2()
                        }
                        composer.Y(1623304659)
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.R()
                }
                return e8.s_2.a
            }
            else -> {
                val composer = o as q_2
                val changed = o1 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // Kind 1 uses a kind 0 ReferrerContent for the same item as its content.
                    R.i1_2.a(
                        androidx.compose.foundation.layout.d_2.a, null, 0L, 0L, 0.0f, 0.0f, null,
                        u8.a_2.J(-410454855, ReferrerContent(item, 0), composer), composer, 12582918, 126,
                    )
                } else {
                    composer.R()
                }
                return e8.s_2.a
            }
        }
    }
}
