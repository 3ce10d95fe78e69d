package app.intro

import app.factory.ProviderFactory

/** The intro's pages, built once (ProviderFactory kind 7). */
@Suppress("UNCHECKED_CAST")
internal val introPages: Lazy<List<IntroContent>> = lazy(ProviderFactory(7) as () -> List<IntroContent>)

/** The pages under the name the page composable reads. */
internal object IntroContents {
    val list: List<IntroContent> get() = introPages.value
}

/** The page composable under the name the intro's body hands the pager. */
internal object IntroPages {
    val pageContent = IntroPage
}
