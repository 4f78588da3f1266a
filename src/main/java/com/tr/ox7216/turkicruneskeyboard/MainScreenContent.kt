package com.tr.ox7216.turkicruneskeyboard

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drawer body: a header with the icon, title and link, then one item per page. An item is
 * highlighted when selectedPage holds exactly its "Page N" string, so those strings must match the
 * ones the click handlers write.
 */
@Composable
fun MainScreenContent(
    context: Context,
    isEnglish: MutableState<Boolean>,
    selectedPage: MutableState<String>,
    scope: CoroutineScope,
    drawerState: DrawerState
) {
    ModalDrawerSheet {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Color.Unspecified keeps the drawable's own colours instead of tinting it with
                // the current content colour.
                Icon(
                    painter = painterResource(R.drawable.turkicicon),
                    contentDescription = "App Icon",
                    modifier = Modifier.size(50.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(text = "Turkic Keyboard", fontSize = 26.sp)
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The tap handler comes from GithubLinkClick(context), built once per composition and
            // given the tap offset.
            ClickableText(
                text = AnnotatedString("https://profile.example/author"),
                style = TextStyle(color = Color.Gray, fontSize = 20.sp, textDecoration = TextDecoration.None),
                onClick = GithubLinkClick(context)
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Reading selectedPage.value here makes every item recompose when the page changes, so
        // only one stays highlighted.
        NavigationDrawerItem(
            label = { Page1Label(isEnglish) },
            selected = selectedPage.value == "Page 1",
            onClick = Page1Click(scope, selectedPage, drawerState)
        )

        NavigationDrawerItem(
            label = { Page2Label(isEnglish) },
            selected = selectedPage.value == "Page 2",
            onClick = Page2Click(scope, selectedPage, drawerState)
        )

        NavigationDrawerItem(
            label = { Page3Label(isEnglish) },
            selected = selectedPage.value == "Page 3",
            onClick = Page3Click(scope, selectedPage, drawerState)
        )

        // drawerState.close() is a suspend function, so it runs in a coroutine on the passed scope
        // after the page is set.
        NavigationDrawerItem(
            label = { Page4Label(isEnglish) },
            selected = selectedPage.value == "Page 4",
            onClick = {
                selectedPage.value = "Page 4"
                scope.launch { drawerState.close() }
            }
        )

        NavigationDrawerItem(
            label = { Page5Label(isEnglish) },
            selected = selectedPage.value == "Page 5",
            onClick = Page5Click(scope, selectedPage, drawerState)
        )
    }
}
