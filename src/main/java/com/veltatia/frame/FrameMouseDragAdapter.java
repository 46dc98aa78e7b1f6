package com.veltatia.frame;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class FrameMouseDragAdapter extends MouseMotionAdapter{
    FrameMouseDragAdapter(SearchKeywordPanel frame){
        this.panel=frame;
    }
    private SearchKeywordPanel panel;
    public final void mouseDragged(MouseEvent e){
        this.panel.firstDragHandleMouseDragged(e);
    }
}
