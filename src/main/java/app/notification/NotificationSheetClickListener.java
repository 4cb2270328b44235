package app.notification;

import android.view.View;

import com.ixtatro.shoppercore.ui.notification.EnableNotificationSheetFragment;
import com.ixtatro.shoppercore.utils.PermissionUtils;

/**
 * One listener class serves both sheet buttons. The classId given at construction decides which
 * behaviour a view gets, and it never changes because the field is final.
 */
public final class NotificationSheetClickListener implements View.OnClickListener {
    public final int classId;
    public final EnableNotificationSheetFragment target;

    public NotificationSheetClickListener(EnableNotificationSheetFragment enableNotificationSheetFragment, int classId) {
        this.classId = classId;
        this.target = enableNotificationSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.classId;
        EnableNotificationSheetFragment enableNotificationSheetFragment = this.target;
        // Only 0 enables. Every other id, negatives included, dismisses.
        switch (classId) {
            case 0:
                PermissionUtils.askForPermission(PermissionUtils.NOTIFICATION_REQUEST, enableNotificationSheetFragment.requireActivity());
                enableNotificationSheetFragment.dismiss();
                return;
            default:
                enableNotificationSheetFragment.dismiss();
                return;
        }
    }
}
