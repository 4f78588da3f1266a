/*
 * Launches MainActivity through ActivityScenario under Robolectric and drives its Compose screen
 * through the compose rule. Each test checks what is shown, which intents the screen starts and
 * what it writes to the app_prefs shared preferences. start() sets the dialog flag before launch,
 * so every test calls it first. openPage and slider wait for idle after acting, so the next
 * assertion sees the recomposed screen. Started intents are read back in click order, and
 * recreate() shows that colours and the dialog flag outlast the activity.
 */
package com.tr.ox7216.turkicruneskeyboard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Drives MainActivity as Android starts it: launched by its intent, its Compose screen clicked. */
@RunWith(AndroidJUnit4::class)
class MainActivityTest {

    /**
     * An empty rule launches no activity of its own; it finds the Compose content of whichever
     * activity ActivityScenario launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * These are the preferences the app reads and writes, so tests can preset the dialog flag and
     * read back the saved colours.
     */
    private val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /** Launches the app; unless firstStart, as after the first-launch dialog was dismissed. */
    private fun start(firstStart: Boolean = false): ActivityScenario<MainActivity> {
        // commit() writes synchronously, so the flag is stored before MainActivity reads it at
        // launch; with firstStart it is left unset and the activation dialog appears.
        if (!firstStart) prefs.edit().putBoolean("dialog_shown", true).commit()
        // Android's package manager serves the manifest's icon; Robolectric's must be handed it.
        shadowOf(context.packageManager).setApplicationIcon(context.packageName, context.getDrawable(context.applicationInfo.icon))
        return ActivityScenario.launch(MainActivity::class.java)
    }

    /**
     * onActivity runs the block on the main thread before it returns, so the local already holds
     * the window's status bar colour when it is returned.
     */
    private fun statusBarColor(scenario: ActivityScenario<MainActivity>): Int {
        var color = 0
        scenario.onActivity { color = it.window.statusBarColor }
        return color
    }

    /**
     * Each call takes the oldest recorded started intent and removes it, so successive
     * assertOpened calls check the clicks in the order they happened.
     */
    private fun nextStartedIntent(): Intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

    /**
     * Drawer entries are matched by substring because their labels go on after the title;
     * waitForIdle lets the drawer close and the page switch before the caller asserts.
     */
    private fun openPage(title: String) {
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText(title, substring = true).performClick()
        compose.waitForIdle()
    }

    /**
     * Only sliders expose SetProgress, so index counts them in screen order: 0 is status bar red,
     * 3 is card red and 8 is text blue, as the tests below use them.
     */
    private fun slider(index: Int, value: Float) {
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[index]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(value) }
        compose.waitForIdle()
    }

    /**
     * uri defaults to null for intents that carry no data, such as the one for the input method
     * settings screen.
     */
    private fun assertOpened(action: String, uri: String? = null) {
        val intent = nextStartedIntent()
        assertEquals(action, intent.action)
        assertEquals(uri, intent.dataString)
    }

    @Test
    fun startShowsInfoCardAndPage1() {
        start()
        compose.onAllNodesWithText("Turkic Keyboard").assertCountEquals(3) // top bar, drawer, info card
        compose.onNodeWithText("App Version: 1.1").assertIsDisplayed()
        compose.onNodeWithText("Device Model: ${Build.MODEL}").assertIsDisplayed()
        compose.onNodeWithText("SDK Version: ${Build.VERSION.SDK_INT}").assertIsDisplayed()
        compose.onNodeWithText("Gokturkish", substring = true).assertIsDisplayed()
    }

    @Test
    fun firstLaunchDialogShowsUntilActivated() {
        val scenario = start(firstStart = true)
        compose.onNodeWithText("Activate the Keyboard").assertIsDisplayed()
        // Activating closes the dialog and stores dialog_shown as true, so the dialog stays away
        // after recreate() as well.
        compose.onNodeWithText("Activate").performClick()
        compose.onNodeWithText("Activate the Keyboard").assertDoesNotExist()
        assertTrue(prefs.getBoolean("dialog_shown", false))
        scenario.recreate()
        compose.onNodeWithText("Activate the Keyboard").assertDoesNotExist()
    }

    @Test
    fun drawerOpensShowsTheTappedPageAndCloses() {
        start()
        // The link sits in the drawer, so it is shown only while the menu is open; tapping a page
        // entry closes the drawer again.
        compose.onNodeWithText("https://profile.example/author").assertIsNotDisplayed()
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("https://profile.example/author").assertIsDisplayed()
        compose.onNodeWithText("Introduction - ", substring = true).assertIsSelected()
        compose.onNodeWithText("Rules - ", substring = true).performClick()
        compose.onNodeWithText("Rules - ", substring = true).assertIsSelected()
        compose.onNodeWithText("Introduction - ", substring = true).assertIsNotSelected()
        compose.onNodeWithText("https://profile.example/author").assertIsNotDisplayed()
        compose.onNodeWithText("Reading and Writing Rules").assertIsDisplayed()

        // Switching the language keeps the current page: Rules is still the selected entry under
        // its Turkish title.
        compose.onNodeWithText("EN").performClick()
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("Kurallar - ", substring = true).assertIsSelected()
        compose.onNodeWithText("https://profile.example/author").performClick()
        assertOpened(Intent.ACTION_VIEW, "https://profile.example/author")
    }

    @Test
    fun everyPageShowsItsCards() {
        start()
        openPage("Letters - ")
        compose.onNodeWithText("Orkhon(38)").assertIsDisplayed()
        compose.onNodeWithText("Yenisei(35)").assertIsDisplayed()
        openPage("Rules - ")
        compose.onNodeWithText("Reading and Writing Rules").assertIsDisplayed()
        openPage("About - ")
        for (card in listOf("Telegram Chat", "Changelog", "Open Github", "Join Blum")) {
            compose.onNodeWithText(card).assertIsDisplayed()
        }
        openPage("Change UI Color")
        compose.onNodeWithText("Change Status Bar Color:").assertIsDisplayed()
        openPage("Introduction - ")
        compose.onNodeWithText("Gokturkish", substring = true).assertIsDisplayed()
    }

    @Test
    fun aboutCardsOpenTheirLinksAndTheChangelog() {
        start()
        openPage("About - ")
        compose.onNodeWithText("Telegram Chat").performClick()
        // Each card click starts one ACTION_VIEW intent, and these intents are checked in click
        // order.
        assertOpened(Intent.ACTION_VIEW, "https://t.me/example_channel")
        compose.onNodeWithText("Open Github").performClick()
        assertOpened(Intent.ACTION_VIEW, "https://github.com/example-user/example-repo")
        compose.onNodeWithText("Join Blum").performClick()
        assertOpened(Intent.ACTION_VIEW, "https://t.me/blum/app?startapp=ref_PLACEHOLDER")

        // Changelog opens a dialog, and Close removes it from the screen entirely.
        compose.onNodeWithText("Changelog").performClick()
        compose.onNodeWithText("Created the base App", substring = true).assertIsDisplayed()
        compose.onNodeWithText("Close").performClick()
        compose.onNodeWithText("Created the base App", substring = true).assertDoesNotExist()
    }

    @Test
    fun colourSliderAppliesAndSavesTheColourForTheNextStart() {
        val scenario = start()
        openPage("Change UI Color")
        // A value of 1f takes the red channel to FF, so the default 0xFF334CFF becomes 0xFFFF4CFF,
        // both on the window and in statusbar_color.
        slider(0, 1f) // status bar red
        val changed = 0xFFFF4CFF.toInt()
        assertEquals(changed, statusBarColor(scenario))
        assertEquals(changed, prefs.getInt("statusbar_color", 0))
        // A value of 0f takes card red to 00, so 0xFF334CFF becomes 0xFF004CFF and the label reads
        // Red: 0.
        slider(3, 0f) // card red
        compose.onNodeWithText("Red: 0").assertIsDisplayed()
        assertEquals(0xFF004CFF.toInt(), prefs.getInt("card_color", 0))

        // The new activity reads the saved colours back, so the status bar keeps its colour and
        // the card slider keeps its value.
        scenario.recreate()
        assertEquals(changed, statusBarColor(scenario))
        openPage("Change UI Color")
        compose.onNodeWithText("Red: 0").assertIsDisplayed()
    }

    @Test
    fun resetRestoresAndSavesTheDefaults() {
        val scenario = start()
        openPage("Change UI Color")
        slider(0, 1f)
        slider(8, 0f) // text blue
        // The button can lie below the visible part of the page, so it is scrolled into view
        // before the click.
        compose.onNodeWithText("Reset to Default").performScrollTo().performClick()
        compose.waitForIdle()
        // Reset both applies the defaults to the window and writes them back: 0xFF334CFF for the
        // status bar and cards, and white for text.
        assertEquals(0xFF334CFF.toInt(), statusBarColor(scenario))
        assertEquals(0xFF334CFF.toInt(), prefs.getInt("statusbar_color", 0))
        assertEquals(0xFF334CFF.toInt(), prefs.getInt("card_color", 0))
        assertEquals(0xFFFFFFFF.toInt(), prefs.getInt("text_color", 0))
    }

    @Test
    fun languageButtonFlipsTitlesPagesAndDialogs() {
        start()
        // The EN button switches to Turkish; its label then reads TR, and titles, page text and
        // the changelog dialog use Turkish strings.
        compose.onNodeWithText("EN").performClick()
        compose.onNodeWithText("TR").assertIsDisplayed()
        compose.onNodeWithText("Tanıtım - ", substring = true).assertExists()
        compose.onNodeWithText("Göktürkçe", substring = true).assertIsDisplayed()
        openPage("Dair - ")
        compose.onNodeWithText("Sürüm notları").performClick()
        compose.onNodeWithText("Temel Uygulama oluşturuldu", substring = true).assertIsDisplayed()
        compose.onNodeWithText("Kapat").assertIsDisplayed()
    }

    @Test
    @Config(qualifiers = "tr")
    fun turkishDeviceStartsInTurkish() {
        // The tr qualifier gives the device a Turkish locale, so the app starts in Turkish without
        // the button being pressed.
        start(firstStart = true)
        compose.onNodeWithText("TR").assertIsDisplayed()
        compose.onNodeWithText("Klavyeyi Etkinleştirin").assertIsDisplayed()
    }

    @Test
    fun settingsButtonOpensInputMethodSettings() {
        start()
        compose.onNodeWithContentDescription("Keyboard Settings").performClick()
        assertOpened(Settings.ACTION_INPUT_METHOD_SETTINGS)
    }
}
