/*
 * Runs the in-game chat overlay. Incoming lines get a timestamp, are parsed as HTML and added to a
 * bounded CircularArray cache, which is resubmitted as a whole list to a RecyclerView and then
 * auto-scrolled. Edits to the input field pass through a debouncer that filters ChatCommandsList
 * by admin level and places a parameter hint after the cursor. Sending records the line in a
 * history that the up and down buttons browse, encodes it as windows-1251 for the native side, and
 * closes the input. Most public methods wrap their work in runOnUiThread, and the constructor
 * calls nativeInit before building any UI.
 */
package com.quameto.games.newui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quameto.games.R
import com.quameto.games.Storage
import com.quameto.games.core.CircularArray
import com.quameto.games.core.EasyAnimation.setOnClickListenerWithAnim
import com.quameto.games.core.ReverseCircularArray
import com.quameto.games.core.Samp
import com.quameto.games.databinding.ChatBinding
import com.quameto.games.gui.hud.ChatCommandsList
import com.quameto.games.gui.hud.CommandInfo
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

class GameChat {
    /**
     * Compared with each command's own adminLvl: commands that need a higher level are neither
     * suggested nor hinted.
     */
    var adminLvl = 0
    /**
     * Position of the last ACTION_DOWN on the chat list, used on ACTION_UP to tell a tap from a
     * scroll.
     */
    private var startX = 0f
    private var startY = 0f
    val maxMessagesInChat = 40
    val maxMessagesInHistory = 20
    private val binding: ChatBinding = ChatBinding.bind(Samp.activity.findViewById(R.id.hudgamehudroot))
    private val chatAdapter = OptimizedChatAdapter()
    private val commandAdapter = CommandAdapter()
    /**
     * Largest movement in pixels, on each axis, that still counts as a tap.
     */
    private val scrollThreshold = 5
    private val chatHistory = ReverseCircularArray<String>(maxMessagesInHistory)
    /**
     * -1 means history is not being browsed and the field is empty; 0..maxIndex selects a
     * chatHistory entry.
     */
    private var currentHistoryIndex = -1
    private val messageCache = CircularArray<ChatMessage>(maxMessagesInChat)

    /**
     * Text edits go through this debouncer instead of calling performSearchAndPositioning
     * directly, and destroy cancels it.
     */
    private val searchDebouncer = Debouncer<String>(150) { query ->
        performSearchAndPositioning(query)
    }

    init {
        nativeInit()
        setupUI()
        setupChatRecycler()
        setupInputHandling()
        // Posted so the first scroll runs once the RecyclerView is attached, not during
        // construction.
        binding.chat.post {
            scrollToBottom()
        }
    }

    private fun setupUI() {
        binding.cmdRecycler.adapter = commandAdapter

        // Returning false on ACTION_DOWN and on drags leaves the RecyclerView's own scrolling
        // working, and only a tap is consumed.
        binding.chat.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                    false
                }
                MotionEvent.ACTION_UP -> {
                    // Example: down at (100,200) and up at (103,204) give diffs 3 and 4, both
                    // within 5, so this counts as a tap.
                    val yDiff = abs(event.y - startY)
                    val xDiff = abs(event.x - startX)

                    // A tap (not a scroll) toggles the input field
                    if (yDiff <= scrollThreshold && xDiff <= scrollThreshold) {
                        scrollToBottom()
                        // The new state is the inverse of the input row's current visibility, so
                        // each tap opens or closes it.
                        toggleChatInput(binding.chatInputLayout.visibility != View.VISIBLE)
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }
        }

        binding.binderButton.setOnClickListener {
            // A Binder is created and discarded, then the input is closed.
            Binder()
            toggleChatInput(false)
        }

        binding.upButton.setOnClickListenerWithAnim {
            clickHistory(false)
        }

        binding.downButton.setOnClickListenerWithAnim {
            clickHistory(true)
        }
    }

    private fun setupChatRecycler() {
        val layoutManager = LinearLayoutManager(Samp.activity).apply {
            // Stacking from the end keeps a short list pinned to the bottom, as a chat expects.
            stackFromEnd = true
            reverseLayout = false
        }

        binding.chat.apply {
            this.layoutManager = layoutManager
            adapter = chatAdapter
            isVerticalScrollBarEnabled = false
            setHasFixedSize(true)
        }
    }

    private fun setupInputHandling() {
        binding.chatInputLayout.visibility = View.GONE
        // The keyboard is not raised automatically on focus; the focus listener below chooses
        // which keyboard to show.
        binding.chatEditText.setShowSoftInputOnFocus(false)

        binding.chatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    searchDebouncer.call(it.toString())
                }
            }
        })

        // toggleChatInput requests or clears focus, so opening and closing the input also shows
        // and hides the keyboard through here.
        binding.chatEditText.setOnFocusChangeListener { _, hasFocus ->
            toggleKeyboard(hasFocus)
        }

        binding.chatEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEND) {
                sendMessageFromInput()
                true
            } else {
                false
            }
        }
    }

    private fun performSearchAndPositioning(query: String) {
        val results = searchCommands(query)

        // An empty result only hides the list; the adapter keeps its previous items.
        if (results.isEmpty()) {
            binding.cmdRecycler.visibility = View.GONE
        } else {
            commandAdapter.submitList(results)
            binding.cmdRecycler.visibility = View.VISIBLE
        }

        // The hint is updated even when no suggestions match, because it depends on an exact
        // command name, not a search.
        updateTextAndPosition(query)
    }

    private fun searchCommands(query: String): List<CommandInfo> {
        // Queries of 0 or 1 characters give no suggestions. Longer ones match a case-insensitive
        // substring of the name or the description.
        return if (query.length > 1) {
            ChatCommandsList.list.filter { command ->
                adminLvl >= command.adminLvl && (
                        command.name.contains(query, ignoreCase = true) ||
                                command.description.contains(query, ignoreCase = true)
                        )
            }
        } else {
            emptyList()
        }
    }

    private fun updateTextAndPosition(input: String) {
        binding.chatEditText.run {
            val followingText = binding.followingText
            // Example: "name 5" splits into ["name","5"], so commandName is "name" and one
            // argument has been typed. Trimming means a trailing space adds no empty argument.
            val inputParts = input.trim().split("\\s+".toRegex())
            val commandName = inputParts.firstOrNull()
            val typedArguments = inputParts.drop(1)
            // Needs an exact name match, unlike the substring match in searchCommands.
            val command = ChatCommandsList.list.find { it.name == commandName && adminLvl >= it.adminLvl }

            command?.let {
                // Show only the parameters the user has not typed yet
                val allParams = extractParams(it.props)
                // Example: props "[id] [text]" with one typed argument leaves "[text]" as the
                // hint.
                val remainingParams = allParams.drop(typedArguments.size)

                followingText.text = remainingParams.joinToString(" ")
                followingText.visibility = if (remainingParams.isEmpty()) View.GONE else View.VISIBLE
            } ?: run {
                followingText.visibility = View.GONE
            }

            updateTextViewPosition(this.selectionStart)
        }
    }

    private fun updateTextViewPosition(cursorPosition: Int) {
        binding.followingText.run {
            if (visibility == View.VISIBLE) {
                val editText = binding.chatEditText
                val layout = editText.layout

                // At cursor 0, or before the EditText has a layout, the hint keeps its previous
                // translation.
                if (cursorPosition > 0 && layout != null) {
                    val line = layout.getLineForOffset(cursorPosition)
                    val baseline = layout.getLineBaseline(line)
                    val ascent = layout.getLineAscent(line)
                    var xCoordinate = layout.getPrimaryHorizontal(cursorPosition)

                    // Adds one space width so the hint does not touch the last typed character.
                    // The check looks at the end of the whole text, not at the cursor.
                    if (editText.text.isNotEmpty() && editText.text.last() != ' ') {
                        xCoordinate += layout.paint.measureText(" ")
                    }

                    translationX = xCoordinate + editText.paddingLeft
                    // Line ascent is negative, so baseline plus ascent gives the top of the
                    // cursor's line.
                    translationY = (baseline + ascent + editText.paddingTop).toFloat()
                }
            }
        }
    }

    // Collects bracketed parameter placeholders, e.g. "[id]"
    private fun extractParams(input: String): List<String> {
        // The non-greedy match makes "[a] [b]" yield two parameters instead of one spanning both.
        return "\\[.*?\\]".toRegex().findAll(input).map { it.value }.toList()
    }

    fun hideChat() {
        Samp.activity.runOnUiThread {
            binding.chatBoxLayout.visibility = View.GONE
        }
    }

    fun showChat() {
        Samp.activity.runOnUiThread {
            binding.chatBoxLayout.visibility = View.VISIBLE
            binding.chat.post {
                scrollToBottom()
            }
        }
    }

    fun addChatMessage(msg: String) {
        Samp.activity.runOnUiThread {
            addMessageToAdapter(msg)
        }
    }

    private fun addMessageToAdapter(msg: String) {
        // Timestamps always use Moscow time in HH:mm format, whatever the device time zone.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"))
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault()).apply { timeZone = calendar.timeZone }
        val timestamp = dateFormat.format(calendar.time)
        val message = ChatMessage(
            id = ChatMessage.createId(),
            message = msg,
            timestamp = timestamp,
            htmlContent = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
        )

        messageCache.add(message)
        // A fresh snapshot of the whole cache is submitted for every message.
        val newList = messageCache.toList()
        chatAdapter.submitList(newList)
        // Targets the newly added message, the last index of the snapshot.
        performAutoScroll(newList.size - 1)
    }

    private fun performAutoScroll(position: Int) {
        val layoutManager = binding.chat.layoutManager as LinearLayoutManager
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val totalItems = layoutManager.itemCount

        // Scrolls if the user is within two items of the end, the list is not being dragged or
        // settling, or there is at most one item. So a scroll in progress far from the bottom is
        // not interrupted.
        val shouldAutoScroll = lastVisiblePosition >= totalItems - 2 ||
                binding.chat.scrollState == RecyclerView.SCROLL_STATE_IDLE ||
                totalItems <= 1

        if (shouldAutoScroll) {
            binding.chat.post {
                try {
                    // The 50 ms delay lets the adapter's update land before scrolling. If a jump
                    // fails, a smooth scroll is tried instead.
                    binding.chat.postDelayed({
                        try {
                            binding.chat.scrollToPosition(position)
                        } catch (e: Exception) {
                            try {
                                binding.chat.smoothScrollToPosition(position)
                            } catch (e2: Exception) {
                                println("Auto-scroll failed: ${e2.message}")
                            }
                        }
                    }, 50)
                } catch (e: Exception) {
                    try {
                        binding.chat.scrollToPosition(position)
                    } catch (e2: Exception) {
                        println("Immediate scroll failed: ${e2.message}")
                    }
                }
            }
        }
    }

    fun sendChatMessage(message: String) {
        binding.chatEditText.text.clear()
        // Reuses the normal send path, so the text also enters history and the input is closed
        // afterwards.
        binding.chatEditText.text.insert(0, message)
        sendMessageFromInput()
    }

    fun sendMessageFromInput() {
        Samp.activity.runOnUiThread {
            val text = binding.chatEditText.text.toString()

            // Empty text is neither sent nor recorded, but the input still closes below.
            if(text.isNotEmpty()) {
                chatHistory.add(text)
                // Resetting means the next up press starts from history index 0.
                currentHistoryIndex = -1

                // The native side expects CP1251-encoded text
                val charset = Charset.forName("windows-1251")
                // Characters that windows-1251 cannot encode are replaced by the charset's
                // replacement byte; no exception is thrown.
                nativeSendChatMessage(text.toByteArray(charset))

                binding.chat.post {
                    val layoutManager = binding.chat.layoutManager as LinearLayoutManager
                    val lastPosition = layoutManager.itemCount - 1
                    if (lastPosition >= 0) {
                        performAutoScroll(lastPosition)
                    }
                }
            }
            toggleChatInput(false)
        }
    }

    private external fun nativeSendChatMessage(text: ByteArray)

    fun clickHistory(isDown: Boolean) {
        Samp.activity.runOnUiThread {
            val step = if (isDown) -1 else 1
            // Up adds 1 and down subtracts 1, clamped to -1..maxIndex. Example: from -1, up shows
            // entry 0; down from 0 returns to -1 and clears the field.
            currentHistoryIndex = (currentHistoryIndex + step).coerceIn(-1, chatHistory.maxIndex)

            if (currentHistoryIndex == -1) {
                binding.chatEditText.text.clear()
            } else {
                val command = chatHistory[currentHistoryIndex]
                binding.chatEditText.apply {
                    text.clear()
                    text.insert(0, command)
                    // Puts the cursor at the end of the recalled line.
                    setSelection(command.length)
                }
            }
        }
    }

    fun addCharToChatInput(char: String) {
        Samp.activity.runOnUiThread {
            binding.chatEditText.run {
                val pos = selectionStart
                text.insert(pos, char)
                setSelection(pos + 1)
            }
        }
    }

    fun deleteCharFromInput() {
        Samp.activity.runOnUiThread {
            binding.chatEditText.run {
                val start = selectionStart
                val end = selectionEnd

                when {
                    // With a selection, the selected range is deleted. Otherwise it works as
                    // backspace: cursor 3 deletes the character at index 2. At position 0 with no
                    // selection nothing happens.
                    start > 0 || start != end -> {
                        if (start != end) {
                            text.delete(start, end)
                            setSelection(start)
                        } else {
                            text.delete(start - 1, start)
                            setSelection(start - 1)
                        }
                    }
                }
            }
        }
    }

    fun toggleChatInput(toggle: Boolean) {
        Samp.activity.runOnUiThread {
            if (toggle) {
                binding.chat.isVerticalScrollBarEnabled = true
                binding.chatInputLayout.visibility = View.VISIBLE
                binding.chatButtLayout.visibility = View.VISIBLE
                binding.chatEditText.requestFocus()
            } else {
                binding.chat.isVerticalScrollBarEnabled = false
                binding.chatInputLayout.visibility = View.GONE
                binding.chatButtLayout.visibility = View.GONE
                // Closing also hides suggestions and clears the text. Clearing focus hides the
                // keyboard through the focus listener.
                binding.cmdRecycler.visibility = View.GONE
                binding.chatEditText.clearFocus()
                binding.chatEditText.text.clear()
            }
        }
        // Called outside runOnUiThread, so from another thread the native side may hear of the
        // change before the views update.
        nativeToggleInputState(toggle)
    }

    private fun toggleKeyboard(toggle: Boolean) {
        // A stored flag chooses between the system soft keyboard and the native keyboard.
        if(Storage.getBoolean("isAndroidKeyboard")) {
            val imm = Samp.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (toggle) {
                imm.showSoftInput(binding.chatEditText, InputMethodManager.SHOW_IMPLICIT)
            } else {
                imm.hideSoftInputFromWindow(binding.chatEditText.windowToken, 0)
            }
        }else{
            toggleNativeKeyboard(toggle)
        }
    }

    private external fun toggleNativeKeyboard(toggle: Boolean)
    private external fun nativeToggleInputState(state: Boolean)

    private external fun nativeInit()

    fun destroy() {
        // Only cancels a pending search; the views and adapters are left as they are.
        searchDebouncer.cancel()
    }

    fun isUserAtBottom(): Boolean {
        val layoutManager = binding.chat.layoutManager as LinearLayoutManager
        // True when the last visible item is one of the last two, matching performAutoScroll's
        // "near bottom" rule.
        return layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 2
    }

    fun scrollToBottom() {
        Samp.activity.runOnUiThread {
            val layoutManager = binding.chat.layoutManager as LinearLayoutManager
            val lastPosition = layoutManager.itemCount - 1
            if (lastPosition >= 0) {
                performAutoScroll(lastPosition)
            }
        }
    }
}
