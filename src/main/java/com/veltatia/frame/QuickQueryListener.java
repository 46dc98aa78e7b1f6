package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class QuickQueryListener extends MouseAdapter{
    QuickQueryListener(SearchKeywordPanel panel) {
        this.panel=panel;
    }
    private SearchKeywordPanel panel;
    /**
     * Release is delivered to the pressed component even if the pointer has left it, so releasing
     * outside still starts the query.
     */
    public final void mouseReleased(MouseEvent e) {
        this.panel.startQuickQuery();
    }
}
