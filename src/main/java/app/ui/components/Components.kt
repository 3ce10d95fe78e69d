package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui3.AsyncImage
import app.vpn2.Server

/** Stands in for a location's flag while none is chosen or the flag has not loaded: a round pin. */
@Composable
fun FlagPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier.size(35.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Filled.Place, null, Modifier.padding(6.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A location's flag, loaded from its logo over the placeholder. */
@Composable
fun LocationFlag(location: Server, modifier: Modifier = Modifier) {
    Box(modifier.size(35.dp).clip(CircleShape), contentAlignment = Alignment.Center) {
        FlagPlaceholder()
        AsyncImage(location.logo, null, Modifier.fillMaxSize(), ContentScale.Crop)
    }
}

/** A soft disc of [color] behind the content, marking it as highlighted. */
fun Modifier.highlight(color: Color): Modifier = drawBehind { drawCircle(color.copy(alpha = 0.25f)) }
