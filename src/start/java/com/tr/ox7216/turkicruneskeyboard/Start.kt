package com.tr.ox7216.turkicruneskeyboard

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric, its host here (`mvn -Pstart test`; not one of the tests):
 * launches MainActivity as the launcher does on a fresh install and creates Tklavye's input view as
 * the system does for an EditText, then saves target/main-screen.png and target/keyboard.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Android's package manager serves the manifest's icon; Robolectric's must be handed it.
        shadowOf(context.packageManager).setApplicationIcon(context.packageName, context.getDrawable(context.applicationInfo.icon))
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val screen = activity.window.decorView
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The activity's window first, then the windows above it (the first-launch dialog), centred.
            for (window in WindowManagerGlobal.getInstance().windowViews) {
                canvas.save()
                if (window != screen) canvas.translate((screen.width - window.width) / 2f, (screen.height - window.height) / 2f)
                window.draw(canvas)
                canvas.restore()
            }
            save(bitmap, "main-screen.png")
        }

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val editText = EditText(activity)
        activity.setContentView(editText)
        val service = Robolectric.buildService(Tklavye::class.java).create().get()
        val keyboard = service.onCreateInputView()
        val info = EditorInfo()
        (service.onCreateInputMethodInterface() as InputMethod).startInput(editText.onCreateInputConnection(info), info)
        keyboard.measure(View.MeasureSpec.makeMeasureSpec(activity.window.decorView.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        keyboard.layout(0, 0, keyboard.measuredWidth, keyboard.measuredHeight)
        val bitmap = Bitmap.createBitmap(keyboard.measuredWidth, keyboard.measuredHeight, Bitmap.Config.ARGB_8888)
        keyboard.draw(Canvas(bitmap))
        save(bitmap, "keyboard.png")
    }

    private fun save(bitmap: Bitmap, name: String) {
        val file = File("target", name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }
}
