// Stand-in for Huawei HMS Maps (not on Maven Central): only the members this project calls.
package com.huawei.hms.maps;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

/** The map's state: camera position, settings and the camera-idle listener. Nothing is drawn. */
public final class HuaweiMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = CameraPosition.builder().target(new LatLng(0, 0)).build();
    private OnCameraIdleListener onCameraIdleListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Runnable arrival;
    private CancelableCallback arrivalCallback;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /**
     * The camera arrives at the update's position after durationMs on the main looper, as an animation ends, and the
     * idle listener is told then; a move started before it arrives cancels it.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (arrival != null) {
            main.removeCallbacks(arrival);
            if (arrivalCallback != null) arrivalCallback.onCancel();
        }
        arrivalCallback = callback;
        arrival = () -> {
            arrival = null;
            arrivalCallback = null;
            cameraPosition = update.position;
            if (callback != null) callback.onFinish();
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        };
        main.postDelayed(arrival, durationMs);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }
}
