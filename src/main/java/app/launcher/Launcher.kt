package app.launcher

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

/** A launcher for activities whose result the setup screen does not need. */
@Composable
fun rememberLauncher() = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
