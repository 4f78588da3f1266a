/*
 * Shows the Rules heading at 23 sp, taking English or Turkish wording from the shared language
 * flag.
 */
package com.tr.ox7216.turkicruneskeyboard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

class RulesTitle(private val isEnglishState: MutableState<Boolean>)
{

    @Composable
    operator fun invoke()
    {

        // Because the flag is read here, the heading recomposes when the language changes.
        Text(
            text = if(isEnglishState.value) "Rules - 𐰺𐰆𐰠𐰀𐰾"
                    else "Kurallar - 𐰴𐰆𐰺𐰀𐰞𐰞𐰀𐰺",
            fontSize = 23.sp
        )
    }
}
