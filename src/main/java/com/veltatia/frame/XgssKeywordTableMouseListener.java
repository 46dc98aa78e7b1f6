package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class XgssKeywordTableMouseListener extends MouseAdapter{
    XgssKeywordTableMouseListener(DrawingPanel panel){
        this.panel=panel;
    }
    private DrawingPanel panel;
    public final void mousePressed(MouseEvent e){
        this.panel.syncXgssKeywordSelectionAgain();
    }
    public final void mouseReleased(MouseEvent e){
        this.panel.showXgssKeywordPopup(e);
    }
}
