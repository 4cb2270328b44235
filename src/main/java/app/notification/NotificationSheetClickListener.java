/*
 * Click listener for an EnableNotificationSheetFragment whose classId decides whether a click
 * first requests the notification permission or only closes the sheet.
 */
package app.notification;

import android.view.View;

import com.ixtatro.shoppercore.ui.notification.EnableNotificationSheetFragment;
import com.ixtatro.shoppercore.utils.PermissionUtils;

public final class NotificationSheetClickListener implements View.OnClickListener {
    public final int classId;
    public final EnableNotificationSheetFragment target;

    public NotificationSheetClickListener(EnableNotificationSheetFragment enableNotificationSheetFragment, int classId) {
        this.classId = classId;
        this.target = enableNotificationSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // The activity is fetched through requireActivity, which throws
                // IllegalStateException when the fragment has no host activity. That call runs
                // before dismiss.
                PermissionUtils.askForPermission(PermissionUtils.NOTIFICATION_REQUEST, this.target.requireActivity());
                this.target.dismiss();
                return;
            default:
                this.target.dismiss();
                return;
        }
    }
}
