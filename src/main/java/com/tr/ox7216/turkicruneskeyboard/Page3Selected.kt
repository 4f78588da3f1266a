/*
 * Acts as a zero-argument callback for a menu click: it sends the key "Page 3" to
 * mainScreenSetSelectedPage, then closes the drawer.
 */
package com.tr.ox7216.turkicruneskeyboard

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Page3Selected
(

    private val scope: CoroutineScope,
    private val selectedPageState: MutableState<String>,
    private val drawerState: DrawerState

): () -> Unit
{

    override fun invoke()
    {

        // The selection is stored first, so the new page is already set when the drawer starts to
        // close.
        mainScreenSetSelectedPage(selectedPageState, "Page 3")

        // close() suspends, so it needs a coroutine from the given scope.
        scope.launch {

            drawerState.close()
        }
    }
}
