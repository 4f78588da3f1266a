/*
 * Shows a two-letter language tag in the given text color: "EN" when isEnglish is true and "TR"
 * otherwise.
 */
package com.tr.ox7216.turkicruneskeyboard

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LanguageLabel(isEnglish: MutableState<Boolean>, textColor: MutableState<Color>) {
    // Both .value fields are read here, so the label recomposes on every language or color change.
    // The explicit fontSize and color override those parts of the bodyLarge style.
    Text(
        text = if (isEnglish.value) "EN" else "TR",
        modifier = Modifier.padding(horizontal = 8.dp),
        color = textColor.value,
        fontSize = 18.sp,
        style = MaterialTheme.typography.bodyLarge
    )
}
