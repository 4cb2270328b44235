/*
 * Serializable brand record with string id, image URL, name and slug, each defaulting to empty;
 * getName never returns null and getSlug falls back to the name.
 */
package com.ixtatro.shoppercore.model.favoriteProductModels;

import android.text.TextUtils;

import java.io.Serializable;

public class BrandModel implements Serializable {

    private String id = "";

    private String image_url = "";

    private String  name= "";

    private String slug = "";

    public String getName(){

        if(name != null && !name.isEmpty())
            try{
                return name;
            }catch (Exception e){
                return "";
            }
        else
            return "";
    }

    /**
     * TextUtils.isEmpty covers both null and empty, so an unset slug yields getName(), which is
     * itself "" when the name is null or empty.
     */
    public String getSlug() {
        if(TextUtils.isEmpty(slug))
            return getName();

        return slug;

    }

    /**
     * Builds JSON-shaped text by concatenation, quoting each raw value; a null field prints as
     * "null" inside the quotes.
     */
    @Override
    public String toString() {
        return "{" +
                "\"id\": \"" + id + '\"' +
                ", \"image_url\": \"" + image_url + '\"' +
                ", \"name\": \"" + name + '\"' +
                ", \"slug\": \"" + slug + '\"' +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setName(String name) {
        this.name = name;
    }
}
