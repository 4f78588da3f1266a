/*
 * Shows the About heading, choosing the English or Turkish label from the shared language flag and
 * drawing it at 23 sp.
 */
package com.tr.ox7216.turkicruneskeyboard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

class AboutTitle(private val isEnglishState: MutableState<Boolean>)
{

    @Composable
    operator fun invoke()
    {

        // Reading the flag inside this composable makes the heading redraw when the language
        // changes.
        Text(
            text = if(isEnglishState.value) "About - 𐰀𐰉𐰆𐰆𐱃"
            else "Dair - 𐰑𐰀𐰃𐰼",
            fontSize = 23.sp
        )
    }
}
