package com.veltatia.global;

/**
 * Releasing the refresh label reloads owner.url. The width change fires componentResized, which
 * re-fits the JFXPanel.
 */
final class LoginRefreshMouseListener extends java.awt.event.MouseAdapter {
    LoginRefreshMouseListener(com.veltatia.global.LoginDialog2 owner)
    {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(java.awt.event.MouseEvent evt)
    {
        // Shrink and restore the host panel to force a relayout, then reload the page
        int oldWidth = owner.webHostPanel.getWidth();
        owner.webHostPanel.setSize(0, owner.webHostPanel.getHeight());
        owner.webHostPanel.setSize(oldWidth, owner.webHostPanel.getHeight());
        owner.reload();
    }
    
    private com.veltatia.global.LoginDialog2 owner;
}
