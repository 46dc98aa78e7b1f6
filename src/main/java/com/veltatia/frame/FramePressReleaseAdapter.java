package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FramePressReleaseAdapter extends MouseAdapter{
    FramePressReleaseAdapter(DrawingPanel frame){
        this.panel=frame;
    }
    private DrawingPanel panel;
    public final void mousePressed(MouseEvent e){
        this.panel.syncXgssKeywordSelectionAgain();
    }
    public final void mouseReleased(MouseEvent e){
        this.panel.showXgssKeywordPopup(e);
    }
}
