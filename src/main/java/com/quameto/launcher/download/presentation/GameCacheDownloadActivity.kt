/*
 * Shows a full-screen progress screen while a view model downloads the game cache, then hands off
 * to the game activity. onCreate sets up an edge-to-edge window with hidden system bars, binds
 * four views, builds the view model through a factory, starts observing and then calls start.
 * Observation feeds each state into render and turns one-shot effects into dialogs, toasts or the
 * game launch. Launching first deletes stale streaming index files and goes on only if none of
 * them remains.
 */
package com.quameto.launcher.download.presentation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.quameto.games.R
import com.quameto.games.core.Samp
import com.quameto.launcher.download.domain.GameFile
import com.quameto.launcher.download.util.DownloadFormatter

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

class GameCacheDownloadActivity : AppCompatActivity() {
    private companion object {
        const val TAG = "GameCacheDownload"
        /**
         * Paths are relative to the app's external files directory; both spellings of the models
         * folder are listed so each is tried on case-sensitive storage.
         */
        val STALE_STREAMING_INDEXES = listOf("CINFO.BIN", "MODELS/MINFO.BIN", "models/MINFO.BIN")
    }

    private lateinit var progressBar: ProgressBar
    private lateinit var title: TextView
    private lateinit var details: TextView
    private lateinit var percent: TextView
    private lateinit var viewModel: GameCacheDownloadViewModel
    /**
     * Guards launchGame so the game is started at most once; it is cleared again only when index
     * deletion fails, so a later LaunchGame effect can retry.
     */
    private val launched = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, matching the hidden bars set up below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // layoutInDisplayCutoutMode exists only on API 28+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
        setContentView(R.layout.activity_game_cache_download)
        // Keeps the screen awake while this activity is visible, so a long download is not
        // interrupted by the display turning off.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // Hidden bars reappear briefly on a swipe and then hide again.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        progressBar = findViewById(R.id.update_progress_bar)
        title = findViewById(R.id.status_title)
        details = findViewById(R.id.status_details)
        percent = findViewById(R.id.status_percent)

        val factory = GameCacheDownloadViewModelFactory(application)
        viewModel = ViewModelProvider(this, factory)[GameCacheDownloadViewModel::class.java]
        observe()
        viewModel.start()
    }

    private fun observe() = lifecycleScope.launch {
        // Both collectors are cancelled when the activity drops below STARTED and relaunched when
        // it returns, so views and dialogs are not touched while it is stopped.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { viewModel.state.collect(::render) }
            launch {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        DownloadUiEffect.LaunchGame -> launchGame()
                        is DownloadUiEffect.RetryFile -> showRetry(effect.file)
                        is DownloadUiEffect.StorageError -> showStorage(effect.required, effect.available)
                        is DownloadUiEffect.FileSystemError -> showFileSystemError(effect.message)
                        is DownloadUiEffect.Toast -> Toast.makeText(this@GameCacheDownloadActivity, effect.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    private fun render(state: DownloadUiState) {
        title.text = state.title
        details.text = state.detail
        // An indeterminate state shows no percentage text at all.
        percent.text = if (state.isIndeterminate) "" else "${state.percent}%"
        progressBar.isIndeterminate = state.isIndeterminate
        // The fixed max of 100 makes state.percent a direct percentage; for example, 42 fills
        // 42% and shows "42%".
        progressBar.max = 100
        progressBar.progress = state.percent
    }

    private fun showRetry(file: GameFile) {
        val message = "Не удалось загрузить файл '${file.fileName}' после 3 попыток."
        // The left button retries the current file and the right one skips it; the attempt count
        // in the message is fixed text.
        ErrorWindow(this, "Ошибка загрузки", message, "Повторить", "Пропустить", {
            viewModel.retryCurrentFile()
        }, {
            viewModel.skipCurrentFile()
        }).show()
    }

    private fun showStorage(required: Long, available: Long) {
        // The only button finishes the activity, ending the download screen.
        ErrorWindow(this, "Недостаточно места", "Требуется ${DownloadFormatter.size(required)}, доступно ${DownloadFormatter.size(available)}.", "Закрыть", onLeft = { finish() }).show()
    }

    private fun showFileSystemError(message: String) {
        ErrorWindow(this, "Ошибка хранилища", message, "Закрыть", onLeft = { finish() }).show()
    }

    private fun launchGame() {
        // compareAndSet lets only the first caller through; any repeated LaunchGame effect returns
        // here.
        if (!launched.compareAndSet(false, true)) return
        if (!deleteStaleStreamingIndexes()) {
            launched.set(false)
            Toast.makeText(this, "Не удалось удалить устаревшие индексы игры.", Toast.LENGTH_LONG).show()
            return
        }
        // New-task with clear-task empties the task so going back from the game does not return to
        // this screen, and finish removes it as well.
        val game = Intent(this, Samp::class.java).apply {
            // Clear-task takes effect only together with new-task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(game)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    private fun deleteStaleStreamingIndexes(): Boolean {
        // A null directory counts as failure and blocks the launch.
        val root = getExternalFilesDir(null) ?: return false
        // Every index is attempted, even after a failure.
        return STALE_STREAMING_INDEXES.map { relativePath ->
            val file = File(root, relativePath)
            // A file that is absent counts as success; for example, results of true, false, true
            // make all return false and the launch stop.
            if (!file.exists()) {
                true
            } else if (file.delete()) {
                Log.i(TAG, "[download] Deleted stale streaming index: ${file.absolutePath}")
                true
            } else {
                Log.e(TAG, "[download] Failed to delete stale streaming index: ${file.absolutePath}")
                false
            }
        }.all { it }
    }
}
