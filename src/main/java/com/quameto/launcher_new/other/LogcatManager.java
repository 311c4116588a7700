/*
 * Runs a logcat child process on a background thread that writes to a file in the app's external
 * logs folder. Once the file passes the size limit or logcat exits, the file is deleted and
 * capture restarts. start and stop share the static running flag, thread and process and are
 * synchronized against each other; stop sets the flag, kills the current child and interrupts the
 * thread so its sleep ends. buildLogArchive separately zips the log and crash files into a
 * timestamped archive.
 */
package com.quameto.launcher_new.other;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Захватывает logcat процесса в файл с автоматической ротацией при превышении размера.
 */
public final class LogcatManager {

    /**
     * 15 * 1024 * 1024 = 15,728,640 bytes; the product fits in an int before being widened to
     * long.
     */
    private static final long MAX_SIZE_BYTES = 15 * 1024 * 1024; // 15 МБ
    private static final long CHECK_INTERVAL_MS = 2_000L;
    private static final String LOG_DIR = "logs";
    private static final String LOG_FILE = "game_logcat.txt";

    /**
     * Volatile so the capture thread sees stop() clearing it on its next check without taking the
     * class lock.
     */
    private static volatile boolean running;
    private static Thread captureThread;
    private static Process logcatProcess;

    private LogcatManager() {
    }

    public static File getLogFile(Context context) {
        File dir = new File(context.getExternalFilesDir(null), LOG_DIR);
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return new File(dir, LOG_FILE);
    }

    /**
     * Calls made while capture is already running do nothing. The log path is resolved once here,
     * so the thread holds only the File and not the context.
     */
    public static synchronized void start(Context context) {
        if (running) {
            return;
        }
        running = true;
        final File logFile = getLogFile(context.getApplicationContext());
        captureThread = new Thread(() -> captureLoop(logFile), "logcat-capture");
        // A daemon thread does not keep the process alive on its own.
        captureThread.setDaemon(true);
        captureThread.start();
    }

    public static synchronized void stop() {
        running = false;
        if (logcatProcess != null) {
            logcatProcess.destroy();
            logcatProcess = null;
        }
        if (captureThread != null) {
            captureThread.interrupt();
            captureThread = null;
        }
    }

    private static void captureLoop(File logFile) {
        // This thread's own child: after a quick stop() and start(), an older thread that is still
        // running destroys only its own child, not the newer thread's.
        Process process = null;
        while (running) {
            try {
                // Clears logcat's buffer and waits for that to finish, so each new file starts
                // with fresh output instead of replaying old entries.
                Runtime.getRuntime().exec(new String[]{"logcat", "-c"}).waitFor();

                // The previous file is deleted on each restart, so when it rotates past the size
                // limit its contents are lost.
                if (logFile.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    logFile.delete();
                }

                logcatProcess = process = Runtime.getRuntime().exec(new String[]{
                        "logcat", "-v", "threadtime", "-f", logFile.getAbsolutePath()
                });

                // Restart capture once the file grows too large or logcat exits
                do {
                    if (!running) {
                        break;
                    }
                    Thread.sleep(CHECK_INTERVAL_MS);
                } while ((logFile.length() <= MAX_SIZE_BYTES) && isProcessAlive(process));
            } catch (InterruptedException ignored) {
                break;
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    Thread.sleep(CHECK_INTERVAL_MS);
                } catch (InterruptedException interrupted) {
                    break;
                }
            } finally {
                // Always destroys this round's child, so at most one logcat process runs per round.
                if (process != null) {
                    process.destroy();
                    process = null;
                }
            }
        }
    }

    /**
     * exitValue throws IllegalThreadStateException while the child is still running, so reaching
     * the return false means it has exited.
     */
    private static boolean isProcessAlive(Process process) {
        if (process == null) {
            return false;
        }
        try {
            process.exitValue();
            return false;
        } catch (IllegalThreadStateException e) {
            return true;
        }
    }

    /**
     * Returns null when external storage is unavailable, when none of the three inputs exist with
     * data, or when writing fails.
     */
    public static File buildLogArchive(Context context) {
        File externalDir = context.getExternalFilesDir(null);
        if (externalDir == null) {
            return null;
        }

        List<File> inputs = new ArrayList<>();
        addIfUsable(inputs, getLogFile(context));
        addIfUsable(inputs, new File(externalDir, "crash_log.txt"));
        addIfUsable(inputs, new File(externalDir, "crash.txt"));
        if (inputs.isEmpty()) {
            return null;
        }

        // Existing game_logs_*.zip files are deleted first, so at most one archive is left after a
        // call.
        File logsDir = getLogFile(context).getParentFile();
        if (logsDir == null) {
            return null;
        }
        pruneOldArchives(logsDir);

        // Locale.US keeps the digits ASCII in the timestamp, which gives names like game_logs_
        // followed by yyyyMMdd_HHmmss.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File archive = new File(logsDir, "game_logs_" + stamp + ".zip");

        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
            byte[] buffer = new byte[8192];
            for (File file : inputs) {
                // Entries use only the file name. The three input names are distinct, so no
                // duplicate-entry error can arise.
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                out.closeEntry();
            }
            return archive;
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partly written archive so that a failed call leaves no broken zip behind.
            archive.delete();
            return null;
        }
    }

    private static void addIfUsable(List<File> target, File file) {
        // Missing or empty files are skipped, so an archive only holds files that have content.
        if (file != null && file.exists() && file.length() > 0L) {
            target.add(file);
        }
    }

    private static void pruneOldArchives(File logsDir) {
        File[] archives = logsDir.listFiles((dir, name) -> name.startsWith("game_logs_") && name.endsWith(".zip"));
        if (archives == null) {
            return;
        }
        for (File archive : archives) {
            //noinspection ResultOfMethodCallIgnored
            archive.delete();
        }
    }
}
