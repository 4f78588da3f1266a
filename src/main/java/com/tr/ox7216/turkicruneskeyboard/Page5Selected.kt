/*
 * Acts as a zero-argument click callback that sends "Page 5" to mainScreenSetSelectedPage and then
 * hides the navigation drawer.
 */
package com.tr.ox7216.turkicruneskeyboard

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Page5Selected
(

    private val scope: CoroutineScope,
    private val selectedPageState: MutableState<String>,
    private val drawerState: DrawerState

): () -> Unit
{

    override fun invoke()
    {

        // The key is stored synchronously, before the closing animation begins.
        mainScreenSetSelectedPage(selectedPageState, "Page 5")

        // The drawer's close() is a suspend call, so it cannot run directly inside this plain
        // function.
        scope.launch {

            drawerState.close()
        }
    }
}
