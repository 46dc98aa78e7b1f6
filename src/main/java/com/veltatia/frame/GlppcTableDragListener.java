package com.veltatia.frame;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class GlppcTableDragListener extends MouseMotionAdapter{
    GlppcTableDragListener(SearchKeywordPanel panel) {
        this.panel=panel;
    }
    private SearchKeywordPanel panel;
    public final void mouseDragged(MouseEvent e) {
        // Runs for each drag step, so syncGlppcSelection is called many times during one drag.
        this.panel.syncGlppcSelection();
    }
}
