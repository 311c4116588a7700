/*
 * Runs an on-screen dialog overlay built from views already in the activity's layout and hands the
 * user's answer to native code. The constructor looks up the views once and hides the overlay.
 * show() runs on the UI thread: it resets the state, picks the message, input or list section by
 * style, fills in the texts and shows the overlay. A button press or a double-click on a list row
 * ends in sendDialogResponse(), which reads the id, style, list item and input text fields set by
 * show() and the list adapter, passes them to sendResponse and hides the overlay.
 */
package com.quameto.games.newui.dialog;

import android.app.Activity;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quameto.games.R;
import com.quameto.games.gui.util.Utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class Dialog {
    /**
     * Style codes as passed to show(); any value not named as a message or input style gets the
     * list section.
     */
    static final int DIALOG_STYLE_MSGBOX        = 0;
    static final int DIALOG_STYLE_INPUT         = 1;
    static final int DIALOG_STYLE_LIST          = 2;
    static final int DIALOG_STYLE_PASSWORD      = 3;
    static final int DIALOG_STYLE_TABLIST       = 4;
    static final int DIALOG_STYLE_TABLIST_HEADER= 5;
    static final int DIALOG_STYLE_INPUT_NUMBER  = 6;
    /**
     * Button ids reported to sendResponse: the left button sends 1, the right sends 0, and a
     * double-clicked list row also sends 1.
     */
    static final int DIALOG_LEFT_BTN_ID = 1;
    static final int DIALOG_RIGHT_BTN_ID = 0;

    private Activity activity;

    private final ConstraintLayout mMainLayout;
    private final TextView mCaption;
    private final TextView mContent;

    private final ConstraintLayout mLeftBtn;
    private final ConstraintLayout mRightBtn;

    private final ConstraintLayout mInputLayout;
    private final ConstraintLayout mListLayout;
    private final ScrollView mMsgBoxLayout;

    private final EditText mInput;
    private final RecyclerView mCustomRecyclerView;
    /**
     * Header views are the children of the tablist row in child order; loadTabList fills them by
     * column index.
     */
    private final ArrayList<TextView> mHeadersList;

    /**
     * Replaced with a fresh list by clearDialogData on every show, so an adapter built for an
     * earlier dialog keeps its own rows.
     */
    private ArrayList<String> mRowsList;

    /**
     * -1 means no dialog; clearDialogData resets this, the style and the list item before show()
     * sets new values.
     */
    private int mCurrentDialogId = -1;
    private int mCurrentDialogTypeId = -1;
    private String mCurrentInputText = "";
    private int mCurrentListItem = -1;

    private boolean mInputPasswordStyle = false;

    /**
     * Calls the native init before any view lookup, then hides the overlay so nothing shows until
     * show().
     */
    public Dialog(Activity activity) {
        init();
        setDialogLogEnabled(false);
        this.activity = activity;

        mMainLayout = activity.findViewById(R.id.sd_dialog_main);
        mCaption = this.activity.findViewById(R.id.sd_dialog_caption);
        mContent = this.activity.findViewById(R.id.sd_dialog_text);

        mLeftBtn = this.activity.findViewById(R.id.sd_button_positive);
        mRightBtn = this.activity.findViewById(R.id.sd_button_negative);

        mInputLayout = this.activity.findViewById(R.id.sd_dialog_input_layout);
        mListLayout = this.activity.findViewById(R.id.sd_dialog_list_layout);
        mMsgBoxLayout =  this.activity.findViewById(R.id.sd_dialog_text_layout);

        mInput = this.activity.findViewById(R.id.sd_dialog_input);
        mCustomRecyclerView = this.activity.findViewById(R.id.sd_dialog_list_recycler);

        mLeftBtn.setOnClickListener(view -> sendDialogResponse(DIALOG_LEFT_BTN_ID));
        mRightBtn.setOnClickListener(view -> sendDialogResponse(DIALOG_RIGHT_BTN_ID));

        mRowsList = new ArrayList<>();
        mHeadersList = new ArrayList<>();

        // Each child of this row is cast to TextView, so the row must contain only text views.
        ConstraintLayout row = this.activity.findViewById(R.id.sd_dialog_tablist_row);
        for (int i = 0; i < row.getChildCount(); i++) {
            mHeadersList.add((TextView) row.getChildAt(i));
        }

        Utils.HideLayout(mMainLayout, false);
    }

    /**
     * Posts its work to the UI thread, so any thread may call it; the dialog appears later, not on
     * return.
     */
    public void show(int id, int style, String caption, String content, String buttonLeft, String buttonRight) {
        activity.runOnUiThread(() -> {
            // Must come before the style is stored, because it resets the style to -1 and
            // loadTabList reads the style stored next.
            clearDialogData();

            mCurrentDialogId = id;
            mCurrentDialogTypeId = style;
            mInputPasswordStyle = false;

            if (style == DIALOG_STYLE_MSGBOX) {
                mInputLayout.setVisibility(View.GONE);
                mListLayout.setVisibility(View.GONE);
                mMsgBoxLayout.setVisibility(View.VISIBLE);
            } else if (style == DIALOG_STYLE_INPUT || style == DIALOG_STYLE_PASSWORD || style == DIALOG_STYLE_INPUT_NUMBER) {
                mInputLayout.setVisibility(View.VISIBLE);
                mMsgBoxLayout.setVisibility(View.VISIBLE);
                mListLayout.setVisibility(View.GONE);
            } else {
                mInputLayout.setVisibility(View.GONE);
                mMsgBoxLayout.setVisibility(View.GONE);
                mListLayout.setVisibility(View.VISIBLE);

                loadTabList(content);

                DialogAdapter dialogAdapter = new DialogAdapter(mRowsList, mHeadersList);

                dialogAdapter.setOnClickListener((position, text) -> {
                    mCurrentListItem = position;
                    mCurrentInputText = text;
                });
                dialogAdapter.setOnDoubleClickListener(() -> sendDialogResponse(DIALOG_LEFT_BTN_ID));

                mCustomRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                mCustomRecyclerView.setAdapter(dialogAdapter);

                // Posted so that it runs after layout, when the caption has a width. For example,
                // a 420 px caption raises the list's minimum width from 300 to 420, while a 250 px
                // caption leaves it at 300.
                mMainLayout.post(() -> {
                    int captionWidth = mCaption.getWidth();
                    if (mCustomRecyclerView.getMinimumWidth() < captionWidth) {
                        mCustomRecyclerView.setMinimumWidth(captionWidth);
                    }

                    if (style != DIALOG_STYLE_LIST) {
                        dialogAdapter.updateSizes();
                    }

                    mCustomRecyclerView.requestLayout();
                });
            }

            mCaption.setText(Utils.transfromColors(caption));
            mContent.setText(Utils.transfromColors(content));

            ((TextView)mLeftBtn.getChildAt(0)).setText(Utils.transfromColors(buttonLeft));
            ((TextView)mRightBtn.getChildAt(0)).setText(Utils.transfromColors(buttonRight));

            // An empty right label hides that button, leaving only the left one; a null label
            // throws here.
            if(buttonRight.equals("")) {
                mRightBtn.setVisibility(View.GONE);
            } else {
                mRightBtn.setVisibility(View.VISIBLE);
            }

            // Message and list styles match no case, so the input keeps the empty text and the
            // null transformation set by clearDialogData.
            switch(style) {
                case DIALOG_STYLE_PASSWORD -> mInput.setTransformationMethod (new PasswordTransformationMethod());
                case DIALOG_STYLE_INPUT_NUMBER -> {
                    mInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    mInput.setTransformationMethod(null);
                }
                case DIALOG_STYLE_INPUT -> {
                    mInput.setInputType(InputType.TYPE_CLASS_TEXT);
                    mInput.setTransformationMethod(null);
                }
            }

            // Shown only after every section and label has been filled in.
            Utils.ShowLayout(mMainLayout, false);

            String autoInputText = getAutoInputText(id, style, caption);
            if(autoInputText != null && !autoInputText.isEmpty()) {
                mInput.setText(autoInputText);
                mInput.setSelection(autoInputText.length());
                mMainLayout.post(() -> sendDialogResponse(DIALOG_LEFT_BTN_ID));
            }
        });
    }

    /**
     * Together with showWithOldContent, this hides and restores the overlay without clearing the
     * dialog state, so the same dialog can return. Neither call posts to the UI thread, so callers
     * must already be on it.
     */
    public void hideWithoutReset() {
        Utils.HideLayout(mMainLayout, false);
    }

    public void showWithOldContent() {
        Utils.ShowLayout(mMainLayout, false);
    }

    /**
     * Input styles take the text typed at the moment of the press, and message boxes send an empty
     * string. List styles send the row position and text stored by the adapter's click listener.
     */
    public void sendDialogResponse(int responseBtnId) {
        if (mCurrentDialogTypeId == DIALOG_STYLE_INPUT || mCurrentDialogTypeId == DIALOG_STYLE_PASSWORD || mCurrentDialogTypeId == DIALOG_STYLE_INPUT_NUMBER) {
            mCurrentInputText = mInput.getText().toString();
        } else if (mCurrentDialogTypeId == DIALOG_STYLE_MSGBOX) {
            mCurrentInputText = "";
        }

        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mInput.getWindowToken(), 0);

            // The text is encoded as windows-1251 bytes. If that charset throws, nothing is sent
            // and the overlay stays visible.
            this.sendResponse(responseBtnId, mCurrentDialogId, mCurrentListItem, mCurrentInputText.getBytes("windows-1251"));
            Utils.HideLayout(mMainLayout, false);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides on the UI thread but keeps the state, unlike a new show().
     */
    public void hide() {
        activity.runOnUiThread(() -> Utils.HideLayout(mMainLayout, false));
    }

    /**
     * Splits the content on newlines, and each line becomes one row with its tabs left in. For the
     * header style only, the first line is split on tabs into the header views instead. For
     * example, "Name\tScore\nA\t1" gives headers "Name" and "Score" and the single row "A\t1". A
     * header with more columns than there are header views throws. Empty content gives one empty
     * row, or one empty header and no rows.
     */
    private void loadTabList(String text) {
        String[] textArray = text.split("\n");

        for (int i = 0; i < textArray.length; i++) {
            if (mCurrentDialogTypeId == DIALOG_STYLE_TABLIST_HEADER && i == 0) {
                String[] headerColumns = textArray[i].split("\t");
                for (int j = 0; j < headerColumns.length; j++) {
                    mHeadersList.get(j).setText(Utils.transfromColors(headerColumns[j]));
                    mHeadersList.get(j).setVisibility(View.VISIBLE);
                }
            } else{
                mRowsList.add(textArray[i]);
            }
        }
    }

    private void clearDialogData() {
        // 300 is the base minimum width that the posted caption check may raise.
        mCustomRecyclerView.setMinimumWidth(300);

        mInput.setText("");
        mInput.setTransformationMethod(null);

        mCurrentDialogId = -1;
        mCurrentDialogTypeId = -1;
        mCurrentListItem = -1;

        mRowsList = new ArrayList<>();

        // Detaching the adapter keeps old rows from showing until a list dialog sets a new one.
        mCustomRecyclerView.setAdapter(null);

        for (int i = 0; i < mHeadersList.size(); i++) {
            mHeadersList.get(i).setText("");
            mHeadersList.get(i).setVisibility(View.GONE);
        }
    }

    private String getAutoInputText(int id, int style, String caption) {
        return null;
    }

    native void init();

    native void setDialogLogEnabled(boolean enabled);

    /**
     * Carries the button id, the dialog id, the list item (-1 if no row was clicked) and the
     * encoded input text.
     */
    native void sendResponse(int button, int dialogid, int listitem, byte[] inputtext);
}
