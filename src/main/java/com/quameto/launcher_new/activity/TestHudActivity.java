/*
 * Shows the test HUD layout full-screen with the screen kept on, and drives its three circular
 * bars and percent labels from one looping animation. It also wires the quick-action buttons so
 * that expand and close swap which of the two views is visible, and adds a press scale and fade to
 * six buttons. The animator field is started in onCreate and cancelled in onDestroy, which ends
 * the infinite repeat.
 */
package com.quameto.launcher_new.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quameto.games.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class TestHudActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can cancel it; with an infinite repeat it would otherwise keep
     * updating views after the activity is gone.
     */
    private ValueAnimator animator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_hud);

        View notificationContainer = findViewById(R.id.hudNotificationContainer);
        notificationContainer.setVisibility(View.VISIBLE);

        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hideSystemUI();

        CircularProgressBar healthProgress = findViewById(R.id.hud_health_progress);
        CircularProgressBar armorProgress = findViewById(R.id.hud_armor_progress);
        CircularProgressBar hungerProgress = findViewById(R.id.hud_hunger_progress);
        TextView healthText = findViewById(R.id.hud_health_text);
        TextView armorText = findViewById(R.id.hud_armor_text);
        TextView hungerText = findViewById(R.id.hud_hunger_text);

        // Runs linearly from 100 to 0 in 3000 ms and then back, so one full cycle takes 6 s; at
        // 1500 ms the value is 50 and every label reads "50%".
        animator = ValueAnimator.ofFloat(100f, 0f);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();
            // Bars get the raw float for a smooth fill, while labels show the rounded whole
            // number, for example 49.6 shows as "50%".
            int percent = Math.round(value);
            healthProgress.setProgress(value);
            armorProgress.setProgress(value);
            hungerProgress.setProgress(value);
            healthText.setText(percent + "%");
            armorText.setText(percent + "%");
            hungerText.setText(percent + "%");
        });
        animator.start();

        View quickOpenButton = findViewById(R.id.hudQuickOpenButton);
        View quickExpandButton = findViewById(R.id.hudQuickExpandButton);
        View quickExpandedButtons = findViewById(R.id.hudQuickExpandedButtons);

        // Only flips the selected state, which the view's drawables can react to; nothing else
        // here reads it.
        quickOpenButton.setOnClickListener(v -> quickOpenButton.setSelected(!quickOpenButton.isSelected()));
        // Close and expand reverse each other, so exactly one of the expand button and the
        // expanded group is visible after either click.
        findViewById(R.id.hudQuickCloseButton).setOnClickListener(v -> {
            quickExpandedButtons.setVisibility(View.GONE);
            quickExpandButton.setVisibility(View.VISIBLE);
        });
        quickExpandButton.setOnClickListener(v -> {
            quickExpandButton.setVisibility(View.GONE);
            quickExpandedButtons.setVisibility(View.VISIBLE);
        });

        // Every id here must exist in test_hud, or findViewById returns null and setting the touch
        // listener throws.
        for (int id : new int[]{
                R.id.hudQuickOpenButton,
                R.id.hudQuickExpandButton,
                R.id.hud_chat_button,
                R.id.hud_camera_button,
                R.id.hud_weapon_button,
                R.id.btn_menu
        }) {
            attachPressAnimation(findViewById(id));
        }
    }

    @Override
    protected void onDestroy() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }

    private void hideSystemUI() {
        View decorView = getWindow().getDecorView();
        // The layout flags let content draw behind the bars so it does not shift when they hide;
        // the sticky immersive flag lets a swipe show them briefly before they hide again.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private void attachPressAnimation(View button) {
        // Returning false leaves the touch unconsumed, so click listeners still fire and only the
        // visual effect is added.
        button.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                animatePressed(v, true);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                animatePressed(v, false);
            }
            return false;
        });
    }

    private void animatePressed(View target, boolean pressed) {
        // Cancelling first lets a quick release start from the current scale instead of waiting
        // for the 70 ms press animation; release returns to full size and alpha in 130 ms.
        target.animate().cancel();
        target.animate()
                .scaleX(pressed ? 0.90f : 1f)
                .scaleY(pressed ? 0.90f : 1f)
                .alpha(pressed ? 0.82f : 1f)
                .setDuration(pressed ? 70 : 130)
                .start();
    }
}
