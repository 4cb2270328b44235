/*
 * Shows an edit field prefilled with a fixed base URL and, when the confirm button is tapped,
 * saves whatever text is in the field through AppPreferences.setLocalURL. It then shows a dialog
 * that can't be cancelled and has one button. The companion's getIntent builds the Intent used to
 * open this screen.
 */
package com.velrivik.shopper

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ixtatro.shoppercore.utils.AppPreferences

/**
 * Lets the user point the app at another API base URL.
 */
class NewURLActivity : AppCompatActivity() {
    lateinit var etURL: EditText
    lateinit var btnConfirm: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_url)
        etURL = findViewById(R.id.etURL)
        // This value is only the starting text. Whatever is in the field when confirm is tapped is
        // what gets saved.
        etURL.setText("https://staging.example/api/")
        btnConfirm = findViewById(R.id.btnConfirmURL)
        // onConfirmClick lives in the companion and has no implicit activity, so the lambda passes
        // this activity in explicitly.
        btnConfirm.setOnClickListener { view: View? -> onConfirmClick(this, view) }
    }

    companion object {
        private fun onConfirmClick(activity: NewURLActivity, view: View?) {
            // The text is stored exactly as typed, so an empty field saves an empty string.
            AppPreferences.setLocalURL(activity.etURL.text.toString())
            val dlgAlert: AlertDialog.Builder = AlertDialog.Builder(activity)
            dlgAlert.setTitle("ہیلو عزیز! ایپلیکیشن کو ختم کریں اور ایپلیکیشن کو دوبارہ کھولیں۔")
            // The back key and touches outside the dialog won't close it, so the button is the
            // only way out.
            dlgAlert.setCancelable(false)
            // The click handler is empty. The dialog's positive button dismisses it by default, so
            // dismissing is all the button does.
            dlgAlert.setPositiveButton(
                "ٹھیک ہے!"
            ) { dialog, which -> }
            dlgAlert.show()
        }

        /**
         * Only a MainLauncherActivity is accepted as the context, and no extras are added.
         */
        fun getIntent(activity: MainLauncherActivity): Intent {
            return Intent(activity, NewURLActivity::class.java)
        }
    }
}
