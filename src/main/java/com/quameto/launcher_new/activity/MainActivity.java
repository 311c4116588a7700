/*
 * Hosts the launcher home screen, where a local HTML page in a WebView calls back through a
 * JavaScript bridge and each action is re-posted to the UI thread and handled in
 * handleLauncherAction. Pressing play opens a nickname dialog. An accepted nick is written to the
 * game's settings.ini and to secure storage, then startPlayWorkflow fades the menu into the
 * loading panel and either opens the cache download screen or starts Samp directly.
 * GameUpdateManager callbacks drive the progress widgets and a download notification. Its static
 * isUpdating flag is checked in onCreate, onWindowFocusChanged and onNewIntent so the loading
 * panel is shown instead of the menu while an update runs.
 */
package com.quameto.launcher_new.activity;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.WindowCompat;

import com.quameto.games.R;
import com.quameto.games.core.Samp;
import com.quameto.launcher.download.presentation.GameCacheDownloadActivity;
import com.quameto.launcher_new.BRSecureStorage;
import com.quameto.launcher_new.Config;
import com.quameto.launcher_new.GameUpdateManager;
import com.quameto.launcher_new.other.LogcatManager;
import com.downloader.PRDownloader;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Progress widgets; every write to them happens inside runOnUiThread blocks in the
     * UpdateCallback methods, and each write is null-checked.
     */
    private ProgressBar progressBar;
    private TextView statusTextView;
    private TextView progressTextView;
    /**
     * In the normal flow only one of these two containers is visible at a time: the menu while
     * idle, and the loading panel after play is accepted or while GameUpdateManager.isUpdating is
     * set.
     */
    private View mainMenuContainer;
    private View loadingContainer;
    /**
     * Looked up by the same id as mainMenuContainer, so showing, hiding or animating the menu
     * container acts on this page as well.
     */
    private WebView launcherWebView;
    /**
     * Anchor view that positions the engineering PopupMenu opened by the page's "menu" action.
     */
    private View engineeringMenuAnchor;
    private GameUpdateManager updateManager;

    private NotificationManager notificationManager;
    /**
     * Built lazily on the first updateNotification call and reused afterwards, so every later
     * progress update replaces the same notification instead of creating a new one.
     */
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Id of the ongoing progress notification. The completion notification uses NOTIFICATION_ID +
     * 1, so cancelNotification (also called from onDestroy) never removes it.
     */
    private static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_IMPORTANT_ID = "game_download_channel_important";
    private static final String CHANNEL_SILENT_ID = "game_download_channel_silent";

    /**
     * Opened by openWebLink through an ACTION_VIEW intent.
     */
    private static final String LINK_VK = "https://social.example/launcher_community";
    private static final String LINK_TELEGRAM = "https://t.me/your_channel";
    private static final String LINK_YOUTUBE = "https://youtube.com/your_channel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw behind the system bars; hideSystemUI then hides those bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Отрисовка под вырезом экрана
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Allows content to extend into a display cutout on the short edges of the screen.
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(layoutParams);
        }


        // Initialized before the layout and the update manager exist, so downloads started from
        // this activity find the library ready.
        PRDownloader.initialize(getApplicationContext());

        setContentView(R.layout.activity_launcher_home);

        // Keep the screen awake.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Immersive SticKy Flags
        hideSystemUI();

        // Channels are created before initUpdateManager, so the first notify from a callback
        // already has its channel.
        createNotificationChannel();
        // Reports the launch with the nickname currently stored in the INI file, or an empty
        // string when that file or its name line is missing.
        sendLauncherLog("launcher_open", getNicknameFromIni());

        progressBar = findViewById(R.id.update_progress_bar);
        statusTextView = findViewById(R.id.status_title);
        progressTextView = findViewById(R.id.status_details);
        mainMenuContainer = findViewById(R.id.main_menu_container);
        loadingContainer = findViewById(R.id.loading_container);
        launcherWebView = findViewById(R.id.main_menu_container);
        engineeringMenuAnchor = findViewById(R.id.btn_engineering_menu);

        // The page is loaded before the update manager is created; its actions are ignored until
        // the menu container is visible and no update is running.
        configureLauncherWebView();
        initUpdateManager();

        // The static flag survives this activity being recreated, so a running update shows the
        // loading panel at its final position and opacity with no animation.
        if (GameUpdateManager.isUpdating) {
            mainMenuContainer.setVisibility(View.GONE);
            loadingContainer.setTranslationY(0);
            loadingContainer.setAlpha(1.0f);
            loadingContainer.setVisibility(View.VISIBLE);
        }

        // The return value is ignored here; onNewIntent uses it to stop early.
        handleDebugDeepLink(getIntent());
    }

    private void configureLauncherWebView() {
        // A transparent background lets the activity layout show through the HTML page.
        launcherWebView.setBackgroundColor(Color.TRANSPARENT);
        launcherWebView.getSettings().setJavaScriptEnabled(true);
        // File access is kept for the asset page while network loads are blocked, so the page can
        // only use local resources.
        launcherWebView.getSettings().setAllowFileAccess(true);
        launcherWebView.getSettings().setAllowContentAccess(false);
        launcherWebView.getSettings().setBlockNetworkLoads(true);
        launcherWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // Exposed to page scripts as window.NativeLauncher; a call such as
        // NativeLauncher.perform("play") ends up in handleLauncherAction.
        launcherWebView.addJavascriptInterface(new LauncherBridge(), "NativeLauncher");
        launcherWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL stops all navigation, so the WebView stays on the
                // asset page; external links are opened only through bridge actions.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        launcherWebView.loadUrl("file:///android_asset/launcher_home/index.html");
    }

    /**
     * Methods annotated with JavascriptInterface are invoked on a WebView background thread, so
     * perform hands the action to the UI thread before touching any view.
     */
    private final class LauncherBridge {
        @JavascriptInterface
        public void perform(String action) {
            runOnUiThread(() -> handleLauncherAction(action));
        }
    }

    /**
     * Actions are dropped while the menu is hidden or an update is running, so taps on the page do
     * nothing once the loading panel has replaced the menu.
     */
    private void handleLauncherAction(String action) {
        if (mainMenuContainer.getVisibility() != View.VISIBLE || GameUpdateManager.isUpdating) {
            return;
        }

        switch (action) {
            case "menu":
                showEngineeringMenu(engineeringMenuAnchor);
                break;
            // Play only opens the nickname dialog; the game starts after the dialog accepts a nick
            // and the play workflow animation finishes.
            case "play":
                triggerClickVibration();
                showNicknameInputDialog();
                break;
            case "discord":
                Toast.makeText(this, "Ссылка на Discord пока не настроена", Toast.LENGTH_SHORT).show();
                break;
            case "vk":
                openWebLink(LINK_VK);
                break;
            case "telegram":
                openWebLink(LINK_TELEGRAM);
                break;
            // The "youtube" action starts TestHudActivity rather than opening a link.
            case "youtube":
                startActivity(new Intent(this, TestHudActivity.class));
                break;
        }
    }

    private void showEngineeringMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.menu_engineering, popupMenu.getMenu());

        MenuItem cacheCheckItem = popupMenu.getMenu().findItem(R.id.action_cache_file_check);
        // The check mark is read from Config every time the menu is built, so it reflects the
        // saved setting.
        cacheCheckItem.setChecked(Config.isCacheFileCheckEnabled(this));

        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_cache_file_check) {
                // PopupMenu does not toggle checkable items on its own, so the state is flipped
                // here and saved right away.
                boolean checked = !item.isChecked();
                item.setChecked(checked);
                Config.setCacheFileCheckEnabled(this, checked);
                return true;
            }

            if (item.getItemId() == R.id.action_share_logcat) {
                shareLogcat();
                return true;
            }

            // Returning false for other items leaves them to default menu handling.
            return false;
        });

        popupMenu.show();
    }

    private void shareLogcat() {
        File zip = LogcatManager.buildLogArchive(this);
        // A null archive means there are no logs to send yet, so the user is told to run the game
        // first.
        if (zip == null) {
            Toast.makeText(this, "Логи ещё не записаны. Запустите игру.", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // The authority must match the FileProvider declared for this package; getUriForFile
            // throws for files outside its configured paths, and that case ends in the catch
            // below.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", zip);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/zip");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Grants the receiving app read access to the content URI for this share only.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Поделиться логами"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Не удалось поделиться логами", Toast.LENGTH_SHORT).show();
        }
    }

    private void initUpdateManager() {
        updateManager = new GameUpdateManager(this, new GameUpdateManager.UpdateCallback() {
            @Override
            public void onStatusUpdate(String status) {
                runOnUiThread(() -> {
                    if (statusTextView != null) statusTextView.setText(status);
                    // Each new status resets the notification to 0% with a generic preparation
                    // text, until the next progress callback replaces it.
                    updateNotification(status, "Подготовка...", 0);
                });
            }
            @Override
            public void onProgressUpdate(int percent, String message) {
                runOnUiThread(() -> {
                    if (progressBar != null) {
                        // A percent of -1 means the size is unknown: the bar spins and the text
                        // shows the message alone. Otherwise 42 with "files" displays "42% —
                        // files".
                        if (percent == -1) {
                            progressBar.setIndeterminate(true);
                        } else {
                            progressBar.setIndeterminate(false);
                            progressBar.setProgress(percent);
                        }
                    }
                    if (progressTextView != null) {
                        if (percent == -1) progressTextView.setText(message);
                        else progressTextView.setText(percent + "% — " + message);
                    }
                    // The notification title reuses the last status shown on screen, so the
                    // notification and the activity stay in step.
                    String statusTitle = statusTextView != null ? statusTextView.getText().toString() : "Загрузка игры";
                    String notificationMessage = percent != -1 ? percent + "% — " + message : message;
                    updateNotification(statusTitle, notificationMessage, percent);
                });
            }
            @Override
            public void onError(String errorMsg) {
                runOnUiThread(() -> {
                    // The error dialog offers retry or exit, and the progress notification is
                    // removed either way.
                    showErrorDialog(errorMsg);
                    cancelNotification();
                });
            }
            @Override
            public void onFinished(boolean updated) {
                runOnUiThread(() -> {
                    // Only a real update earns the long vibration and the completion notification;
                    // if nothing was downloaded, the progress notification is simply removed.
                    if (updated) {
                        triggerFinishVibration();
                        finishNotification();
                    } else {
                        cancelNotification();
                    }

                    // Rewriting the INI with the nickname already stored refreshes host, port and
                    // the fixed GUI settings. If no name line was found, an empty name is written.
                    String existingNickname = getNicknameFromIni();
                    saveNicknameToIni(existingNickname);
                    // Stale streaming index files are deleted before Samp starts, the same step
                    // used in launchGameWithoutCacheCheck.
                    deleteStaleStreamingIndexes();

                    Intent intent = new Intent(MainActivity.this, Samp.class);
                    startActivity(intent);
                    // Finishing removes the launcher from the back stack, so leaving the game does
                    // not return here.
                    finish();
                });
            }
        });
    }

    private void startPlayWorkflow() {
        // Two chained animations: the second is set up only in the first one's end action, so the
        // loading panel never appears while the menu is still fading out.
        mainMenuContainer.animate()
                .alpha(0f)
                .translationY(100f)
                .setDuration(250)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(() -> {
                    mainMenuContainer.setVisibility(View.GONE);
                    // The translation is reset after hiding, so the menu reappears in place when
                    // showErrorDialog makes it visible again.
                    mainMenuContainer.setTranslationY(0f);

                    // The loading panel starts transparent and 100 px lower, then slides up into
                    // place over 300 ms.
                    loadingContainer.setAlpha(0f);
                    loadingContainer.setTranslationY(100f);
                    loadingContainer.setVisibility(View.VISIBLE);

                    loadingContainer.animate()
                            .alpha(1f)
                            .translationY(0f)
                            .setDuration(300)
                            .setInterpolator(new DecelerateInterpolator())
                            .withEndAction(() -> {
                                // With cache checking on, the download screen takes over and this
                                // activity finishes; with it off, the game starts right away.
                                if (Config.isCacheFileCheckEnabled(this)) {
                                    startActivity(new Intent(this, GameCacheDownloadActivity.class));
                                    finish();
                                } else {
                                    launchGameWithoutCacheCheck();
                                }
                            })
                            .start();
                })
                .start();
    }

    private void launchGameWithoutCacheCheck() {
        deleteStaleStreamingIndexes();
        Intent intent = new Intent(this, Samp.class);
        startActivity(intent);
        finish();
    }

    /**
     * Both spellings of the models folder are tried, so either one that exists is removed.
     */
    private void deleteStaleStreamingIndexes() {
        deleteStreamingIndex("CINFO.BIN");
        deleteStreamingIndex("MODELS/MINFO.BIN");
        deleteStreamingIndex("models/MINFO.BIN");
    }

    private void deleteStreamingIndex(String relativePath) {
        // A missing file needs nothing done; a file that exists but cannot be deleted is only
        // logged, and the launch still goes ahead.
        File indexFile = new File(getExternalFilesDir(null), relativePath);
        if (indexFile.exists() && !indexFile.delete()) {
            Log.w("Launcher", "Не удалось удалить индекс стриминга: " + indexFile.getAbsolutePath());
        }
    }

    /**
     * Accepts one or more ASCII letters or digits, optionally followed by a single underscore and
     * more of the same, after trimming. "Ivan_Petrov" passes, while "_Ivan", "a__b" and "a_b_c"
     * fail. Null, empty and placeholder names are rejected, and the placeholder check ignores
     * case.
     */
    private boolean isValidNickname(String nickname) {
        if (nickname == null || nickname.isEmpty()) return false;
        String clean = nickname.trim();
        // Разрешаем только английские буквы, цифры и одно нижнее подчёркивание
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("^[a-zA-Z0-9]+(?:_[a-zA-Z0-9]+)?$");
        return pattern.matcher(clean).matches() &&
                !clean.equalsIgnoreCase("Your_Name") &&
                !clean.equalsIgnoreCase("Nickname");
    }

    /**
     * Returns the value of the first trimmed line that starts with "name" and contains "=",
     * whatever its INI section. "name = Ivan_Petrov" gives "Ivan_Petrov". A missing file, no
     * matching line or a read error all give "".
     */
    private String getNicknameFromIni() {
        File iniFile = new File(getExternalFilesDir(null), "SAMP/settings.ini");
        if (!iniFile.exists()) return "";
        try (BufferedReader reader = new BufferedReader(new FileReader(iniFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // Ищем конкретно строку, начинающуюся на name
                if (line.startsWith("name") && line.contains("=")) {
                    String[] parts = line.split("=", 2); // Лимит в 2 части помогает не ошибиться, если в нике будет знак =
                    if (parts.length > 1) {
                        return parts[1].trim();
                    }
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return "";
    }

    /**
     * Overwrites the whole INI file with a fixed layout, so any other keys it held are lost. Host
     * and port come from the "launcher_settings" preferences, with defaults when unset.
     */
    private void saveNicknameToIni(String nickname) {
        File dir = new File(getExternalFilesDir(null), "SAMP");
        if (!dir.exists()) dir.mkdirs();
        File iniFile = new File(dir, "settings.ini");
        List<String> lines = new ArrayList<>();
        SharedPreferences sp = getSharedPreferences("launcher_settings", MODE_PRIVATE);
        String host = sp.getString("server_ip", "203.0.113.10");
        int port = sp.getInt("server_port", 7789);
        lines.add("[client]"); lines.add("host = " + host); lines.add("port = " + port); lines.add("name = " + nickname); lines.add("autoaim = 0"); lines.add("");
        lines.add("[debug]"); lines.add("debug = false"); lines.add("");
        lines.add("[gui]"); lines.add("Font = arial_bold.ttf"); lines.add("FontSize = 30.0"); lines.add("FontOutline = 2");
        lines.add("ChatPosX = 325.0"); lines.add("ChatPosY = 25.0"); lines.add("ChatSizeX = 1150.0"); lines.add("ChatSizeY = 220.0");
        lines.add("ChatMaxMessages = 6"); lines.add("HealthBarWidth = 60.0"); lines.add("HealthBarHeight = 10.0");
        lines.add("androidkeyboard = 1"); lines.add("VoiceChatEnable = true"); lines.add("fps = 60"); lines.add("hud = 1");
        // A failed file write is only printed; the secure-storage block below still runs, because
        // it has its own try.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(iniFile))) {
            for (String line : lines) { writer.write(line); writer.newLine(); }
        } catch (Exception e) { e.printStackTrace(); }
        // Синхронизация с секьюрным хранилищем
        try {
            Context ctx = getApplicationContext();
            BRSecureStorage.putString(ctx, "NICKNAME", nickname);
            BRSecureStorage.putString(ctx, "HOST", host);
            BRSecureStorage.putInt(ctx, "PORT", port);
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void showNicknameInputDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_nickname, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        // With cancel disabled, back and outside taps do nothing; only Exit or a valid Play closes
        // the dialog.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        if (dialog.getWindow() != null) {
            // A transparent window background lets the inflated layout draw its own shape, and the
            // 0.7 dim darkens the launcher behind it.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setDimAmount(0.7f);
        }

        EditText nameInput = dialogView.findViewById(R.id.edit_name);
        EditText surnameInput = dialogView.findViewById(R.id.edit_surname);
        Button exitButton = dialogView.findViewById(R.id.btn_dialog_exit);
        Button playButton = dialogView.findViewById(R.id.btn_dialog_play);
        TextView errorText = dialogView.findViewById(R.id.error_text);
        View inputsContainer = dialogView.findViewById(R.id.inputs_container);

        String existingNick = getNicknameFromIni();
        // The stored nick is split at its first underscore, so "Ivan_Petrov" fills name "Ivan" and
        // surname "Petrov", and any later underscores stay in the surname field.
        if (!existingNick.isEmpty() && existingNick.contains("_")) {
            String[] parts = existingNick.split("_", 2);
            nameInput.setText(parts[0]);
            surnameInput.setText(parts[1]);
        } else if (!existingNick.isEmpty()) {
            nameInput.setText(existingNick);
        }

        // The dialog pops in from 80% scale, and the overshoot interpolator briefly passes 100%
        // before it settles.
        dialogView.setAlpha(0f);
        dialogView.setScaleX(0.8f);
        dialogView.setScaleY(0.8f);
        dialogView.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(300)
                .setInterpolator(new OvershootInterpolator())
                .start();

        exitButton.setOnClickListener(v -> {
            triggerClickVibration();
            // Removes the task and then ends the whole process, so nothing of the launcher keeps
            // running.
            finishAndRemoveTask();
            System.exit(0);
        });

        // Checks run in order and the first one that fails shows its message and returns, so only
        // one error is visible at a time.
        playButton.setOnClickListener(view -> {
            triggerClickVibration();
            errorText.setVisibility(View.GONE);
            
            String nameStr = nameInput.getText().toString().trim();
            String surnameStr = surnameInput.getText().toString().trim();

            if (nameStr.isEmpty()) {
                errorText.setText("Введите имя!");
                errorText.setVisibility(View.VISIBLE);
                // Shake feedback runs through offsets 15, -15, 15, 0, 50 ms each; each step starts
                // in the previous one's end action, so the whole shake takes 200 ms.
                inputsContainer.animate().translationX(15f).setDuration(50).withEndAction(() ->
                        inputsContainer.animate().translationX(-15f).setDuration(50).withEndAction(() ->
                                inputsContainer.animate().translationX(15f).setDuration(50).withEndAction(() ->
                                        inputsContainer.animate().translationX(0f).setDuration(50).start()).start()).start()).start();
                return;
            }

            // The name must be at least 2 characters; the surname may be empty, but if given it
            // must also be at least 2. "I" is rejected, while "Ivan" with no surname passes.
            if (nameStr.length() < 2 || (!surnameStr.isEmpty() && surnameStr.length() < 2)) {
                errorText.setText("Имя и фамилия должны быть не короче 2 символов!");
                errorText.setVisibility(View.VISIBLE);
                inputsContainer.animate().translationX(15f).setDuration(50).withEndAction(() ->
                        inputsContainer.animate().translationX(-15f).setDuration(50).withEndAction(() ->
                                inputsContainer.animate().translationX(15f).setDuration(50).withEndAction(() ->
                                        inputsContainer.animate().translationX(0f).setDuration(50).start()).start()).start()).start();
                return;
            }

            // "Ivan" and "Petrov" become "Ivan_Petrov" (11 characters); a name with no surname is
            // used on its own.
            String nick = surnameStr.isEmpty() ? nameStr : nameStr + "_" + surnameStr;

            // The 20-character limit counts the joining underscore, so a 10-character name plus a
            // 10-character surname gives 21 and is rejected.
            if (nick.length() > 20) {
                errorText.setText("Ник слишком длинный! Макс. 20 символов.");
                errorText.setVisibility(View.VISIBLE);
                inputsContainer.animate().translationX(15f).setDuration(50).withEndAction(() ->
                        inputsContainer.animate().translationX(-15f).setDuration(50).withEndAction(() ->
                                inputsContainer.animate().translationX(15f).setDuration(50).withEndAction(() ->
                                        inputsContainer.animate().translationX(0f).setDuration(50).start()).start()).start()).start();
                return;
            }

            // Ебашим валидацию "только английские буквы"
            if (!nameStr.matches("^[a-zA-Z0-9]+$") || (!surnameStr.isEmpty() && !surnameStr.matches("^[a-zA-Z0-9]+$"))) {
                // Reached when either part holds anything other than ASCII letters or digits, such
                // as Cyrillic, spaces or an underscore typed inside a field.
                errorText.setText("Используйте только английские буквы!");
                errorText.setVisibility(View.VISIBLE);
                inputsContainer.animate().translationX(15f).setDuration(50).withEndAction(() ->
                        inputsContainer.animate().translationX(-15f).setDuration(50).withEndAction(() ->
                                inputsContainer.animate().translationX(15f).setDuration(50).withEndAction(() ->
                                        inputsContainer.animate().translationX(0f).setDuration(50).start()).start()).start()).start();
                return;
            }

            // Placeholder nicks are compared ignoring case and rejected without the shake
            // animation.
            if (nick.equalsIgnoreCase("Your_Name") || nick.equalsIgnoreCase("Ivan_Ivanov")) {
                errorText.setText("Придумайте свой собственный ник!");
                errorText.setVisibility(View.VISIBLE);
                return;
            }

            // The play event is reported before the closing animation starts, using the fully
            // validated nick.
            sendLauncherLog("play_pressed", nick);
            dialogView.animate()
                .alpha(0f)
                .scaleX(0.8f)
                .scaleY(0.8f)
                .setDuration(200)
                .withEndAction(() -> {
                   // The dialog is dismissed and the nick saved before startPlayWorkflow, so the
                   // INI file already holds the new name when the game or the cache screen starts.
                   dialog.dismiss();
                   saveNicknameToIni(nick);
                   startPlayWorkflow();
                })
                .start();
        });

        dialog.show();
    }

    private void sendLauncherLog(String event, String nickname) {
        // The request runs on its own named thread because Android forbids network calls on the
        // main thread; the result never reaches the UI.
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                // The body is a JSON object with the keys "event" and "nickname".
                JSONObject payload = new JSONObject()
                        .put("event", event)
                        .put("nickname", nickname);

                URL url = new URL("https://cdn.launcher.example/log.php");
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Fixed-length mode needs the exact byte count, so it is taken from the same UTF-8
                // encoding that is written; a Cyrillic character counts as 2 bytes, not 1.
                connection.setFixedLengthStreamingMode(payload.toString().getBytes(StandardCharsets.UTF_8).length);

                try (OutputStream outputStream = connection.getOutputStream()) {
                    outputStream.write(payload.toString().getBytes(StandardCharsets.UTF_8));
                }

                // Reading the response code sends the request and waits for the reply; the value
                // itself is ignored.
                connection.getResponseCode();
            } catch (Exception ignored) {
            } finally {
                // Any failure, including a timeout after 5 s, is swallowed, and the connection is
                // always released.
                if (connection != null) connection.disconnect();
            }
        }, "launcher-log").start();
    }

    private void openWebLink(String url) {
        try {
            triggerClickVibration();
            // If no app can open the link, the exception is swallowed and the tap does nothing
            // beyond the vibration.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {}
    }

    private void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        // Sticky immersive mode hides the status and navigation bars; a swipe shows them briefly,
        // and onWindowFocusChanged reapplies the flags whenever focus returns.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // The flags are reapplied because the system can clear them while the window is out of
            // focus, for example after a dialog or the lock screen.
            hideSystemUI();

            // Восстановление экрана после блокировки/фона
            if (GameUpdateManager.isUpdating && mainMenuContainer.getVisibility() == View.VISIBLE) {
                // If an update started while the menu was showing, for example before the screen
                // was locked, the loading panel is restored on return.
                mainMenuContainer.setVisibility(View.GONE);
                loadingContainer.setAlpha(1.0f);
                loadingContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void createNotificationChannel() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // The low-importance channel carries frequent progress updates without sound.
        NotificationChannel silentChannel = new NotificationChannel(
                CHANNEL_SILENT_ID,
                "Прогресс скачивания ресурсов",
                NotificationManager.IMPORTANCE_LOW
        );
        silentChannel.setDescription("Отображает текущий процент установки игры");

        // The high-importance channel is used only for the completion notice.
        NotificationChannel importantChannel = new NotificationChannel(
                CHANNEL_IMPORTANT_ID,
                "Готовность игры (Завершение)",
                NotificationManager.IMPORTANCE_HIGH
        );
        importantChannel.setDescription("Оповещает о полной готовности игры к запуску");
        importantChannel.enableVibration(true);
        // The pattern means no delay, then a single 500 ms vibration.
        importantChannel.setVibrationPattern(new long[]{0, 500});

        // Creating a channel whose id already exists does not create a duplicate, so this is
        // harmless on every launch.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(silentChannel);
            notificationManager.createNotificationChannel(importantChannel);
        }
    }

    private void updateNotification(String title, String text, int progress) {
        if (notificationBuilder == null) {
            // CLEAR_TOP with SINGLE_TOP brings a running instance back and delivers the tap to
            // onNewIntent, and FLAG_IMMUTABLE is required for PendingIntents on newer Android
            // versions.
            Intent intent = new Intent(this, getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_SILENT_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setOnlyAlertOnce(true)
                    .setOngoing(true);
        }

        notificationBuilder.setContentTitle(title)
                .setContentText(text)
                .setProgress(100, progress, false);

        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }
    }

    private void finishNotification() {
        if (notificationManager != null) {
            // The ongoing progress notification is cancelled first, then a separate
            // auto-cancelling notification is posted under the next id.
            notificationManager.cancel(NOTIFICATION_ID);

            Intent intent = new Intent(this, getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder finishBuilder = new NotificationCompat.Builder(this, CHANNEL_IMPORTANT_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setContentTitle("Установка завершена!")
                    .setContentText("Желаем вам приятной игры!")
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setAutoCancel(true);

            // Posted under NOTIFICATION_ID + 1, so cancelNotification and onDestroy leave it in
            // place until the user taps it.
            notificationManager.notify(NOTIFICATION_ID + 1, finishBuilder.build());
        }
    }

    private void cancelNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }

    private void triggerClickVibration() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // A 50 ms pulse marks a tap; triggerFinishVibration uses 500 ms for completion.
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    private void triggerFinishVibration() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see this intent rather than the
        // one that first created the activity.
        setIntent(intent);
        // handleDebugDeepLink returns false for every intent, so this branch never returns early.
        if (handleDebugDeepLink(intent)) {
            return;
        }
        // A notification tap during an update lands here and switches the screen to the loading
        // panel.
        if (GameUpdateManager.isUpdating && mainMenuContainer != null && loadingContainer != null) {
            mainMenuContainer.setVisibility(View.GONE);
            loadingContainer.setAlpha(1.0f);
            loadingContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false for every intent, so both callers always continue with their normal handling.
     */
    private boolean handleDebugDeepLink(Intent intent) {
        return false;
    }

    private void showErrorDialog(String errorMsg) {
        new AlertDialog.Builder(this)
                .setTitle("Ошибка обновления")
                .setMessage(errorMsg)
                .setCancelable(false)
                .setPositiveButton("Повторить", (dialogInterface, which) -> {
                    // Retry puts the menu back at full opacity and in place, and clears the static
                    // flag so handleLauncherAction accepts the page's actions again; the user then
                    // starts over through Play.
                    loadingContainer.setVisibility(View.GONE);
                    mainMenuContainer.setTranslationY(0f);
                    mainMenuContainer.setAlpha(1f);
                    mainMenuContainer.setVisibility(View.VISIBLE);
                    GameUpdateManager.isUpdating = false;
                })
                .setNegativeButton("Выход", (dialogInterface, which) -> {
                    // Exit removes the task and then ends the process, the same way the nickname
                    // dialog's Exit button does.
                    finishAndRemoveTask();
                    System.exit(0);
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the progress notification is removed when the activity is destroyed; a completion
        // notice posted under the next id stays.
        cancelNotification();
    }
}
