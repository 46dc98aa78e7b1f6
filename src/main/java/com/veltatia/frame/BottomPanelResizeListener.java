/*
 * Forwards each resize event of the component it is registered on to the frame's
 * bottomPanelComponentResized method, passing the event through unchanged.
 */
package com.veltatia.frame;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * 底部面板大小的实时调整
 */
final class BottomPanelResizeListener extends ComponentAdapter {

    private TaoCiShenQiFrame taoCiShenQiFrame;

    BottomPanelResizeListener(TaoCiShenQiFrame taoCiShenQiFrame) {
        this.taoCiShenQiFrame = taoCiShenQiFrame;
    }

    @Override
    public final void componentResized(ComponentEvent evt) {
        this.taoCiShenQiFrame.bottomPanelComponentResized(evt);
    }
}
