// Stand-in for Google Maps (play-services-maps: a renderer that needs Google Play services on the device): only the members this project calls.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's state: the camera position, the markers and the listeners. Nothing is drawn. A camera move made by the
 * code arrives after its duration on the main looper, a drag by the user (see SupportMapFragment) as the finger moves;
 * either way the move listeners are told, then the idle listener when the camera stops.
 */
public final class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = CameraPosition.builder().build();
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMarkerClickListener onMarkerClickListener;
    private Runnable arrival;
    private CancelableCallback arrivalCallback;
    private boolean myLocationEnabled;
    private int nextMarkerId;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 300, callback);
    }

    /** The camera arrives at the update's position after durationMs; a move started before it arrives cancels it. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        startMove(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        arrivalCallback = callback;
        arrival = () -> {
            arrival = null;
            arrivalCallback = null;
            moveTo(update.position);
            if (callback != null) callback.onFinish();
            stop();
        };
        main.postDelayed(arrival, durationMs);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextMarkerId++, options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    /** A drag of the map by the user: starts a move, or moves the target by the given degrees, or ends the move. */
    void startMove(int reason) {
        if (arrival != null) {
            main.removeCallbacks(arrival);
            arrival = null;
            if (arrivalCallback != null) arrivalCallback.onCancel();
            arrivalCallback = null;
        }
        if (onCameraMoveStartedListener != null) onCameraMoveStartedListener.onCameraMoveStarted(reason);
    }

    void moveBy(double dLatitude, double dLongitude) {
        LatLng t = cameraPosition.target;
        moveTo(new CameraPosition(new LatLng(Math.max(-85, Math.min(85, t.latitude + dLatitude)), t.longitude + dLongitude),
                cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing));
    }

    void stop() {
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    }

    private void moveTo(CameraPosition position) {
        cameraPosition = position;
        if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
        if (onCameraChangeListener != null) onCameraChangeListener.onCameraChange(position);
    }
}
