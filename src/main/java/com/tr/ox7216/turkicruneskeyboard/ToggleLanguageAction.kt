/*
 * Flips the shared isEnglish flag on each call; an instance works directly as a click handler.
 */
package com.tr.ox7216.turkicruneskeyboard

import androidx.compose.runtime.MutableState

class ToggleLanguageAction(private val isEnglish: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isEnglish.value = !isEnglish.value
    }
}
