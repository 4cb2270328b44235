package com.velrivik.tagview;

/** One tag of a {@link TagView}: its text and whether it shows a delete mark. */
public class Tag {
    public String text;
    public boolean isDeletable;

    public Tag(String text) {
        this.text = text;
    }
}
