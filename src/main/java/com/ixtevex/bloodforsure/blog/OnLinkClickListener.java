package com.ixtevex.bloodforsure.blog;

/**
 * Interface for handling Link Click events
 */
public interface OnLinkClickListener {
    /**
     * Receives the post query of the clicked related post.
     */
    void onLinkClick(String url);
}
