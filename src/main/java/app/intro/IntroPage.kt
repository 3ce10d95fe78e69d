/*
 * Draws one intro pager page from IntroContents.list, chosen by the page index the pager passes
 * in. The page is a centred column holding the image, a headline title and a body text, each as
 * wide as the column allows. Weighted spacers share out the spare height.
 */
package app.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui3.AsyncImage

/**
 * pageIndex must be a valid index into IntroContents.list, so the pager's page count has to match
 * that list's size.
 */
internal val IntroPage: @Composable PagerScope.(Int) -> Unit = { pageIndex ->
    val page = IntroContents.list[pageIndex]
    Column(
        modifier = Modifier.fillMaxSize().heightIn(max = 375.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weights 1 and 0.2 split the free height 5:1, so with 120dp spare there is 100dp above
        // the image and 20dp between image and title.
        Spacer(Modifier.weight(1f))
        // The image model is only rebuilt when the page changes.
        val model = remember(page) { { page.imageId } }
        // A null width makes the image span the column, and a set width fixes it.
        val imageWidth = page.imageWidth
        // ContentScale.Fit keeps the image's aspect ratio inside whatever width is chosen below.
        AsyncImage(
            model,
            null,
            if (imageWidth == null) Modifier.fillMaxWidth() else Modifier.width(imageWidth),
            ContentScale.Fit,
        )
        Spacer(Modifier.weight(0.2f))
        // Only the title gets the 25dp side padding.
        Text(
            text = stringResource(page.titleId),
            modifier = Modifier.padding(horizontal = 25.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineLarge,
        )
        // The body text sets its colour to onSurface and keeps the default text style.
        Text(
            text = stringResource(page.textId),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
        )
    }
}
