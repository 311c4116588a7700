/*
 * Runs a single game cache update for the launcher screen and exposes it as a state flow plus a
 * stream of one-off effects. start clears legacy map files on the IO dispatcher, then calls the
 * update manager and turns each manifest, checking and progress callback into a new
 * DownloadUiState. When the manager asks about a failed file, awaitRetry suspends until the UI
 * calls retryCurrentFile or skipCurrentFile. Success sends LaunchGame, and an unreachable manifest
 * still launches when the local folder is large enough. Other errors go through fail, which picks
 * one effect by error type.
 */
package com.quameto.launcher.download.presentation

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.quameto.launcher.download.domain.DownloadError
import com.quameto.launcher.download.domain.DownloadException
import com.quameto.launcher.download.domain.DownloadStage
import com.quameto.launcher.download.domain.GameCacheUpdateManager
import com.quameto.launcher.download.domain.GameFile
import com.quameto.launcher.download.domain.RetryDecision
import com.quameto.launcher.download.util.DownloadFormatter
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GameCacheDownloadViewModel(
    application: Application,
    private val manager: GameCacheUpdateManager,
) : AndroidViewModel(application) {

    /**
     * compareAndSet lets only the first call launch the update, and nothing resets the flag, so
     * later calls on this instance return at once.
     */
    private val started = AtomicBoolean()
    private val retryMutex = Mutex()
    /**
     * Holds the pending answer only while awaitRetry waits and is null otherwise, so retry or skip
     * with no open question does nothing; completing an already completed deferred has no effect,
     * so only the first answer counts.
     */
    private var retryAnswer: CompletableDeferred<RetryDecision>? = null
    private val _state = MutableStateFlow(DownloadUiState())
    val state: StateFlow<DownloadUiState> = _state
    /**
     * A buffered channel lets start send effects without waiting for a collector, and
     * receiveAsFlow hands each effect to just one collector.
     */
    private val effectsChannel = Channel<DownloadUiEffect>(Channel.BUFFERED)
    val effects: Flow<DownloadUiEffect> = effectsChannel.receiveAsFlow()

    fun start() {
        if (!started.compareAndSet(false, true)) return
        viewModelScope.launch {
            // getExternalFilesDir can return null; the exception message built here is matched
            // word for word in userMessage to choose the storage text.
            val root = getApplication<Application>().getExternalFilesDir(null)
            if (root == null) {
                fail(DownloadError.FileSystemFailure("external storage", IllegalStateException("External storage is unavailable")))
                return@launch
            }
            _state.value = DownloadUiState(
                stage = DownloadStage.LoadingManifest,
                title = "ПОДГОТОВКА",
                detail = "Загрузка списка файлов",
                isIndeterminate = true,
            )
            // Runs before manager.update, so the update does not see the legacy map paths.
            withContext(Dispatchers.IO) { deleteLegacyMapCache(root) }
            try {
                manager.update(
                    gameDirectory = root,
                    onManifest = { manifest ->
                        _state.value = DownloadUiState(
                            stage = DownloadStage.CheckingFiles(0, manifest.files.size),
                            title = "ПРОВЕРКА",
                            isIndeterminate = false,
                        )
                    },
                    onChecking = { checked, total, file ->
                        _state.value = DownloadUiState(
                            stage = DownloadStage.CheckingFiles(checked, total),
                            title = "ПРОВЕРКА",
                            detail = file.fileName,
                            percent = if (total == 0) 100 else checked * 100 / total,
                        )
                    },
                    onProgress = { progress ->
                        _state.value = DownloadUiState(
                            stage = DownloadStage.Downloading(
                                progress.completedFiles,
                                progress.totalFiles,
                                progress.currentFileName,
                            ),
                            title = "Скачивание ресурсов игры",
                            detail = DownloadFormatter.progress(
                                progress.downloadedBytes,
                                progress.totalBytes,
                                progress.speedBytesPerSecond,
                            ),
                            percent = DownloadFormatter.percent(progress.downloadedBytes, progress.totalBytes),
                        )
                    },
                    decideRetry = ::awaitRetry,
                )
                // Reached only when update returns normally; the Ready state is set before
                // LaunchGame is sent.
                _state.value = DownloadUiState(
                    stage = DownloadStage.Ready,
                    title = "ГОТОВО",
                    detail = "Завершено",
                    percent = 100,
                )
                effectsChannel.send(DownloadUiEffect.LaunchGame)
            } catch (error: DownloadException) {
                // Update server unreachable: launch from the local cache if enough game data is already present.
                if (
                    error.error is DownloadError.ManifestUnavailable &&
                    folderSize(root) >= MIN_LAUNCHABLE_GAME_BYTES
                ) {
                    // Only a ManifestUnavailable error with at least MIN_LAUNCHABLE_GAME_BYTES on
                    // disk gets here; the toast is sent before LaunchGame, so a collector receives
                    // the message first.
                    _state.value = DownloadUiState(
                        stage = DownloadStage.LaunchingGame,
                        title = "ЗАПУСК",
                        detail = "Сервер недоступен, запускаем локальную версию…",
                    )
                    effectsChannel.send(DownloadUiEffect.Toast(SERVER_UNAVAILABLE_MESSAGE))
                    effectsChannel.send(DownloadUiEffect.LaunchGame)
                } else {
                    fail(error.error)
                }
            } catch (error: Throwable) {
                // Any non-DownloadException thrown by update or its callbacks is wrapped as
                // Unexpected and shown with the generic message.
                fail(DownloadError.Unexpected(error))
            }
        }
    }

    fun retryCurrentFile() {
        retryAnswer?.complete(RetryDecision.Retry)
    }

    fun skipCurrentFile() {
        retryAnswer?.complete(RetryDecision.Skip)
    }

    /**
     * The mutex handles one question at a time, so a second file waits until the first is
     * answered. retryAnswer is set before RetryFile is sent, so an immediate answer finds it, and
     * it is cleared once await returns.
     */
    private suspend fun awaitRetry(file: GameFile): RetryDecision = retryMutex.withLock {
        val answer = CompletableDeferred<RetryDecision>()
        retryAnswer = answer
        effectsChannel.send(DownloadUiEffect.RetryFile(file))
        answer.await().also { retryAnswer = null }
    }

    /**
     * Always sets the Failed state first and then sends exactly one effect: StorageError with both
     * byte counts, FileSystemError with the message, or a Toast for every other error.
     */
    private suspend fun fail(error: DownloadError) {
        _state.value = DownloadUiState(
            stage = DownloadStage.Failed(error),
            title = "ОШИБКА",
            detail = userMessage(error),
        )
        if (error is DownloadError.InsufficientStorage) {
            effectsChannel.send(DownloadUiEffect.StorageError(error.requiredBytes, error.availableBytes))
            return
        }
        if (error is DownloadError.FileSystemFailure) {
            effectsChannel.send(DownloadUiEffect.FileSystemError(userMessage(error)))
            return
        }
        effectsChannel.send(DownloadUiEffect.Toast(userMessage(error)))
    }

    /**
     * Sums file lengths recursively; when listFiles returns null, that directory counts as zero,
     * and directory entries add nothing of their own.
     */
    private fun folderSize(directory: File): Long {
        var total = 0L
        directory.listFiles()?.forEach { file ->
            total += if (file.isDirectory) folderSize(file) else file.length()
        }
        return total
    }

    /**
     * Each listed path is resolved against root and removed whether it is a file or a directory; a
     * failed delete is only logged and the update still runs.
     */
    private fun deleteLegacyMapCache(root: File) {
        LEGACY_MAP_CACHE.forEach { relativePath ->
            val legacyPath = File(root, relativePath)
            if (legacyPath.exists() && !legacyPath.deleteRecursively()) {
                Log.w("GameCacheDownload", "[download] Failed to delete legacy map cache: ${legacyPath.absolutePath}")
            }
        }
    }

    companion object {
        /**
         * 1900 × 1024 × 1024 = 1,992,294,400 bytes; a smaller local folder sends
         * ManifestUnavailable to fail instead of launching.
         */
        private const val MIN_LAUNCHABLE_GAME_BYTES = 1_900L * 1024L * 1024L
        private const val SERVER_UNAVAILABLE_MESSAGE =
            "Сервер обновлений недоступен. Запуск игры из кэша."
        /**
         * Paths are relative to the external files directory and mix directories with single
         * files, which deleteRecursively handles alike.
         */
        private val LEGACY_MAP_CACHE = listOf(
            "texdb/_smart",
            "texdb/smart",
            "texdb/_smart.img",
            "texdb/AllSmartCOLs.col",
            "data/maps/smart",
        )
    }

    /**
     * For FileSystemFailure the text is picked by an exact match on the cause message, and any
     * other message falls back to text showing the path and the cause, or a default when the cause
     * has none.
     */
    private fun userMessage(error: DownloadError): String = when (error) {
        DownloadError.Cancelled -> "Загрузка отменена."
        is DownloadError.HashMismatch -> "Файл не прошёл проверку целостности."
        is DownloadError.ManifestUnavailable -> "Не удалось загрузить список файлов. Проверьте интернет."
        is DownloadError.FileDownloadFailed -> "Не удалось загрузить файл обновления."
        is DownloadError.FileSystemFailure -> when (error.cause.message) {
            "External storage is unavailable" -> "Память телефона недоступна. Проверьте, что хранилище подключено, затем перезапустите игру."
            "Missing parent directory" -> "Сервер передал некорректный путь к файлу: ${error.path}"
            "Cannot create download directory" -> "Не удалось создать папку кэша:\n${error.path}\nПроверьте свободное место и доступ приложения к памяти."
            else -> "Не удалось открыть путь:\n${error.path}\nПричина: ${error.cause.message ?: "неизвестная ошибка файловой системы"}"
        }
        is DownloadError.InsufficientStorage -> "Недостаточно свободного места."
        is DownloadError.InvalidManifest -> "Сервер передал некорректный список файлов."
        is DownloadError.Unexpected -> "Во время загрузки произошла ошибка."
    }
}
