/*
 * Gson model of a single suggested comment, read from the "comment" key; null when that key is
 * missing.
 */
package com.garroro.hoy.driver.issueRating.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comments {
    @SerializedName("comment")
    @Expose
    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
