/*
 * Click listener that lets one class serve as five separate click handlers on a
 * VoiceMessageInputView. The classId chosen at construction selects which static method receives
 * the stored view and the clicked View.
 */
package app.norvelia;

import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.VoiceMessageInputView;

public final class VoiceMessageInputClickListener implements View.OnClickListener {
    public final int classId;
    public final VoiceMessageInputView target;

    public VoiceMessageInputClickListener(VoiceMessageInputView voiceMessageInputView, int i) {
        this.classId = i;
        this.target = voiceMessageInputView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        VoiceMessageInputView voiceMessageInputView = this.target;
        // Ids 0 to 3 map to f, c, a and d in that order, and every other value, such as 4 or -1,
        // reaches h.
        switch (i) {
            case 0:
                VoiceMessageInputView.f(voiceMessageInputView, view);
                return;
            case 1:
                VoiceMessageInputView.c(voiceMessageInputView, view);
                return;
            case 2:
                VoiceMessageInputView.a(voiceMessageInputView, view);
                return;
            case 3:
                VoiceMessageInputView.d(voiceMessageInputView, view);
                return;
            default:
                VoiceMessageInputView.h(voiceMessageInputView, view);
                return;
        }
    }
}
