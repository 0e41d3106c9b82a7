/*
 * Callback reporting the comment text picked from a comment list.
 */
package com.garroro.hoy.driver.interfaces;

public interface CommentClick {
    void onSelect(String selectedComment);
}
