package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FramePressReleaseAdapter extends MouseAdapter{
    FramePressReleaseAdapter(SearchKeywordPanel frame){
        this.panel=frame;
    }
    private SearchKeywordPanel panel;
    public final void mousePressed(MouseEvent e){
        this.panel.firstDragHandleMousePressed(e);
    }
    public final void mouseReleased(MouseEvent e){
        this.panel.firstDragHandleMouseReleased(e);
    }
}
