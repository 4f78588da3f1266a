/*
 * Acts as a zero-argument click callback that stores the key "Page 1" through
 * mainScreenSetSelectedPage and then closes the navigation drawer.
 */
package com.tr.ox7216.turkicruneskeyboard

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Page1Selected
(

    private val scope: CoroutineScope,
    private val selectedPageState: MutableState<String>,
    private val drawerState: DrawerState

): () -> Unit
{

    override fun invoke()
    {

        // The selection is updated first and synchronously, before any drawer animation starts.
        mainScreenSetSelectedPage(selectedPageState, "Page 1")

        // DrawerState.close() is a suspend function, so it runs in the given scope, not inline.
        scope.launch {

            drawerState.close()
        }
    }
}
