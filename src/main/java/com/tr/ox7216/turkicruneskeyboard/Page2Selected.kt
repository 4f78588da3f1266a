/*
 * Acts as a zero-argument click callback that passes "Page 2" to mainScreenSetSelectedPage and
 * then shuts the navigation drawer.
 */
package com.tr.ox7216.turkicruneskeyboard

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Page2Selected
(

    private val scope: CoroutineScope,
    private val selectedPageState: MutableState<String>,
    private val drawerState: DrawerState

): () -> Unit
{

    override fun invoke()
    {

        // The page key changes at once, ahead of the drawer animation.
        mainScreenSetSelectedPage(selectedPageState, "Page 2")

        // Closing suspends while it animates, so it is launched in the given coroutine scope.
        scope.launch {

            drawerState.close()
        }
    }
}
