/*
 * Builds the navigation drawer and the main screen body, which share one MutableState<String>
 * holding a page key from "Page 1" to "Page 5". Each drawer item is highlighted when its key
 * equals that state, and clicking it runs a handler. The Page 4 handler is written inline: it
 * stores "Page 4" and closes the drawer, after which MainScreenContent recomposes and its when
 * picks the body for the new key. isEnglish picks English or Turkish text throughout. The three
 * color states are passed to every card and, within this file, are written only by the Page 5
 * color callbacks.
 */
package com.tr.ox7216.turkicruneskeyboard

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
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
 * Draws the drawer sheet: a header with the app icon, a title and a gray clickable text line,
 * followed by five NavigationDrawerItems. It never reads the page bodies and only compares
 * selectedPage with each item's key to decide the highlight. scope is required because
 * DrawerState.close() is a suspend function and cannot be called from a plain click callback.
 * context is handed to GithubLinkClick to build the click handler for the text line.
 */
@Composable
fun DrawerContent(
    context: Context,
    isEnglish: MutableState<Boolean>,
    selectedPage: MutableState<String>,
    scope: CoroutineScope,
    drawerState: DrawerState
) {
    // ModalDrawerSheet stacks its children in a column, so the header Column and the five items
    // below appear top to bottom in source order.
    ModalDrawerSheet {
        // The 16.dp padding belongs to this header Column only. The NavigationDrawerItems are its
        // siblings inside the sheet, so they do not get this inset; moving them inside would
        // indent them by another 16.dp on every side.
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
                // Color.Unspecified turns off Icon's default tint with the current content color,
                // so the drawable keeps its own colors; without it a multicolor icon would be
                // flattened to one color. The 50.dp icon plus the 16.dp spacer puts the title
                // 66.dp from the header's padded left edge.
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
            // ClickableText passes the character offset of the tap to onClick, so
            // GithubLinkClick(context) must yield an (Int) -> Unit. No annotation ranges or offset
            // checks are added here, so every tap on the text is delivered to that handler.
            ClickableText(
                text = AnnotatedString("https://profile.example/author"),
                style = TextStyle(color = Color.Gray, fontSize = 20.sp, textDecoration = TextDecoration.None),
                onClick = GithubLinkClick(context)
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        // selected is true only when selectedPage holds exactly "Page 1". The keys are plain
        // string literals and must match the branch labels in MainScreenContent's when character
        // for character, or the highlighted item and the shown page drift apart. Page1Selected
        // builds a new handler on every recomposition from the same scope, state and drawer.
        NavigationDrawerItem(
            label = { IntroductionTitle(isEnglish)() },
            selected = selectedPage.value == "Page 1",
            onClick = Page1Selected(scope, selectedPage, drawerState)
        )

        NavigationDrawerItem(
            label = { LettersTitle(isEnglish)() },
            selected = selectedPage.value == "Page 2",
            onClick = Page2Selected(scope, selectedPage, drawerState)
        )

        NavigationDrawerItem(
            label = { RulesTitle(isEnglish)() },
            selected = selectedPage.value == "Page 3",
            onClick = Page3Selected(scope, selectedPage, drawerState)
        )

        // This handler first stores "Page 4", so MainScreenContent switches bodies on the next
        // recomposition. It then launches close() in scope, because close is a suspend function
        // that animates the drawer shut. onClick returns before that animation ends. If scope is
        // already cancelled, the page change still stands but the drawer stays open.
        NavigationDrawerItem(
            label = { AboutTitle(isEnglish)() },
            selected = selectedPage.value == "Page 4",
            onClick = {
                selectedPage.value = "Page 4"
                scope.launch { drawerState.close() }
            }
        )

        // Page 5 is the color editor drawn by MainScreenContent. As with pages 1 to 3, what a
        // click does comes from the handler that Page5Selected returns.
        NavigationDrawerItem(
            label = { ChangeUiColorTitle(isEnglish)() },
            selected = selectedPage.value == "Page 5",
            onClick = Page5Selected(scope, selectedPage, drawerState)
        )
    }
}

/** Shows page as the selected one; the drawer's items and the page body both read this state. */
fun mainScreenSetSelectedPage(selectedPage: MutableState<String>, page: String) {
    // Any string is accepted. A key outside "Page 1" to "Page 5" highlights no drawer item and
    // matches no branch in MainScreenContent's when, so only the InfoCard and the two spacers are
    // drawn.
    selectedPage.value = page
}

/**
 * Renders the main body: the InfoCard first, then the content chosen by selectedPage, then a
 * bottom spacer. It reads selectedPage, isEnglish, cardColor and textColor during composition, and
 * statusbarColor only on Page 5, so writes to any of them recompose it. showChangelog is only
 * written, from the Page 4 callback. The only state this function owns is the Page 5 scroll
 * position; all other state belongs to the caller, and the callbacks passed down write straight
 * back into it.
 */
@Composable
fun MainScreenContent(
    activity: MainActivity,
    showChangelog: MutableState<Boolean>,
    cardColor: MutableState<Color>,
    textColor: MutableState<Color>,
    selectedPage: MutableState<String>,
    isEnglish: MutableState<Boolean>,
    statusbarColor: MutableState<Color>,
    innerPadding: PaddingValues
) {
    // Modifiers apply outside in. fillMaxSize takes the whole slot, padding(innerPadding) keeps
    // content clear of the insets the caller passes, and then 16.dp more is added inside. With a
    // 64.dp top inset, for example, the InfoCard starts 80.dp from the top of the slot. Dropping
    // innerPadding would let content run under those insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // InfoCard en üstte
        activity.InfoCard(cardColor = cardColor.value, textColor = textColor.value)
        // This 24.dp gap sits outside the when, so it separates the InfoCard from the page body on
        // every page.
        Spacer(modifier = Modifier.height(24.dp))

        // Sayfalara göre içerik
        when (selectedPage.value) {
            "Page 1" -> {
                // Page 1 passes an image and a long body but no title. isEnglish swaps the whole
                // English or Turkish body at once, so the two versions must be kept in step by
                // hand. Paragraph breaks are literal "\n\n" sequences inside the strings.
                activity.StyledCard(
                    imageResId = R.drawable.turkic,
                    content = if (isEnglish.value) "Gokturkish is known as Orkhon or Yenisei inscriptions, but it is actually more accurate to call it Turkic alphabet. Gokturkish is not a new language but consists of Turkish words. It is the origin of Turkiye Turkish, Azerbaijani, Uzbek, Kyrgyz and other different Turkic languages. As a language, we learn our own language, but differently we learn a new alphabet.\n\n" +
                            "There are 38 letters in the Orkhon inscriptions, but if we add the Yenisei letters, a total of 73 different letters emerge. Our ancestors thought logically in almost every letter, for example, the letter 𐰰 (ük/ök), they thought of it as a deer symbol or 𐰴 (ak) as water flowing from a waterfall."
                    else "Göktürkçe, Orhun veya Yenisey yazıtları olarak biliniyor ama aslında Türk alfabesi diye adlandırılması daha doğrudur. Göktürkçe yeni bir dil değildir ancak Türkçe sözcüklerden oluşur. Bugün kullandığımız Türkiye Türkçesinin, Azərbaycan, Özbek, Kırgız ve diğer farklı Türk dillerinin kökenidir. Dil olarak kendi dilimizi ama farklı olarak yeni bir alfabe öğreniyoruz.\n\n" +
                            "Orhun yazıtlarında toplam 38 damga vardır ancak Yenisey damgalarını eklersek yaklaşık 73 farklı damga çıkar ortaya. Hemen hemen her damgada atalarımız mantıklı düşünmüşler mesala 𐰰 (ük/ök) damgasını atalarımız bunu bir geyik simgesi olarak ve 𐰴 (ak) damgasını ise şelaleden su akar gibi düşünmüşler.",
                    cardColor = cardColor.value,
                    textColor = textColor.value
                )
            }
            "Page 2" -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top

                ) {
                    // Orkhon Card
                    activity.StyledCard(
                        title = if (isEnglish.value) "Orkhon(38)" else "Orhun(38)",
                        content = if (isEnglish.value)
                            "Double Consonants:\n(eb) 𐰉 - 𐰋 (ab)\n(ed) 𐰑 - 𐰓 (ad)\n(eg/eğ) 𐰍 - 𐰏 (ag/ağ)\n(ek) 𐰴 - 𐰚 (ak)\n(el) 𐰞 - 𐰠 (al)\n(en/in) 𐰣 - 𐰤 (an)\n(er) 𐰺 - 𐰼 (ar)\n(es) 𐰽 - 𐰾 (as)\n(et) 𐱃 - 𐱅 (at)\n(ey) 𐰖 - 𐰘 (ay)\n\nSingle Consonants:\n(aç) - 𐰲\n(em) - \u200f𐰢\u200e\n(ap) - 𐰯\n(anç) - 𐰨\n(any) - 𐰪\n(eñ) - 𐰭\n(alt) - 𐰡\n(iç) - 𐰱\n(ant) - 𐰦\n(ük/ök) - 𐰰\n(az/ez) - 𐰔\n(aş/eş) - 𐱁\n(ok) - 𐰸\n(ık) - 𐰶\n\nVowels:\n(a/e) - 𐰀\n(ı/i) - 𐰃\n(u) - 𐰆\n(ü) - 𐰇"
                        else
                            "Ikili Ünsüzler:\n(eb) 𐰉 - 𐰋 (ab)\n(ed) 𐰑 - 𐰓 (ad)\n(eg/eğ) 𐰍 - 𐰏 (ag/ağ)\n(ek) 𐰴 - 𐰚 (ak)\n(el) 𐰞 - 𐰠 (al)\n(en/in) 𐰣 - 𐰤 (an)\n(er) 𐰺 - 𐰼 (ar)\n(es) 𐰽 - 𐰾 (as)\n(et) 𐱃 - 𐱅 (at)\n(ey) 𐰖 - 𐰘 (ay)\n\nTekli Ünsüzler:\n(aç) - 𐰲\n(em) - \u200f𐰢\u200e\n(ap) - 𐰯\n(anç) - 𐰨\n(any) - 𐰪\n(eñ) - 𐰭\n(alt) - 𐰡\n(iç) - 𐰱\n(ant) - 𐰦\n(ük/ök) - 𐰰\n(az/ez) - 𐰔\n(aş/eş) - 𐱁\n(ok) - 𐰸\n(ık) - 𐰶\n\nÜnlüler:\n(a/e) - 𐰀\n(ı/i) - 𐰃\n(u) - 𐰆\n(ü) - 𐰇",
                        cardColor = cardColor.value,
                        textColor = textColor.value,
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterHorizontally
                    )

                    // Yenisei Card
                    activity.StyledCard(
                        title = if (isEnglish.value) "Yenisei(35)" else "Yenisey(35)",
                        content = if (isEnglish.value)
                            """(eb/ev) - 𐰌
(ag/ağ) - 𐰎
(eg/eğ) - 𐰐
(en/in) - 𐰥
(az/ez) - 𐰕
(at) 𐱆 - 𐱄 (et)
(ay) 𐰙 - 𐰗 (ey)
(ak) 𐰛 - 𐰵 (ek)
(ad) - 𐰒
(ar) - 𐰻
(al) - 𐰟
(aç) - 𐰳
(ant) - 𐰧
(anç) - 𐰩
(any) - 𐰫
(aş/eş) - 𐱀 ,𐱂
(eñ) - 𐰬 ,𐰮
(ot) - 𐱇
(ok) - 𐰹
(ük/ök) - 𐰜 ,𐰝
(ık) - 𐰷
(aʃ/aš) - 𐰿
(baʃ/baš) - 𐱈

(a/e) - 𐰂 ,𐰁
(ı/i) - 𐰄
(ä/ə) - 𐰅
(ü) - 𐰈
(o) - 𐰊""".trimIndent()
                        else
                            """(eb/ev) - 𐰌
(ag/ağ) - 𐰎
(eg/eğ) - 𐰐
(en/in) - 𐰥
(az/ez) - 𐰕
(at) 𐱆 - 𐱄 (et)
(ay) 𐰙 - 𐰗 (ey)
(ak) 𐰛 - 𐰵 (ek)
(ad) - 𐰒
(ar) - 𐰻
(al) - 𐰟
(aç) - 𐰳
(ant) - 𐰧
(anç) - 𐰩
(any) - 𐰫
(aş/eş) - 𐱀 ,𐱂
(eñ) - 𐰬 ,𐰮
(ot) - 𐱇
(ok) - 𐰹
(ük/ök) - 𐰜 ,𐰝
(ık) - 𐰷
(aʃ/aš) - 𐰿
(baʃ/baš) - 𐱈

(a/e) - 𐰂 ,𐰁
(ı/i) - 𐰄
(ä/ə) - 𐰅
(ü) - 𐰈
(o) - 𐰊""".trimIndent(),
                        cardColor = cardColor.value,
                        textColor = textColor.value,
                        modifier = Modifier.weight(0.8f),
                        contentAlignment = Alignment.CenterHorizontally
                    )
                }
            }
            "Page 3" -> {
                // Page 3 passes both a title and a body. The title literals use triple quotes but
                // contain no escapes or line breaks, so they equal ordinary strings. The numbered
                // headings are written in Unicode mathematical bold letters and digits, so they
                // look bold because they are distinct characters, not because of styling, since
                // content is one plain String. Retyping them with normal letters would lose that
                // look. The English and Turkish bodies are separate concatenations of the same
                // thirteen numbered rules and must be edited together.
                activity.StyledCard(
                    title = if(isEnglish.value) """Reading and Writing Rules""" else """Okuma ve Yazım Kuralları""",
                    content = if(isEnglish.value)
                        "𝟏. 𝐈𝐭 𝐢𝐬 𝐰𝐫𝐢𝐭𝐭𝐞𝐧 𝐚𝐧𝐝 𝐫𝐞𝐚𝐝 𝐟𝐫𝐨𝐦 𝐭𝐡𝐞 𝐫𝐢𝐠𝐡𝐭\n\n" +
                        "We can see it on different sites, there are those who say it was written from top to bottom, but this is incorrect because if it were written from top to bottom, the letters would look like this:\n" +
                        "𐱅\n" +
                        "𐰇\n" +
                        "𐰼\n" +
                        "𐰰\n" +
                        "In the past, our ancestors carved the text horizontally on the stone, then lifted it upright and planted it in the ground:\n" +
                        "𐱅𐰇𐰼𐰰\n\n" +
                        "𝟐. 𝐓𝐡𝐢𝐜𝐤 𝐥𝐞𝐭𝐭𝐞𝐫𝐬 𝐚𝐫𝐞 𝐮𝐬𝐞𝐝 𝐟𝐨𝐫 𝐭𝐡𝐢𝐜𝐤 𝐬𝐲𝐥𝐥𝐚𝐛𝐥𝐞𝐬, 𝐚𝐧𝐝 𝐭𝐡𝐢𝐧 𝐥𝐞𝐭𝐭𝐞𝐫𝐬 𝐚𝐫𝐞 𝐮𝐬𝐞𝐝 𝐟𝐨𝐫 𝐭𝐡𝐢𝐧 𝐬𝐲𝐥𝐥𝐚𝐛𝐥𝐞𝐬\n\n" +
                        "𐰉𐰀𐰉𐰀 = baba\n" +
                        "𐰋𐰀𐰋𐰀 = bebe\n" +
                        "Baba = thick = (𐰉) is used\n" +
                        "Bebe = thin = (𐰋) is used\n" +
                        "(a/e) = 𐰀 shows the a sound in baba and the e sound in bebe.\n\n" +
                        "𝟑. 𝐈𝐟 𝐭𝐰𝐨 𝐜𝐨𝐧𝐬𝐨𝐧𝐚𝐧𝐭𝐬 𝐚𝐫𝐞 𝐧𝐞𝐱𝐭 𝐭𝐨 𝐞𝐚𝐜𝐡 𝐨𝐭𝐡𝐞𝐫, 𝐭𝐡𝐞𝐲 𝐚𝐫𝐞 𝐫𝐞𝐚𝐝 𝐰𝐢𝐭𝐡 𝐭𝐡𝐞𝐢𝐫 𝐧𝐚𝐦𝐞𝐬\n\n" +
                        "𐰲𐰺 = açar\n" +
                        "𐰺𐰲 = araç\n\n" +
                        "𝟒. 𝐈𝐟 𝐚 𝐯𝐨𝐰𝐞𝐥 𝐚𝐧𝐝 𝐚 𝐜𝐨𝐧𝐬𝐨𝐧𝐚𝐧𝐭 𝐚𝐫𝐞 𝐧𝐞𝐱𝐭 𝐭𝐨 𝐞𝐚𝐜𝐡 𝐨𝐭𝐡𝐞𝐫, 𝐚 𝐬𝐲𝐥𝐥𝐚𝐛𝐥𝐞 𝐢𝐬 𝐟𝐨𝐫𝐦𝐞𝐝\n\n" +
                        "𐰾𐰇 = sü\n" +
                        "𐰇𐰾 = üs \n\n" +
                        "So it is not esü or üse\n\n" +
                        "𝟓. 𝐒𝐲𝐥𝐥𝐚𝐛𝐢𝐟𝐢𝐜𝐚𝐭𝐢𝐨𝐧 𝐢𝐬 𝐚𝐩𝐩𝐥𝐢𝐞𝐝\n\n" +
                        "We will separate the sounds according to the thickness and thinness of the words:\n\n" +
                        "𐰴𐰀 + 𐰠𐰀 = 𐰴𐰀𐰠𐰀 = Kale\n" +
                        "𐰾𐰀 + 𐰺𐰀 = 𐰾𐰀𐰺𐰀 = Sera\n\n" +
                        "Let's take this word 𐰖𐰺𐰣 as an example. We can read it in three different ways, right?: Ayran, Yaran, Yarın. In order to prevent this 𐰀 (a/e) should be used in the first syllable:\n\n" +
                        "𐰀𐰖𐰺𐰀𐰣 = Ayran\n" +
                        "𐰖𐰀𐰺𐰣 = Yaran\n" +
                        "𐰖𐰀𐰺𐰃𐰣 = Yarın\n\n" +
                        "𝟔. 𝐕𝐨𝐰𝐞𝐥𝐬 𝐭𝐡𝐚𝐭 𝐦𝐚𝐭𝐜𝐡 𝐭𝐡𝐞 𝐮𝐩𝐩𝐞𝐫𝐜𝐚𝐬𝐞 𝐚𝐧𝐝 𝐥𝐨𝐰𝐞𝐫𝐜𝐚𝐬𝐞 𝐯𝐨𝐰𝐞𝐥𝐬 𝐚𝐫𝐞 𝐧𝐨𝐭 𝐬𝐡𝐨𝐰𝐧\n\n" +
                        "For example, no one calls üzüm (grape) uzom or uzim because it is obviously wrong. That is why it is written like 𐰇𐰕𐰢\u200e\n\n" +
                        "If we write 𐰇𐰕𐰇\u200f𐰢\u200e, would it be wrong?\n" +
                        "No, but the most correct one is 𐰇𐰕𐰢\u200e\n\n" +
                        "Why does this rule exist?\n" +
                        "At first, since the writing area on the stone was limited, our ancestors had to use this short area and fit the most text. Also, if it is used today, its benefit could be, for example, we can write the word 𐰨𐰴 (ançak) with only two letters, meaning we do not need five letters.\n\n" +
                        "𝟕. 𝐖𝐨𝐫𝐝𝐬 𝐚𝐫𝐞 𝐰𝐫𝐢𝐭𝐭𝐞𝐧 𝐚𝐬 (𝐫𝐨𝐨𝐭) + (𝐬𝐮𝐟𝐟𝐢𝐱)\n\n" +
                        "For example, in the word yanak, when we separate the vowels in the Latin writing system, we call it ya + nak. Ya+nak -> can be separated into vowels in the latin writing system, but in our system, we will act according to the morpheme, not the vowel.\n\n" +
                        "Morpheme: the smallest meaningful unit.\n\n" +
                        "For example, nak is not a morpheme because it does not have a meaning on its own. However, yan(side) shows meaning on its own. In other words, if we divide it into two parts as (Yan + ak). We see that yan (root) + ak (suffix) has been added:\n\n" +
                        "𐰖𐰀𐰣 + 𐰴 = 𐰖𐰀𐰣𐰴 = yanak\n" +
                        "𐰖𐰀𐰣 + 𐰶 = 𐰖𐰀𐰣𐰶 = yanık\n\n" +
                        "𝟖. 𝐒𝐩𝐚𝐜𝐞𝐬 𝐚𝐫𝐞 𝐥𝐞𝐟𝐭 𝐭𝐨 𝐬𝐞𝐩𝐚𝐫𝐚𝐭𝐞 𝐰𝐨𝐫𝐝𝐬\n\n" +
                        "In old texts, there were no spaces to separate words. We see three types of word separation marks:\n\n" +
                        "𐰀 : ٠\n\n" +
                        ": was used primarily \n" +
                        "٠ was also used in ırk bitig and 𐰀 was used on yenisei gravestones.\n\n" +
                        "𝟗. 𝐈𝐧𝐭𝐞𝐫𝐧𝐚𝐭𝐢𝐨𝐧𝐚𝐥 𝐬𝐲𝐦𝐛𝐨𝐥𝐬 𝐚𝐫𝐞 𝐮𝐬𝐞𝐝 𝐚𝐬 𝐩𝐮𝐧𝐜𝐭𝐮𝐚𝐭𝐢𝐨𝐧 𝐦𝐚𝐫𝐤𝐬\n\n" +
                        "In the past, only : and ٠ were used, but when we evaluate today's vocabulary and the vocabulary of the past, we can reach a wrong conclusion. For this reason, while two dots were enough in old texts, today ⸮ : ; , . ! ... ٠ should be used.\n\n" +
                        "𝟏𝟎. 𝐖𝐨𝐫𝐝𝐬 𝐨𝐟 𝐟𝐨𝐫𝐞𝐢𝐠𝐧 𝐨𝐫𝐢𝐠𝐢𝐧 𝐚𝐫𝐞 𝐰𝐫𝐢𝐭𝐭𝐞𝐧 𝐚𝐬 𝐭𝐡𝐞𝐲 𝐚𝐫𝐞 𝐫𝐞𝐚𝐝. 𝐒𝐨𝐮𝐧𝐝𝐬 𝐭𝐡𝐚𝐭 𝐝𝐨 𝐧𝐨𝐭 𝐞𝐱𝐢𝐬𝐭 𝐢𝐧 𝐓𝐮𝐫𝐤𝐢𝐬𝐡 𝐚𝐫𝐞 𝐫𝐞𝐩𝐫𝐞𝐬𝐞𝐧𝐭𝐞𝐝 𝐰𝐢𝐭𝐡 𝐬𝐢𝐦𝐢𝐥𝐚𝐫 𝐬𝐨𝐮𝐧𝐝 𝐯𝐚𝐥𝐮𝐞𝐬\n\n" +
                        "For example, Russians do not write Facebook, they write Feysbuk (Фейсбук) and we have the same thing.\n\n" +
                        "For example, let's take the name Angel:\n\n" +
                        "𐰣𐰏𐰀𐰠 ❌\n" +
                        "𐰤𐰲𐰃𐰠 ✅\n\n" +
                        "In other words, we should write it the way it is pronounced/sounded.\n\n" +
                        "𝟏𝟏. 𝐈𝐟 𝐭𝐡𝐞 𝐫𝐨𝐨𝐭 𝐰𝐨𝐫𝐝 𝐢𝐬 𝐭𝐨 𝐛𝐞 𝐮𝐬𝐞𝐝 𝐚𝐥𝐨𝐧𝐞, 𝐢𝐭 𝐢𝐬 𝐬𝐞𝐩𝐚𝐫𝐚𝐭𝐞𝐝 𝐰𝐢𝐭𝐡 𝐭𝐰𝐨 𝐝𝐨𝐭𝐬 : 𝐭𝐨 𝐚𝐯𝐨𝐢𝐝 𝐜𝐫𝐞𝐚𝐭𝐢𝐧𝐠 𝐚𝐝𝐝𝐢𝐭𝐢𝐨𝐧𝐚𝐥 𝐜𝐨𝐧𝐟𝐮𝐬𝐢𝐨𝐧\n\n" +
                        "What does it mean if the root word is used alone? Our letters sometimes represent an action and sometimes a noun. Therefore, when they are added, they conflict with our previous rules and can cause a different reading situation.\n\n" +
                        "There are letters that are used alone as verbs:\n\n" +
                        "𐰚, 𐰕, 𐰖, 𐱃, 𐱁, 𐰺, 𐰽, 𐰴, 𐰲, 𐰞, 𐰾, 𐰼, 𐰣, 𐰱\n\n" +
                        "These letters alone can represent both a letter and an action:\n\n" +
                        "(ekmek, azmak, aymak, atmak, aşmak, armak, asmak, akmak, açmak, almak, esmek, ermek, anmak, içmek.)\n\n" +
                        "For example:\n" +
                        "𐰲𐰃𐰖𐰆𐰺\n\n" +
                        "Since there is rule 4, it would be ''çiyor'', right? So to prevent that, we will add '':''\n\n" +
                        "𐰲:𐰃𐰖𐰆𐰺 = açiyor(opening)\n" +
                        "𐰚:𐰃𐰖𐰆𐰺 = ekiyor(planting)\n" +
                        "𐰸:𐰆 = oku | 𐰸𐰆 = ku \n" +
                        "𐰌:𐰃 = evi | 𐰌𐰃 = vi\n\n" +
                        "𝟏𝟐. 𝐋𝐨𝐧𝐠 𝐯𝐨𝐰𝐞𝐥𝐬 𝐚𝐫𝐞 𝐬𝐡𝐨𝐰𝐧\n\n" +
                        "For example, let's take the word gök.\n" +
                        "We say göğu, not gökü. We see that the k has softened. So, if a suffix is added and the consonant softens, the vowel before the consonant is considered a long vowel. In this case, we conclude that vowel ö in the word gök is long. Why? Because a suffix was added and as a result, the k softened into ğ.\n\n" +
                        "In old texts, the word gök was written as köök (\u200f𐰚𐰇𐰰).\n\n" +
                        "But let's write our letters based on the grammar of today's words:\n\n" +
                        "𐰏𐰇𐰰 = göök\n\n" +
                        "We conclude that it is a long vowel, as it was written as göök. So, we represent it with 𐰰.\n" +
                        "If we wrote it with 𐰚, it would be incomplete:\n\n" +
                        "𐰲𐰆𐰴 = çok\n" +
                        "𐰲𐰆𐰸 = çook\n\n" +
                        "Ak = white (by the way, beyaz is not a word of Turkish origin) For example, when clothes are cleaned or their color becomes a little whiter, we say Ağardı, not Akardı. This shows that the k softens when a suffix is added and it turns into ğ.\n\n" +
                        "Ağardı = starts with 𐰀𐰴 (aak).\n" +
                        "Akmak = starts with 𐰴.\n\n" +
                        "𝟏𝟑. 𝐒𝐨𝐟𝐭𝐞𝐧𝐞𝐝 𝐜𝐨𝐧𝐬𝐨𝐧𝐚𝐧𝐭𝐬 𝐚𝐫𝐞 𝐰𝐫𝐢𝐭𝐭𝐞𝐧 𝐰𝐢𝐭𝐡 𝐧𝐞𝐰 𝐬𝐨𝐮𝐧𝐝 𝐯𝐚𝐥𝐮𝐞𝐬\n\n" +
                        "𐰲𐰆𐰸+𐰆 = 𐰲𐰆𐰍𐰆  = coğu\n" +
                        "𐰏𐰇𐰰+𐰇 = 𐰏𐰇𐰏𐰇 = göğü\n\n" +
                        "𝐎𝐯𝐞𝐫 𝐭𝐡𝐞 𝐭𝐢𝐦𝐞:\n" +
                        "d has changed to y\n" +
                        "g -> ø (has disappeared)\n" +
                        "Adıg -> ayıg -> ayı\n" +
                        "Adak -> Ayak\n" +
                        "Adırmak -> Ayırmak\n" +
                        "b has changed to v from v to f\n" +
                        "Öbke -> Övke -> Öfke"
                    else
                        "𝟏. 𝐒𝐚ğ𝐝𝐚𝐧 𝐲𝐚𝐳ı𝐥ı𝐫 𝐯𝐞 𝐨𝐤𝐮𝐧𝐮𝐫\n\n" +
                        "Farklı sitelerde görebiliyoruz yukarıdan yazılmış diyenler var ama yanlışdır çünkü yukarıdan yazılmış olsaydı harfler böyle görünürdü:\n" +
                        "𐱅\n" +
                        "𐰇\n" +
                        "𐰼\n" +
                        "𐰰\n" +
                        "Eskiden atalarımız metni yatay bir şekilde taşa işlemişler sonra dik olarak kaldırıp toprağa dik dikmişler:\n" +
                        "𐱅𐰇𐰼𐰰\n\n" +
                        "𝟐. 𝐊𝐚𝐥ı𝐧 𝐬𝐞𝐬𝐥𝐞𝐦𝐥𝐞𝐫𝐝𝐞 𝐤𝐚𝐥ı𝐧 𝐝𝐚𝐦𝐠𝐚𝐥𝐚𝐫, 𝐢𝐧𝐜𝐞 𝐬𝐞𝐬𝐥𝐞𝐦𝐥𝐞𝐫𝐝𝐞 𝐢𝐧𝐜𝐞 𝐝𝐚𝐦𝐠𝐚𝐥𝐚𝐫 𝐤𝐮𝐥𝐥𝐚𝐧ı𝐥ı𝐫\n\n" +
                        "𐰉𐰀𐰉𐰀 = baba\n" +
                        "𐰋𐰀𐰋𐰀 = bebe\n" +
                        "Baba = kalın = (𐰉) kullanılıyor\n" +
                        "Bebe = ince = (𐰋) kullanılıyor\n" +
                        "(a/e) = 𐰀 baba'da a sesini ve bebe'de e sesini gösteriyor\n\n" +
                        "𝟑. 𝐈𝐤𝐢 ü𝐧𝐬ü𝐳 𝐲𝐚𝐧 𝐲𝐚𝐧𝐚 𝐢𝐬𝐞 𝐚𝐝𝐥𝐚𝐫ı𝐲𝐥𝐚 𝐨𝐤𝐮𝐧𝐮𝐫\n\n" +
                        "𐰲𐰺 = açar\n" +
                        "𐰺𐰲 = araç\n\n" +
                        "𝟒. 𝐁𝐢𝐫 ü𝐧𝐥ü, 𝐛𝐢𝐫 ü𝐧𝐬ü𝐳 𝐢𝐥𝐞 𝐲𝐚𝐧 𝐲𝐚𝐧𝐚 𝐢𝐬𝐞 𝐬𝐞𝐬𝐥𝐞𝐦 (𝐡𝐞𝐜𝐞) 𝐨𝐥𝐮ş𝐮𝐫\n\n" +
                        "𐰾𐰇 = sü\n" +
                        "𐰇𐰾 = üs \n\n" +
                        "Yani esü veya üse değil.\n\n" +
                        "𝟓. 𝐒𝐞𝐬𝐥𝐞𝐦𝐥𝐞𝐦𝐞 (𝐡𝐞𝐜𝐞𝐥𝐞𝐦𝐞) 𝐮𝐲𝐠𝐮𝐥𝐚𝐧ı𝐫\n\n" +
                        "Biz sözcüklerde kalınlık, incelik durumuna göre seslemleri ayıracağız:\n\n" +
                        "𐰴𐰀 + 𐰠𐰀 = 𐰴𐰀𐰠𐰀 = Kale\n" +
                        "𐰾𐰀 + 𐰺𐰀 = 𐰾𐰀𐰺𐰀 = Sera\n\n" +
                        "Bu kelimeyi 𐰖𐰺𐰣 örnek olarak alalım. Bunu biz üç ayrı şekilde okuyabiliyoruz doğru mu?: Ayran, Yaran, Yarın. Işte böyle olmaması icin ilk hecede 𐰀 (a/e) kullanılmalıdır:\n\n" +
                        "𐰀𐰖𐰺𐰀𐰣 = Ayran\n" +
                        "𐰖𐰀𐰺𐰣 = Yaran\n" +
                        "𐰖𐰀𐰺𐰃𐰣 = Yarın\n\n" +
                        "𝟔. 𝐁ü𝐲ü𝐤 𝐯𝐞 𝐤üçü𝐤 𝐮𝐧𝐥ü 𝐮𝐲𝐮𝐦𝐮𝐧𝐚 𝐮𝐲𝐚𝐧 ü𝐧𝐥ü𝐥𝐞𝐫 𝐠ö𝐬𝐭𝐞𝐫𝐢𝐥𝐦𝐞𝐳\n\n" +
                        "Mesalâ kimse üzüm'e üzom, üzim demez çünkü yanlış olduğu belli. Bu yüzden 𐰇𐰕𐰢\u200e yazılır.\n\n" +
                        "Eğer 𐰇𐰕𐰇\u200f𐰢\u200e yazarsak yanlış olur mu?\n" +
                        "Hayır ama en doğrusu 𐰇𐰕𐰢\u200e \n\n" +
                        "Neden bu kural var?\n" +
                        "Ilk başta atalarımızın taş üzerindeki yazı alanı kısıtlı olduğu icin bu kısacık alanı değerlendirip en çok metni sığdırmak durumundaydılar. Ayrıca bugün kullanılırsa yararı şu olabilir örneğin 𐰨𐰴 (ançak) kelimesini sadece iki damga ile yazabiliriz yani beş harfa ihtiyacımız yoktur.\n\n" +
                        "𝟕. 𝐒ö𝐳𝐜ü𝐤𝐥𝐞𝐫 (𝐤ö𝐤) + (𝐞𝐤) 𝐛𝐢ç𝐢𝐦𝐢𝐧𝐝𝐞  𝐲𝐚𝐳ı𝐥ı𝐫\n\n" +
                        "Örneğin yanak kelimesinde biz bunu latin yazı düzeninde seslemleri ayırdığımız zaman ya + nak diyoruz. Ya+nak -> latin yazı düzeninde seslemine ayrılabilsede biz damgalı yazımda sesleme göre değil biçimbirime göre hareket edeceyiz.\n\n" +
                        "Biçimbirim: en küçuk ãnlamlı birimdir.\n\n" +
                        "Mesala nak biçimbirim değildir çünkü tek başına bir anlamı yok. Ançak yan tek başına anlam gösteriyor.\n" +
                        "Yani (Yan + ak) diye iki parçaya bölersek.\n" +
                        "Yan (kök) + ak (ek) eklenmiş olduğunu görüyoruz:\n\n" +
                        " 𐰖𐰀𐰣 + 𐰴 = 𐰖𐰀𐰣𐰴 = yanak\n" +
                        "𐰖𐰀𐰣 + 𐰶 = 𐰖𐰀𐰣𐰶 = yanık\n\n" +
                        "𝟖. 𝐒ö𝐳𝐜ü𝐤𝐥𝐞𝐫𝐢 𝐚𝐲ı𝐫𝐦𝐚𝐤 𝐢ç𝐢𝐧 𝐛𝐨ş𝐥𝐮𝐤 𝐛ı𝐫𝐚𝐤ı𝐥ı𝐫\n\n" +
                        "Eski metinlerde sözcükleri ayırmak için boşluk konmazdı. Biz üç tür sözcük ayırma işaretleri görüyoruz:\n\n" +
                        "𐰀 : ٠\n\n" +
                        "Genellikle : kullanılmıştır\n" +
                        "٠ fazlalıkla ırk bitig de kullanılmıştır ve 𐰀 yeñisey mezar taşlarında kullanılmıştır.\n\n" +
                        "𝟗. 𝐍𝐨𝐤𝐭𝐚𝐥𝐚𝐦𝐚 𝐢𝐦𝐥𝐞𝐫𝐢(𝐢ş𝐚𝐫𝐞𝐭𝐥𝐞𝐫𝐢) 𝐨𝐥𝐚𝐫𝐚𝐤 𝐮𝐥𝐮𝐬𝐥𝐚𝐫𝐚𝐫𝐚𝐬ı 𝐢𝐦𝐥𝐞𝐫 𝐤𝐮𝐥𝐥𝐚𝐧ı𝐥ı𝐫\n\n" +
                        "Eskiden sadece : ve ٠ kullanılmıştır ancak günümüzün sözcük dağarcığı ile geçmişe yönelik sözcük dağarcığını değerlendirdiğimizde yanlış bir sonuca varabiliriz. Bu yüzden eski metinlerde iki nokta yetiyorken günümüzde ⸮ : ; , . ! ... ٠ kullanılması gerekir.\n\n" +
                        "𝟏𝟎. 𝐘𝐚𝐛𝐚𝐧𝐜ı 𝐤ö𝐤𝐞𝐧𝐥𝐢 𝐬ö𝐳𝐜ü𝐤𝐥𝐞𝐫 𝐨𝐤𝐮𝐧𝐝𝐮ğ𝐮 𝐠𝐢𝐛𝐢 𝐲𝐚𝐳ı𝐥ı𝐫. 𝐓ü𝐫𝐤ç𝐞𝐝𝐞 𝐨𝐥𝐦𝐚𝐲𝐚𝐧 𝐬𝐞𝐬𝐥𝐞𝐫, 𝐲𝐚𝐤ı𝐧 𝐬𝐞𝐬 𝐝𝐞ğ𝐞𝐫𝐥𝐞𝐫 𝐢𝐥𝐞 𝐤𝐚𝐫şı𝐥𝐚𝐧ı𝐫\n\n" +
                        "Örneğin ruslar facebook yazmıyorlar feysbuk (Фейсбук) yazıyorlar ve biz de bunu uygulacağız.\n\n" +
                        "Mesalâ Angel ismini alalım:\n\n" +
                        "𐰣𐰏𐰀𐰠 ❌\n" +
                        "𐰤𐰲𐰃𐰠 ✅\n\n" +
                        "Yani okunuşu/seslemi neyse öyle yazmalıyız.\n\n" +
                        "𝟏𝟏. 𝐃𝐚𝐦𝐠𝐚 𝐤ö𝐤 𝐬ö𝐳𝐜ü𝐤 𝐨𝐥𝐚𝐫𝐚𝐤 𝐭𝐞𝐤 𝐛𝐚şı𝐧𝐚 𝐤𝐮𝐥𝐥𝐚𝐧ı𝐥𝐚𝐜𝐚𝐤 𝐢𝐬𝐞 𝐤𝐞𝐧𝐝𝐢𝐬𝐢𝐧𝐞 𝐠𝐞𝐥𝐞𝐧 𝐞𝐤 𝐤𝐚𝐫şı𝐤𝐥ı𝐤 𝐝𝐨ğ𝐮𝐫𝐦𝐚𝐦𝐚𝐬ı 𝐢ç𝐢𝐧 ü𝐬𝐭 ü𝐬𝐭𝐞 𝐢𝐤𝐢 𝐧𝐨𝐤𝐭𝐚 : 𝐢𝐥𝐞 𝐚𝐲𝐫ı𝐥ı𝐫\n\n" +
                        "Damga kök sözcük olarak tek başına kullanılacaksa ne demek? Şudur bizim damgalarımız tek başına bazen bir eylemi bazen de bir adı karşılar. Dolayısıyla bunlar ek aldıklarında bizim önceki kurallarımızla çakışır ve farklı bir okuma durumuna neden olabilirler.\n\n" +
                        "Eylem olarak kullanılan tek başına bizim:\n" +
                        "𐰚, 𐰕, 𐰖, 𐱃, 𐱁, 𐰺, 𐰽, 𐰴, 𐰲, 𐰞, 𐰾, 𐰼, 𐰣, 𐰱\n" +
                        "sözcükleri vardır.\n\n" +
                        "Bunlar tek başına damga hem de bir eylemi belirtiyorlar:\n\n" +
                        "(ekmek, azmak, aymak, atmak, aşmak, armak, asmak, akmak, açmak, almak, esmek, ermek, anmak, içmek.)\n\n" +
                        "Örnek olarak:\n" +
                        "𐰲𐰃𐰖𐰆𐰺\n\n" +
                        "Kural 4 var diye: ''çiyor'' olurdu değilmi? Işte öyle olmaması için : ekleyeceğiz\n\n" +
                        "𐰲:𐰃𐰖𐰆𐰺 = açiyor\n" +
                        "𐰚:𐰃𐰖𐰆𐰺 = ekiyor\n" +
                        "𐰸:𐰆 = oku | 𐰸𐰆 = ku \n" +
                        "𐰌:𐰃 = evi | 𐰌𐰃 = vi\n\n" +
                        "𝟏𝟐. 𝐔𝐳𝐮𝐧 ü𝐧𝐥ü𝐥𝐞𝐫 𝐠ö𝐬𝐭𝐞𝐫𝐢𝐥𝐢𝐫\n\n" +
                        "Örneğin gök sözcüğünü alalım.\n" +
                        "Biz gökü değil, göğu deriz. Yani burada k'nin yumuşadığını görüyoruz. Demek ki ek aldığında ünsüzü yumuşatıyorsa ünsüz'den önceki ünlü uzun ünlü anlamına gelir. Uzun ünlü'den kastımız budur ek aldığında ünsüzünü yumuşatacak. Biz burada gök sözcüğün'de ö'nün uzun olduğu sonucuna varıyoruz. Neden? Çünkü ek geldi ve ek geldiği için'de ğ'ye yumuşadı. Eski metinlerde gök sözcüğü köök (\u200f𐰚𐰇𐰰) biçiminde yazılırdı.\n\n" +
                        "Ama günümüz sözcük üzerinden harflerimizi yazmış olalım:\n\n" +
                        "𐰏𐰇𐰰 = göök\n\n" +
                        "göök olarak yazıldı diye uzun ünlü olduğu sonucuna varıyoruz. Yani 𐰰 ile gösteriyoruz. Biz bunu 𐰚 ile yazarsak eksik yazmış olurduk:\n\n" +
                        "𐰲𐰆𐰴 = çok\n" +
                        "𐰲𐰆𐰸 = çook\n\n" +
                        "Ak = beyaz (bu arada beyaz türkçe kökenli bir sözcük değildir) Örneğin elbiseler temizlendiğinde ya da rengi biraz beyazladığında ağırdı diyoruz. Yani akardı demiyoruz. Ne oluyor? k yumuşuyor ek aldığı için ve neye dönüşüyor? ğ'ye.\n\n" +
                        "Ağardı = 𐰀𐰴 (aak) diye başlar.\n" +
                        "Akmak = 𐰴 ile başlar.\n\n" +
                        "𝟏𝟑. 𝐘𝐮𝐦𝐮ş𝐚𝐧 ü𝐧𝐬ü𝐳𝐥𝐞𝐫, 𝐲𝐞𝐧𝐢 𝐬𝐞𝐬 𝐝𝐞ğ𝐞𝐫𝐥𝐞𝐫𝐢 𝐢𝐥𝐞 𝐲𝐚𝐳ı𝐥ı𝐫\n\n" +
                        "𐰲𐰆𐰸+𐰆 = 𐰲𐰆𐰍𐰆  = coğu\n" +
                        "𐰏𐰇𐰰+𐰇 = 𐰏𐰇𐰏𐰇 = göğü\n\n" +
                        "𝐆ü𝐧ü𝐦ü𝐳𝐝𝐞:\n" +
                        "d -> y dönüşmüştür\n" +
                        "g -> ø ortadan kalkmıstır.\n" +
                        "Adıg -> ayıg -> ayı\n" +
                        "Adak -> Ayak\n" +
                        "Adırmak -> Ayırmak\n" +
                        "b -> v -> f dönüşmüştür.\n" +
                        "Öbke -> Övke -> Öfke ",
                    cardColor = cardColor.value,
                    textColor = textColor.value
                )
            }
            "Page 4" -> {
                // Page 4 hands layout to Page4Content, passing the resolved color and language
                // values rather than the states. The Telegram, GitHub and Blum callbacks forward
                // to the activity's open methods. The changelog callback only sets showChangelog
                // to true, and this function never sets it back to false.
                activity.Page4Content(
                    cardColor = cardColor.value,
                    textColor = textColor.value,
                    isEnglish = isEnglish.value,
                    onTelegramClick = { activity.openTelegram() },
                    onChangelogClick = { showChangelog.value = true },
                    onGithubClick = { activity.openGithub() },
                    onBlumClick = { activity.openBlum() }
                )
            }
            "Page 5" -> {
                // remember runs inside this when branch, so the scroll state exists only while
                // Page 5 is shown. Switching to another page drops it, and returning starts the
                // color editor at the top again. Hoisting it above the when would keep the
                // position across page changes.
                val scrollState = rememberScrollState()
                // Only Page 5 scrolls in this function. verticalScroll comes before padding, so
                // this 16.dp lies inside the scrolled content and moves with it. Together with the
                // outer Column's 16.dp, the editor sits 32.dp in from each side of the
                // innerPadding area.
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // ColorChanger receives the current color values and one callback per color.
                    // Each callback writes the new Color into the caller's MutableState, which
                    // recomposes every reader, including the InfoCard and the cards on other pages
                    // once they are shown. statusbarColor is only forwarded here and is not
                    // otherwise used in this function.
                    activity.ColorChanger(
                        statusbarColor = statusbarColor.value,
                        cardColor = cardColor.value,
                        textColor = textColor.value,
                        onStatusbarColorChange = {
                            newColor ->
                            statusbarColor.value = newColor
                        },
                        onCardColorChange = {
                            newColor ->
                            cardColor.value = newColor
                        },
                        onTextColorChange = {
                            newColor ->
                            textColor.value = newColor
                        }
                    )
                }
            }
        }
        // This bottom spacer mirrors the one under the InfoCard. It is drawn after whichever page
        // body was chosen, or straight after the top spacer when no branch matched.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
