/*
 * Creates Tklavye with Robolectric, builds its input view and starts input on an EditText in a
 * plain activity. Tests press keys found by their labels and check the EditText's text, the editor
 * actions it receives, the layout shown and the intents started. The input view holds three layout
 * children with exactly one visible. key() searches only that one, so a test must switch layouts
 * before pressing a key that lives elsewhere. startInput can be called again to hand the service
 * new imeOptions.
 */
package com.tr.ox7216.turkicruneskeyboard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Drives Tklavye as the system does: service created, input view made, input started on an EditText. */
@RunWith(AndroidJUnit4::class)
class TklavyeTest {

    private lateinit var editText: EditText
    private lateinit var root: LinearLayout
    private lateinit var service: Tklavye
    private val actions = mutableListOf<Int>()

    @Before
    fun startKeyboard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        editText = EditText(activity)
        // Records each editor action the keyboard performs, and returns true so the action counts
        // as handled.
        editText.setOnEditorActionListener { _, action, _ -> actions += action; true }
        activity.setContentView(editText)
        service = Robolectric.buildService(Tklavye::class.java).create().get()
        root = service.onCreateInputView() as LinearLayout
        startInput(EditorInfo.IME_ACTION_UNSPECIFIED)
    }

    /**
     * imeOptions must be set before onCreateInputConnection, which copies them into info; the
     * service then receives the connection and info as the system hands them over.
     */
    private fun startInput(imeOptions: Int) {
        editText.imeOptions = imeOptions
        val info = EditorInfo()
        val connection = editText.onCreateInputConnection(info)
        (service.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
    }

    /**
     * Returns child indices, so a keyboard with one layout shown gives a one-element list.
     */
    private fun visibleLayouts() = (0 until root.childCount).filter { root.getChildAt(it).visibility == View.VISIBLE }

    /**
     * Walks nested rows depth-first, so the buttons come back in layout order.
     */
    private fun keys(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { keys(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The key with this label on the layout that is shown. */
    private fun key(label: String) = keys(root.getChildAt(visibleLayouts().single())).first { it.text == label }

    private fun type(vararg labels: String) = labels.forEach { key(it).performClick() }

    @Test
    fun inputViewHasThreeLayoutsWithTheFirstShown() {
        assertEquals(3, root.childCount)
        assertEquals(listOf(0), visibleLayouts())
        assertEquals(R.drawable.turkicblue, shadowOf(root.background).createdFromResId)
        assertEquals(38 + 6, keys(root.getChildAt(0)).size)
    }

    @Test
    fun keysCommitTheirText() {
        type("𐱁", "𐰀", ":", "⸮", ".")
        // The layout keys commit nothing, and ␣ commits a space, as the expected text shows.
        type("𐰘𐰀𐰭𐰃𐰾𐰀𐰘", "𐱂", "'", ",", "123", "1", "₺", "␣", "᛫")
        assertEquals("𐱁𐰀:⸮.𐱂',1₺ ᛫", editText.text.toString())
    }

    @Test
    fun deleteRemovesSelectionWholeRuneOrOneCharacter() {
        // Each 𐰀 is a surrogate pair of two UTF-16 units, so the length is 6 and the selection
        // 2..4 covers exactly the first rune; with a selection, ⌫ deletes only that.
        editText.setText("ab𐰀𐰀")
        editText.setSelection(2, 4)
        key("⌫").performClick()
        assertEquals("ab𐰀", editText.text.toString())
        editText.setSelection(4)
        // With the cursor at 4, just after a rune, ⌫ removes both of its units; before a plain
        // character it removes one.
        key("⌫").performClick()
        assertEquals("ab", editText.text.toString())
        key("⌫").performClick()
        assertEquals("a", editText.text.toString())
    }

    @Test
    fun longPressOnDeleteRepeatsUntilRelease() {
        // Eight runes make 16 units; the lengths below count units, hence the factor 2.
        editText.setText("𐰀𐰀𐰀𐰀𐰀𐰀𐰀𐰀")
        editText.setSelection(editText.length())
        val delete = key("⌫")
        delete.performLongClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120)) // at 0, 50 and 100 ms
        assertEquals(5 * 2, editText.length())
        delete.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(4 * 2, editText.length()) // the release deletes once more, then it stops
    }

    @Test
    fun enterPerformsTheEditorActionOrCommitsANewline() {
        val sent = listOf(EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_DONE)
        editText.isSingleLine = true
        for (action in sent) {
            // The extra flag shows that the action is still found among other imeOptions bits.
            startInput(action or EditorInfo.IME_FLAG_NO_EXTRACT_UI)
            key("↩").performClick()
        }
        assertEquals(sent, actions)
        // Performing an editor action commits no text.
        assertEquals("", editText.text.toString())
        editText.isSingleLine = false
        startInput(EditorInfo.IME_ACTION_NEXT)
        key("↩").performClick()
        assertEquals("\n", editText.text.toString())
        startInput(EditorInfo.IME_ACTION_SEND) // a multi-line editor asks for no enter action
        key("↩").performClick()
        assertEquals("\n\n", editText.text.toString())
        assertEquals(sent, actions)
    }

    @Test
    fun layoutKeysMoveBetweenTheThreeLayouts() {
        // Each pair is a key label and the layout index it must bring up: 0→1, 1→2, 2→1, 1→0, 0→1,
        // 1→2, 2→0.
        for ((label, shown) in listOf("𐰘𐰀𐰭𐰃𐰾𐰀𐰘" to 1, "123" to 2, "𐰘𐰀𐰭𐰃𐰾𐰀𐰘" to 1, "𐰆𐰺𐰴𐰆𐰣" to 0, "𐰘𐰀𐰭𐰃𐰾𐰀𐰘" to 1, "123" to 2, "𐰆𐰺𐰴𐰆𐰣" to 0)) {
            key(label).performClick()
            assertEquals(listOf(shown), visibleLayouts())
        }
    }

    @Test
    fun settingsKeyToastsAndOpensInputMethodSettings() {
        // ⚙ lives on layout 2, which is reached through layout 1.
        type("𐰘𐰀𐰭𐰃𐰾𐰀𐰘", "123", "⚙")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Opening Settings...", ShadowToast.getTextOfLatestToast())
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, intent.action)
        // An activity started from a service context needs FLAG_ACTIVITY_NEW_TASK; the mask
        // ignores any other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
