/*
 * Brings a game directory in line with a remote manifest by downloading every listed file that is
 * absent or whose size or SHA-256 differs. update loads the manifest, checks each entry in order,
 * confirms free space for all missing bytes plus a buffer, then starts up to three worker
 * coroutines that pull list indexes from a shared counter and run downloadOne for each. Each
 * download lands in a ".download" file beside the target, is checked for size and hash, and only
 * then is moved over the target. Once a cycle of automatic attempts fails, the caller's
 * decideRetry chooses between another cycle and skipping the file, while one ProgressAggregator
 * merges byte counts from all workers.
 */
package com.quameto.launcher.download.domain

import android.util.Log

import com.quameto.launcher.download.data.DownloadTelemetry
import com.quameto.launcher.download.data.Http2DohClient
import com.quameto.launcher.download.data.ManifestParseException
import com.quameto.launcher.download.data.ManifestParser
import com.quameto.launcher.download.util.TransferRateSmoother
import com.quameto.launcher.download.util.UrlBuilder

import java.io.File
import java.io.IOException
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

import org.json.JSONException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The manifest is fetched again on every update call, and retryPolicy supplies the attempt count
 * and pause of each automatic cycle.
 */
class GameCacheUpdateManager(
    private val manifestUrl: String,
    private val client: Http2DohClient,
    private val downloader: FileDownloader,
    private val telemetry: DownloadTelemetry,
    private val retryPolicy: DownloadRetryPolicy = DownloadRetryPolicy()
) {
    /**
     * All callbacks run on IO dispatcher threads, and onProgress can be reached from several
     * workers at once. Manifest and storage failures, and any DownloadException thrown outside a
     * worker's retry loop, surface as exceptions rather than in the result.
     */
    suspend fun update(
        gameDirectory: File,
        onManifest: (GameManifest) -> Unit,
        onChecking: (checked: Int, total: Int, file: GameFile) -> Unit,
        onProgress: (DownloadProgress) -> Unit,
        decideRetry: suspend (GameFile) -> RetryDecision
    ): GameCacheUpdateResult = withContext(Dispatchers.IO) {
        val manifest = loadManifest()
        telemetry.manifestLoaded(manifest)
        onManifest(manifest)
        // Files are checked one by one before any download, and every present file is hashed.
        // onChecking is called after each check with a 1-based count, so the third of ten files
        // reports (3, 10, file).
        val missing = manifest.files.mapIndexedNotNull { index, file ->
            val valid = isCurrent(gameDirectory, file)
            onChecking(index + 1, manifest.files.size, file)
            if (valid) null else file
        }

        // With nothing to fetch, it returns before the storage check and starts no workers.
        if (missing.isEmpty()) return@withContext GameCacheUpdateResult(0, emptyList(), emptyMap())

        val downloadBytes = missing.sumOf { it.sizeBytes }
        // If 50 MiB is missing, 350 MiB of usable space is required.
        val required = downloadBytes + FREE_SPACE_BUFFER_BYTES
        val available = gameDirectory.usableSpace
        if (available < required) {
            throw DownloadException(DownloadError.InsufficientStorage(required, available))
        }

        val progress = ProgressAggregator(downloadBytes, missing.size, onProgress)
        val outcomes = ConcurrentHashMap<GameFile, FileDownloadOutcome>()
        // getAndIncrement hands each index to exactly one worker, so no file is downloaded twice
        // and workers that finish early take more files.
        val taskIndex = AtomicInteger()
        // Each worker keeps taking the next pending file until the list is exhausted.
        coroutineScope {
            // The worker number is the key for that worker's in-flight bytes in the aggregator, so
            // each worker needs its own number.
            repeat(minOf(PARALLEL_DOWNLOADS, missing.size)) { worker ->
                launch {
                    while (true) {
                        ensureActive()
                        val currentIndex = taskIndex.getAndIncrement()
                        if (currentIndex >= missing.size) break
                        val file = missing[currentIndex]
                        outcomes[file] = downloadOne(manifest, gameDirectory, worker, file, progress, decideRetry)
                    }
                }
            }
        }

        // If a worker throws, coroutineScope cancels the other workers and rethrows, so this
        // result is only built when every file ended as Success or Skipped.
        GameCacheUpdateResult(
            downloadedFiles = outcomes.values.count { it is FileDownloadOutcome.Success },
            skippedFiles = outcomes.filterValues { it is FileDownloadOutcome.Skipped }.keys.toList(),
            outcomes = outcomes
        )
    }

    /**
     * Cancellation is rethrown unchanged so it still stops the coroutine. Parser and JSON errors
     * become InvalidManifest, and every other failure, such as a network error, becomes
     * ManifestUnavailable.
     */
    private fun loadManifest(): GameManifest = try {
        ManifestParser(NEVER_DOWNLOAD_FILES).parse(client.loadJsonObject(manifestUrl))
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        if (error is ManifestParseException || error is JSONException) {
            throw DownloadException(DownloadError.InvalidManifest(error.message ?: "", error))
        } else {
            throw DownloadException(DownloadError.ManifestUnavailable(error))
        }
    }

    /**
     * A missing file is never current. Names in SKIP_FILES count as current once present, whatever
     * their contents. A size of zero or less skips the length check, and a file that cannot be
     * read hashes to null and so is downloaded again.
     */
    private suspend fun isCurrent(root: File, file: GameFile): Boolean {
        val local = target(root, file)
        if (!local.exists()) return false
        // User settings files are kept as they are once present.
        if (SKIP_FILES.any { it.equals(file.fileName, ignoreCase = true) }) return true
        if (file.sizeBytes > 0L && local.length() != file.sizeBytes) return false
        return hash(local)?.equals(file.sha256, ignoreCase = true) == true
    }

    private suspend fun downloadOne(
        manifest: GameManifest,
        root: File,
        worker: Int,
        file: GameFile,
        progress: ProgressAggregator,
        decideRetry: suspend (GameFile) -> RetryDecision
    ): FileDownloadOutcome {
        // Kept across the attempt loop so a hash mismatch from the last attempt can still be
        // reported after the user asks for another cycle.
        var lastError: Throwable? = null
        // Each pass is one cycle of automatic attempts followed by a user decision, and directory
        // and space are checked again every cycle. The loop only ends on success, on Skip, or on
        // an exception.
        while (true) {
            val target = target(root, file)
            val directory = target.parentFile
                ?: throw DownloadException(
                    DownloadError.FileSystemFailure(
                        file.fileName,
                        IOException("Missing parent directory")
                    )
                )
            // The isDirectory check covers another worker creating the same directory between the
            // exists and mkdirs calls.
            if (!directory.exists() && !directory.mkdirs() && !directory.isDirectory) {
                throw DownloadException(
                    DownloadError.FileSystemFailure(
                        directory.absolutePath,
                        IOException("Cannot create download directory")
                    )
                )
            }

            // A 10 MiB file needs 310 MiB free. These throws sit outside the try below, so they
            // end the whole update instead of counting as a failed attempt.
            val requiredBytes = file.sizeBytes + FREE_SPACE_BUFFER_BYTES
            val availableBytes = directory.usableSpace
            if (availableBytes < requiredBytes) {
                throw DownloadException(
                    DownloadError.InsufficientStorage(requiredBytes, availableBytes)
                )
            }

            val url = UrlBuilder.build(manifest.domain, manifest.basePath, file.relativeUrl)
            // With automaticAttempts at zero or less this loop does not run, and control goes
            // straight to decideRetry.
            for (attempt in 1..retryPolicy.automaticAttempts) {
                val temporary = temporary(root, file)
                try {
                    // Removes a partial file left by an earlier attempt or by a cancelled run.
                    temporary.delete()
                    Log.i(
                        TAG,
                        "Downloading ${file.fileName}: automatic attempt $attempt/${retryPolicy.automaticAttempts}, url=$url"
                    )
                    telemetry.fileStarted(file)
                    // The downloader reports a failure by returning the error.
                    val failure = downloader.download(url, temporary) { bytes ->
                        progress.update(worker, bytes, file.fileName)
                    }
                    if (failure != null) throw failure
                    if (file.sizeBytes > 0L && temporary.length() != file.sizeBytes) {
                        throw IOException("Downloaded size does not match manifest")
                    }
                    val digest = hash(temporary)
                        ?: throw IOException("Cannot calculate SHA-256")
                    // Wrapping the mismatch in DownloadException lets the code after decideRetry
                    // recognise it in lastError.
                    if (!digest.equals(file.sha256, ignoreCase = true)) {
                        throw DownloadException(
                            DownloadError.HashMismatch(file, digest)
                        )
                    }
                    val destination = target(root, file)
                    // The target is only replaced after both checks pass, so a partial or
                    // unverified download never takes its place.
                    replace(temporary, destination)
                    // Completion credits the manifest size, not the bytes actually received.
                    progress.complete(worker, file.sizeBytes, file.fileName)
                    telemetry.fileSucceeded(file)
                    Log.i(TAG, "[download] ${destination.absolutePath}")
                    return FileDownloadOutcome.Success
                } catch (error: CancellationException) {
                    progress.clear(worker)
                    throw error
                } catch (error: Throwable) {
                    progress.clear(worker)
                    temporary.delete()
                    telemetry.fileFailed(file, attempt, error)
                    lastError = error
                    val reason = error.message ?: error::class.java.simpleName
                    // The pause comes only between attempts, never after the last one of a cycle.
                    if (attempt < retryPolicy.automaticAttempts) {
                        Log.w(
                            TAG,
                            "Download failed for ${file.fileName}: " +
                            "attempt $attempt/${retryPolicy.automaticAttempts}; " +
                            "retrying in ${retryPolicy.delayMillis}ms; reason=$reason",
                            error
                        )
                        delay(retryPolicy.delayMillis)
                    } else {
                        Log.e(
                            TAG,
                            "Download failed for ${file.fileName} after " +
                            "${retryPolicy.automaticAttempts} automatic attempts; " +
                            "waiting for user choice; reason=$reason",
                            error
                        )
                    }
                }
            }

            // Only this worker waits for the decision, while the others keep downloading. Any
            // decision other than Skip starts a new cycle.
            val decision = decideRetry(file)
            Log.i(TAG, "User selected $decision for ${file.fileName}")
            if (decision == RetryDecision.Skip) {
                // A skipped file is credited with its full size so the progress totals still reach
                // their end.
                progress.complete(worker, file.sizeBytes, file.fileName)
                Log.w(TAG, "Skipped ${file.fileName} by user choice")
                return FileDownloadOutcome.Skipped
            }
            Log.i(TAG, "Starting another automatic retry cycle for ${file.fileName}")
            // Telemetry hears about a mismatch here only when the last failure of the cycle was a
            // hash mismatch and the user chose to retry.
            val mismatch = (lastError as? DownloadException)?.error as? DownloadError.HashMismatch
            if (mismatch != null) {
                telemetry.capture(mismatch)
            }
        }
    }

    /**
     * Whitespace and leading slashes are trimmed from the directory. The normalised path is used
     * only for the check: "a/../../x" normalises to "../x" and is rejected. The returned File is
     * built from the trimmed, unnormalised strings.
     */
    private fun target(root: File, file: GameFile): File {
        val directory = file.relativeDirectory.trim().trimStart('/', '\\')
        val relative = Paths.get(directory, file.fileName).normalize()
        if (relative.isAbsolute || relative.startsWith("..")) {
            throw DownloadException(
                DownloadError.FileSystemFailure(
                    file.fileName,
                    IOException("File path leaves the game directory")
                )
            )
        }
        return File(File(root, directory), file.fileName)
    }

    /**
     * Placing the temporary file in the target's directory keeps the later move on one file
     * system.
     */
    private fun temporary(root: File, file: GameFile): File =
        File(target(root, file).parentFile, "${file.fileName}.download")

    /**
     * An atomic replace is tried first, and the plain move is used where the file system does not
     * support atomic moves.
     */
    private fun replace(temporary: File, target: File) {
        try {
            Files.move(
                temporary.toPath(),
                target.toPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING
            )
        } catch (_: AtomicMoveNotSupportedException) {
            Files.move(temporary.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
        }
    }

    /**
     * Reads in 32 KiB chunks and checks for cancellation before each read, so hashing a large file
     * can be stopped. It returns 64 lowercase hex characters, or null on an IOException.
     */
    private suspend fun hash(file: File): String? = try {
        val md = MessageDigest.getInstance("SHA-256")
        file.inputStream().buffered().use { stream ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE * 4)
            while (true) {
                currentCoroutineContext().ensureActive()
                val read = stream.read(buffer)
                if (read < 0) break
                md.update(buffer, 0, read)
            }
        }
        val hex = "0123456789abcdef"
        val digest = md.digest()
        val chars = CharArray(digest.size * 2)
        for (i in digest.indices) {
            val value = digest[i].toInt()
            // A byte of 0xAB becomes the Int -85, and the shift and mask give 10 and 11, which
            // produce "ab".
            chars[i * 2] = hex[value ushr 4 and 15]
            chars[i * 2 + 1] = hex[value and 15]
        }
        String(chars)
    } catch (_: IOException) {
        null
    }

    /**
     * Bytes reported so far are the completed bytes plus the sum of each worker's in-flight count
     * in active.
     */
    private class ProgressAggregator(
        private val totalBytes: Long,
        private val totalFiles: Int,
        private val onProgress: (DownloadProgress) -> Unit
    ) {
        private val active = ConcurrentHashMap<Int, Long>()
        private val activeTotal = AtomicLong()
        private val completedBytes = AtomicLong()
        private val completedFiles = AtomicInteger()
        private val lastEmit = AtomicLong()
        private val rateSmoother = TransferRateSmoother()

        fun update(worker: Int, bytes: Long, file: String) {
            val saved = bytes.coerceAtLeast(0L)
            // Only the change is added to the total: going from 400 to 1000 bytes adds 600.
            val previous = active.put(worker, saved) ?: 0L
            activeTotal.addAndGet(saved - previous)
            emit(file, force = false)
        }

        fun complete(worker: Int, bytes: Long, file: String) {
            val previous = active.remove(worker) ?: 0L
            activeTotal.addAndGet(-previous)
            completedBytes.addAndGet(bytes)
            completedFiles.incrementAndGet()
            emit(file, force = true)
        }

        /**
         * Drops a failed attempt's in-flight bytes so the retry starting from zero is not counted
         * twice.
         */
        fun clear(worker: Int) {
            activeTotal.addAndGet(-(active.remove(worker) ?: 0L))
        }

        // Throttles non-forced updates to one per 200 ms across all workers.
        private fun emit(file: String, force: Boolean) {
            val now = System.currentTimeMillis()
            // Only the thread whose compareAndSet succeeds emits. With the last emit at 1000 ms, a
            // non-forced call at 1150 ms returns. Forced calls always emit and still move lastEmit
            // forward.
            while (true) {
                val previous = lastEmit.get()
                if (!force && now - previous < 200L) return
                if (lastEmit.compareAndSet(previous, now)) break
            }
            val transferredBytes = completedBytes.get() + activeTotal.get()
            onProgress(
                DownloadProgress(
                    downloadedBytes = transferredBytes,
                    totalBytes = totalBytes,
                    completedFiles = completedFiles.get(),
                    totalFiles = totalFiles,
                    currentFileName = file,
                    speedBytesPerSecond = rateSmoother.track(transferredBytes)
                )
            )
        }
    }

    private companion object {
        const val TAG = "GameCacheUpdate"
        const val PARALLEL_DOWNLOADS = 3
        /**
         * 300 MiB, or 314,572,800 bytes.
         */
        const val FREE_SPACE_BUFFER_BYTES = 300L * 1024L * 1024L
        val NEVER_DOWNLOAD_FILES = setOf(
            "CINFO.BIN",
            "MINFO.BIN"
        )
        /**
         * Matched case-insensitively against the file name only, so a listed name counts in any
         * directory.
         */
        val SKIP_FILES = setOf(
            "settings.ini",
            "gta_sa.set",
            "gtasatelem.set",
            "control_settings.json",
            "graphic_settings.json",
            "audio_settings.json",
            "game_settings.json",
            "on_foot_settings.json",
            "on_vehicle_settings.json",
            "CINFO.BIN"
        )
    }
}
