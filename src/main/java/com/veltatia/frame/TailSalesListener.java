package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TailSalesListener extends MouseAdapter{
    TailSalesListener(SearchKeywordPanel panel) {
        this.panel=panel;
    }
    private SearchKeywordPanel panel;
    public final void mouseReleased(MouseEvent e) {
        // Each release starts tail sales again; repeated clicks are not filtered here.
        this.panel.startTailSales();
    }
}
