package com.veltatia.global;

import com.sun.javafx.application.PlatformImpl;
import com.toolbox.common.MyButtonLabel;
import com.toolbox.common.MyPanel;
import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;

import javafx.embed.swing.JFXPanel;
import javafx.scene.web.WebView;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;


/**
 * Undecorated dialog that embeds a JavaFX WebView. One shared instance is kept in loginDialog and
 * reused by every call to open.
 */
public final class LoginDialog2 extends JDialog {
    /**
     * The first call builds the dialog and loads initURL. Later calls point the same dialog at
     * initURL and reload it. The instance is always created with no owner frame and as modal.
     */
    public static LoginDialog2 open(Frame frame, boolean modal, String initURL)
    {
        if (loginDialog != null)
        {
            // url must be set before reload, because the reload task reads owner.url only when it
            // runs.
            loginDialog.url = initURL;
            loginDialog.reload();
        }else
        {
            loginDialog = new LoginDialog2(null, true, initURL);
        }
        return loginDialog;
    }

    private LoginDialog2(Frame frame, boolean modal, String initURL)
    {
        super(frame, modal);
        // Layout must come first: the init task adds the JFXPanel to webHostPanel, which
        // initLayout creates.
        initLayout();
        getContentPane().setBackground(Utils.panelBackGroundColor);
        url = initURL;
        // PlatformImpl.startup starts the JavaFX toolkit on first use and runs the task on the
        // JavaFX thread. If the toolkit is already running, the task is only queued there.
        PlatformImpl.startup(new WebViewInitTask(this, initURL));
    }
    
    final void reload()
    {
        // Init and reload tasks run on the one JavaFX thread in submission order. The init task
        // has therefore set webView before any reload task reads it.
        PlatformImpl.startup(new WebViewReloadTask(this));
    }

    private void initLayout() {
        contentPanel = new MyPanel(this, "\u8F93\u5165\u9A8C\u8BC1\u7801\uFF08\u5982\u663E\u793A\u7A7A\u767D\uFF0C\u8BF7\u5355\u51FB\u5237\u65B0\u6309\u94AE\uFF09");
        hintLabel = new MyButtonLabel();
        webHostPanel = new JPanel();
        refreshLabel = new MyButtonLabel();
        spacerPanel = new JPanel();
        setTitle("\u767B\u5F55");
        setUndecorated(true);
        addWindowListener(new LoginWindowListener(this));
        hintLabel.setBackground(new Color(0, 102, 0));
        hintLabel.setFont(new Font("\u5FAE\u8F6F\u96C5\u9ED1", 1, 12));
        hintLabel.setForeground(new Color(255, 255, 255));
        hintLabel.setHorizontalAlignment(SwingConstants.CENTER);
        hintLabel.setText("\u8F93\u5165\u5B8C\u6210\u63D0\u4EA4\u540E\uFF0C\u70B9\u51FB\u6B64\u6309\u94AE\u8FD4\u56DE");
        hintLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        hintLabel.setOpaque(true);
        hintLabel.addMouseListener(new LoginCheckMouseListener(this));
        webHostPanel.setBackground(new Color(255, 255, 255));
        webHostPanel.setBorder(BorderFactory.createEtchedBorder());
        // The host panel's GroupLayout holds only gaps, so the JFXPanel added later is kept at the
        // panel's size by this listener.
        webHostPanel.addComponentListener(new LoginResizeListener(this));
        GroupLayout webHostPanelLayout = new GroupLayout(webHostPanel);
        webHostPanel.setLayout(webHostPanelLayout);
        webHostPanelLayout.setHorizontalGroup(
            webHostPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        // Empty host area with a preferred height of 241 that can grow without limit.
        webHostPanelLayout.setVerticalGroup(
            webHostPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 241, Short.MAX_VALUE)
        );
        refreshLabel.setBackground(new Color(0, 153, 153));
        refreshLabel.setFont(new Font("\u5FAE\u8F6F\u96C5\u9ED1", 1, 12));
        refreshLabel.setForeground(new Color(255, 255, 255));
        refreshLabel.setHorizontalAlignment(SwingConstants.CENTER);
        refreshLabel.setText("\u5237\u65B0");
        refreshLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        refreshLabel.setOpaque(true);
        refreshLabel.addMouseListener(new LoginRefreshMouseListener(this));
        GroupLayout spacerPanelLayout = new GroupLayout(spacerPanel);
        spacerPanel.setLayout(spacerPanelLayout);
        spacerPanelLayout.setHorizontalGroup(
            spacerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        spacerPanelLayout.setVerticalGroup(
            spacerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 15, Short.MAX_VALUE)
        );
        GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        contentPanelLayout.setHorizontalGroup(
            contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(contentPanelLayout.createSequentialGroup()
                        .addComponent(hintLabel, GroupLayout.PREFERRED_SIZE, 320, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(refreshLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 164, Short.MAX_VALUE))
                    .addComponent(spacerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(webHostPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        contentPanelLayout.setVerticalGroup(
            contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(spacerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(hintLabel, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(refreshLabel, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(webHostPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Sizes the dialog from the preferred sizes set above.
        pack();
    }

    /**
     * webView and jfxPanel stay null until WebViewInitTask has run on the JavaFX thread.
     */
    WebView webView;
    JFXPanel jfxPanel;
    private JPanel contentPanel;
    private JLabel hintLabel;
    JPanel webHostPanel;
    private JLabel refreshLabel;
    private JPanel spacerPanel;
    /**
     * Read by WebViewReloadTask at run time; open replaces it before each reload.
     */
    String url = "";
    private static LoginDialog2 loginDialog;
}
