/*
 * Edits a free-text order note whose storage depends on the module name passed in. onCreate
 * prefills the field from the preference tied to that module, and the done button saves the
 * trimmed text back to the same preference and closes.
 */
package com.velrivik.shopper.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.velrivik.shopper.R;
import com.velrivik.shopper.utils.AppPreferences;

public class NoteDialog extends Dialog   {

    private Context context;
    private EditText editNote;
    private String note="";
    /**
     * Compared with matches, which applies the argument as a regular expression to the whole
     * string; the two names hold no special characters, so only exactly equal names are
     * recognised.
     */
    private String moduleName="";

    public static NoteDialog instance;

    public NoteDialog(Context context, String module) {
        super(context);
        this.context = context;
        this.moduleName = module;
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.dialog_editnote);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Prefill reads the preference in onCreate, when the dialog is first shown.
        editNote = (EditText) findViewById(R.id.editNote);

        if(moduleName.matches("PlaceOrderFrag"))
            editNote.setText(AppPreferences.getNormalOrderNotes());
        else if(moduleName.matches("CartFragment"))
            editNote.setText(AppPreferences.getReOrderNotes());
        else
            editNote.setText(note);

        Button buttonDone = (Button) findViewById(R.id.buttonDome);

        // Only this button saves; closing the dialog any other way leaves the stored note
        // unchanged.
        buttonDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text is saved to the note that prefilled the field; for modules
                // matching neither name it is kept in note.
                note =editNote.getText().toString().trim();
                if(moduleName.matches("PlaceOrderFrag"))
                    AppPreferences.putNormalOrderNotes(note);
                else if(moduleName.matches("CartFragment"))
                    AppPreferences.putReOrderNotes(note);
                dismiss();
            }
        });

    }
}
