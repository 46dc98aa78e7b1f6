package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放处理
 */
final class Top20WLibraryFilterListener extends MouseAdapter {

    private Top20WPanel owner;

    Top20WLibraryFilterListener(Top20WPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        // Opens a file chooser on release; the panel removes the matched words.
        Top20WPanel.handleLibraryFilterClick(this.owner, e);
    }
}
