/*
 * Builds dialogs and snackbars styled with the app's my_dialog theme and primary color, each with
 * a Context version and a Fragment extension that reads requireContext, plus a locale-aware
 * byte-size formatter.
 */
package com.ds.memorycleaner.utils

import android.app.Dialog
import android.content.Context
import android.text.format.Formatter
import android.util.TypedValue
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ds.memorycleaner.R
import com.ds.memorycleaner.databinding.DialogInfoBinding
import com.google.android.material.snackbar.Snackbar

fun mCreateDialogBinding(context: Context, cancelable: Boolean): Dialog {
    return Dialog(context, R.style.my_dialog).apply {
        // The no-title feature has to be requested before any content view is set, so callers add
        // their layout after this returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(cancelable)
    }
}

fun Fragment.mCreateDialogBinding(cancelable: Boolean): Dialog {
    // requireContext throws if the fragment is not attached, so call this only while it is
    // attached.
    return Dialog(this.requireContext(), R.style.my_dialog).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(cancelable)
    }
}

fun mDialogInfo(activity: AppCompatActivity, title: String, message: String) {
    val dialog = Dialog(activity, R.style.my_dialog)

    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val binding = DialogInfoBinding.inflate(activity.layoutInflater)
    dialog.setContentView(binding.root)
    // The dialog is not cancelable, so the button listener below is the only way to close it.
    dialog.setCancelable(false)
    dialog.show()

    binding.apply {
        titleDialog.text = title
        bodyMensajeDialog.text = message

        btEntendidoDialog.setOnClickListener {
            dialog.dismiss()
        }
    }
}

fun Fragment.mDialogInfo(title: String, message: String) {
    val dialog = Dialog(this.requireContext(), R.style.my_dialog)

    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val binding = DialogInfoBinding.inflate(this.layoutInflater)
    dialog.setContentView(binding.root)
    dialog.setCancelable(false)
    dialog.show()

    binding.apply {
        titleDialog.text = title
        bodyMensajeDialog.text = message

        btEntendidoDialog.setOnClickListener {
            dialog.dismiss()
        }
    }
}

fun AppCompatActivity.mCreateSnackBar(view: View, message: String) {
    val typedValue = TypedValue()
    // Resolves the theme's colorPrimary attribute to a color resource id, then loads that color
    // for the long-duration snackbar background.
    theme.resolveAttribute(com.airbnb.lottie.R.attr.colorPrimary, typedValue, true)
    val color = ContextCompat.getColor(this, typedValue.resourceId)

    Snackbar.make(view, message, Snackbar.LENGTH_LONG).setBackgroundTint(color).show()
}

//Utlidades files ----------------------------------------------------------------------
fun getWeightFile(context: Context, weight: Long): String {
    // weight is a byte count; the unit and decimal separator follow the context's locale.
    return Formatter.formatFileSize(context, weight)
}
