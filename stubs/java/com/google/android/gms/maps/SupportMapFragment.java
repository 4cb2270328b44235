// Stand-in for Google Maps (play-services-maps: a renderer that needs Google Play services on the device): only the members this project calls.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts one GoogleMap in a plain view and hands it to callers once the view exists. Dragging the view with a finger
 * pans the camera (when scroll gestures are on), as on a device: the world is 256 dp wide at zoom 0, twice that at
 * each zoom level.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private boolean ready;
    private float lastX, lastY;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setOnTouchListener((v, e) -> {
            if (!map.getUiSettings().isScrollGesturesEnabled()) return false;
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                map.startMove(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                double degreesPerPx = 360 / (256 * Math.pow(2, map.getCameraPosition().zoom) * v.getResources().getDisplayMetrics().density);
                map.moveBy((e.getY() - lastY) * degreesPerPx, (lastX - e.getX()) * degreesPerPx);
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                map.stop();
            }
            lastX = e.getX();
            lastY = e.getY();
            return true;
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ready = true;
        for (OnMapReadyCallback callback : pending) callback.onMapReady(map);
        pending.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (ready) callback.onMapReady(map);
        else pending.add(callback);
    }
}
