/*
 * Builds Material-style composables: a dialog wrapper, animated bordered boxes, icon and badge
 * buttons, a drawer item, a snackbar host box, a loading spinner, a top bar, a back button, a
 * divider and text inputs. Most composable functions here follow one restartable flow. Each opens
 * a restart group and folds per-argument change checks into a dirty mask. It lets shouldExecute
 * decide whether to run the body, and resolves defaults between startDefaults and endDefaults. It
 * then passes remembered slot lambdas and shifted flags to shared surface, button and bar helpers.
 * The object stored as updateScope at endRestartGroup captures the resolved arguments for the next
 * restart. StateTextInput composes nothing itself and delegates to StateTextInputImpl, and the
 * top-level lambdas serve as shared default slot contents.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("ComponentsKt")

package app.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import animation.ColorAnimations
import app.common.SharedComposables
import app.nodes.NodeUpdates
import app.runtime.ComposeRuntime
import border.Strokes
import content.IconContent
import content.LabelContent
import gestures.TapHandler
import graphics.ColorValue
import layout.InsetsHolders
import layout.InsetsPadding
import material.ColorLocals
import material.DrawerItemColors
import material.DrawerItemDefaults
import material.DrawerItems
import material.IconButtons
import material.Surfaces
import material.TopBarColors
import material.TopBars
import material.packed
import progress.ProgressLocals
import runtime.updateScope
import slots.SlotContent
import text.SnackbarText
import tokens.TopBarTokens
import util.ComposableLambdas
import wrappers.ActionsContent

// Composable lambdas shared by the functions below.
@JvmField
val BackIconLambda: ComposableLambda = composableLambdaInstance(971622491, false, SharedComposables(1, 0.toByte()))

/**
 * Shared trailing part that BadgedIconButton puts in place of a defaulted trailing argument, so
 * every such button reuses this one instance.
 */
@JvmField
val ChevronLambda: ComposableLambda = composableLambdaInstance(-235624662, false, TrailingChevron)

/**
 * Content that LoadingIndicator hands to IconButtons.progressContainer. It is created once at file
 * level, not remembered per call.
 */
@JvmField
val SpinnerLambda: ComposableLambda = composableLambdaInstance(1610903559, false, ProgressSpinner)

/**
 * Navigation-icon content that TopBar uses when changed2 bit 4 marks navigationIcon as defaulted.
 */
@JvmField
val EmptyNavigationIconLambda: ComposableLambda = composableLambdaInstance(-1399939347, false, SharedComposables(2, 0.toByte()))

/**
 * Fallback actions slot for TopBar when actions resolves to null, so TopBars.topBar always
 * receives a non-null actions lambda.
 */
@JvmField
val EmptyActionsLambda: ComposableLambda = composableLambdaInstance(331875013, false, EmptyActions)

// The Int masks in these functions are the composer's changed and default flags.
fun BasicDialog(
    onDismissRequest: () -> Unit,
    buttons: ComposableLambda?,
    modifier: Modifier?,
    icon: Function2<*, *, *>?,
    title: Function2<*, *, *>?,
    text: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
    changed2: Int,
) {
    // Opens the restart group whose scope is stored at endRestartGroup. The body composes only a
    // CompositionLocalProvider around one remembered slot lambda built from text,
    // onDismissRequest, buttons, icon and title.
    composer.startRestartGroup(379713666)
    // Slot 0 holds onDismissRequest. If the caller already put a state in bits 1 to 3, that state
    // is kept. Otherwise the instance is compared, giving 4 (different) or 2 (same). Example:
    // changed = 0 and a new lambda give dirty0 = 4.
    val dirty0 = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    // 0xd80 forces slots 2 and 3 to static: (0xd80 shr 7) and 7 is 3, and (0xd80 shr 10) and 7 is
    // 3. Slot 1 is never compared and keeps whatever the caller passed.
    var dirty = dirty0 or 0xd80
    val iconDefault = changed2 and 0x10
    // Bit 0x10 of changed2 flags the slot-4 argument as defaulted. It is then replaced by null,
    // and 0x6000 marks slot 4 static instead of comparing it.
    if (iconDefault != 0) {
        // Built from dirty0, so the result is dirty0 with 0xd80 plus 0x6000, the same bits dirty
        // would get with slot 4 set to 3 on top.
        dirty = dirty0 or 0x6d80
    } else if ((changed and 0x6000) == 0) {
        // When the caller left slot 4 open, icon is compared by instance: 16384 is 2 shl 13
        // (different) and 8192 is 1 shl 13 (same).
        dirty = dirty or (if (composer.changedInstance(icon)) 16384 else 8192)
    }
    val icon2: Function2<*, *, *>?
    val modifier2: Modifier?
    if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        // The null replacement for a defaulted icon happens only here, inside the executed branch.
        // The skip branch keeps the caller's value as it is.
        icon2 = if (iconDefault != 0) null else icon
        // Everything composed inside the slot lambda sees a minimum interactive size of 0.dp.
        ComposeRuntime.CompositionLocalProvider(
            LocalMinimumInteractiveComponentSize.provides(0.dp),
            ComposableLambdas.rememberComposableLambda(
                1523182914,
                SlotContent(text, onDismissRequest, buttons, icon2, title),
                composer,
            ),
            composer,
            56,
        )
        // The body never reads modifier, so after composing, the restart scope records plain
        // Modifier in its place.
        modifier2 = Modifier
    } else {
        // Skipping leaves the stored slots untouched and passes the caller's modifier and icon on
        // to the restart scope unchanged.
        composer.skipToGroupEnd()
        modifier2 = modifier
        icon2 = icon
    }
    // endRestartGroup returns null when the group read nothing that can invalidate it, and then no
    // restart object is stored.
    composer.endRestartGroup()?.updateScope =
        ArticleLayoutContent(onDismissRequest, buttons, modifier2, icon2, title, text, changed, changed2)
}


/**
 * Draws a sized surface in the small shape. Its 1.5 stroke animates between the theme primary and
 * outlineVariant whenever enabled flips, and its inner content is built from the resolved colour
 * and enabled.
 */
fun AnimatedBorder(
    enabled: Boolean,
    modifier: Modifier?,
    activeColor: Long,
    boxSize: Float,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(847951920)
    // enabled sits in slot 0. It is compared only when the caller left bits 1 to 3 open: 4 means
    // different, 2 means same.
    val dirty0 = if ((changed and 6) == 0) (if (composer.changed(enabled)) 4 else 2) or changed else changed
    // Only enabled is actually compared. 0xb0 puts 011 in slot 1 and 001 in slot 2, and 0xc00
    // makes slot 3 static, so modifier and boxSize never trigger a rerun.
    val dirty = (if ((changed and 0x180) == 0) dirty0 or 0xb0 else dirty0 or 0x30) or 0xc00
    // color and size start as the caller's values. The defaults branch may overwrite them, and the
    // restart scope receives whatever they end up as.
    var color = activeColor
    var size = boxSize
    val modifier2: Modifier?
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        composer.startDefaults()
        // Bit 0 of changed marks a restart. While the defaults stay valid, the defaults group is
        // skipped and the caller's modifier is kept.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            modifier2 = modifier
        } else {
            // On a fresh pass, activeColor and boxSize are always overwritten with the
            // theme primary and 25f, whatever the caller passed.
            color = composer.consume(ColorLocals.LocalColors).primary
            size = 25f
            modifier2 = Modifier
        }
        composer.endDefaults()
        val borderTarget: Long
        // Each branch opens its own replaceable group with a distinct key, so the two consume
        // calls never share a slot position when enabled changes.
        if (enabled) {
            composer.startReplaceableGroup(-1161982633)
            borderTarget = composer.consume(ColorLocals.LocalColors).primary
        } else {
            composer.startReplaceableGroup(-1161981378)
            borderTarget = composer.consume(ColorLocals.LocalColors).outlineVariant
        }
        composer.endReplaceableGroup()
        // Animates toward the target, so flipping enabled fades the stroke between primary and
        // outlineVariant instead of switching at once.
        val borderColor = ColorAnimations.animateColor(borderTarget, null, "BorderColorAnimator", composer, 384, 10)
        // The Float size becomes dp directly: with the fresh default of 25f the surface is 25.dp
        // square. Both colour arguments before the elevations are passed as 0L, and the stroke
        // takes the animated colour packed into a Long.
        Surfaces.surface(
            (modifier2 ?: Modifier).size(size.dp),
            composer.consume(LocalShapes).small,
            0L, 0L, 0f, 0f,
            Strokes.stroke(borderColor.value.packed, 1.5f),
            ComposableLambdas.rememberComposableLambda(1741269237, BorderContent(color, enabled), composer),
            composer, 12582912, 60,
        )
    } else {
        composer.skipToGroupEnd()
        modifier2 = modifier
    }
    // The restart object carries the resolved colour and size, so a restart with bit 0 set reaches
    // the skipped-defaults branch holding these values.
    composer.endRestartGroup()?.updateScope = ProgressContent(enabled, modifier2, color, size, changed)
}


/**
 * Works like AnimatedBorder, with a second animated colour for the container: primary when
 * enabled, background when not. The shape is extraSmall, the stroke is 1f wide in primary or
 * outline, and the content colour defaults to onPrimary with a size of 21f.
 */
fun AnimatedOutline(
    enabled: Boolean,
    modifier: Modifier?,
    activeColor: Long,
    boxSize: Float,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1011180370)
    // enabled is compared here even when the caller already fixed its state. 0xcb0 sets three
    // slots at once: (0xcb0 shr 4) and 7 is 3, (0xcb0 shr 7) and 7 is 1, and (0xcb0 shr 10) and 7
    // is 3.
    val dirty = changed or (if (composer.changed(enabled)) 4 else 2) or 0xcb0
    var color = activeColor
    var size = boxSize
    val modifier2: Modifier?
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            modifier2 = modifier
        } else {
            // A fresh pass replaces both the content colour and the size, whatever the caller
            // passed. Only a restart with valid defaults keeps them.
            color = composer.consume(ColorLocals.LocalColors).onPrimary
            size = 21f
            modifier2 = Modifier
        }
        composer.endDefaults()
        val borderTarget: Long
        if (enabled) {
            composer.startReplaceableGroup(-1081717931)
            borderTarget = composer.consume(ColorLocals.LocalColors).primary
        } else {
            composer.startReplaceableGroup(-1081716683)
            borderTarget = composer.consume(ColorLocals.LocalColors).outline
        }
        composer.endReplaceableGroup()
        val borderColor = ColorAnimations.animateColor(borderTarget, null, "BorderColorAnimator", composer, 384, 10)
        val containerTarget: Long
        if (enabled) {
            composer.startReplaceableGroup(-1081712235)
            containerTarget = composer.consume(ColorLocals.LocalColors).primary
        } else {
            composer.startReplaceableGroup(-1081710984)
            containerTarget = composer.consume(ColorLocals.LocalColors).background
        }
        composer.endReplaceableGroup()
        // The container animation runs alongside the border animation. When enabled, both settle
        // on primary, so the box fills with the same colour as its outline.
        val containerColor = ColorAnimations.animateColor(containerTarget, null, "BorderColorAnimator", composer, 384, 10)
        // Example: the default 21f gives a 21.dp square, and the extraSmall theme shape rounds its
        // corners.
        val sized = (modifier2 ?: Modifier).size(size.dp)
        val shape = composer.consume(LocalShapes).extraSmall
        val stroke = Strokes.stroke(borderColor.value.packed, 1f)
        Surfaces.surface(
            sized, shape, containerColor.value.packed, color, 0f, 0f, stroke,
            ComposableLambdas.rememberComposableLambda(523314611, OutlineContent(enabled), composer),
            composer, 12582912, 48,
        )
    } else {
        composer.skipToGroupEnd()
        modifier2 = modifier
    }
    // The restart object receives the resolved colour and size, not the ones the caller passed.
    composer.endRestartGroup()?.updateScope = LoadingIndicator(enabled, modifier2, color, size, changed)
}


/**
 * Wraps IconButtons.iconButton around a remembered icon slot built from painter,
 * contentDescription and the resolved tint. On a fresh pass enabled becomes true and tint comes
 * from LocalContentColor.
 */
fun PainterButton(
    painter: Painter,
    contentDescription: String?,
    enabled: Boolean,
    tint: Long,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-751111725)
    // 0x580 marks slot 2 (enabled) static and slot 3 (tint) same. Only painter,
    // contentDescription and onClick are compared.
    val dirty = changed or (if (composer.changedInstance(painter)) 4 else 2) or
        (if (composer.changed(contentDescription)) 32 else 16) or 0x580 or
        (if (composer.changedInstance(onClick)) 16384 else 8192)
    var enabled2 = enabled
    var tint2 = tint
    // 0x2493 covers bit 0 and slots 0 to 4, and 9362 is 0x2492. Example: a new onClick puts 16384
    // in slot 4, bit 13 stays clear, the masked value differs and the button is recomposed.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        composer.startDefaults()
        val dirty2: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // Slot 3 (0x1c00) is cleared because tint may have been replaced by a default.
            // That leaves the caller's change state for it meaningless.
            dirty2 = dirty and 0x1c00.inv()
        } else {
            tint2 = composer.consume(LocalContentColor).packed
            dirty2 = dirty and 0x1c00.inv()
            // A fresh pass sets enabled to true even when the caller passed false. Only a restart
            // with valid defaults keeps the caller's value.
            enabled2 = true
        }
        composer.endDefaults()
        // (dirty2 shr 12) and 0xe moves onClick's slot 4 state into iconButton's slot 0: a
        // different onClick gives 16384 shr 12 = 4. 0x30180 makes the callee's slots 2 and 5
        // static, and 26 is its default mask.
        IconButtons.iconButton(
            onClick, null, enabled2, null,
            ComposableLambdas.rememberComposableLambda(1984125488, IconContent(painter, contentDescription, tint2, 1), composer),
            composer, ((dirty2 shr 12) and 0xe) or 0x30180, 26,
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The trailing 0 sets this call apart from ImageVectorButton's, which builds the same restart
    // class with 1.
    composer.endRestartGroup()?.updateScope =
        DetailContent(painter, contentDescription, enabled2, tint2, onClick, changed, 0)
}


/**
 * Follows the same flow as PainterButton. The icon here is a nullable ImageVector, and it goes
 * into the icon slot with 2 in place of 1.
 */
fun ImageVectorButton(
    icon: ImageVector?,
    contentDescription: String?,
    enabled: Boolean,
    tint: Long,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(56275142)
    // icon is checked with changed, which compares by equality, while onClick uses
    // changedInstance. An equal ImageVector passed as a new object therefore counts as same.
    val dirty = changed or (if (composer.changed(icon)) 4 else 2) or
        (if (composer.changed(contentDescription)) 32 else 16) or 0x580 or
        (if (composer.changedInstance(onClick)) 16384 else 8192)
    var enabled2 = enabled
    var tint2 = tint
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        composer.startDefaults()
        val dirty2: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            dirty2 = dirty and 0x1c00.inv()
        } else {
            tint2 = composer.consume(LocalContentColor).packed
            dirty2 = dirty and 0x1c00.inv()
            enabled2 = true
        }
        composer.endDefaults()
        IconButtons.iconButton(
            onClick, null, enabled2, null,
            ComposableLambdas.rememberComposableLambda(-1592941917, IconContent(icon, contentDescription, tint2, 2), composer),
            composer, ((dirty2 shr 12) and 0xe) or 0x30180, 26,
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope =
        DetailContent(icon, contentDescription, enabled2, tint2, onClick, changed, 1)
}


/**
 * Builds a clickable surface whose one content slot combines the padding, badge count, icon, label
 * and trailing part. Bits 2, 8 and 0x40 of changed2 mark the count, icon and trailing arguments as
 * defaulted.
 */
fun BadgedIconButton(
    modifier: Modifier?,
    badgeCount: Int?,
    label: ComposableLambda?,
    icon: Function2<*, *, *>?,
    shape: Shape?,
    contentPadding: PaddingValues?,
    trailing: Function3<*, *, *, *>?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed2: Int,
) {
    composer.startRestartGroup(-1772047343)
    // 6 makes slot 0 static, so modifier never triggers a rerun.
    val dirtyBase = changed or 6
    val countDefault = changed2 and 2
    var count: Int? = badgeCount
    var dirty: Int
    if (countDefault != 0) {
        // 0x36 makes slots 0 and 1 static together: bits 1 and 2 give slot 0 the value 3, and bits
        // 4 and 5 give slot 1 the value 3.
        dirty = changed or 0x36
    } else {
        // When not defaulted, badgeCount is compared in slot 1 even if the caller already set that
        // slot's state.
        dirty = dirtyBase or (if (composer.changed(badgeCount)) 32 else 16)
    }
    val iconDefault = changed2 and 8
    var icon2 = icon
    if (iconDefault != 0) {
        // A defaulted icon makes slot 3 static, since (0xc00 shr 10) and 7 is 3.
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(icon)) 2048 else 1024)
    }
    // 0x16000 makes slot 4 static and slot 5 same. 0x196000 adds a static slot 6 when
    // trailing is defaulted (changed2 bit 0x40).
    var dirty2 = 0x16000 or dirty
    val trailingDefault = changed2 and 0x40
    var trailing2 = trailing
    if (trailingDefault != 0) {
        dirty2 = 0x196000 or dirty
    } else if ((0x180000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(trailing)) 1048576 else 524288)
    }
    // onClick sits in slot 7: 8388608 is 2 shl 22 (different) and 4194304 is 1 shl 22 (same).
    val dirty3 = dirty2 or (if (composer.changedInstance(onClick)) 8388608 else 4194304)
    val modifier2: Modifier?
    val shape2: Shape?
    val padding2: PaddingValues?
    if (composer.shouldExecute((0x492493 and dirty3) != 4793490, dirty3 and 1)) {
        composer.startDefaults()
        val dirty4: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            padding2 = contentPadding
            // 0x70000 clears slot 5, bits 16 to 18, back to uncertain before dirty4 is used
            // further.
            dirty4 = dirty3 and 0x70000.inv()
            modifier2 = modifier
            shape2 = shape
        } else {
            if (countDefault != 0) {
                // count becomes null only when changed2 marks it as defaulted. Otherwise the
                // badgeCount compared above stays.
                count = null
            }
            icon2 = if (iconDefault == 0) icon2 else null
            val vertical = 13.dp
            // The padding is asymmetric: 19 dp at the start, 18 dp at the end, and 13 dp at the
            // top and bottom.
            padding2 = PaddingValues(19.dp, vertical, 18.dp, vertical)
            dirty4 = dirty3 and 0x70000.inv()
            modifier2 = Modifier
            // The Int overload of RoundedCornerShape takes a percentage, so 50 rounds each end
            // into a full half-circle.
            shape2 = RoundedCornerShape(50)
            // A defaulted trailing part falls back to the shared chevron.
            trailing2 = if (trailingDefault != 0) ChevronLambda else trailing2
        }
        composer.endDefaults()
        // Only onClick's state goes on from dirty4: shr 21 moves bits 22 to 24 down to bits 1 to
        // 3, and 0xe keeps them. 0xc30 makes the callee's slots 1 and 3 static, and 1012 is its
        // default mask.
        Surfaces.clickableSurface(
            onClick, modifier2, false, shape2, 0L, 0L, 0f, null, null,
            ComposableLambdas.rememberComposableLambda(-997671652, SlotContent(padding2, count, icon2, label, trailing2), composer),
            composer, ((dirty4 shr 21) and 0xe) or 0xc30, 1012,
        )
    } else {
        composer.skipToGroupEnd()
        modifier2 = modifier
        shape2 = shape
        padding2 = contentPadding
    }
    // The restart object receives the resolved count, icon, shape, padding and trailing part, so a
    // later restart does not apply the defaults again.
    composer.endRestartGroup()?.updateScope =
        ScaffoldContent(modifier2, count, label, icon2, shape2, padding2, trailing2, onClick, changed, changed2)
}


/**
 * Draws a drawer item whose colours come from the theme: primaryContainer and primary when
 * selected, background and onBackground otherwise. The label string is wrapped in a remembered
 * LabelContent lambda.
 */
fun LabeledButton(
    modifier: Modifier?,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    icon: ComposableLambda?,
    badge: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1638473219)
    // All five checks run unconditionally, whatever the caller passed. modifier, label, selected,
    // onClick and badge fill slots 0, 1, 2, 3 and 5, and slot 4, where icon would sit, is never
    // compared.
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or
        (if (composer.changed(label)) 32 else 16) or
        (if (composer.changed(selected)) 256 else 128) or
        (if (composer.changedInstance(onClick)) 2048 else 1024) or
        (if (composer.changedInstance(badge)) 131072 else 65536)
    // 0x12493 covers bit 0 and slots 0 to 5, and 74898 is 0x12492. Slot 4 keeps the caller's bits,
    // so its low bit comes straight from changed.
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val itemDefaults = DrawerItemDefaults.flags
        val colorsLocal = ColorLocals.LocalColors
        var activeContainer = composer.consume(colorsLocal).primaryContainer
        var activeIcon = composer.consume(colorsLocal).primary
        var activeText = composer.consume(colorsLocal).primary
        val idleContainer = composer.consume(colorsLocal).background
        var idleIcon = composer.consume(colorsLocal).onBackground
        var idleText = composer.consume(colorsLocal).onBackground
        // itemDefaults has none of these bits set, so the token colours below are never read.
        if ((itemDefaults and 1) != 0) {
            activeContainer = ColorLocals.tokenColor(32, composer)
        }
        // The idle container stays the theme background unless bit 2 of the flags selects
        // transparent.
        val idleContainer2 = if ((itemDefaults and 2) != 0) ColorValue.transparent else idleContainer
        if ((itemDefaults and 4) != 0) {
            activeIcon = ColorLocals.tokenColor(15, composer)
        }
        if ((itemDefaults and 8) != 0) {
            idleIcon = ColorLocals.tokenColor(19, composer)
        }
        if ((itemDefaults and 0x10) != 0) {
            activeText = ColorLocals.tokenColor(15, composer)
        }
        if ((itemDefaults and 0x20) != 0) {
            idleText = ColorLocals.tokenColor(19, composer)
        }
        // activeText and idleText are passed twice, filling both the third and fourth positions
        // and the last two.
        val colors = DrawerItemColors(
            activeIcon, idleIcon, activeText, idleText, activeContainer, idleContainer2, activeText, idleText,
        )
        // 6 dp of horizontal padding goes on the caller's modifier, or on plain Modifier when
        // modifier is null.
        val padded = (modifier ?: Modifier).padding(horizontal = 6.dp)
        val labelBlock = ComposableLambdas.rememberComposableLambda(730053410, LabelContent(label, 2, 0.toByte()), composer)
        // dirty shr 3 shifts each slot down by one. selected (slot 2) lands in drawerItem's slot 1,
        // and onClick (slot 3) lands in slot 2.
        val shifted = dirty shr 3
        // 6 and 0x6000 mark the label block and icon static. badge keeps slot 5 unchanged, and
        // the padded modifier's slot is left unknown.
        DrawerItems.drawerItem(
            labelBlock, selected, onClick, padded, icon, badge, null, colors, composer,
            6 or (shifted and 0x70) or (shifted and 0x380) or 0x6000 or (dirty and 0x70000),
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restart object receives the caller's modifier and arguments as they were given, since
    // this function resolves no defaults.
    composer.endRestartGroup()?.updateScope = SwitchableContent(modifier, label, selected, onClick, icon, badge, changed)
}


/**
 * Places a full-width box below the system bars with a 35 dp top offset. Inside it sits a surface
 * at most 325 dp wide, drawn in the theme's inverse colours, that dismisses the snackbar when
 * tapped.
 */
fun SnackbarContent(
    snackbarData: SnackbarData,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1687081154)
    // snackbarData is compared in slot 0 only when the caller left it open, and 0x30 makes slot 1,
    // modifier, static.
    val dirty = (if ((changed and 6) == 0) (if (composer.changed(snackbarData)) 4 else 2) or changed else changed) or 0x30
    var modifier2 = modifier
    // 0x13 covers bit 0 and slots 0 and 1, and 18 is 0x12. Only a changed snackbarData, or bit 0
    // set, composes the box again.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val alignment = Alignment.TopCenter
        val systemBars = InsetsHolders.current(composer).systemBars
        val base = Modifier
        // System-bar insets are applied first, so the 35 dp top offset is measured inside them.
        val boxModifier = base.windowInsetsPadding(systemBars)
            .padding(top = 35.dp)
            .fillMaxWidth()
        // Box layout node emitted inline.
        val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
        // The key hash, the composition locals and the materialized modifier are read before the
        // node is opened. The Updater calls below then write them into it.
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(boxModifier)
        val factory = ComposeUiNode.Constructor
        // A reusable layout node is opened. It is created on first insertion and reused
        // afterwards, and composer.endNode() closes it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Updater.set applies a value on insertion, and on reuse only when it differs from the one
        // the node already holds.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on insertion, or when the remembered hash no longer matches the
        // current one.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            NodeUpdates.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val widthLimited = base.widthIn(max = 325.dp)
        // (dirty and 0xe) == 4 means slot 0 is different, so only a new snackbarData rebuilds the
        // dismiss callback.
        val dataChanged = if ((dirty and 0xe) == 4) 1 else 0
        // The dismiss reference lives in a remembered slot. With unchanged data, the same
        // reference reaches clickable on every recomposition.
        var onDismiss = composer.rememberedValue()
        if (dataChanged != 0 || onDismiss == Composer.Empty) {
            // Example: a new SnackbarData gives slot 0 the value 4, so dataChanged is 1 and a
            // fresh snackbarData::dismiss replaces the stored one. On the first composition the
            // Empty check creates it instead.
            onDismiss = snackbarData::dismiss
            composer.updateRememberedValue(onDismiss)
        }
        @Suppress("UNCHECKED_CAST")
        val clickModifier = widthLimited.clickable(onDismiss as () -> Unit)
        val shape = composer.consume(LocalShapes).small
        val colorsLocal = ColorLocals.LocalColors
        // inverseSurface at 0.95 alpha is only slightly translucent, so what lies beneath shows
        // through a little.
        val containerColor = ColorValue.withAlpha(composer.consume(colorsLocal).inverseSurface, 0.95f)
        val contentColor = composer.consume(colorsLocal).inverseOnSurface
        val message = ComposableLambdas.rememberComposableLambda(1114533757, SnackbarText(snackbarData, 10), composer)
        // Once composed, the restart object records plain Modifier, because the caller's modifier
        // is never read here.
        modifier2 = base
        Surfaces.surface(clickModifier, shape, containerColor, contentColor, 0f, 0f, null, message, composer, 12582912, 112)
        // Closes the reusable Box node opened by startReusableNode. The surface composed above
        // becomes its only child.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda calls SnackbarContent again with bit 0 set in changed, the same marker
    // that other restarts here check.
    composer.endRestartGroup()?.updateScope = { c: Composer, _: Int -> SnackbarContent(snackbarData, modifier2, c, updateChangedFlags(changed or 1)) }
}


/**
 * Fills the available space with IconButtons.progressContainer, styled by
 * ProgressLocals.LocalIndicatorStyle and holding the shared SpinnerLambda.
 */
fun LoadingIndicator(
    changed: Int,
    composer: Composer,
) {
    composer.startRestartGroup(291134842)
    // There is no parameter of its own to compare. Any nonzero changed counts as a change, and 0
    // leaves the skip decision to the composer.
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        IconButtons.progressContainer(
            composer.consume(ProgressLocals.LocalIndicatorStyle),
            Modifier.fillMaxSize(),
            SpinnerLambda,
            composer,
            432,
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope = { c: Composer, _: Int -> LoadingIndicator(updateChangedFlags(changed or 1), c) }
}


/**
 * Resolves defaults for modifier, navigation icon, actions, container colour, insets and colours.
 * It then calls TopBars.topBar with the insets applied as modifier padding, a remembered
 * navigation-icon lambda and an actions slot that is never null.
 */
fun TopBar(
    title: Function2<*, *, *>,
    modifier: Modifier?,
    navigationIcon: Function2<*, *, *>?,
    actions: Function3<*, *, *, *>?,
    containerColor: Long,
    windowInsets: WindowInsets?,
    colors: TopBarColors?,
    composer: Composer,
    changed: Int,
    changed2: Int,
) {
    composer.startRestartGroup(1056107826)
    // title sits in slot 0 and is compared by instance only when the caller left bits 1 to 3 open.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(title)) 4 else 2) or changed else changed
    val modifierDefault = changed2 and 2
    var modifier2 = modifier
    if (modifierDefault != 0) {
        // A defaulted modifier makes slot 1 static: 0x30 gives (0x30 shr 4) and 7 = 3.
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val navigationIconDefault = changed2 and 4
    var navigationIcon2 = navigationIcon
    if (navigationIconDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(navigationIcon)) 256 else 128)
    }
    val actionsDefault = changed2 and 8
    var actions2 = actions
    if (actionsDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(actions)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // When containerColor is defaulted (changed2 bit 0x10), its slot is marked same instead of
        // compared.
        dirty = dirty or (if ((changed2 and 0x10) == 0 && composer.changed(containerColor)) 16384 else 8192)
    }
    // Slot 5 is set to same (0x10000 is bit 16) whenever the caller left it open, and is never
    // compared.
    if ((0x30000 and changed) == 0) {
        dirty = dirty or 0x10000
    }
    // 0x80000 (bit 19) marks slot 6 same when it is open, and 0xc00000 makes slot 7 static in
    // every case.
    var dirty2 = (if ((0x180000 and changed) == 0) dirty or 0x80000 else dirty) or 0xc00000
    var color = containerColor
    val insets2: WindowInsets?
    val colors2: TopBarColors?
    if (composer.shouldExecute((0x492493 and dirty2) != 4793490, dirty2 and 1)) {
        composer.startDefaults()
        var actionsBlock: ComposableLambda? = null
        val dirty3: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // When defaults are kept, slot 4 is cleared only if the colour was defaulted.
            // 0x3f0000, bits 16 to 21, always clears slots 5 and 6.
            dirty3 = (if ((changed2 and 0x10) != 0) dirty2 and 0xe000.inv() else dirty2) and 0x3f0000.inv()
            insets2 = windowInsets
            colors2 = colors
        } else {
            modifier2 = if (modifierDefault != 0) Modifier else modifier2
            if (navigationIconDefault != 0) {
                navigationIcon2 = EmptyNavigationIconLambda
            }
            if (actionsDefault != 0) {
                // A defaulted actions argument becomes null, which later sends the bar down the
                // EmptyActionsLambda path.
                actions2 = null
            }
            if ((changed2 and 0x10) != 0) {
                color = composer.consume(ColorLocals.LocalColors).primary
                dirty2 = dirty2 and 0xe000.inv()
            }
            val systemBars = InsetsHolders.current(composer).systemBars
            // Only the horizontal and top system-bar insets are kept, so no bottom inset is
            // applied to the bar.
            val sides = WindowInsetsSides.Horizontal + WindowInsetsSides.Top
            val limitedInsets = systemBars.only(sides)
            val colorsLocal = ColorLocals.LocalColors
            val onPrimary = composer.consume(colorsLocal).onPrimary
            val scheme = composer.consume(colorsLocal)
            // Default colors are built once and cached on the color scheme.
            var defaults = scheme.cachedTopBarColors
            // The cache lives on the scheme object, so each colour scheme builds its defaults on
            // first use and reuses them after that.
            if (defaults == null) {
                val container = ColorLocals.fromToken(scheme, 35)
                val scrolledContainer = ColorLocals.fromToken(scheme, TopBarTokens.scrolledContainerColorToken)
                val navigationIcon = ColorLocals.fromToken(scheme, TopBarTokens.navigationIconColorToken)
                val titleColor = ColorLocals.fromToken(scheme, TopBarTokens.titleColorToken)
                val actionIcon = ColorLocals.fromToken(scheme, TopBarTokens.actionIconColorToken)
                defaults = TopBarColors(container, scrolledContainer, navigationIcon, titleColor, actionIcon)
                scheme.cachedTopBarColors = defaults
            }
            // A color of 16L falls back to the cached default.
            val container: Long
            if (color != 16L) {
                container = color
            } else {
                container = defaults.containerColor
            }
            // Example: a defaulted colour resolves to the theme primary, which is not 16L, so both
            // the container and the scrolled container use primary. The cached defaults fill in
            // only when a passed colour equals 16L.
            val scrolledContainer = if (color != 16L) color else defaults.scrolledContainerColor
            // All three foreground colours come from onPrimary, whatever the cached defaults hold,
            // unless onPrimary itself is 16L.
            val navigationIcon = if (onPrimary != 16L) onPrimary else defaults.navigationIconColor
            val titleColor = if (onPrimary != 16L) onPrimary else defaults.titleColor
            val actionIcon = if (onPrimary != 16L) onPrimary else defaults.actionIconColor
            colors2 = TopBarColors(container, scrolledContainer, navigationIcon, titleColor, actionIcon)
            dirty3 = dirty2 and 0x3f0000.inv()
            // On a fresh pass the limited system-bar insets replace windowInsets, and the restart
            // object records them.
            insets2 = limitedInsets
        }
        composer.endDefaults()
        // The two group keys differ by one. Adding or removing actions therefore swaps groups
        // instead of reusing the other's slots.
        if (actions2 == null) {
            composer.startReplaceableGroup(1873495257)
        } else {
            composer.startReplaceableGroup(1873495258)
            actionsBlock = ComposableLambdas.rememberComposableLambda(-1220638461, ActionsContent(actions2, 12), composer)
        }
        composer.endReplaceableGroup()
        // Without actions, the shared empty row fills the actions slot.
        val actionsSlot = actionsBlock ?: EmptyActionsLambda
        // The insets are applied as modifier padding in the call below, and topBar itself receives
        // zero insets.
        val zeroInsets = WindowInsets(0, 0, 0, 0)
        // (dirty3 and 0xe) passes on title's slot 0 state, 0x180 makes the callee's slot 2 static,
        // and (dirty3 and 0x1c00000) copies slot 7, bits 22 to 24, unchanged.
        TopBars.topBar(
            title,
            InsetsPadding.windowInsetsPadding(modifier2, insets2),
            ComposableLambdas.rememberComposableLambda(-904284756, NavigationIconContent(navigationIcon2, 1), composer),
            actionsSlot, 0f, zeroInsets, colors2, composer,
            (dirty3 and 0xe) or 0x180 or (dirty3 and 0x1c00000),
        )
    } else {
        composer.skipToGroupEnd()
        insets2 = windowInsets
        colors2 = colors
    }
    // The restart object receives the resolved colour, insets and colours, along with the
    // defaulted modifier, navigation icon and actions.
    composer.endRestartGroup()?.updateScope =
        NavContent(title, modifier2, navigationIcon2, actions2, color, insets2, colors2, changed, changed2)
}


/**
 * Draws an icon button with the shared BackIconLambda as its content and the test tag back_button.
 * Only onClick takes part in change detection.
 */
fun BackButton(
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-408935810)
    // onClick is compared by instance even when the caller already set slot 0: 4 means different,
    // 2 means same.
    val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    // (dirty and 3) equals 2 only when bit 0 is clear and slot 0 holds same. Example: a new
    // onClick gives 4, so the low two bits are 0 and the button recomposes.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // (dirty and 0xe) passes onClick's state into the callee's slot 0, 0x30030 makes its slots
        // 1 and 5 static, and 28 is the default mask.
        IconButtons.iconButton(
            onClick,
            Modifier.testTag("back_button"),
            false, null, BackIconLambda, composer,
            (dirty and 0xe) or 0x30030, 28,
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope = { c: Composer, _: Int -> BackButton(onClick, c, updateChangedFlags(changed or 1)) }
}


/**
 * Draws a RectangleShape surface in the theme primary whose content comes from DividerContent with
 * the resolved length. Length falls back to 33f when changed2 marks it as defaulted.
 */
fun HorizontalDivider(
    modifier: Modifier?,
    length: Float,
    composer: Composer,
    changed: Int,
    changed2: Int,
) {
    composer.startRestartGroup(1362038088)
    // 6 makes slot 0, modifier, static, so only length and bit 0 can force the body to run.
    var dirty = changed or 6
    val lengthDefault = changed2 and 2
    // changed2 bit 2 flags length as defaulted. 0x36 then makes slots 0 and 1 static, and the
    // length becomes 33f.
    if (lengthDefault != 0) {
        dirty = changed or 0x36
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(length)) 32 else 16)
    }
    var length2 = length
    val modifier2: Modifier?
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (lengthDefault != 0) {
            length2 = 33f
        }
        val color = composer.consume(ColorLocals.LocalColors).primary
        // The surface receives null as its modifier, so the caller's modifier does not reach the
        // drawn surface.
        Surfaces.surface(
            null, RectangleShape, color, 0L, 0f, 0f, null,
            ComposableLambdas.rememberComposableLambda(-545308573, DividerContent(length2), composer),
            composer, 12582912, 121,
        )
        // After composing, the restart object records plain Modifier in place of the caller's
        // value.
        modifier2 = Modifier
    } else {
        composer.skipToGroupEnd()
        modifier2 = modifier
    }
    composer.endRestartGroup()?.updateScope = SpacedRow(modifier2, length2, changed, changed2)
}


fun StateTextInput(
    state: TextFieldState?,
    modifier: Modifier?,
    label: String?,
    enabled: Boolean,
    containerColor: Long,
    contentColor: Long,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1546044327)
    // 0x4b6c00 writes static into slots 3 to 5 and same into slots 6 and 7. The slot layout
    // follows StateTextInputImpl's parameters, not this function's.
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(label)) 256 else 128) or 0x4b6c00
    var enabled2 = enabled
    var containerColor2 = containerColor
    var contentColor2 = contentColor
    // 0x492493 covers bit 0 and slots 0 to 7, and 4793490 is 0x492492. With slots 3 to 7 fixed,
    // only state, label or slot 1 from the caller can make the body run.
    if (composer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        composer.startDefaults()
        val dirty2: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // 0xfe07ffff clears slots 6 and 7, where StateTextInputImpl reads the two colours,
            // because either may be a default.
            dirty2 = dirty and 0xfe07ffff.toInt()
        } else {
            val colorsLocal = ColorLocals.LocalColors
            // On a fresh pass the container becomes primaryContainer, the content becomes
            // onSurface and enabled becomes true, whatever was passed.
            containerColor2 = composer.consume(colorsLocal).primaryContainer
            contentColor2 = composer.consume(colorsLocal).onSurface
            dirty2 = dirty and 0xfe07ffff.toInt()
            enabled2 = true
        }
        composer.endDefaults()
        // 0x1fffffe drops bit 0 and everything above slot 7, so StateTextInputImpl starts from its
        // own slot states.
        StateTextInputImpl(state, modifier, label, enabled2, containerColor2, contentColor2, composer, 0x1fffffe and dirty2)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart object receives the resolved enabled and colours, but the caller's modifier as
    // given.
    composer.endRestartGroup()?.updateScope = LinkText(state, modifier, label, enabled2, containerColor2, contentColor2, changed)
}


/**
 * Wraps a remembered InputField lambda in a full-width surface with the small shape and the given
 * container and content colours.
 */
fun StateTextInputImpl(
    state: TextFieldState?,
    modifier: Modifier?,
    label: String?,
    enabled: Boolean,
    containerColor: Long,
    contentColor: Long,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1412177316)
    // Each slot below is compared only when the caller left its three bits at 000, so states
    // forwarded from StateTextInput are used as they arrive.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(label)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(null)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(containerColor)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(contentColor)) 8388608 else 4194304)
    }
    // Same check over bit 0 and slots 0 to 7. Example: StateTextInput passes 0x4b6c00 and then
    // clears slots 6 and 7, so both colours are compared here.
    if (composer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        composer.startDefaults()
        // There are no defaults to compute here. The defaults group is skipped only on a restart
        // with bit 0 set and valid defaults.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // modifier must be non-null here, because the !! throws NullPointerException otherwise.
        val filled = modifier!!.fillMaxWidth()
        val shape = composer.consume(LocalShapes).small
        val body = ComposableLambdas.rememberComposableLambda(2072347383, InputField(contentColor, state, enabled, label), composer)
        // dirty shr 12 moves containerColor (slot 6) to surface's slot 2 and contentColor (slot 7)
        // to slot 3. 0xc00000 marks the body lambda static.
        val shifted = dirty shr 12
        // Example: a different contentColor puts 2 shl 22 = 8388608 in slot 7. Shifting right by
        // 12 gives 2048, which lies in 0x1c00, so surface's slot 3 reads different.
        Surfaces.surface(
            filled, shape, containerColor, contentColor, 0f, 0f, null, body, composer,
            (shifted and 0x1c00) or ((shifted and 0x380) or 0xc00000), 112,
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restart object receives the arguments exactly as they were given, since nothing is
    // resolved here.
    composer.endRestartGroup()?.updateScope = ActionText(state, modifier, label, enabled, containerColor, contentColor, changed)
}


/**
 * Draws a full-width surface with the small shape, in surfaceVariant and onSurface on a fresh
 * pass. Its content is a TextFieldContent built from the text colour, value, callback, enabled,
 * singleLine, minLines and trailing.
 */
fun TextInput(
    value: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier?,
    minLines: Int,
    singleLine: Boolean,
    trailing: Function2<*, *, *>?,
    enabled: Boolean,
    containerColor: Long,
    textColor: Long,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-457385535)
    // value sits in slot 0 and is compared only when the caller left it open. onValueChanged
    // follows in slot 1 and is compared by instance.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(value)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChanged)) 32 else 16)
    }
    // 0x36c00 makes slots 3, 4 and 5 static in one step: bits 10 and 11, 13 and 14, and 16 and 17
    // each give a slot the value 3.
    var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(modifier)) 256 else 128) else dirty) or 0x36c00
    if ((0x180000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changed(singleLine)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(trailing)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changed(enabled)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        // Slot 9, bits 28 to 30, is set to same by 0x10000000 when open, and is never compared.
        dirty2 = dirty2 or 0x10000000
    }
    var containerColor2 = containerColor
    var textColor2 = textColor
    val minLines2: Int
    // 0x12492493 covers bit 0 and slots 0 to 9, and 306783378 is 0x12492492. Any slot in that
    // range that is different or uncertain recomposes the field.
    if (composer.shouldExecute((0x12492493 and dirty2) != 306783378, dirty2 and 1)) {
        composer.startDefaults()
        // On a fresh pass, minLines resolves to 2, and the container and text colours come from the
        // theme.
        var minLinesValue = 2
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            minLinesValue = minLines
        } else {
            val colorsLocal = ColorLocals.LocalColors
            containerColor2 = composer.consume(colorsLocal).surfaceVariant
            textColor2 = composer.consume(colorsLocal).onSurface
        }
        composer.endDefaults()
        minLines2 = minLinesValue
        // modifier must be non-null, because the !! throws otherwise, and fillMaxWidth is applied
        // on top of the caller's chain.
        Surfaces.surface(
            modifier!!.fillMaxWidth(),
            composer.consume(LocalShapes).small,
            containerColor2, textColor2, 0f, 0f, null,
            ComposableLambdas.rememberComposableLambda(
                1961873180,
                TextFieldContent(textColor2, value, onValueChanged, enabled, singleLine, minLines2, trailing),
                composer,
            ),
            composer, 12582912, 112,
        )
    } else {
        composer.skipToGroupEnd()
        // The restart scope gets the caller's minLines only when the body was skipped. Otherwise it
        // gets the resolved value.
        minLines2 = minLines
    }
    // The restart object receives the resolved colours along with whichever minLines value was
    // chosen above.
    composer.endRestartGroup()?.updateScope = CardContent(
        value, onValueChanged, modifier, minLines2, singleLine, trailing, enabled, containerColor2, textColor2, changed,
    )
}


// Draws the brush through a graphics layer with alpha 0.99.
fun Modifier.brushBackground(brush: Brush): Modifier =
    graphicsLayer(alpha = 0.99f)
        .drawWithContent(BrushDrawer(brush, 0))


/**
 * composed defers the modifier: the TapHandler factory runs when the modifier is materialized
 * during composition. SnackbarContent uses it to dismiss on tap.
 */
fun Modifier.clickable(onClick: () -> Unit): Modifier =
    composed(factory = TapHandler(1, onClick))
