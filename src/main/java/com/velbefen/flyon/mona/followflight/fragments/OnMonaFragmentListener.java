/*
 * Declares callbacks for requesting a new page or timeline sector.
 */
package com.velbefen.flyon.mona.followflight.fragments;

public interface OnMonaFragmentListener {
	void onNewPageCalled(int newPage);
	void onNewTimelineSectorCalled(int newSector);
}
