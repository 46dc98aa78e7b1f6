package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FramePressReleaseAdapter2 extends MouseAdapter{
    FramePressReleaseAdapter2(SearchKeywordPanel frame) {
        this.panel=frame;
    }
    private SearchKeywordPanel panel;
    public final void mousePressed(MouseEvent e) {
        this.panel.secondDragHandleMousePressed(e);
    }
    public final void mouseReleased(MouseEvent e) {
        this.panel.secondDragHandleMouseReleased(e);
    }
}
