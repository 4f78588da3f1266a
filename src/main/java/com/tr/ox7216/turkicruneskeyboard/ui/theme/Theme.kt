package com.tr.ox7216.turkicruneskeyboard.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Material 3 theme with its default colour scheme; the colours the user picks on Page 5
 * are applied by the screens themselves.
 */
@Composable
fun TurkicKeyboardTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
