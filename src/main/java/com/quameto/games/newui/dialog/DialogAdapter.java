/*
 * Shows the rows of a server list dialog, one string per row, split on tabs into at most four
 * fields; any later columns are not shown. The selected row is kept in mSelected. A first tap on a
 * row moves the highlight and reports the row's position and first column. A second tap on the
 * same row fires the double-click listener instead. updateSizes copies the laid-out header widths
 * into mWidths, and binding applies those widths to the row fields.
 */
package com.quameto.games.newui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quameto.games.databinding.DialogItemBinding;
import com.quameto.games.gui.util.Utils;

import java.util.ArrayList;

/**
 * List rows of a server dialog: each row's tab-separated columns fill fields 1 to 4. A tap selects
 * a row and reports its position and first column; a tap on the selected row is a double click.
 */
public class DialogAdapter extends RecyclerView.Adapter<DialogAdapter.ViewHolder> {
    public interface OnClickListener {
        void onClick(int position, String text);
    }

    public interface OnDoubleClickListener {
        void onDoubleClick();
    }

    private final ArrayList<String> mRows;
    private final ArrayList<TextView> mHeaders;
    /**
     * One width per field; 0 leaves the field's width as the layout gives it.
     */
    private final int[] mWidths = new int[4];
    /**
     * -1 means no row is selected, so no row shows the highlight background.
     */
    private int mSelected = -1;
    private OnClickListener mOnClickListener;
    private OnDoubleClickListener mOnDoubleClickListener;

    public DialogAdapter(ArrayList<String> rows, ArrayList<TextView> headers) {
        mRows = rows;
        mHeaders = headers;
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        mOnDoubleClickListener = listener;
    }

    /** Makes each column as wide as its shown header; columns without one wrap their text. */
    public void updateSizes() {
        // Bounded by both sizes, so with fewer than four headers the remaining widths stay 0.
        for (int i = 0; i < mWidths.length && i < mHeaders.size(); i++) {
            TextView header = mHeaders.get(i);
            mWidths[i] = header.getVisibility() == View.VISIBLE ? header.getWidth() : 0;
        }
        // Rebinds every row so the rows already on screen pick up the new widths.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DialogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String[] columns = mRows.get(position).split("\t");
        for (int i = 0; i < holder.fields.length; i++) {
            TextView field = holder.fields[i];
            // A row with fewer columns blanks the rest: "Bank" splits into one column, so it fills
            // field 1 and clears fields 2 to 4.
            field.setText(i < columns.length ? Utils.transfromColors(columns[i]) : "");
            if (mWidths[i] > 0) field.getLayoutParams().width = mWidths[i];
        }
        // INVISIBLE rather than GONE, so the background keeps its space and rows keep the same
        // height.
        holder.binding.sdDialogItemBg.setVisibility(position == mSelected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final DialogItemBinding binding;
        final TextView[] fields;

        ViewHolder(DialogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            fields = new TextView[]{binding.sdDialogItemField1, binding.sdDialogItemField2, binding.sdDialogItemField3, binding.sdDialogItemField4};
            binding.getRoot().setOnClickListener(view -> {
                int position = getBindingAdapterPosition();
                if (position == mSelected) {
                    if (mOnDoubleClickListener != null) mOnDoubleClickListener.onDoubleClick();
                    return;
                }
                int previous = mSelected;
                mSelected = position;
                // Both rows are rebound so the highlight moves: going from row 0 to row 2 redraws
                // 0 without it and 2 with it.
                if (previous >= 0) notifyItemChanged(previous);
                notifyItemChanged(position);
                // Only the first column is reported: the row "Bank\t100" reports "Bank".
                if (mOnClickListener != null) mOnClickListener.onClick(position, mRows.get(position).split("\t")[0]);
            });
        }
    }
}
