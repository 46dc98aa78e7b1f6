/*
 * Builds the application's main undecorated window: a fixed-width side column with a banner and
 * nine navigation labels, and a content area that shows one page panel at a time. The constructor
 * lays out the components, shows the home panel, starts PanelInitThread with this frame and places
 * the labels. initPanels builds the other page panels sized to the content area, and tabChange
 * swaps the visible page. Resize listeners keep the side column, the content area and its single
 * page sized to the root panel. getInstance keeps one shared frame, which is cleared when the
 * window closes.
 */
package com.veltatia.frame;

import com.toolbox.common.MyPanel_Frame;
import com.toolbox.common.Utils;

import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TaoCiShenQiFrame extends JFrame{
    /**
     * Shared instance handed out by getInstance and reset to null in formWindowClosed.
     */
    private static TaoCiShenQiFrame frame;
    NavigationLabel selectedButton = null;
    private JPanel iconPanel;
    private NavigationLabel dropdownButton, dedupFilterButton, topRankButton, 
            top20wButton, trafficAnalysisButton, batchQueryButton, keywordRegionButton, wordCombineButton, intentSearchButton;
    private JLabel bannerLabel;
    private JPanel rootPanel, sidePanel, contentPanel;
    public TaoCiShenQiFrame(){
        // initComponents must run first, because the lines below use contentPanel and sidePanel,
        // which it creates.
        initComponents();
        this.getContentPane().setBackground(Utils.panelBackGroundColor);
        Utils.setFrameIcon(this, "淘词神器icon.png");
        this.homePanel = new DropKeyWordPanel(this);
        // contentPanel already has its 1174 by 739 bounds here, so the home page fills it.
        this.homePanel.setBounds(0,0, this.contentPanel.getWidth(),this.contentPanel.getHeight());
        this.contentPanel.add(this.homePanel);
        new PanelInitThread(this).start();
        // Applied after pack, so these sizes replace the 1200 by 675 preferred size given in the
        // layout.
        this.rootPanel.setSize(1366, 768);
        this.setSize(1366, 768);
        this.initDrawerBoxPanel();
    }
    /**
     * Labels are 44 pixels apart and offset by 61, so the first sits at y = 105, just under the
     * 105-pixel banner, and the ninth at y = 457.
     */
    private void initDrawerBoxPanel(){
        this.dropdownButton = new NavigationLabel(this, "下拉框选词");
        this.dropdownButton.setLocation(0, 44 + 61);
        this.dropdownButton.handleClicked();
        this.sidePanel.add(this.dropdownButton);
        this.dedupFilterButton = new NavigationLabel(this, "去重筛选");
        this.dedupFilterButton.setLocation(0, 88 + 61);
        this.sidePanel.add(this.dedupFilterButton);
        this.topRankButton = new NavigationLabel(this, "TOP排行榜");
        this.topRankButton.setLocation(0, 132 + 61);
        this.sidePanel.add(this.topRankButton);
        this.top20wButton = new NavigationLabel(this, "TOP20W");
        this.top20wButton.setLocation(0, 176 + 61);
        this.sidePanel.add(this.top20wButton);
        this.trafficAnalysisButton = new NavigationLabel(this, "流量解析相关词");
        this.trafficAnalysisButton.setLocation(0, 220 + 61);
        this.sidePanel.add(this.trafficAnalysisButton);
        this.batchQueryButton = new NavigationLabel(this, "批量查询关键词");
        this.batchQueryButton.setLocation(0, 264 + 61);
        this.sidePanel.add(this.batchQueryButton);
        this.keywordRegionButton = new NavigationLabel(this, "关键词地域透视");
        this.keywordRegionButton.setLocation(0, 308 + 61);
        this.sidePanel.add(this.keywordRegionButton);
        this.wordCombineButton = new NavigationLabel(this, "组词工具");
        this.wordCombineButton.setLocation(0, 352 + 61);
        this.sidePanel.add(this.wordCombineButton);
        this.intentSearchButton = new NavigationLabel(this, "生意参谋行情搜词");
        this.intentSearchButton.setLocation(0, 396 + 61);
        this.sidePanel.add(this.intentSearchButton);
        this.sidePanel.updateUI();
    }
    public static void main(String[] args) {
        // The frame is built and shown on the event dispatch thread.
        java.awt.EventQueue.invokeLater(() -> {
            TaoCiShenQiFrame mainFrame = TaoCiShenQiFrame.getInstance();
            mainFrame.setLocationRelativeTo(null);
            mainFrame.setVisible(true);
        });
    }
    /**
     * Lazily creates the frame on first call and returns that same frame until formWindowClosed
     * clears it.
     */
    public static TaoCiShenQiFrame getInstance(){
        if (TaoCiShenQiFrame.frame == null) 
            TaoCiShenQiFrame.frame = new TaoCiShenQiFrame();
        return frame;
    }
    /**
     * contentPanel holds at most one page: everything is removed before the new page is sized to
     * fill the area and added, and parentPanelComponentResized relies on this.
     */
    final void tabChange(JPanel panel){
        this.contentPanel.removeAll();
        panel.setBounds(0, 0, this.contentPanel.getWidth(), this.contentPanel.getHeight());
        this.contentPanel.add(panel);
        this.contentPanel.updateUI();
    }
    private void initComponents() {
        rootPanel = new MyPanel_Frame(this, "淘词神器");
        sidePanel = new JPanel();
        bannerLabel = new JLabel();
        contentPanel = new JPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("淘词神器");
        // setUndecorated is only allowed while the frame is not displayable, so it must stay
        // before pack below.
        setUndecorated(true);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        rootPanel.setOpaque(false);
        // Resizing rootPanel recomputes the side and content sizes, and resizing contentPanel then
        // resizes its page, so one resize cascades down.
        rootPanel.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentResized(java.awt.event.ComponentEvent evt) {
                bottomPanelComponentResized(evt);
            }
        });
        // With null layouts on rootPanel and sidePanel, children keep their explicit bounds, and
        // bottomPanelComponentResized resizes them by hand.
        rootPanel.setLayout(null);

        sidePanel.setBackground(new java.awt.Color(20, 29, 37));
        sidePanel.setLayout(null);

        bannerLabel.setIcon(Utils.getImageIcon("淘词Banner.gif"));
        sidePanel.add(bannerLabel);
        bannerLabel.setBounds(0, 0, 190, 105);

        rootPanel.add(sidePanel);
        sidePanel.setBounds(2,28,190,650);

        contentPanel.setOpaque(false);
        contentPanel.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentResized(java.awt.event.ComponentEvent evt) {
                parentPanelComponentResized(evt);
            }
        });

        javax.swing.GroupLayout contentlayout = new javax.swing.GroupLayout(contentPanel);
        contentPanel.setLayout(contentlayout);
        contentlayout.setHorizontalGroup(
                contentlayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 1174, Short.MAX_VALUE)
        );
        contentlayout.setVerticalGroup(
                contentlayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 0, Short.MAX_VALUE)
        );

        rootPanel.add(contentPanel);
        // x = 192 is 2 + 190, so the content area starts right after the side column.
        contentPanel.setBounds(192,28,1174,739);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(rootPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 1200, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(rootPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 675, Short.MAX_VALUE)
        );

        pack();
    }
    final void parentPanelComponentResized(java.awt.event.ComponentEvent evt) {
        // Nothing to resize before any page has been added.
        if(this.contentPanel.getComponentCount() == 0) return;
        // Only the first child is resized, which matches tabChange keeping a single page.
        final java.awt.Component childPanel = this.contentPanel.getComponents()[0];
        childPanel.setSize(contentPanel.getWidth(), contentPanel.getHeight());
        this.contentPanel.updateUI();
    }
    final void bottomPanelComponentResized(java.awt.event.ComponentEvent evt) {
        int sideWidth = 190 ;
        // Both heights are the root height less 31, e.g. a 768-pixel root gives 737; the content
        // width is the root width less the 190 side width and 4, e.g. 1366 gives 1172.
        sidePanel.setSize(sideWidth, this.rootPanel.getHeight()-27-4);
        contentPanel.setSize(this.rootPanel.getWidth() - sidePanel.getWidth() - 4,this.rootPanel.getHeight() - 27 - 4);
    }
    final void formWindowClosed(java.awt.event.WindowEvent evt) {
        // Clearing the shared reference makes the next getInstance build a new frame.
        TaoCiShenQiFrame.frame = null;
    }
    DropKeyWordPanel homePanel;
    KeywordFilterPanel filterPanel;
    SearchKeywordPanel searchPanel;
    KeywordPanel keywordPanel;
    Top20WPanel top20wPanel;
    KeywordRankPanel rankPanel;
    RegionSearchPanel regionSearchPanel;
    TrafficFlowPanel trafficFlowPanel;
    BatchQueryPanel batchQueryPanel;

    /**
     * Does nothing until initPanels has created filterPanel; after that, it hands over the
     * keywords and clicks the second navigation label to show that page.
     */
    public void filtKeyWord(List keywords){
        if(this.filterPanel != null){
            this.filterPanel.setKeywords(keywords);
            this.dedupFilterButton.handleClicked();
        }
    }
    
    /**
     * Creates each page once, sized to the current content area; none is added to contentPanel
     * here, so a page appears only when passed to tabChange.
     */
    final void initPanels() {
        this.filterPanel = new KeywordFilterPanel();
        this.filterPanel.setBounds(0,0, this.contentPanel.getWidth(),this.contentPanel.getHeight());
        this.searchPanel = new SearchKeywordPanel();
        this.searchPanel.setBounds(0,0, this.contentPanel.getWidth(),this.contentPanel.getHeight());
        this.keywordPanel = new KeywordPanel();
        this.keywordPanel.setBounds(0, 0, this.contentPanel.getWidth(),this.contentPanel.getHeight());
        this.top20wPanel = new Top20WPanel();
        this.top20wPanel.setBounds(0, 0, this.contentPanel.getWidth(),this.contentPanel.getHeight());
        this.rankPanel = new KeywordRankPanel();
        this.rankPanel.setBounds(0, 0, this.contentPanel.getWidth(),this.contentPanel.getHeight());
        this.regionSearchPanel = new RegionSearchPanel();
        this.regionSearchPanel.setBounds(0, 0, this.contentPanel.getWidth(),this.contentPanel.getHeight());
        this.trafficFlowPanel = new TrafficFlowPanel();
        this.trafficFlowPanel.setBounds(0, 0, this.contentPanel.getWidth(),this.contentPanel.getHeight());
        this.batchQueryPanel = new BatchQueryPanel();
        this.batchQueryPanel.setBounds(0, 0, this.contentPanel.getWidth(),this.contentPanel.getHeight());
    }
}
