package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class XgssKeywordTableMouseListener extends MouseAdapter{
    XgssKeywordTableMouseListener(SearchKeywordPanel panel){
        this.panel=panel;
    }
    private SearchKeywordPanel panel;
    /**
     * Syncing on press makes the selection current before the release below opens the popup.
     */
    public final void mousePressed(MouseEvent e){
        this.panel.syncXgssKeywordSelection();
    }
    public final void mouseReleased(MouseEvent e){
        this.panel.showXgssKeywordPopup(e);
    }
}
