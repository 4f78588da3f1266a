/*
 * Shows the Introduction heading in English or Turkish, based on the shared boolean state, with
 * the same 23 sp size the other headings use.
 */
package com.tr.ox7216.turkicruneskeyboard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

class IntroductionTitle(private val isEnglishState: MutableState<Boolean>)
{

    @Composable
    operator fun invoke()
    {

        // Reading the state at this point ties redrawing to changes of that flag.
        Text(
            text = if(isEnglishState.value) "Introduction - 𐰃𐰦𐰺𐰆𐰑𐰲𐱅𐰃𐰆𐰤"
                    else "Tanıtım - 𐱃𐰀𐰣𐰃𐱃𐰢",
            fontSize = 23.sp
        )
    }
}
