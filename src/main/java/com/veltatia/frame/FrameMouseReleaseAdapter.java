package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FrameMouseReleaseAdapter extends MouseAdapter{
    FrameMouseReleaseAdapter(SearchKeywordPanel frame) {
        this.panel=frame;
    }
    private SearchKeywordPanel panel;
    public final void mouseReleased(MouseEvent e) {
        this.panel.keywordTableMouseReleased(e);
    }
}
