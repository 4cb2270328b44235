/*
 * Receives the former position and tag of a just-deleted tag.
 */
package com.velrivik.tagview;

public interface OnTagDeleteListener {
    void onTagDeleted(int position, Tag tag);
}
