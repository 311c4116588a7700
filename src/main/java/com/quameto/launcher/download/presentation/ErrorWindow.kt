/*
 * Wraps an AlertDialog that is built once at construction, with one or two buttons wired to caller
 * callbacks and shown on demand.
 */
package com.quameto.launcher.download.presentation

import android.content.Context

import androidx.appcompat.app.AlertDialog

class ErrorWindow(
    context: Context,
    title: String,
    message: String,
    left: String,
    right: String? = null,
    private val onLeft: () -> Unit,
    private val onRight: (() -> Unit)? = null
) {
    private val dialog: AlertDialog

    init {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(left) { _, _ -> onLeft() }
        // The second button exists only when its label is given; with a label but no onRight,
        // pressing it just dismisses the dialog.
        if (right != null) {
            builder.setNegativeButton(right) { _, _ -> onRight?.invoke() }
        }
        dialog = builder.create()
    }

    fun show() = dialog.show()
}
