/*
 * Shows a bottom sheet where the user edits a delivery note, prefilled from instructionText, and
 * passes the final text to callback when Enter or Done is pressed, then closes. onCreateDialog
 * builds the sheet and expands it once it is shown. onCreateView inflates the layout.
 * onViewCreated binds the views, prefills the text and then calls setNoteEditText to attach the
 * editor-action, clear-button and text listeners. Closing with the close icon dismisses without
 * calling callback.
 */
package com.ixtatro.shoppercore.ui.custom.checkout

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * With the defaults, an empty field opens, and a confirmed note goes to a callback that does
 * nothing.
 */
class DeliveryInstructionsBottomSheetDialog(
  val mContext: Context = ShopperCoreData.getContext(),
  val instructionText: String? = null,
  val callback: ((text: String) -> Unit) = {}
  ): BottomSheetDialogFragment(){

  // These views stay null until onViewCreated finds them in the inflated layout.
  var etNote: EditText? = null
  var ivClearNote: ImageView? = null
  var ivClose: ImageView? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Re-created by the framework (no-arg constructor), the sheet has lost its callback, so it
    // closes.
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = BottomSheetDialog(requireContext(), R.style.EgBottomSheetDialogTheme)
    // Open the sheet fully expanded once it is shown
    dialog.setOnShowListener { di ->
      val bottomSheetDialog = di as BottomSheetDialog
      // The sheet's content sits in the Material container view with this id, which
      // BottomSheetBehavior needs.
      val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

      if(bottomSheet != null) {
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    return LayoutInflater.from(context)
      .inflate(R.layout.eg_layout_note_delivery_instructions, null)
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // ADJUST_RESIZE shrinks the window above the soft keyboard so the note field stays visible
    // while typing.
    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    ivClose = view.findViewById(R.id.ivClose)
    etNote = view.findViewById(R.id.etNote)
    ivClearNote = view.findViewById(R.id.ivClearNote)

    ivClose?.setOnClickListener { dismiss() }

    // Only a non-null text replaces what the layout shows in the field.
    if (instructionText != null){
      etNote?.setText(instructionText)
    }

    // The text watcher is attached after the prefill, so the prefill does not run onTextChanged,
    // and the clear icon keeps its layout visibility until the first edit.
    setNoteEditText()
  }
  private fun setNoteEditText(){
    etNote?.setOnEditorActionListener { _, action, key ->
      if ((key?.keyCode == KeyEvent.KEYCODE_ENTER && key.action == KeyEvent.ACTION_DOWN) || action == EditorInfo.IME_ACTION_DONE) {
        // The callback gets the whole current text, which can be an empty string.
        callback.invoke(etNote?.text.toString())
        dismiss()
        return@setOnEditorActionListener true
      }
      false
    }

    etNote?.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // not needed
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // not needed
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The clear icon shows only while the field holds at least one character. For example, "a"
        // gives length 1 and the icon is VISIBLE; after clearing, the length is 0 and it is GONE.
        ivClearNote?.visibility = if (etNote!!.length() > 0) View.VISIBLE else View.GONE
      }
    })

    // Clearing fires onTextChanged, which hides the icon. It does not call callback.
    ivClearNote?.setOnClickListener { etNote?.setText("") }
  }
}
