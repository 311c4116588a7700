/*
 * Keeps a game data folder in app-specific external storage matched to a version published in a
 * remote JSON config. `checkForUpdates` fetches the config with Volley, stores the server address
 * it names, and compares the published version with the one recorded after the last successful
 * install. It also checks whether a `texdb` folder exists. On a mismatch it downloads a zip into
 * the cache directory with PRDownloader, or reuses an intact one of the same version. It then
 * unpacks the zip on a background `AsyncTask` and records the new version. `serverVersion` carries
 * the fetched version across these asynchronous steps. The static `isUpdating` flag is set only
 * when a download begins and is cleared on each path that ends the run. Progress, status and
 * outcome all go to the caller's `UpdateCallback`.
 */
package com.quameto.launcher_new;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class GameUpdateManager {
    private static final String TAG = "GameUpdateManager";

    private static final String CONFIG_URL = "https://www.dropbox.com/scl/fi/YOUR_FILE_ID/config.json?rlkey=YOUR_RLKEY&raw=1";

    private static final String PREFS_NAME = "launcher_settings";
    /**
     * Written only after a successful unpack, so it names the data actually in place.
     */
    private static final String KEY_CACHE_VERSION = "installed_cache_version";
    /**
     * Written once a download completes, even before unpacking, so an intact archive can be reused
     * if unpacking did not finish.
     */
    private static final String KEY_ARCHIVE_VERSION = "downloaded_archive_version";

    private final Context context;
    private final UpdateCallback callback;

    private final File targetFolder;
    private final File tempZipFile;

    private final SharedPreferences prefs;
    /**
     * Holds 1 until a config response with a `version` field overwrites it. Later writes of both
     * version keys store whatever value it then holds.
     */
    private int serverVersion = 1;
    private int downloadId;

    /**
     * Static, so it is shared by every instance in the process.
     */
    public static boolean isUpdating = false;

    public interface UpdateCallback {
        void onStatusUpdate(String status);
        void onProgressUpdate(int progress, String message);
        void onFinished(boolean hasUpdate);
        void onError(String error);
    }

    public GameUpdateManager(Context context, UpdateCallback callback) {
        this.context = context;
        this.callback = callback;

        // Can be null when external storage is unavailable, which `checkForUpdates` reports as an
        // error.
        targetFolder = context.getExternalFilesDir(null);

        // Временный архив хранится в кэше приложения
        tempZipFile = new File(context.getCacheDir(), "cache_temp.zip");

        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void checkForUpdates() {
        if (targetFolder == null) {
            callback.onError("Внешний накопитель недоступен");
            return;
        }
        fetchConfig();
    }

    private boolean isValidZip(File file) {
        // A missing or zero-length file is rejected before any attempt to open it as an archive.
        if (!file.exists() || file.length() == 0) return false;
        try {
            // ZIP хранит оглавление (Central Directory) в самом конце файла.
            // Если файл скачан не полностью (обрыв интернета), структура ломается,
            // и конструктор ZipFile выбрасывает исключение.
            ZipFile zip = new ZipFile(file);
            zip.close();
            return true;
        } catch (Exception e) {
            // Файл битый
            return false;
        }
    }

    private void fetchConfig() {
        callback.onStatusUpdate("Проверка обновлений...");

        // The queue serves this one request, so its threads are stopped once it is answered.
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(new JsonObjectRequest(Request.Method.GET, CONFIG_URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        queue.stop();
                        try {
                            // `getString` and `getInt` throw when a field is missing, which sends
                            // control to the catch below. `cache_url` is read first, so if it is
                            // missing, `serverVersion` keeps its old value.
                            String downloadLink = response.getString("cache_url");
                            serverVersion = response.getInt("version");

                            // Сохраняем IP и порт сервера
                            String serverIp = response.optString("server_ip", "203.0.113.10"); // запасной вариант, если в JSON нет поля
                            int serverPort = response.optInt("server_port", 2408);

                            prefs.edit()
                                    .putString("server_ip", serverIp)
                                    .putInt("server_port", serverPort)
                                    .apply();

                            // Defaults to 0 when nothing has been installed yet. With the `texdb`
                            // folder present, installed 0 against server 3 still counts as an
                            // update.
                            int installedVersion = prefs.getInt(KEY_CACHE_VERSION, 0);

                            // Проверяем наличие папки texdb
                            File testFile = new File(targetFolder, "texdb");

                            // When the check is disabled, the run finishes with no update and the
                            // version comparison is skipped.
                            if (!Config.isCacheFileCheckEnabled(context)) {
                                isUpdating = false;
                                callback.onFinished(false);
                            }
                            else if (!testFile.exists() || installedVersion != serverVersion) {
                                isUpdating = true;
                                startDownloading(downloadLink);
                            } else {
                                // Версия совпадает И текстуры на месте -> Обновлений НЕТ
                                isUpdating = false;
                                callback.onFinished(false);
                            }

                        } catch (JSONException e) {
                            isUpdating = false;
                            // With the check disabled, a malformed config is treated as "no
                            // update" rather than reported as an error.
                            if (!Config.isCacheFileCheckEnabled(context)) {
                                callback.onFinished(false);
                            } else {
                                callback.onError("Ошибка обработки конфигурации сервера");
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        queue.stop();
                        isUpdating = false;
                        if (!Config.isCacheFileCheckEnabled(context)) {
                            callback.onFinished(false);
                        } else {
                            callback.onError("Не удалось связаться с сервером обновлений");
                        }
                    }
                }));
    }

    private void startDownloading(String url) {
        // Checked again here because this method is also reached from the response listener after
        // the decision to download.
        if (!Config.isCacheFileCheckEnabled(context)) {
            isUpdating = false;
            callback.onFinished(false);
            return;
        }

        // Если файл остался от прошлого раза, он целый и той же версии -> сразу распаковываем без скачивания
        if (tempZipFile.exists() && isValidZip(tempZipFile) && prefs.getInt(KEY_ARCHIVE_VERSION, 0) == serverVersion) {
            startUnpacking();
            return;
        }

        callback.onStatusUpdate("Скачивание файлов...");

        // Saves to the cache directory under the temp zip's name. The returned id is kept in
        // `downloadId`.
        downloadId = PRDownloader.download(url, tempZipFile.getParent(), tempZipFile.getName())
                .build()
                .setOnProgressListener(new OnProgressListener() {
                    // Starts at -1 so the first 0% report is still passed on.
                    private int lastPercent = -1;

                    @Override
                    public void onProgress(Progress progress) {
                        long current = progress.currentBytes;
                        long total = progress.totalBytes;

                        // Multiplies in `long` before dividing, which avoids overflow on large
                        // files. Example: 50 MB of 200 MB gives 25. An unknown total (0 or less)
                        // reports 0.
                        int percent = total > 0 ? (int) (current * 100 / total) : 0;

                        // Only rising percentages are reported, so the callback fires at most 101
                        // times per download.
                        if (percent > lastPercent) {
                            lastPercent = percent;

                            // Converts bytes to megabytes: 52,428,800 bytes shows as 50.0.
                            // `String.format` uses the default locale, so the decimal separator
                            // may be a comma.
                            float mbCurrent = current / (1024f * 1024f);
                            float mbTotal = total / (1024f * 1024f);

                            String progressText = String.format("Загружено %.1f MB из %.1f MB", mbCurrent, mbTotal);
                            callback.onProgressUpdate(percent, progressText);
                        }
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Recorded before unpacking starts, so the archive can be reused if
                        // unpacking is interrupted.
                        prefs.edit().putInt(KEY_ARCHIVE_VERSION, serverVersion).apply();
                        startUnpacking();
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        isUpdating = false;
                        // Any error that is not a server error is reported as a network failure.
                        String msg = "Ошибка скачивания: " + (error.isServerError() ? "Ошибка сервера" : "Нет сети");
                        callback.onError(msg);
                    }
                });
    }

    private void startUnpacking() {
        // Arguments are positional: `doInBackground` reads index 0 as the archive and index 1 as
        // the destination.
        new UnzipTask().execute(tempZipFile, targetFolder);
    }

    /**
     * Publishes progress as a pair: an Integer percentage followed by a String message.
     * `onPreExecute`, `onProgressUpdate` and `onPostExecute` run on the main thread, so the
     * callback is only called there.
     */
    private class UnzipTask extends AsyncTask<File, Object, Boolean> {
        private String errorMsg = "";

        @Override
        protected void onPreExecute() {
            callback.onStatusUpdate("Распаковка...");
            // Sends -1 instead of a percentage, because the entry count is not yet known.
            callback.onProgressUpdate(-1, "Подготовка файлов...");
        }

        @Override
        protected Boolean doInBackground(File... params) {
            File zipFile = params[0];
            File targetDir = params[1];

            // The streams are closed on every path, an error included.
            try (ZipInputStream countZis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile), 128 * 1024));
                 ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile), 128 * 1024))) {
                int totalFiles = 0;
                while (countZis.getNextEntry() != null) {
                    totalFiles++;
                    countZis.closeEntry();
                }
                countZis.close();

                // Prevents division by zero in the percentage for an archive with no entries.
                if (totalFiles == 0) totalFiles = 1;

                ZipEntry ze;
                byte[] buffer = new byte[128 * 1024];
                int processedFiles = 0;
                int lastPercent = -1;
                // The trailing separator stops a sibling folder whose name merely starts with the
                // target's name from passing the prefix check.
                String targetPath = targetDir.getCanonicalPath() + File.separator;

                while ((ze = zis.getNextEntry()) != null) {
                    File newFile = new File(targetDir, ze.getName());

                    // Не даём записям архива выйти за пределы целевой папки
                    if (!newFile.getCanonicalPath().startsWith(targetPath)) {
                        Log.w(TAG, "Пропущен файл вне целевой папки: " + ze.getName());
                        zis.closeEntry();
                        continue;
                    }

                    // Directory entries create themselves. File entries create their parent, since
                    // an archive may list a file before its folder. A failed `mkdirs` is only
                    // logged; the write that follows then throws and ends the task with failure.
                    File fileToCreate = ze.isDirectory() ? newFile : newFile.getParentFile();
                    if (fileToCreate != null && !fileToCreate.exists()) {
                        if (!fileToCreate.mkdirs()) {
                            Log.w(TAG, "Не удалось создать директорию: " + fileToCreate.getAbsolutePath());
                        }
                    }

                    if (!ze.isDirectory()) {
                        // Opening the output truncates any existing file, so older data files are
                        // overwritten in place.
                        try (FileOutputStream fos = new FileOutputStream(newFile);
                             BufferedOutputStream bos = new BufferedOutputStream(fos, 128 * 1024)) {
                            int len;
                            // `zis.read` returns -1 at the end of the current entry, not at the
                            // end of the archive.
                            while ((len = zis.read(buffer)) != -1) {
                                bos.write(buffer, 0, len);
                            }

                            bos.flush();
                        }
                    }

                    processedFiles++;
                    // Counts entries, not bytes. Example: 3 of 8 entries gives 37%.
                    int currentPercent = processedFiles * 100 / totalFiles;
                    if (currentPercent > lastPercent) {
                        publishProgress(currentPercent, "Распаковано файлов: " + processedFiles + " из " + totalFiles);
                        lastPercent = currentPercent;
                    }
                    zis.closeEntry();
                }
                zis.close();

                // Deleting only after every entry is written leaves a failed extraction's archive
                // available for reuse.
                zipFile.delete();
                return true;

            } catch (Exception e) {
                Log.e(TAG, "Ошибка распаковки", e);
                // The message is saved so `onPostExecute` can include it in the error text.
                errorMsg = e.getLocalizedMessage();
                return false;
            }
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            // Unboxes the Integer that `publishProgress` wrapped.
            int progress = (int) values[0];
            String text = (String) values[1];
            callback.onProgressUpdate(progress, text);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            isUpdating = false;
            if (success) {
                // Recording the version only on success means a failed unpack leaves the old
                // version. The next check then sees a mismatch and retries.
                prefs.edit().putInt(KEY_CACHE_VERSION, serverVersion).apply();
                callback.onFinished(true);
            } else {
                callback.onError("Ошибка распаковки: " + errorMsg);
            }
        }
    }
}
