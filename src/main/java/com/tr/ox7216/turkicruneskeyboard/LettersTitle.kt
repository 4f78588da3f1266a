/*
 * Shows the Letters heading, switching between English and Turkish wording on the shared flag, at
 * the 23 sp size the other headings also use.
 */
package com.tr.ox7216.turkicruneskeyboard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

class LettersTitle(private val isEnglishState: MutableState<Boolean>)
{

    @Composable
    operator fun invoke()
    {

        // A true flag gives the English label; false gives the Turkish one.
        Text(
            text = if(isEnglishState.value) "Letters - 𐰠𐰀𐱅𐱅𐰀𐰼𐰾"
                    else "Damgalar - 𐰑𐰀𐰢𐰍𐰀𐰞𐰺",
            fontSize = 23.sp
        )
    }
}
