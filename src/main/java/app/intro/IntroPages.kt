package app.intro

import app.factory.ProviderFactory

/** The intro's pages, in order. */
@Suppress("UNCHECKED_CAST")
internal val introPages = lazy(ProviderFactory(7)) as Lazy<List<IntroContent>>

/** The pages under the name the page composable reads. */
internal object IntroContents {
    val list: List<IntroContent> get() = introPages.value
}

/** The page composable under the name the intro's body hands the pager. */
internal object IntroPages {
    val pageContent = IntroPage
}
