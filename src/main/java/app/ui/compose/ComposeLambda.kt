/*
 * Packs fifteen behaviours into one Function3, and the kind chosen at construction selects which
 * one invoke runs. Kinds 0 to 2 run as cancellation handlers that pass on a Throwable, release a
 * lock or return a permit. Every other kind is a composable body called with a parameter, the
 * Composer and the changed mask, and it emits UI nodes straight through the Composer. Each layout
 * follows the same steps: start a reusable node, create it or reuse it, write the measure policy,
 * locals, key hash and modifier, emit the children, then end the node. The captured value holds
 * each kind's own state and is cast to the type that branch expects, so a kind paired with the
 * wrong captured value fails on its first call. The file-level suppressions and the opt-in let
 * this code reach the Compose internals it calls directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ActionLambda
import app.actions.ActionTextLambda
import app.common.CommonLambda
import app.components.AppComponents
import app.components.ComponentLambda
import app.compose.ComposableLambdas
import app.feedback.FeedbackState
import app.freetrial.FreeTrialLambda
import app.freetrial.FreeTrialState
import app.home.ScreenContent2 as ItemTrailingLambda
import app.language.LanguageItem
import app.language.LanguageState
import app.lazy.LazyLists
import app.messages.MessageItem
import app.messages.MessageViews
import app.navigation.NavigationState
import app.protocol.ProtocolState
import app.results.FinishCallback
import app.results.ResultHost
import app.results.ResultHostImpl
import app.results.ResultOptions
import app.selection.SelectOptionAction
import app.selection.SelectionContentLambda
import app.selection.SelectionOptions
import app.splittunneling.SplitTunnelingState
import app.sync.OwnedLock
import app.sync.PermitPool
import app.theme.AppTheme
import app.widgets.CommonWidgets
import V.composable
import V.compose
import kotlin.reflect.KFunction1
import model.Protocol

/**
 * The list screens' composable bodies and a few cancellation handlers in one class; [kind] picks which.
 */
class ComposeLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Picks the branch in invoke. Values 0 to 13 each have their own branch. Every other value
     * falls to the final branch, including the 14 that the ResultHost constructor sets.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the per-kind state and is cast to one type per branch. Only kind 11 and the final
     * branch accept null; every other branch fails on a null value.
     */
    @JvmField
    val captured: Any?

    constructor(kind: Int, captured: Any?, extra: Any?) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Takes its arguments in the reverse order of the first constructor. Kinds 6 and 8 are built
     * this way, with a list entry as the captured value.
     */
    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Sets kind to 14 so that invoke reaches the final branch. Only the host is kept as the
     * captured value.
     */
    constructor(host: ResultHost?, navigation: NavigationState?, options: ResultOptions?) {
        this.kind = 14
        this.captured = host
    }

    /**
     * The unchecked casts match how each kind is invoked. A composable kind takes its parameter,
     * then the Composer, then the Int changed mask. Kind 0 reads a Throwable from the first
     * argument, and kinds 1 and 2 read no arguments at all.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val captured = this.captured
        when (kind) {
            // On cancellation, hands the exception to the captured callback
            0 -> {
                // The first argument must be a Throwable. A null or any other type fails the cast
                // before the callback runs.
                val callback = captured as CommonLambda
                val cause = first as Throwable
                callback.invoke(cause)
            }
            // On cancellation, clears the lock's owner and unlocks it
            1 -> {
                // All three arguments are ignored; only the captured lock is touched.
                val lock = captured as OwnedLock
                OwnedLock.ownerUpdater.set(lock, null)
                lock.unlock(null)
            }
            // On cancellation, gives the permit back
            2 -> {
                // Each call releases one permit, so calling this handler twice releases two.
                val pool = captured as PermitPool
                pool.release()
            }
            // The top bar's close button
            3 -> {
                val state = captured as FreeTrialState
                // The first argument is unused. The body reads only the captured state, so the
                // changed mask carries no parameter bits.
                val composer = second as Composer
                val changed = third as Int
                // This lambda reads no parameters, so only bits 0 and 4 matter.
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    val icon = Icons.Rounded.Close
                    val description = composer.compose { stringResource(2131689522) }
                    // The close callback lives in a composition slot and is rebuilt only when the
                    // state instance changes or the slot is still empty. Otherwise iconButton
                    // receives the same lambda on each recomposition and can skip work.
                    val stateChanged = composer.changed(state)
                    var onClose = composer.rememberedValue()
                    if (stateChanged || onClose === Composer.Empty) {
                        onClose = FreeTrialLambda(state, 1)
                        composer.updateRememberedValue(onClose)
                    }
                    // The final 0 passes an empty changed mask to iconButton.
                    AppComponents.iconButton(icon, description, false, 0L, onClose as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The feedback page: the reasons to pick from, then the text box and Send
            4 -> {
                val selection = captured as FeedbackState
                val padding = first as PaddingValues
                val composer = second as Composer
                var changed = third as Int
                // Fills in bits 1–2 only when the caller left them unset. The padding is compared
                // here: 4 means it changed and 2 means it is the same. For example, changed = 16
                // with an equal padding becomes 18, and the check below then allows a skip.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                // The body may be skipped only when (changed and 0x13) equals 18. That means the
                // padding bits report "same" (2), bit 4 is set (16), and the force bit 0 is clear.
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x13) != 18)) {
                    // The modifier order matters. The scaffold padding sits outside the scroll, so
                    // the scroll area fits within it. The screen padding sits inside, so it
                    // scrolls along with the content.
                    val columnModifier = Modifier.padding(padding).verticalScroll(
                        composer.compose { rememberScrollState() }
                    ).padding(AppTheme.dimensions(composer).screenPadding)
                    // Puts 22 dp between the four direct children: the title, the description, the
                    // options column and the Surface.
                    val sectionSpacing = Arrangement.spacedBy(22.dp)
                    val start = Alignment.Start
                    val columnPolicy = composer.compose { columnMeasurePolicy(sectionSpacing, start) }
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val materializedColumn = composer.materialize(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Starts the outer column node. On first composition a new ComposeUiNode is
                    // created; later passes reuse the existing node. Everything emitted before the
                    // matching endNode at the end of this branch becomes its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Updater.set writes to the node only when inserting or when the value differs
                    // from the one stored, so an unchanged policy, set of locals or modifier costs
                    // no node update.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is kept in a slot. It is applied to the node only on insertion
                    // or when it differs from the last applied value, which keeps the slot and the
                    // node in step.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materializedColumn, setModifier)
                    val title = composer.compose { stringResource(2131689865) }
                    val typographyLocal = LocalTypography
                    composer.compose { Text(title, style = composer.consume(typographyLocal).headlineMedium) }
                    val description = composer.compose { stringResource(2131689881) }
                    val descriptionStyle = composer.consume(typographyLocal).titleSmall
                    composer.compose { Text(description, color = composer.consume(LocalColorScheme).onSurface, style = descriptionStyle) }
                    // The options get their own column, 20 dp apart and with no modifier of their
                    // own.
                    val optionsPolicy = composer.compose { columnMeasurePolicy(Arrangement.spacedBy(20.dp), start) }
                    val optionsHash = composer.compoundKeyHash
                    val optionsLocals = composer.currentCompositionLocalMap
                    val materializedOptions = composer.materialize(Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(optionsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(optionsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != optionsHash) {
                        composer.updateRememberedValue(optionsHash)
                        composer.apply(optionsHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedOptions, setModifier)
                    // The replace group wraps the loop, so the number of option rows can change
                    // between compositions without shifting the slots that follow.
                    composer.startReplaceGroup(416890107)
                    // Reads the shared option list on each composition. An empty list emits no
                    // rows but still leaves an empty options column in place.
                    val options = SelectionOptions.options.value
                    val optionCount = options.size
                    for (index in 0 until optionCount) {
                        val option = options[index]
                        // Selection is decided by equality with selectedOption. Distinct options
                        // give at most one marked row; duplicate entries would all show as
                        // selected.
                        val isSelected = selection.selectedOption == option
                        val centerVertically = Alignment.CenterVertically
                        // Bitwise or, not ||, makes all three checks run every time. Each check
                        // uses a slot, and short-circuiting would change the slot layout from one
                        // composition to the next.
                        val optionChanged = composer.changed(selection) or composer.changed(isSelected) or composer.changed(option)
                        var onSelect = composer.rememberedValue()
                        if (optionChanged || onSelect === Composer.Empty) {
                            onSelect = SelectOptionAction(selection, isSelected, option)
                            composer.updateRememberedValue(onSelect)
                        }
                        // The whole row is the click target, so a tap on the label or on the
                        // indicator selects the option.
                        val rowModifier = Modifier.clickable(onClick = onSelect as Function0<Unit>)
                        val rowPolicy = composer.compose { rowMeasurePolicy(Arrangement.Start, centerVertically) }
                        val rowHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val materializedRow = composer.materialize(rowModifier)
                        val rowConstructor = ComposeUiNode.Constructor
                        // Each option gets its own row node, laid out from the start and centred
                        // vertically.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                        val setRowKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            composer.updateRememberedValue(rowHash)
                            composer.apply(rowHash, setRowKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(materializedRow, ComposeUiNode.SetModifier)
                        // From left to right: the indicator, a 12 dp spacer, then the label.
                        AppComponents.radioIndicator(isSelected, null, 0L, 0.0f, composer, 0)
                        composer.compose { Spacer(Modifier.width(12.dp)) }
                        composer.compose {
                            // The option is passed to stringResource, so each entry must be a
                            // string resource id.
                            Text(stringResource(option), style = composer.consume(LocalTypography).labelLarge)
                        }
                        // Closes this option's row. The start and end calls must stay paired in
                        // the loop, or the next row would nest inside this one.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    // Closes the options column, so the Surface below becomes its sibling inside
                    // the outer column.
                    composer.endNode()
                    val containerColor = composer.consume(LocalColorScheme).primaryContainer
                    val shape = composer.consume(LocalShapes).medium
                    composer.compose {
                        // The Surface's 10 dp top padding adds to the column's 22 dp spacing,
                        // placing it 32 dp below the options. Its content comes from a
                        // SelectionContentLambda that shares the same FeedbackState.
                        Surface(
                            Modifier.padding(top = 10.dp), shape, containerColor,
                            content = ComposableLambdas.rememberLambda(993257935, SelectionContentLambda(selection, 1), composer).composable()
                        )
                    }
                    // Closes the outer column that was started before the title.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The language list page
            5 -> {
                // Uses the same column scaffolding as the feedback page, but with 3 dp between
                // items and 10 dp of vertical padding inside the scroll.
                val screenModel = captured as LanguageState
                val padding = first as PaddingValues
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x13) != 18)) {
                    val listModifier = Modifier.padding(padding).verticalScroll(
                        composer.compose { rememberScrollState() }
                    ).padding(vertical = 10.dp)
                    val columnPolicy = composer.compose { columnMeasurePolicy(Arrangement.spacedBy(3.dp), Alignment.Start) }
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val materializedColumn = composer.materialize(listModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedColumn, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-113167011)
                    // Emits one list item per LanguageItem entry, in declaration order. The group
                    // around the loop keeps the slots after it stable.
                    val choices = LanguageItem.entries
                    val choiceCount = choices.size
                    for (index in 0 until choiceCount) {
                        val choice = choices[index]
                        // rememberLambda keeps the headline and trailing lambdas across
                        // compositions under fixed keys. The headline is a kind-6 ComposeLambda
                        // that holds the entry.
                        val headline = ComposableLambdas.rememberLambda(-893613140, ComposeLambda(choice, 6), composer)
                        val trailing = ComposableLambdas.rememberLambda(-619190096, ItemTrailingLambda(5, choice, screenModel), composer)
                        // The ordinal is compared rather than the entry. The bitwise or keeps both
                        // checks running, so the slot order never varies.
                        val choiceChanged = composer.changed(screenModel) or composer.changed(choice.ordinal)
                        var onClick = composer.rememberedValue()
                        if (choiceChanged || onClick === Composer.Empty) {
                            // The click callback is rebuilt only when the screen model or the
                            // entry changes; otherwise listItem receives the same instance.
                            onClick = ActionLambda(4, screenModel, choice)
                            composer.updateRememberedValue(onClick)
                        }
                        AppComponents.listItem(null, null, headline, null, null, null, trailing, onClick as Function0<Unit>, composer, 1573248, 59)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // A language's title
            6 -> {
                // Reads only the captured entry and ignores the first argument; the label text
                // comes from CommonWidgets.choiceLabel.
                val choice = captured as LanguageItem
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    composer.compose { Text(CommonWidgets.choiceLabel(choice, composer)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The protocol list page
            7 -> {
                val screenModel = captured as ProtocolState
                val padding = first as PaddingValues
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    // Performs the same padding check as the other pages with the branches
                    // reversed: unchanged gives 2 and changed gives 4.
                    changed = changed or if (!composer.changed(padding)) 2 else 4
                }
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x13) != 18)) {
                    val scrollModifier = Modifier.padding(padding).verticalScroll(composer.compose { rememberScrollState() })
                    // The 10 dp value is kept in a local because the footer below reuses it as its
                    // top padding.
                    val verticalPadding = 10.dp
                    val listModifier = scrollModifier.padding(vertical = verticalPadding)
                    // Items are centred horizontally here, while the language list aligns them to
                    // the start.
                    val columnPolicy = composer.compose { columnMeasurePolicy(Arrangement.spacedBy(3.dp), Alignment.CenterHorizontally) }
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val materializedColumn = composer.materialize(listModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedColumn, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-2000148579)
                    val modes = Protocol.entries
                    val modeCount = modes.size
                    for (index in 0 until modeCount) {
                        val mode = modes[index]
                        // This group wraps the subtitle lookup. It is ended on both branches, so
                        // it closes whatever the ordinal is.
                        composer.startReplaceGroup(1513445752)
                        val ordinal = mode.ordinal
                        val subtitle: String?
                        if (ordinal != 0) {
                            val subtitleId = when (ordinal) {
                                1 -> 2131689738
                                2 -> 2131689901
                                else -> throw NoWhenBranchMatchedException()
                            }
                            subtitle = composer.compose { stringResource(subtitleId) }
                            composer.endReplaceGroup()
                        } else {
                            composer.endReplaceGroup()
                            subtitle = null
                        }
                        // Separate group keys for the null and non-null cases keep their slots
                        // apart. Switching between a subtitle and no subtitle then replaces the
                        // group instead of reusing slots that no longer match.
                        val supporting = if (subtitle == null) {
                            composer.startReplaceGroup(-1923590972)
                            composer.endReplaceGroup()
                            null
                        } else {
                            composer.startReplaceGroup(-1923590971)
                            // The subtitle text is wrapped in an ActionTextLambda and remembered
                            // under a fixed key, and it becomes the item's supporting content.
                            val subtitleContent = ComposableLambdas.rememberLambda(828745775, ActionTextLambda(subtitle, 1, 0.toByte()), composer)
                            composer.endReplaceGroup()
                            subtitleContent
                        }
                        // The headline is a kind-8 ComposeLambda that holds the protocol.
                        val headline = ComposableLambdas.rememberLambda(1298233452, ComposeLambda(mode, 8), composer)
                        val trailing = ComposableLambdas.rememberLambda(1572656496, ItemTrailingLambda(6, mode, screenModel), composer)
                        // Compares the ordinal as an Int and uses bitwise or, as in the language
                        // list, so both checks always run.
                        val modeChanged = composer.changed(screenModel) or composer.changed(mode.ordinal)
                        var onClick = composer.rememberedValue()
                        if (modeChanged || onClick === Composer.Empty) {
                            onClick = ActionLambda(5, screenModel, mode)
                            composer.updateRememberedValue(onClick)
                        }
                        // supporting is null for ordinal 0, so that item shows only its headline
                        // and trailing content.
                        AppComponents.listItem(null, null, headline, supporting, null, null, trailing, onClick as Function0<Unit>, composer, 1573248, 51)
                    }
                    composer.endReplaceGroup()
                    // Emitted after the loop's group closes, so the footer sits inside the same
                    // column below every item, with the same 10 dp gap on top.
                    CommonWidgets.footerNote(Modifier.padding(top = verticalPadding), composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // A protocol's title
            8 -> {
                // Reads only the captured protocol; the label comes from CommonWidgets.modeLabel.
                val mode = captured as Protocol
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    composer.compose { Text(CommonWidgets.modeLabel(mode, composer)) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // An action button that needs the Context
            9 -> {
                val context = captured as Context
                // The parameter is the caller's BoxWithConstraintsScope, and its change bits are
                // computed the same way as the padding on the pages above.
                val scope = first as BoxWithConstraintsScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x13) != 18)) {
                    val label = composer.compose { stringResource(2131689495) }
                    // (changed and 0xe) == 4 holds when the scope bits report a change. For
                    // example, changed = 4 gives 4 and rebuilds the callback, while changed = 18
                    // gives 2 and keeps it. A different context instance also forces a rebuild.
                    val inputsChanged = composer.changedInstance(context) or ((changed and 0xe) == 4)
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === Composer.Empty) {
                        // The click callback captures both the context and the scope, which is why
                        // either one changing rebuilds it.
                        onClick = ActionLambda(6, context, scope)
                        composer.updateRememberedValue(onClick)
                    }
                    CommonWidgets.actionButton(null, label, onClick as Function0<Unit>, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The split-tunnelling app list, a lazy column
            10 -> {
                val screenModel = captured as SplitTunnelingState
                val padding = first as PaddingValues
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x13) != 18)) {
                    // Only the scaffold padding is applied to the list itself. The rest of the
                    // spacing goes through contentPadding, so it scrolls with the items rather
                    // than clipping them.
                    val listModifier = Modifier.padding(padding)
                    val horizontal = AppTheme.dimensions(composer).horizontalPadding
                    val itemSpacing = 12.dp
                    // Horizontal padding comes from the theme dimensions. There is 12 dp above the
                    // first item, 12 dp below the last, and 12 dp between items.
                    val contentPadding = PaddingValues(horizontal, itemSpacing, horizontal, itemSpacing)
                    // The same 12 dp value spaces the items, so the gap between items equals the
                    // gap at each end.
                    val arrangement = Arrangement.spacedBy(itemSpacing)
                    // The item-building lambda is remembered against the screen model and passed
                    // to the lazy column, which calls it to declare the items.
                    val modelChanged = composer.changed(screenModel)
                    var content = composer.rememberedValue()
                    if (modelChanged || content === Composer.Empty) {
                        content = CommonLambda(screenModel, 8)
                        composer.updateRememberedValue(content)
                    }
                    LazyLists.column(listModifier, null, contentPadding, arrangement, null, null, false, null, content as Function1<Any?, Unit>, composer, 24576)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // A row with optional trailing content
            11 -> {
                // The optional trailing content is captured at construction; the row's main
                // content arrives as the first argument on each call.
                val trailing = captured as Function2<Composer, Int, Unit>?
                val content = first as Function2<Composer, Int, Unit>
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    // For a lambda parameter the instance is compared: a different lambda sets 4,
                    // the same one sets 2.
                    changed = changed or if (!composer.changedInstance(content)) 2 else 4
                }
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x13) != 18)) {
                    val centerVertically = Alignment.CenterVertically
                    val verticalPadding = 10.dp
                    val startPadding = 18.dp
                    // Applies 18 dp at the start and 10 dp above and below. The end side gets its
                    // spacing from the trailing content or from the spacer emitted below.
                    val rowModifier = Modifier.padding(start = startPadding, top = verticalPadding, bottom = verticalPadding)
                    val rowPolicy = composer.compose { rowMeasurePolicy(Arrangement.Start, centerVertically) }
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val materializedRow = composer.materialize(rowModifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        composer.updateRememberedValue(rowHash)
                        composer.apply(rowHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materializedRow, setModifier)
                    composer.startReplaceGroup(546460170)
                    composer.endReplaceGroup()
                    if (!(1.0f > 0.0)) {
                        throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true makes the box take whatever width is left after the
                    // trailing part is measured. Long content therefore cannot push the trailing
                    // element out of the row.
                    val weight = LayoutWeightElement(1.0f, true)
                    // The box aligns its child to the top start and does not pass minimum
                    // constraints down to it.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val materializedBox = composer.materialize(weight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        composer.updateRememberedValue(boxHash)
                        composer.apply(boxHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedBox, setModifier)
                    composer.startReplaceGroup(-783207731)
                    composer.endReplaceGroup()
                    content.invoke(composer, changed and 0xe)
                    // Closes the weighted box; whatever follows becomes the row's next child.
                    composer.endNode()
                    // Without trailing content, a spacer as wide as the start padding is added, so
                    // the row keeps 18 dp at both ends.
                    if (trailing != null) {
                        composer.startReplaceGroup(546885615)
                        trailing.invoke(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(546947770)
                        composer.compose { Spacer(Modifier.width(startPadding)) }
                        composer.endReplaceGroup()
                    }
                    // Closes the row node started above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The content without the minimum touch size
            12 -> {
                // The wrapped content is captured, and the first argument is unused.
                val content = captured as Function3<*, *, *, *>
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    composer.compose {
                        // Providing 0 dp as the minimum interactive size lets Material components
                        // inside lay out at their natural size instead of being enlarged to the
                        // touch minimum.
                        CompositionLocalProvider(
                            LocalMinimumInteractiveComponentSize provides 0.dp,
                            ComposableLambdas.rememberLambda(1818127811, ComponentLambda(content, 1), composer).composable()
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The message at an index
            13 -> {
                val messages = captured as List<*>
                // The first argument is an index into the captured list, and its change bits are
                // filled in the same way as the padding elsewhere.
                val index = first as Int
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(index)) 2 else 4
                }
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x13) != 18)) {
                    // getOrNull returns null for an out-of-range index instead of throwing. A
                    // non-null element that is not a MessageItem fails the cast.
                    val message = messages.getOrNull(index) as MessageItem?
                    if (message == null) {
                        // The missing and present cases use distinct group keys. When the entry is
                        // missing, the group is empty and nothing is shown.
                        composer.startReplaceGroup(-1057133789)
                    } else {
                        composer.startReplaceGroup(-1057133788)
                        MessageViews.messageCard(message, 0L, composer, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The result host's content, with the host's finish as its callback
            else -> {
                // Any kind not handled above lands here, including 14.
                val host = captured as ResultHost?
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    // Content is read only through ResultHostImpl. A null host or null content
                    // leaves an empty group and renders nothing.
                    val content = if (host != null) {
                        (host as ResultHostImpl).content
                    } else {
                        null
                    }
                    if (content == null) {
                        composer.startReplaceGroup(-1567711067)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1567706218)
                        // The finish reference is cached against the host. The host cannot be null
                        // here, because non-null content was read from it.
                        val hostChanged = composer.changed(host)
                        var finish = composer.rememberedValue()
                        if (hostChanged || finish === Composer.Empty) {
                            finish = host!!::finish
                            composer.updateRememberedValue(finish)
                        }
                        val finishFunction = finish as KFunction1<Any?, Unit>
                        // A new FinishCallback wraps the remembered reference on every pass; only
                        // the reference itself is cached.
                        content.render(FinishCallback(finishFunction), composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here, so a caller that uses the return value always gets Unit.
        return Unit
    }
}
