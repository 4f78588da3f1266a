/*
 * Turns an input method service into an on-screen keyboard made of three stacked key panels: two
 * of rune characters and one of digits and symbols, with one panel shown at a time.
 * onCreateInputView builds all three through the row and key helpers and adds them to rootLayout
 * in a fixed order. klavyeduzenidegistir relies on that order, so child indices 0, 1 and 2 name
 * the panels when it swaps visibility. Every key click ends in a write through
 * currentInputConnection: committing the key's label, deleting, or handling enter. The delete key
 * also repeats while held, using a main-thread handler whose pending runnable and isDeleting flag
 * are shared by the start and stop methods.
 */
package com.tr.ox7216.turkicruneskeyboard

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.inputmethodservice.InputMethodService
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

class Tklavye : InputMethodService() {
    /**
     * Copies the incoming configuration with fontScale fixed at 1, so the sp text sizes given to
     * keys are not enlarged or shrunk by the system font setting. The wrapped context must reach
     * super here, before any resources are read.
     */
    override fun attachBaseContext(newBase: Context) {
        val config = Configuration(newBase.resources.configuration)
        config.fontScale = 1.0f // Force normal font scale
        val newContext = newBase.createConfigurationContext(config)
        super.attachBaseContext(newContext)
    }
    /**
     * Holds the three panels as children 0, 1 and 2. It is set in onCreateInputView, which must
     * run before any key's switch action reads it.
     */
    private lateinit var rootLayout: LinearLayout
    /**
     * Posts to the main looper, the thread that also delivers key touches, so the repeat steps and
     * the touch events that stop them run on one thread.
     */
    private val deleteHandler = Handler(Looper.getMainLooper())
    /**
     * Non-null only between silmeyibasla and silmeyidurdur, while isDeleting is true. The exact
     * pending runnable is kept so it can be removed.
     */
    private var deleteRunnable: Runnable? = null
    private var isDeleting = false

    override fun onCreateInputView(): View {
        // Root layout for all keyboards
        rootLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundResource(R.drawable.turkicblue)
        }

        // Define keyboard layouts
        val lower = duzenbir(
            listOf("𐱁", "𐰦", "𐰱", "𐰨", "𐰪", "𐰡", "𐰭", "𐰃", "𐰆", "𐰀"),
            listOf("𐱅", "𐱃", "𐰚", "𐰴", "𐰏", "𐰍", "𐰓", "𐰑", "𐰋", "𐰉"),
            listOf("𐰘", "𐰖", "𐰾", "𐰽", "𐰼", "𐰺", "𐰤", "𐰣", "𐰠", "𐰞"),
            listOf("𐰔", "𐰯", "𐰶", "𐰇", "𐰰", "𐰢", "𐰲", "𐰸")
        )

        val number = duzeniki()
        val symbol = ozelK()

        // Add layouts to root (only lower visible by default)
        rootLayout.addView(lower)
        // GONE panels take no height, so the input view is sized by the one visible panel.
        number.visibility = View.GONE
        symbol.visibility = View.GONE
        // The add order fixes the indices: lower is 0, number is 1 and symbol is 2.
        rootLayout.addView(number)
        rootLayout.addView(symbol)

        return rootLayout
    }

    // --- First Rune Layout ---
    private fun duzenbir(sira1: List<String>, sira2: List<String>, sira3: List<String>, sira4: List<String>): LinearLayout {
        // Four rune rows stacked above the bottom control row.
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(siraolustur(sira1))
            addView(siraolustur(sira2))
            addView(siraolustur(sira3))
            addView(siraolustur(sira4))
            addView(anasira())
        }
    }

    private fun anasira(): LinearLayout {
        return LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            // Six keys of weight 1 over a weightSum of 6 give each key one sixth of the row width.
            weightSum = 6f

            // Switches from panel 0 to panel 1. The layout params passed to addView replace those
            // set inside butonolustur.
            addView(butonolustur("𐰘𐰀𐰭𐰃𐰾𐰀𐰘", textSize = 14f) { klavyeduzenidegistir(0, 1) }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(butonolustur(":", textSize = 14f) { tusbasmaislemi(":") }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(butonolustur("⸮", textSize = 14f) { tusbasmaislemi("⸮") }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(butonolustur(".", textSize = 14f) { tusbasmaislemi(".") }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(butonolustur("⌫", textSize = 24f) { silislemi() }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(butonolustur("↩", textSize = 24f) { enterislemi() }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun enterislemi() {
        val ic = currentInputConnection ?: return
        // Only the action bits are compared, so other flag bits in imeOptions do not hide the
        // action; an editor that asks for no enter action (as every multi-line one does) gets a
        // newline.
        val imeOptions = if (currentInputEditorInfo.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) EditorInfo.IME_ACTION_NONE
            else currentInputEditorInfo.imeOptions and EditorInfo.IME_MASK_ACTION

        // GO, SEARCH, SEND and DONE hand the action back to the editor, while NEXT, PREVIOUS, NONE
        // and UNSPECIFIED fall through to a newline. For example, IME_ACTION_SEARCH combined with
        // IME_FLAG_NO_EXTRACT_UI masks to SEARCH and runs performEditorAction.
        when (imeOptions) {
            EditorInfo.IME_ACTION_GO,
            EditorInfo.IME_ACTION_SEARCH,
            EditorInfo.IME_ACTION_SEND,
            EditorInfo.IME_ACTION_DONE -> {
                // Send special action
                ic.performEditorAction(currentInputEditorInfo.imeOptions and EditorInfo.IME_MASK_ACTION)
            }
            else -> {
                // A newCursorPosition of 1 leaves the cursor after the inserted newline.
                ic.commitText("\n", 1)
            }
        }
    }

    // --- Second Rune Layout ---
    private fun duzeniki(): LinearLayout {
        // Nine keys in each of the first three rows and eight in the fourth, with its own bottom
        // rows from ikinciklavye.
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(siraolustur(listOf("𐱂", "𐰧", "𐰅", "𐰩", "𐰫", "𐰮", "𐰄", "𐰊", "𐰁")))
            addView(siraolustur(listOf("𐱆", "𐱄", "𐰛", "𐰵", "𐰐", "𐰎", "𐰬", "𐰒", "𐰌")))
            addView(siraolustur(listOf("𐰙", "𐰗", "𐱇", "𐰂", "𐰻", "𐰥", "𐰝", "𐰳", "𐰟")))
            addView(siraolustur(listOf("𐰕", "𐱀", "𐰷", "𐰈", "𐰜", "𐰿", "𐱈", "𐰹")))
            addView(ikinciklavye())
        }
    }

    private fun ikinciklavye(): LinearLayout {
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            weightSum = 1f

            // Full-width key above the control row that goes from panel 1 to panel 2, the digits
            // and symbols.
            addView(butonolustur("123", textSize = 16f) { klavyeduzenidegistir(1, 2) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            val inner = LinearLayout(this@Tklavye).apply {
                orientation = LinearLayout.HORIZONTAL
                weightSum = 6f

                // Returns from panel 1 to panel 0.
                addView(butonolustur("𐰆𐰺𐰴𐰆𐰣") { klavyeduzenidegistir(1, 0) }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(butonolustur("'") { tusbasmaislemi("'") }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(butonolustur("⸮", textSize = 14f) { tusbasmaislemi("⸮") }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(butonolustur(",") { tusbasmaislemi(",") }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(butonolustur("⌫", textSize = 24f) { silislemi() }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(butonolustur("↩", textSize = 24f) { enterislemi() }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(inner, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    // --- Number & Symbol Layout ---
    private fun ozelK(): LinearLayout {
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Every row has ten keys, so all keys on this panel share one width.
            addView(siraolustur(listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")))
            addView(siraolustur(listOf("!", "@", "₺", "$", "£", "€", "&", "%", "(", ")")))
            addView(siraolustur(listOf("-", "_", "=", "+", "*", "÷", "[", "]", "{", "}")))
            addView(siraolustur(listOf(";", ":", "☪", "#", "\"", "^", "°", "/", "\\", "|")))
            addView(ozelklavye())
        }
    }

    private fun ozelklavye(): LinearLayout {
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            weightSum = 1f

            // Goes from panel 2 back to panel 1.
            addView(butonolustur("𐰘𐰀𐰭𐰃𐰾𐰀𐰘", textSize = 16f) { klavyeduzenidegistir(2, 1) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            val inner = LinearLayout(this@Tklavye).apply {
                orientation = LinearLayout.HORIZONTAL
                weightSum = 6f

                // Returns from panel 2 straight to panel 0.
                addView(butonolustur("𐰆𐰺𐰴𐰆𐰣") { klavyeduzenidegistir(2, 0) }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(butonolustur("⚙", textSize = 18f) { toastgoster() }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                // Shows a visible space glyph but commits a plain space character.
                addView(butonolustur("␣", textSize = 18f) { tusbasmaislemi(" ") }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(butonolustur("᛫", textSize = 18f) { tusbasmaislemi("᛫") }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(butonolustur("⌫", textSize = 24f) { silislemi() }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(butonolustur("↩", textSize = 24f) { enterislemi() }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(inner, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    // --- Key Creation Helpers ---
    private fun siraolustur(keys: List<String>): LinearLayout {
        return LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            // weightSum equals the key count and each key has weight 1, so a row splits its width
            // evenly. A 10-key row gives each key a tenth, and the 8-key bottom rune row gives
            // each key an eighth, making those keys wider.
            weightSum = keys.size.toFloat()
            keys.forEach { key ->
                addView(butonolustur(key) { tusbasmaislemi(key) })
            }
        }
    }

    private fun toastgoster(){
        // Display toast in the main thread
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(applicationContext, "Opening Settings...", Toast.LENGTH_SHORT).show()
        }

        // Open keyboard settings
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        // A service has no activity task of its own, so startActivity from it needs
        // FLAG_ACTIVITY_NEW_TASK or it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun butonolustur(label: String, textSize: Float = 16f, onClick: () -> Unit): Button {
        return Button(this).apply {
            text = label
            this.textSize = textSize
            // Zero width with weight 1 lets the parent row share its width by weight.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            setOnClickListener { onClick() }
            setBackgroundColor(Color.TRANSPARENT)

            // Only keys labelled with the delete glyph get hold-to-repeat. The match is by label
            // text, so any key with that label gets it.
            if (label == "⌫") {
                setOnLongClickListener {
                    silmeyibasla()
                    true
                }
                // Returning false leaves the event to the button's own handling, so taps and
                // long-presses still fire. After a hold, lifting stops the repeat, and
                // performClick then runs the click listener, which deletes one more character.
                setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            if (isDeleting) {
                                silmeyidurdur()
                                v.performClick()
                            }
                        }
                    }
                    false
                }

            }
        }
    }

    // --- Key Actions ---
    private fun tusbasmaislemi(label: String) {
        // Commits the label with the cursor after it. With no connected editor the press is
        // dropped.
        val ic = currentInputConnection ?: return
        ic.commitText(label, 1)
    }

    private fun silislemi() {
        val ic = currentInputConnection ?: return
        // Flags of 0 ask for plain text without styling. A non-empty selection is replaced by
        // empty text, which deletes it in one step.
        val selectedText = ic.getSelectedText(0)
        if (!selectedText.isNullOrEmpty()) {
            ic.commitText("", 1)  // replace selection
        } else {
            val before = ic.getTextBeforeCursor(1, 0)
            if (before != null && before.isNotEmpty()) {
                // Only one UTF-16 unit is fetched, so a rune outside the Basic Multilingual Plane
                // shows up as its low surrogate. Deleting 2 units then removes the whole pair: a
                // rune stored as two chars is cleared by one press. At the start of the text
                // nothing is deleted.
                val lastChar = before.last()
                if (lastChar.isSurrogate()) {
                    ic.deleteSurroundingText(2, 0)
                } else {
                    ic.deleteSurroundingText(1, 0)
                }
            }
        }
    }

    private fun silmeyibasla() {
        // The guard keeps a repeated long-press from starting a second repeating runnable.
        if (!isDeleting) {
            isDeleting = true
            deleteRunnable = object : Runnable {
                override fun run() {
                    silislemi()
                    // The runnable re-posts itself, so deletion repeats every 50 ms until
                    // silmeyidurdur removes it. The first step runs at once through the post
                    // below.
                    deleteHandler.postDelayed(this, 50) // Repeat delay (ms)
                }
            }
            deleteHandler.post(deleteRunnable!!)
        }
    }

    // Called when the finger/pointer is lifted
    private fun silmeyidurdur() {
        // isDeleting being true means silmeyibasla set deleteRunnable, which the !! relies on.
        // Removing the callbacks cancels the pending repeat before the state is cleared.
        if (isDeleting) {
            deleteHandler.removeCallbacks(deleteRunnable!!)
            deleteRunnable = null
            isDeleting = false
        }
    }

    private fun klavyeduzenidegistir(from: Int, to: Int) {
        // from and to must be 0 to 2, matching the add order in onCreateInputView; getChildAt
        // returns null for other indices.
        val fromView = rootLayout.getChildAt(from)
        val toView = rootLayout.getChildAt(to)
        fromView.visibility = View.GONE
        toView.visibility = View.VISIBLE

        // Clear any composing text
        val ic = currentInputConnection ?: return
        // The panel swap above happens even with no input connection. With one, any composing text
        // is committed as it stands, and an empty composing text is then set.
        ic.finishComposingText()

        // Reset composing region
        ic.setComposingText("", 1)
    }
}
