/*
 * Gathers static one-line helpers that construct a MediaRecorder or a ContentInfo.Builder and
 * forward single setter calls to ContentInfo, Notification and Notification.Action builders. Each
 * setter changes the passed builder in place, so the caller keeps using its own builder reference.
 * These platform constructors and setters are absent from older Android releases, so a caller has
 * to check the device API level before calling them.
 */
package analytics.dispatch;

import android.app.Notification;
import android.content.ClipData;
import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class MediaAndContentBuilders {
  public static MediaRecorder newMediaRecorder(Context context) {
    return new MediaRecorder(context);
  }

  public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
    return new ContentInfo.Builder(clipData, source);
  }

  public static void setAuthenticationRequired(Notification.Action.Builder builder, boolean required) {
    builder.setAuthenticationRequired(required);
  }

  public static void setForegroundServiceBehavior(Notification.Builder builder, int behavior) {
    builder.setForegroundServiceBehavior(behavior);
  }

  public static void setFlags(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }

  public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
    builder.setLinkUri(uri);
  }

  public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
    builder.setExtras(bundle);
  }
}
