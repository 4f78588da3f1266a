/*
 * Shows the UI-colour heading, picking English or Turkish wording from the shared flag; unlike the
 * other headings, both labels are plain text.
 */
package com.tr.ox7216.turkicruneskeyboard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

class ChangeUiColorTitle(private val isEnglishState: MutableState<Boolean>)
{

    @Composable
    operator fun invoke()
    {

        // Because the flag's value is read here, the label updates by itself when the language is
        // switched.
        Text(
            text = if(isEnglishState.value) "Change UI Color"
                    else "UI Rengini Değiştir",
            fontSize = 23.sp
        )
    }
}
