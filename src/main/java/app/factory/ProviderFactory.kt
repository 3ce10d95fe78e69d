/*
 * Produces a default value on demand, with the integer kind given at construction choosing what
 * every invoke returns. Callers hold a ProviderFactory as a plain no-argument function, so one
 * class serves many independent defaults: fixed lists and maps of drawer, intro, pricing and
 * tutorial entries, Compose state holders, random identifiers and navigation state. Many branches
 * build a new object on each call, so separate invocations do not share that mutable state.
 * Several branches throw IllegalStateException instead of returning, so a caller that reaches them
 * without its own value fails at once.
 */
package app.factory

import app.home.DisconnectAction
import app.home.TrialDataAction
import app.home.homeActions
import app.intro.IntroContent
import app.intro.introPages
import app.modaldrawer.DrawerActionItem
import app.modaldrawer.DrawerItem
import app.modaldrawer.NavigableDrawerItem
import model.Protocol
import app.models.SettingModel
import app.navigation2.DefaultAnimatedState
import app.navigation2.SavedStateStore
import app.screen.FeedbackScreen
import app.screen.LocationsScreen
import app.screen.ReferrerScreen
import app.screen.SettingsScreen
import app.screen.SplitTunnelingScreen
import app.screen.TrialAccessScreen
import app.screen.UpgradeToPremiumScreen
import app.serialization.ElementSerializer
import app.serialization.ProtocolEnumDescriptor
import app.serialization.SerializerDefaults
import app.tutorial.GestureStep
import app.tutorial.IntroStep
import app.tutorial.TutorialConfig
import app.tutorial.TutorialStep
import app.tutorial.tutorialSteps
import app.ui.pricing.ProductItem
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.AdSize
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import java.util.LinkedHashMap
import java.util.UUID

// Supplies one default value per kind; some kinds only fail because no value was provided.
public class ProviderFactory(
    public val kind: Int
) : Function0<Any?> {
    /**
     * Any kind outside 0 to 28, including negative ones, falls through to a new SavedStateStore
     * over an empty LinkedHashMap.
     */
    override fun invoke(): Any? {
        // Persistent lists are immutable, so each addAll below returns a new list and this one
        // stays empty for every branch that reuses it.
        val emptyVector = persistentListOf<Any?>()
        return when (kind) {
            // Builds a new two-element list on each call; asList wraps the new array rather than
            // copying it.
            0 -> arrayOf(2131689900, 2131689760).asList()
            1 -> {
                // The bare reference to SerializerDefaults is evaluated before the serializer is
                // constructed.
                SerializerDefaults
                ElementSerializer()
            }
            2 -> {
                // The descriptor receives every Protocol constant in declaration order, which is
                // the order values() returns.
                val values: Array<Protocol> = Protocol.values()
                ProtocolEnumDescriptor("com.quanerix.world.vpn.global.domain.models.Protocol", values)
            }
            // Structural equality means writing an equal Boolean does not count as a change; kind
            // 27 builds an identical but separate state.
            3 -> mutableStateOf(false, structuralEqualityPolicy())
            4 -> {
                // Reads the holder before returning the drawable id.
                homeActions
                2131165284
            }
            5 -> {
                // The main section's entries keep the order written here.
                val mainItems = emptyVector.addAll(
                    arrayOf(
                        NavigableDrawerItem(2131689602, FeedbackScreen, 2131165231, 496),
                        NavigableDrawerItem(2131689801, LocationsScreen, 2131165230, 504),
                        NavigableDrawerItem(2131689887, UpgradeToPremiumScreen, 2131165226, 232),
                        NavigableDrawerItem(2131689754, UpgradeToPremiumScreen, 2131165226, 472),
                        NavigableDrawerItem(2131689821, SplitTunnelingScreen, 2131165228, 504),
                        NavigableDrawerItem(2131689805, SettingsScreen, 2131165248, 376),
                        NavigableDrawerItem(2131689771, ReferrerScreen, 2131165235, 248)
                    ).asList()
                )
                // The main section is keyed by null and the action section below by an int.
                val mainSection = null to mainItems
                val actionItems = emptyVector.addAll(
                    arrayOf<DrawerItem>(
                        NavigableDrawerItem(2131689582, TrialAccessScreen, 2131165240, 504),
                        DrawerActionItem(2131689806, 2131165249, TrialDataAction),
                        DrawerActionItem(2131689768, 2131165253, DisconnectAction)
                    ).asList()
                )
                val actionSection = 2131689741 to actionItems
                val builder = persistentMapOf<Any?, Any?>().builder()
                // persistentMapOf keeps insertion order, so iterating the built map yields the
                // null-keyed main section before the action section.
                builder.putAll(arrayOf(mainSection, actionSection))
                builder.build()
            }
            // Returns only the count of intro pages, read from introPages at call time.
            6 -> introPages.value.size
            7 -> emptyVector.addAll(
                arrayOf(
                    IntroContent(2131165264, 2131689867, 2131689610, null),
                    IntroContent(2131165265, 2131689475, 2131689611, 250.dp)
                ).asList()
            )
            8 -> emptyVector.addAll(
                arrayOf(
                    ProductItem(2131689613, 2131165233, true),
                    ProductItem(2131689476, 2131165261, false),
                    ProductItem(2131689707, 2131165212, false),
                    ProductItem(2131689473, 2131165252, false),
                    ProductItem(2131689885, 2131165259, false),
                    ProductItem(2131689694, 2131165250, false),
                    ProductItem(2131689472, 2131165213, false)
                ).asList()
            )
            // Kinds 9, 17 to 21 and 23 have no usable default and throw as soon as they are
            // invoked.
            9 -> throw IllegalStateException("No JetLimeStyle provided")
            // Starts at TutorialConfig.INITIAL_PAGE, and each call yields a separate holder.
            10 -> mutableIntStateOf(TutorialConfig.INITIAL_PAGE)
            // One more than the current tutorial step count, so three steps give 4.
            11 -> tutorialSteps.value.size + 1
            12 -> {
                // Reads the holder before returning the drawable id.
                tutorialSteps
                2131165263
            }
            // The tutorial sequence is an IntroStep followed by two GestureStep entries.
            13 -> emptyVector.addAll(
                arrayOf<TutorialStep>(IntroStep(), GestureStep(2, 1), GestureStep(7, 5)).asList()
            )
            14 -> emptyVector.addAll(
                arrayOf(2131689547, 2131689895, 2131689864, 2131689552, 2131689742).asList()
            )
            // Each call returns a new state seeded with the default, so changes stay local to the
            // holder returned.
            15 -> mutableStateOf(SettingModel.DEFAULT)
            16 -> mutableStateOf(Protocol.DEFAULT)
            17 -> throw IllegalStateException("WindowSizeClass must be provided")
            18 -> throw IllegalStateException("SnackbarHostState must be provided")
            19 -> throw IllegalStateException("AppState must be provided")
            20 -> throw IllegalStateException("Language must be provided")
            21 -> throw IllegalStateException("Locale must be provided")
            // Returns the shared AdSize constant rather than a new object.
            22 -> AdSize.MEDIUM_RECTANGLE
            23 -> throw IllegalStateException("ImageLoader must be provided")
            24 -> Unit
            // Kinds 25 and 26 give a new random UUID per call, as an object or as its string form.
            25 -> UUID.randomUUID()
            26 -> UUID.randomUUID().toString()
            27 -> mutableStateOf(false, structuralEqualityPolicy())
            28 -> DefaultAnimatedState()
            else -> SavedStateStore(LinkedHashMap())
        }
    }
}
