/*
 * Receives the position and tag of a tag whose text was tapped.
 */
package com.velrivik.tagview;

public interface OnTagClickListener {
    void onTagClick(int position, Tag tag);
}
