/*
 * Callback run when the card stack reports zero cards remaining.
 */
package com.alsania.sunday.module.swipe;

public interface AdapterEmptyListener {
    void onAdapterEmpty();
}
