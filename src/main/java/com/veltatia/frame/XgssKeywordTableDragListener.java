package com.veltatia.frame;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class XgssKeywordTableDragListener extends MouseMotionAdapter{
    XgssKeywordTableDragListener(SycmSearchWordPanel panel){
        this.panel=panel;
    }
    private SycmSearchWordPanel panel;
    public final void mouseDragged(MouseEvent e){
        this.panel.syncXgssKeywordSelection();
    }
}
