package app.ui3

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.imageLoader
import coil.request.ImageRequest

/**
 * An image from [model]: a drawable resource id, or anything the app's Coil image loader loads (an
 * address, a file, a Uri), loaded off the main thread; a function is read for its model. Nothing is
 * drawn until the image has loaded.
 */
@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    val data = if (model is Function0<*>) model() else model
    if (data is Int) {
        Image(painterResource(data), contentDescription, modifier, contentScale = contentScale)
        return
    }
    val context = LocalContext.current
    val bitmap by produceState<ImageBitmap?>(null, data) {
        val result = context.imageLoader.execute(ImageRequest.Builder(context).data(data).allowHardware(false).build())
        value = (result.drawable as? BitmapDrawable)?.bitmap?.asImageBitmap()
    }
    val image = bitmap
    if (image == null) Box(modifier) else Image(image, contentDescription, modifier, contentScale = contentScale)
}
