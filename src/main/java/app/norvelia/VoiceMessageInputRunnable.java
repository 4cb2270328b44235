/*
 * Runnable that, when run, calls one of two static VoiceMessageInputView methods on the stored
 * target: classId 0 picks g and any other id picks b.
 */
package app.norvelia;

import com.sendbird.uikit.internal.ui.widgets.VoiceMessageInputView;

public final class VoiceMessageInputRunnable implements Runnable {
    public final int classId;
    public final VoiceMessageInputView target;

    /**
     * Both values go into final fields, so the chosen action cannot change after construction.
     */
    public VoiceMessageInputRunnable(VoiceMessageInputView voiceMessageInputView, int i) {
        this.classId = i;
        this.target = voiceMessageInputView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        VoiceMessageInputView voiceMessageInputView = this.target;
        switch (i) {
            case 0:
                VoiceMessageInputView.g(voiceMessageInputView);
                return;
            default:
                VoiceMessageInputView.b(voiceMessageInputView);
                return;
        }
    }
}
