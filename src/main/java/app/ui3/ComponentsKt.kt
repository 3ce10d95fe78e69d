@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("ComponentsKt")

package app.ui3

import animation.ColorAnimations
import border.Strokes
import app.common.SharedComposables
import app.network.ComposeUpdater
import content.ColorSchemeContent
import content.LabelContent
import forms.FieldState
import gestures.TapHandler
import graphics.BrushSpec
import graphics.defaultShape
import graphics.ColorValue
import graphics.ShapeSpec
import lambda.ComposableBlock
import layout.BoxLayout
import layout.Insets
import layout.InsetsCache
import layout.InsetsHolders
import layout.InsetsPadding
import layout.LimitedInsets
import layout.PaddingValues
import layout.ZeroInsets
import material.ColorLocals
import material.ContentColors
import material.DrawerItemColors
import material.DrawerItemDefaults
import material.DrawerItems
import material.IconButtons
import material.ShapeLocals
import material.SizeLocals
import material.SnackbarData
import material.Surfaces
import material.TopBarColors
import material.TopBarDefaults
import material.TopBars
import modifier.ModifierFactory
import node.NodeSetters
import painter.Painter
import progress.ProgressLocals
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerSetter
import runtime.*
import shape.RectangleShapes
import material.packed
import slots.SlotContent
import text.SnackbarText
import tokens.DrawerTokens
import tokens.TopBarTokens
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import unit.Dimension
import util.JsonStreams
import vector.ImageVector
import wrappers.ActionsContent

// Composable lambdas shared by the functions below.
@JvmField
val DialogLambda: ComposableBlock = ComposableBlock(971622491, SharedComposables(1, 0.toByte()), false)

@JvmField
val BorderLambda: ComposableBlock = ComposableBlock(-235624662, TrailingChevron, false)

@JvmField
val OutlineLambda: ComposableBlock = ComposableBlock(1610903559, ProgressSpinner, false)

@JvmField
val ButtonLambda: ComposableBlock = ComposableBlock(-1399939347, SharedComposables(2, 0.toByte()), false)

@JvmField
val ButtonLambdaAlt: ComposableBlock = ComposableBlock(331875013, EmptyActions, false)

// The Int masks in these functions are the composer's changed and default flags.
fun BasicDialog(
    onDismissRequest: () -> Unit,
    content: ComposableBlock?,
    modifier: Modifier?,
    properties: Function2<*, *, *>?,
    dismissButton: Function2<*, *, *>?,
    confirmButton: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
    changed2: Int,
) {
    // Each argument owns a three-bit slot in changed, starting at bit 1, so slot k sits at bits
    // 1+3k. Within a slot, 2 means same, 4 means different and 6 means static. A masked value of 0
    // means the caller left that slot unknown, and only then does the composer compare the
    // argument itself.
    composer.startRestartGroup(379713666)
    val dirty0 = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
    } else {
        changed
    }
    // 0xd80 writes binary 011 (static) into slots 2 and 3, so those arguments can never make the
    // body run.
    var dirty = dirty0 or 0xd80
    val propertiesDefault = changed2 and 0x10
    // Bit 0x10 of changed2 flags the slot-4 argument as defaulted. It is then replaced by null
    // (line 104), and 0x6000 marks slot 4 static instead of comparing it.
    if (propertiesDefault != 0) {
        dirty = dirty0 or 0x6d80
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(properties)) 16384 else 8192)
    }
    val properties2: Function2<*, *, *>?
    val modifier2: Modifier?
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        properties2 = if (propertiesDefault != 0) null else properties
        // Everything composed inside the slot lambda sees LocalMinimumSize as Dimension(0).
        ComposerSetter.provide(
            SizeLocals.LocalMinimumSize.provides(Dimension(0)),
            JsonStreams.composableLambda(
                1523182914,
                SlotContent(confirmButton, onDismissRequest, content, properties2, dismissButton),
                composer,
            ),
            composer,
            56,
        )
        modifier2 = EmptyModifier.INSTANCE
    } else {
        composer.skipToGroupEnd()
        modifier2 = modifier
        properties2 = properties
    }
    // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise the
    // stored scope replays this call with the arguments settled above, not the original ones.
    composer.endRestartGroup()?.updateScope =
        ArticleLayoutContent(onDismissRequest, content, modifier2, properties2, dismissButton, confirmButton, changed, changed2)
}


fun AnimatedBorder(
    enabled: Boolean,
    modifier: Modifier?,
    activeColor: Long,
    activeCornerDp: Float,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(847951920)
    val dirty0 = if ((changed and 6) == 0) (if (composer.changed(enabled)) 4 else 2) or changed else changed
    // Only enabled is actually compared. 0xb0 puts 011 in slot 1 and 001 in slot 2, and 0xc00
    // makes slot 3 static, so modifier and activeCornerDp never trigger a rerun.
    val dirty = (if ((changed and 0x180) == 0) dirty0 or 0xb0 else dirty0 or 0x30) or 0xc00
    var color = activeColor
    var size = activeCornerDp
    val modifier2: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.startDefaults()
        // Bit 0 is set on a replay from the restart scope. If the composer still holds valid
        // defaults, the values resolved on the earlier pass are kept.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            modifier2 = modifier
        } else {
            // On a fresh pass, activeColor and activeCornerDp are always overwritten with the
            // theme primary and 25f, whatever the caller passed.
            color = composer.consume(ColorLocals.LocalColors).primary
            size = 25f
            modifier2 = EmptyModifier.INSTANCE
        }
        composer.endDefaults()
        val borderTarget: Long
        if (enabled) {
            // Each branch has its own group key. Flipping enabled then swaps groups instead of
            // reusing the other branch's slots.
            composer.startReplaceableGroup(-1161982633)
            borderTarget = composer.consume(ColorLocals.LocalColors).primary
        } else {
            composer.startReplaceableGroup(-1161981378)
            borderTarget = composer.consume(ColorLocals.LocalColors).outlineVariant
        }
        composer.end(false)
        // The animation state is read through .value on the next call. This ties recomposition to
        // each animation frame until the target colour is reached.
        val borderColor = ColorAnimations.animateColor(borderTarget, null, "BorderColorAnimator", composer, 384, 10)
        Surfaces.surface(
            androidx.compose.foundation.layout.d_2.i(modifier2, size),
            composer.consume(ShapeLocals.LocalShapes).small,
            0L, 0L, 0f, 0f,
            Strokes.stroke(borderColor.value.packed, 1.5f),
            JsonStreams.composableLambda(1741269237, BorderContent(color, enabled), composer),
            composer, 12582912, 60,
        )
    } else {
        composer.skipToGroupEnd()
        modifier2 = modifier
    }
    composer.endRestartGroup()?.updateScope = ProgressContent(enabled, modifier2, color, size, changed)
}


fun AnimatedOutline(
    enabled: Boolean,
    modifier: Modifier?,
    activeColor: Long,
    activeCornerDp: Float,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1011180370)
    // Slot 0 is compared even when the caller already fixed it. 0xcb0 fills slots 1 to 3 with
    // static or same patterns.
    val dirty = changed or (if (composer.changed(enabled)) 4 else 2) or 0xcb0
    var color = activeColor
    var size = activeCornerDp
    val modifier2: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            modifier2 = modifier
        } else {
            // Defaults here are onPrimary and 21f, and they replace the caller's values on every
            // fresh pass.
            color = composer.consume(ColorLocals.LocalColors).onPrimary
            size = 21f
            modifier2 = EmptyModifier.INSTANCE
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
        composer.end(false)
        val borderColor = ColorAnimations.animateColor(borderTarget, null, "BorderColorAnimator", composer, 384, 10)
        val containerTarget: Long
        if (enabled) {
            composer.startReplaceableGroup(-1081712235)
            containerTarget = composer.consume(ColorLocals.LocalColors).primary
        } else {
            composer.startReplaceableGroup(-1081710984)
            containerTarget = composer.consume(ColorLocals.LocalColors).background
        }
        composer.end(false)
        // The container fades between primary and background, in step with the border animation
        // above.
        val containerColor = ColorAnimations.animateColor(containerTarget, null, "BorderColorAnimator", composer, 384, 10)
        val sized = androidx.compose.foundation.layout.d_2.i(modifier2, size)
        val shape = composer.consume(ShapeLocals.LocalShapes).extraSmall
        val stroke = Strokes.stroke(borderColor.value.packed, 1f)
        Surfaces.surface(
            sized, shape, containerColor.value.packed, color, 0f, 0f, stroke,
            JsonStreams.composableLambda(523314611, OutlineContent(enabled), composer),
            composer, 12582912, 48,
        )
    } else {
        composer.skipToGroupEnd()
        modifier2 = modifier
    }
    composer.endRestartGroup()?.updateScope = LoadingIndicator(enabled, modifier2, color, size, changed)
}


fun PainterButton(
    painter: Painter,
    contentDescription: String?,
    enabled: Boolean,
    iconSize: Long,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-751111725)
    // 0x580 marks slot 2 (enabled) static and slot 3 (iconSize) same. Only painter,
    // contentDescription and onClick are compared.
    val dirty = changed or (if (composer.changedInstance(painter)) 4 else 2) or
        (if (composer.changed(contentDescription)) 32 else 16) or 0x580 or
        (if (composer.changedInstance(onClick)) 16384 else 8192)
    var enabled2 = enabled
    var iconSize2 = iconSize
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.startDefaults()
        val dirty2: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // Slot 3 (0x1c00) is cleared because iconSize may have been replaced by a default.
            // That leaves the caller's change state for it meaningless.
            dirty2 = dirty and 0x1c00.inv()
        } else {
            iconSize2 = composer.consume(ContentColors.LocalContentColor).packed
            dirty2 = dirty and 0x1c00.inv()
            enabled2 = true
        }
        composer.endDefaults()
        // dirty2 shr 12 moves onClick's slot 4 down to slot 0, which is the first argument of
        // iconButton. For example, 16384 shr 12 = 4, which reads as different.
        IconButtons.iconButton(
            onClick, null, enabled2, null,
            JsonStreams.composableLambda(1984125488, ColorSchemeContent(painter, contentDescription, iconSize2, 1), composer),
            composer, ((dirty2 shr 12) and 0xe) or 0x30180, 26,
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope =
        DetailContent(painter, contentDescription, enabled2, iconSize2, onClick, changed, 0)
}


fun ImageVectorButton(
    icon: ImageVector?,
    contentDescription: String?,
    enabled: Boolean,
    iconSize: Long,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(56275142)
    // Same flag layout and slot shifting as PainterButton. Here the icon is compared by equality,
    // not by instance.
    val dirty = changed or (if (composer.changed(icon)) 4 else 2) or
        (if (composer.changed(contentDescription)) 32 else 16) or 0x580 or
        (if (composer.changedInstance(onClick)) 16384 else 8192)
    var enabled2 = enabled
    var iconSize2 = iconSize
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.startDefaults()
        val dirty2: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            dirty2 = dirty and 0x1c00.inv()
        } else {
            iconSize2 = composer.consume(ContentColors.LocalContentColor).packed
            dirty2 = dirty and 0x1c00.inv()
            enabled2 = true
        }
        composer.endDefaults()
        IconButtons.iconButton(
            onClick, null, enabled2, null,
            JsonStreams.composableLambda(-1592941917, ColorSchemeContent(icon, contentDescription, iconSize2, 2), composer),
            composer, ((dirty2 shr 12) and 0xe) or 0x30180, 26,
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope =
        DetailContent(icon, contentDescription, enabled2, iconSize2, onClick, changed, 1)
}


fun BadgedIconButton(
    modifier: Modifier?,
    badgeCount: Int?,
    badgeContent: ComposableBlock?,
    badgeIcon: Function2<*, *, *>?,
    buttonShape: ShapeSpec?,
    iconShape: PaddingValues?,
    iconBackground: Function3<*, *, *, *>?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changed2: Int,
) {
    composer.startRestartGroup(-1772047343)
    val dirtyBase = changed or 6
    val countDefault = changed2 and 2
    var count: Int? = badgeCount
    var dirty: Int
    // changed2 bit 2 flags badgeCount as defaulted. 0x36 then writes static into slots 0 and 1
    // rather than comparing the count.
    if (countDefault != 0) {
        dirty = changed or 0x36
    } else {
        dirty = dirtyBase or (if (composer.changed(badgeCount)) 32 else 16)
    }
    val iconDefault = changed2 and 8
    var icon = badgeIcon
    if (iconDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(badgeIcon)) 2048 else 1024)
    }
    // 0x16000 makes slot 4 static and slot 5 same. 0x196000 adds a static slot 6 when
    // iconBackground is defaulted (changed2 bit 0x40).
    var dirty2 = 0x16000 or dirty
    val backgroundDefault = changed2 and 0x40
    var background = iconBackground
    if (backgroundDefault != 0) {
        dirty2 = 0x196000 or dirty
    } else if ((0x180000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(iconBackground)) 1048576 else 524288)
    }
    val dirty3 = dirty2 or (if (composer.changedInstance(onClick)) 8388608 else 4194304)
    val modifier2: Modifier?
    val shape2: ShapeSpec?
    val padding2: PaddingValues?
    if (composer.shouldExecute(dirty3 and 1, (0x492493 and dirty3) != 4793490)) {
        composer.startDefaults()
        val dirty4: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            padding2 = iconShape
            // Slot 5 (0x70000) is cleared because the padding may come from a default.
            dirty4 = dirty3 and 0x70000.inv()
            modifier2 = modifier
            shape2 = buttonShape
        } else {
            if (countDefault != 0) {
                count = null
            }
            icon = if (iconDefault == 0) icon else null
            val vertical = 13f
            // The vertical value 13 is used for two of the four sides.
            padding2 = PaddingValues(19f, vertical, 18f, vertical)
            dirty4 = dirty3 and 0x70000.inv()
            modifier2 = EmptyModifier.INSTANCE
            shape2 = BrushSpec.defaultShape
            // A defaulted background falls back to the shared BorderLambda.
            background = if (backgroundDefault != 0) BorderLambda else background
        }
        composer.endDefaults()
        Surfaces.clickableSurface(
            onClick, modifier2, false, shape2, 0L, 0L, 0f, null, null,
            JsonStreams.composableLambda(-997671652, SlotContent(padding2, count, icon, badgeContent, background), composer),
            composer, ((dirty4 shr 21) and 0xe) or 0xc30, 1012,
        )
    } else {
        composer.skipToGroupEnd()
        modifier2 = modifier
        shape2 = buttonShape
        padding2 = iconShape
    }
    composer.endRestartGroup()?.updateScope =
        ScaffoldContent(modifier2, count, badgeContent, icon, shape2, padding2, background, onClick, changed, changed2)
}


fun LabeledButton(
    modifier: Modifier?,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    content: ComposableBlock?,
    style: Function2<*, *, *>?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1638473219)
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or
        (if (composer.changed(label)) 32 else 16) or
        (if (composer.changed(enabled)) 256 else 128) or
        (if (composer.changedInstance(onClick)) 2048 else 1024) or
        (if (composer.changedInstance(style)) 131072 else 65536)
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val itemDefaults = DrawerItemDefaults.flags
        val colorsLocal = ColorLocals.LocalColors
        var activeContainer = composer.consume(colorsLocal).primaryContainer
        var activeIcon = composer.consume(colorsLocal).primary
        var activeText = composer.consume(colorsLocal).primary
        val idleContainer = composer.consume(colorsLocal).background
        var idleIcon = composer.consume(colorsLocal).onBackground
        var idleText = composer.consume(colorsLocal).onBackground
        // The constant 0xc0 mask keeps these branches from running.
        if ((0xc0 and 1) != 0) {
            val itemHeight = DrawerTokens.itemHeight
            activeContainer = ColorLocals.tokenColor(32, composer)
        }
        val idleContainer2 = if ((0xc0 and 2) != 0) ColorValue.transparent else idleContainer
        if ((0xc0 and 4) != 0) {
            val itemHeight = DrawerTokens.itemHeight
            activeIcon = ColorLocals.tokenColor(15, composer)
        }
        if ((0xc0 and 8) != 0) {
            val itemHeight = DrawerTokens.itemHeight
            idleIcon = ColorLocals.tokenColor(19, composer)
        }
        if ((0xc0 and 0x10) != 0) {
            val itemHeight = DrawerTokens.itemHeight
            activeText = ColorLocals.tokenColor(15, composer)
        }
        if ((0xc0 and 0x20) != 0) {
            val itemHeight = DrawerTokens.itemHeight
            idleText = ColorLocals.tokenColor(19, composer)
        }
        val colors = DrawerItemColors(
            activeIcon, idleIcon, activeText, idleText, activeContainer, idleContainer2, activeText, idleText,
        )
        val padded = androidx.compose.foundation.layout.b_2.h(modifier, 6f, 0f, 2)
        val labelBlock = JsonStreams.composableLambda(730053410, LabelContent(label, 2, 0.toByte()), composer)
        // dirty shr 3 shifts each slot down by one. enabled (slot 2) lands in drawerItem's slot 1,
        // and onClick (slot 3) lands in slot 2.
        val shifted = dirty shr 3
        // 6 and 0x6000 mark the label block and content static. style keeps slot 5 unchanged, and
        // the padded modifier's slot is left unknown.
        DrawerItems.drawerItem(
            labelBlock, enabled, onClick, padded, content, style, null, colors, composer,
            6 or (shifted and 0x70) or (shifted and 0x380) or 0x6000 or (dirty and 0x70000),
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope = SwitchableContent(modifier, label, enabled, onClick, content, style, changed)
}


fun SnackbarContent(
    snackbarData: SnackbarData,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1687081154)
    // 0x30 marks modifier static, so only snackbarData is compared.
    val dirty = (if ((changed and 6) == 0) (if (composer.changed(snackbarData)) 4 else 2) or changed else changed) or 0x30
    var modifier2 = modifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val alignment = Alignments.topCenter
        val insetsCache = InsetsCache.viewMap
        val systemBars = InsetsHolders.current(composer).systemBars
        val base = EmptyModifier.INSTANCE
        // System-bar insets are applied first, so the 35 offset is measured inside them. Mask 13
        // (binary 1101) flags every padding value but the second as defaulted.
        val boxModifier = androidx.compose.foundation.layout.b_2
            .j(InsetsPadding.windowInsetsPadding(base, systemBars), 0f, 35f, 0f, 0f, 13)
            .then(androidx.compose.foundation.layout.d_2.a)
        // Box layout node emitted inline.
        val measurePolicy = BoxLayout.measurePolicy(alignment, false)
        val keyHash = composer.compositeKeyHash
        val localMap = composer.currentLocalMap()
        val materialized = ModifierFactory.materialize(composer, boxModifier)
        val factory = NodeSetters.constructor
        // A reusable layout node is opened. It is created on first insertion and reused
        // afterwards, and composer.end(true) closes it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposerSetter.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        ComposerSetter.set(composer, localMap, NodeSetters.setLocalMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The composite key hash is written only on insertion or when it differs from the
        // remembered value. This avoids a setter call on every pass.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeUpdater.updateKey(keyHash, composer, keyHash, setKeyHash)
        }
        ComposerSetter.set(composer, materialized, NodeSetters.setModifier)
        val widthLimited = androidx.compose.foundation.layout.d_2.n(base, 0f, 325f, 1)
        // A value of 4 in slot 0 means snackbarData differs from the last pass.
        val dataChanged = if ((dirty and 0xe) == 4) 1 else 0
        var onDismiss = composer.rememberedValue()
        // The bound dismiss reference is remembered. The clickable modifier then keeps the same
        // lambda unless the data changed or nothing was stored yet.
        if (dataChanged != 0 || onDismiss == ComposerDefaults.Empty) {
            onDismiss = snackbarData::dismiss
            composer.updateRememberedValue(onDismiss)
        }
        @Suppress("UNCHECKED_CAST")
        val clickModifier = widthLimited.clickable(onDismiss as () -> Unit)
        val shape = composer.consume(ShapeLocals.LocalShapes).small
        val colorsLocal = ColorLocals.LocalColors
        // The inverse surface colour is drawn at 95% alpha.
        val containerColor = ColorValue.withAlpha(composer.consume(colorsLocal).inverseSurface, 0.95f)
        val contentColor = composer.consume(colorsLocal).inverseOnSurface
        val message = JsonStreams.composableLambda(1114533757, SnackbarText(snackbarData, 10), composer)
        modifier2 = base
        Surfaces.surface(clickModifier, shape, containerColor, contentColor, 0f, 0f, null, message, composer, 12582912, 112)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope = { c: Composer, _: Int -> SnackbarContent(snackbarData, modifier2, c, V.y_2.A(changed or 1)) }
}


fun LoadingIndicator(
    changed: Int,
    composer: Composer,
) {
    composer.startRestartGroup(291134842)
    // With no parameters, the body is skipped only when changed is 0.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        IconButtons.progressContainer(
            composer.consume(ProgressLocals.LocalIndicatorStyle),
            androidx.compose.foundation.layout.d_2.c,
            OutlineLambda,
            composer,
            432,
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope = { c: Composer, _: Int -> LoadingIndicator(V.y_2.A(changed or 1), c) }
}


fun DialogContainer(
    title: Function2<*, *, *>,
    modifier: Modifier?,
    subtitle: Function2<*, *, *>?,
    buttons: Function3<*, *, *, *>?,
    scrimColor: Long,
    content: Insets?,
    properties: TopBarColors?,
    composer: Composer,
    changed: Int,
    changed2: Int,
) {
    composer.startRestartGroup(1056107826)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(title)) 4 else 2) or changed else changed
    val modifierDefault = changed2 and 2
    var modifier2 = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val subtitleDefault = changed2 and 4
    var subtitle2 = subtitle
    if (subtitleDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(subtitle)) 256 else 128)
    }
    val buttonsDefault = changed2 and 8
    var buttons2 = buttons
    if (buttonsDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(buttons)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // When scrimColor is defaulted (changed2 bit 0x10), its slot is marked same instead of
        // compared.
        dirty = dirty or (if ((changed2 and 0x10) == 0 && composer.changed(scrimColor)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        // Slots 5 and 6 are marked same, and 0xc00000 makes slot 7 static.
        dirty = dirty or 0x10000
    }
    var dirty2 = (if ((0x180000 and changed) == 0) dirty or 0x80000 else dirty) or 0xc00000
    var color = scrimColor
    val insets2: Insets?
    val colors2: TopBarColors?
    if (composer.shouldExecute(dirty2 and 1, (0x492493 and dirty2) != 4793490)) {
        composer.startDefaults()
        var actionsBlock: ComposableBlock? = null
        val dirty3: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // Slots 5 and 6 (0x3f0000) are cleared because the insets and colours may be defaults.
            // Slot 4 is also cleared when the colour was defaulted.
            dirty3 = (if ((changed2 and 0x10) != 0) dirty2 and 0xe000.inv() else dirty2) and 0x3f0000.inv()
            insets2 = content
            colors2 = properties
        } else {
            modifier2 = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier2
            if (subtitleDefault != 0) {
                subtitle2 = ButtonLambda
            }
            if (buttonsDefault != 0) {
                buttons2 = null
            }
            if ((changed2 and 0x10) != 0) {
                color = composer.consume(ColorLocals.LocalColors).primary
                dirty2 = dirty2 and 0xe000.inv()
            }
            val insetsCache = InsetsCache.viewMap
            val systemBars = InsetsHolders.current(composer).systemBars
            // Only the sides named in sides are kept from the system-bar insets.
            val sides = JsonStreams.horizontalSides or 0x10
            val limitedInsets = LimitedInsets(systemBars, sides)
            val barHeight = TopBarDefaults.barHeight
            val colorsLocal = ColorLocals.LocalColors
            val onPrimary = composer.consume(colorsLocal).onPrimary
            val scheme = composer.consume(colorsLocal)
            // Default colors are built once and cached on the color scheme.
            var defaults = scheme.cachedTopBarColors
            if (defaults == null) {
                val containerHeight = TopBarTokens.containerHeight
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
            val scrolledContainer = if (color != 16L) color else defaults.scrolledContainerColor
            // Navigation icon, title and action colours all take onPrimary. The cached defaults
            // are used only when onPrimary is 16L.
            val navigationIcon = if (onPrimary != 16L) onPrimary else defaults.navigationIconColor
            val titleColor = if (onPrimary != 16L) onPrimary else defaults.titleColor
            val actionIcon = if (onPrimary != 16L) onPrimary else defaults.actionIconColor
            colors2 = TopBarColors(container, scrolledContainer, navigationIcon, titleColor, actionIcon)
            dirty3 = dirty2 and 0x3f0000.inv()
            insets2 = limitedInsets
        }
        composer.endDefaults()
        // The two group keys differ by one. Adding or removing buttons therefore swaps groups
        // instead of reusing the other's slots.
        if (buttons2 == null) {
            composer.startReplaceableGroup(1873495257)
        } else {
            composer.startReplaceableGroup(1873495258)
            actionsBlock = JsonStreams.composableLambda(-1220638461, ActionsContent(buttons2, 12), composer)
        }
        composer.end(false)
        // Without buttons, the shared ButtonLambdaAlt fills the actions slot.
        val actions = actionsBlock ?: ButtonLambdaAlt
        val zeroInsets = ZeroInsets()
        TopBars.topBar(
            title,
            InsetsPadding.windowInsetsPadding(modifier2, insets2),
            JsonStreams.composableLambda(-904284756, DialogText(subtitle2, 1), composer),
            actions, 0f, zeroInsets, colors2, composer,
            (dirty3 and 0xe) or 0x180 or (dirty3 and 0x1c00000),
        )
    } else {
        composer.skipToGroupEnd()
        insets2 = content
        colors2 = properties
    }
    composer.endRestartGroup()?.updateScope =
        NavContent(title, modifier2, subtitle2, buttons2, color, insets2, colors2, changed, changed2)
}


fun BackButton(
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-408935810)
    val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // onClick's slot 0 passes straight through to iconButton's first argument.
        IconButtons.iconButton(
            onClick,
            androidx.compose.ui.platform.a_2.a(EmptyModifier.INSTANCE, "back_button"),
            false, null, DialogLambda, composer,
            (dirty and 0xe) or 0x30030, 28,
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope = { c: Composer, _: Int -> BackButton(onClick, c, V.y_2.A(changed or 1)) }
}


fun HorizontalDivider(
    modifier: Modifier?,
    thickness: Float,
    composer: Composer,
    changed: Int,
    changed2: Int,
) {
    composer.startRestartGroup(1362038088)
    var dirty = changed or 6
    val thicknessDefault = changed2 and 2
    // changed2 bit 2 flags thickness as defaulted. 0x36 then makes slots 0 and 1 static, and the
    // thickness becomes 33f.
    if (thicknessDefault != 0) {
        dirty = changed or 0x36
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(thickness)) 32 else 16)
    }
    var thickness2 = thickness
    val modifier2: Modifier?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (thicknessDefault != 0) {
            thickness2 = 33f
        }
        val color = composer.consume(ColorLocals.LocalColors).primary
        Surfaces.surface(
            null, RectangleShapes.rectangle, color, 0L, 0f, 0f, null,
            JsonStreams.composableLambda(-545308573, DividerContent(thickness2), composer),
            composer, 12582912, 121,
        )
        modifier2 = EmptyModifier.INSTANCE
    } else {
        composer.skipToGroupEnd()
        modifier2 = modifier
    }
    composer.endRestartGroup()?.updateScope = SpacedRow(modifier2, thickness2, changed, changed2)
}


fun DefaultText(
    text: FieldState?,
    modifier: Modifier?,
    label: String?,
    enabled: Boolean,
    color: Long,
    icon: Long,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1546044327)
    // 0x4b6c00 writes static into slots 3 to 5 and same into slots 6 and 7. The slot layout
    // follows LabelText's parameters, not this function's.
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(label)) 256 else 128) or 0x4b6c00
    var enabled2 = enabled
    var color2 = color
    var icon2 = icon
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        composer.startDefaults()
        val dirty2: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            // 0xfe07ffff clears slots 6 and 7, where LabelText reads color and icon, because
            // either may be a default.
            dirty2 = dirty and 0xfe07ffff.toInt()
        } else {
            val colorsLocal = ColorLocals.LocalColors
            color2 = composer.consume(colorsLocal).primaryContainer
            icon2 = composer.consume(colorsLocal).onSurface
            dirty2 = dirty and 0xfe07ffff.toInt()
            enabled2 = true
        }
        composer.endDefaults()
        // 0x1fffffe drops bit 0 and everything above slot 7, so LabelText starts from its own slot
        // states.
        LabelText(text, modifier, label, enabled2, color2, icon2, composer, 0x1fffffe and dirty2)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope = LinkText(text, modifier, label, enabled2, color2, icon2, changed)
}


fun LabelText(
    text: FieldState?,
    modifier: Modifier?,
    label: String?,
    enabled: Boolean,
    color: Long,
    icon: Long,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1412177316)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(label)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // Slots 3 and 4 stand for arguments that are always null. Comparing them keeps them in the
        // same state on every pass.
        dirty = dirty or (if (composer.changed(null)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(color)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(icon)) 8388608 else 4194304)
    }
    if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        // modifier must not be null, because !! throws otherwise.
        val filled = modifier!!.then(androidx.compose.foundation.layout.d_2.a)
        val shape = composer.consume(ShapeLocals.LocalShapes).small
        val body = JsonStreams.composableLambda(2072347383, InputField(icon, text, enabled, label), composer)
        // dirty shr 12 moves color (slot 6) to surface's slot 2 and icon (slot 7) to slot 3.
        // 0xc00000 marks the body lambda static.
        val shifted = dirty shr 12
        Surfaces.surface(
            filled, shape, color, icon, 0f, 0f, null, body, composer,
            (shifted and 0x1c00) or ((shifted and 0x380) or 0xc00000), 112,
        )
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope = ActionText(text, modifier, label, enabled, color, icon, changed)
}


fun TextInput(
    value: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier?,
    enabled: Int,
    supportingText: Boolean,
    leadingIcon: Function2<*, *, *>?,
    enabledState: Boolean,
    unfocusedBorderColor: Long,
    labelColor: Long,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-457385535)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(value)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChanged)) 32 else 16)
    }
    // 0x36c00 marks slots 3 to 5 static. Slot 9 is set to same at 0x10000000, so it never forces a
    // rerun.
    var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(modifier)) 256 else 128) else dirty) or 0x36c00
    if ((0x180000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changed(supportingText)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(leadingIcon)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changed(enabledState)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty2 = dirty2 or 0x10000000
    }
    var borderColor = unfocusedBorderColor
    var textColor = labelColor
    val enabled2: Int
    if (composer.shouldExecute(dirty2 and 1, (0x12492493 and dirty2) != 306783378)) {
        composer.startDefaults()
        // On a fresh pass, enabled resolves to 2, and the border and text colours come from the
        // theme.
        var enabledValue = 2
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            enabledValue = enabled
        } else {
            val colorsLocal = ColorLocals.LocalColors
            borderColor = composer.consume(colorsLocal).surfaceVariant
            textColor = composer.consume(colorsLocal).onSurface
        }
        composer.endDefaults()
        enabled2 = enabledValue
        Surfaces.surface(
            modifier!!.then(androidx.compose.foundation.layout.d_2.a),
            composer.consume(ShapeLocals.LocalShapes).small,
            borderColor, textColor, 0f, 0f, null,
            JsonStreams.composableLambda(
                1961873180,
                TextFieldContent(textColor, value, onValueChanged, enabledState, supportingText, enabled2, leadingIcon),
                composer,
            ),
            composer, 12582912, 112,
        )
    } else {
        composer.skipToGroupEnd()
        // The restart scope gets the caller's enabled only when the body was skipped. Otherwise it
        // gets the resolved value.
        enabled2 = enabled
    }
    composer.endRestartGroup()?.updateScope = CardContent(
        value, onValueChanged, modifier, enabled2, supportingText, leadingIcon, enabledState, borderColor, textColor, changed,
    )
}


// Draws the brush through a graphics layer with alpha 0.99.
fun Modifier.brushBackground(brush: BrushSpec): Modifier =
    androidx.compose.ui.draw.a_2.b(
        androidx.compose.ui.graphics.a_2.b(this, 0f, 0f, 0.99f, 0f, null, false, 131067),
        BrushDrawer(brush, 0),
    )


/**
 * composed creates the TapHandler per call site, so each use gets its own tap state.
 */
fun Modifier.clickable(onClick: () -> Unit): Modifier =
    ModifierFactory.composed(this, TapHandler(1, onClick))
