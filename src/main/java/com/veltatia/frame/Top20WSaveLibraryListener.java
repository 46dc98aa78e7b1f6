package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件监听
 */
final class Top20WSaveLibraryListener extends MouseAdapter {

    private Top20WPanel owner;

    Top20WSaveLibraryListener(Top20WPanel owner) {
        this.owner = owner;
    }

    /**
     * Acts on release rather than click, because AWT drops mouseClicked when the pointer moves
     * between press and release.
     */
    @Override
    public final void mouseReleased(MouseEvent e) {
        Top20WPanel.handleSaveLibraryClick(this.owner, e);
    }
}
