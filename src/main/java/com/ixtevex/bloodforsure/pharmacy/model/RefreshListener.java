/*
 * Single callback with no arguments and no result: refresh.
 */
package com.ixtevex.bloodforsure.pharmacy.model;

public interface RefreshListener {
    void refresh();
}
