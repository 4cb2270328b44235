package com.velrivik.tagview;

/** Told the number of tags whenever a tag is added or deleted. */
public interface OnUpdateView {
    void onUpdateView(int size);
}
