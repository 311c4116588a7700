/*
 * Exercises the in-game chat end to end in one long test: incoming lines, the input box with
 * command hints, sending, the history of sent messages, Samp.sendCommand, and the binder of saved
 * phrases. The game activity is built directly with Robolectric and its controller kept, so the
 * test can recreate it at the end and check that a saved phrase survives. sent renders a message
 * the way the chat send call is logged, and chatSends keeps only those calls, in order.
 */
package com.quameto.games.newui

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quameto.AppTest
import com.quameto.games.NativeGuiManager
import com.quameto.games.R
import com.quameto.games.core.Samp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.nio.charset.Charset
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone

class GameChatTest : AppTest() {
    /**
     * The prefix uses text.length, the character count. For windows-1251 this equals the byte
     * count, because each character is encoded as one byte.
     */
    private fun sent(text: String) = text.toByteArray(Charset.forName("windows-1251"))
        .joinToString("", "GameChat.nativeSendChatMessage([${text.length}:", "])") { " %02x".format(it) }

    private fun chatSends() = engineCalls().filter { it.startsWith("GameChat.nativeSendChatMessage") }

    @Test
    fun showsLinesSendsInputWithHintsAndHistoryAndSendsBinderPhrases() {
        // The default zone is set to UTC while the row time is expected in Europe/Moscow, so the
        // check shows the chat formats times in that zone and not in the default one.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val game = Robolectric.buildActivity(Samp::class.java).setup()
        val activity = game.get()
        NativeGuiManager.receiveUiPacket(6, -1, "")
        idle(500)
        val chat = NativeGuiManager.get<GameHudNew>(NativeGuiManager.UI_ID_HUD)!!.chat
        fun <T : View> view(id: Int) = activity.findViewById<T>(id)
        val list = view<RecyclerView>(R.id.chat)
        val edit = view<EditText>(R.id.chatEditText)
        fun type(text: String) { edit.setText(text); edit.setSelection(text.length); idle(200) }
        // This local tap sends an ACTION_DOWN and ACTION_UP pair at (5, 5) straight through
        // dispatchTouchEvent, in place of the package-level tap.
        fun tap(v: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { v.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 5f, 5f, 0)) }
        fun click(id: Int) { view<View>(id).performClick(); idle(300) }

        (1..45).forEach { chat.addChatMessage("<font color='#ff0000'>Red</font> line $it") }
        val moscowTime = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.of("Europe/Moscow"))
            .format(DateTimeFormatter.ofPattern("HH:mm"))
        idle(500)
        assertEquals(40, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(39)!!.itemView
        // The HTML font tag becomes one ForegroundColorSpan of Color.RED and disappears from the
        // text.
        val line = row.findViewById<TextView>(R.id.text).text as Spanned
        assertEquals("Red line 45", line.toString())
        assertEquals(Color.RED, line.getSpans(0, line.length, ForegroundColorSpan::class.java).single().foregroundColor)
        assertEquals(moscowTime, row.findViewById<TextView>(R.id.time).text.toString())

        tap(list)
        assertEquals(View.VISIBLE, view<View>(R.id.chatInputLayout).visibility)
        // Typing "/pa" shows the command list filtered by prefix: every shown entry starts with
        // "/pa", and /pass and /pay are among them.
        type("/pa")
        val commands = view<RecyclerView>(R.id.cmdRecycler)
        assertEquals(View.VISIBLE, commands.visibility)
        val shown = (0 until commands.childCount).map { commands.getChildAt(it).findViewById<TextView>(R.id.command).text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("/pass", "/pay")) && shown.all { it.startsWith("/pa") })
        type("/pay 5")
        assertEquals("[сумма]", view<TextView>(R.id.followingText).text.toString())
        // An admin command is neither listed nor hinted until the server gives that admin level.
        type("/slap")
        assertEquals(View.GONE, commands.visibility)
        assertEquals(View.GONE, view<View>(R.id.followingText).visibility)
        // A packet with sub-id 2 carrying {"lvl":1} sets the admin level, which GameHudNewTest
        // reads as chat.adminLvl. After it, /slap is listed alone and hinted.
        NativeGuiManager.receiveUiPacket(6, 2, """{"lvl":1}""")
        type("/slap")
        assertEquals(1, commands.adapter!!.itemCount)
        assertEquals("[id игрока]", view<TextView>(R.id.followingText).text.toString())

        type("/pay 5")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        tap(list)
        type("Привет")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals(View.GONE, view<View>(R.id.chatInputLayout).visibility)
        tap(list)
        // Sending with an empty box sends nothing, so only two messages appear in the log, in the
        // order they were sent.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals(listOf(sent("/pay 5"), sent("Привет")), chatSends())

        tap(list)
        // History starts at the newest entry. Up, up gives "Привет" then "/pay 5", and a third up
        // stays on the oldest. Going down past the newest clears the box.
        val history = listOf(R.id.upButton, R.id.upButton, R.id.upButton, R.id.downButton, R.id.downButton)
            .map { click(it); edit.text.toString() }
        assertEquals(listOf("Привет", "/pay 5", "/pay 5", "Привет", ""), history)

        // Samp.sendCommand uses the same chat send call as typed text.
        Samp.sendCommand("/time")
        assertEquals(sent("/time"), chatSends().last())

        click(R.id.binderButton)
        val phrases = view<RecyclerView>(R.id.recycler)
        // Add with an empty input adds no phrase.
        click(R.id.addButton)
        assertEquals(0, phrases.adapter!!.itemCount)
        view<EditText>(R.id.addInput).setText("Всем привет!")
        click(R.id.addButton)
        assertEquals(1, phrases.adapter!!.itemCount)
        // The success mark appears after a phrase is added and is hidden again within 1.5 s.
        assertEquals(View.VISIBLE, view<View>(R.id.bindingAddSuccess).visibility)
        idle(1500)
        assertEquals(View.GONE, view<View>(R.id.bindingAddSuccess).visibility)
        click(R.id.exitButton)
        assertNull(view<View>(R.id.binderMainLayout))
        tap(list)
        click(R.id.binderButton)
        // Clicking a saved phrase sends it as a chat message and closes the binder.
        view<RecyclerView>(R.id.recycler).getChildAt(0).performClick()
        idle(300)
        assertNull(view<View>(R.id.binderMainLayout))
        assertEquals(sent("Всем привет!"), chatSends().last())

        // The phrase is still there for the binder of a recreated game activity.
        game.recreate()
        // Constructing Binder is what puts the binder list on screen here, and on the recreated
        // activity it holds the one phrase saved earlier.
        Binder()
        assertEquals(1, view<RecyclerView>(R.id.recycler).adapter!!.itemCount)
    }
}
