/*
 * Builds a window around a bottom-placed tabbed pane with four icon-and-label tabs. The first tab
 * holds the content pane of a new AssetManagement_DashBoard, and the other three have no content.
 * The constructor styles the four tab labels, runs initComponents to create the pane and its tabs,
 * then installs the labels as tab components, registers itself in Utility and adds a confirming
 * close handler. It finally sets tab colors in UIManager and installs a BasicTabbedPaneUI with
 * fixed-height tabs. The tabbed pane is a static field, so all instances share one reference.
 */
package TalbeRel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import screencapture.CostantClass;

import valberex.CommonClass;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.Utility;

/**
 * Main asset management window with the bottom tab bar.
 */
public class AssetManagement_MainPage extends javax.swing.JFrame {

	/**
	 * Assigned before initComponents, which hands it to the dashboard built for the first tab.
	 */
	public LoginNew login;
	public boolean isClicked;
	public static int previousTabIndexNotiFication;
	public String vCode = "";
	public String url = "";

	/**
	 * The HTML text breaks TIME and ENTRIES onto two lines, and the non-breaking spaces indent the
	 * first line.
	 */
	final JLabel TimeEntriesTab = new JLabel("<html>&nbsp;&nbsp;TIME<br> ENTRIES<html>");
	final JLabel TrackTimeTab = new JLabel("TRACK TIME");
	final JLabel SettingTab = new JLabel("SETTINGS");
	final JLabel LogoutTab = new JLabel("LOGOUT");
	/**
	 * Static and reassigned by each initComponents call, so the close dialog and the mouse
	 * handlers of every instance refer to the pane of the last frame constructed.
	 */
	public static JTabbedPane AssetMamnagement_TabbedPane;

	public AssetManagement_MainPage(LoginNew loginNew) {
		login = loginNew;
		// White is set first and then replaced by gray a few lines later, so gray is what shows;
		// the other three labels follow the same pattern.
		TimeEntriesTab.setForeground(Color.WHITE);
		TimeEntriesTab.setIcon(new ImageIcon(getClass().getResource("/Menu/TimeEntries_off.png")));
		TimeEntriesTab.setFont(new java.awt.Font("Open Sans Semibold", 1, 9));
		TimeEntriesTab.setForeground(Color.gray);
		TimeEntriesTab.setVerticalTextPosition(SwingConstants.BOTTOM);
		TimeEntriesTab.setHorizontalTextPosition(SwingConstants.CENTER);
		TimeEntriesTab.setSize(10, 10);
		TrackTimeTab.setForeground(Color.WHITE);
		TrackTimeTab.setIcon(new ImageIcon(getClass().getResource("/Menu/TimeTrack_off.png")));
		TrackTimeTab.setFont(new java.awt.Font("Open Sans Semibold", 1, 9));
		TrackTimeTab.setForeground(Color.gray);

		TrackTimeTab.setVerticalTextPosition(SwingConstants.BOTTOM);
		TrackTimeTab.setHorizontalTextPosition(SwingConstants.CENTER);
		TrackTimeTab.setSize(10, 10);
		SettingTab.setForeground(Color.WHITE);
		SettingTab.setIcon(new ImageIcon(getClass().getResource("/Menu/Setting_off.png")));

		SettingTab.setForeground(Color.gray);
		SettingTab.setFont(new java.awt.Font("Open Sans Semibold", 1, 9));
		SettingTab.setVerticalTextPosition(SwingConstants.BOTTOM);
		SettingTab.setHorizontalTextPosition(SwingConstants.CENTER);
		SettingTab.setSize(10, 10);
		LogoutTab.setForeground(Color.WHITE);
		LogoutTab.setIcon(new ImageIcon(getClass().getResource("/Menu/logout-_off.png")));

		LogoutTab.setForeground(Color.gray);
		LogoutTab.setFont(new java.awt.Font("Open Sans Semibold", 1, 9));
		LogoutTab.setVerticalTextPosition(SwingConstants.BOTTOM);
		LogoutTab.setHorizontalTextPosition(SwingConstants.CENTER);
		LogoutTab.setSize(10, 10);
		// initComponents must run before setTabComponentAt because it creates the pane and its
		// four tabs; an index without a tab would throw IndexOutOfBoundsException.
		initComponents();
		getContentPane().setPreferredSize(new Dimension(320, 510));
		AssetMamnagement_TabbedPane.setTabComponentAt(0, TimeEntriesTab);
		AssetMamnagement_TabbedPane.setTabComponentAt(1, TrackTimeTab);
		AssetMamnagement_TabbedPane.setTabComponentAt(2, SettingTab);
		AssetMamnagement_TabbedPane.setTabComponentAt(3, LogoutTab);
		// One catch covers this whole block, so if the favicon fails to load, the screen
		// positioning and the close listener below it are skipped and closing the window then does
		// nothing.
		try {
			Utility.editTask = null;
			Utility.assetManagement_MainPage = this;

			URL imageUrl = Parent.class.getResource("favicon.PNG");
			Image bugImage = ImageIO.read(imageUrl);
			this.setIconImage(bugImage);

			CommonClass.addScreenPossition(this);

			WindowListener exitListener = new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					Object[] options = { Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No") };
					// The static tabbed pane is the dialog's parent; only index 0 (Yes) proceeds,
					// while No or dismissing the dialog leaves the window open.
					int confirm = JOptionPane.showOptionDialog(AssetManagement_MainPage.AssetMamnagement_TabbedPane,
							Utility.getLocalizationFilter("LogoutMessage"),
							Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION,
							JOptionPane.DEFAULT_OPTION, null, options, options[0]);
					if (confirm == 0) {
						try {
							if (Home.NotificanTimer != null) {
								Home.NotificanTimer.stop();
							}
							LoginNew.offlinetrackedTime = LoginNew.temp;
							if (Utility.screenCaptureForm != null) {
								Utility.screenCaptureForm.dispose();
							}

							// The home form's task takes precedence over the startEnty form's
							// task, and an exception anywhere before System.exit keeps the
							// application running.
							if (Utility.home != null && Utility.home.getIsRunningTask()) {
								Utility.home.taskStatus(1);
								Utility.home.stoptaskToServer("stop", 1);
								CostantClass.memoTime = 0;
							} else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
								Utility.startEnty.taskStatus(1);
								Utility.startEnty.stoptaskToServer("stop", 1);
								CostantClass.memoTime = 0;
							}
							System.exit(0);

						} catch (Exception e1) {

						}

					}

				}
			};

			this.addWindowListener(exitListener);

		} catch (Exception e) {

		}

		/* Set the Object Colors for tabs. */
		UIManager.put("TabbedPane.contentBorderInsets", new InsetsUIResource(0, 0, 0, 0));
		UIManager.put("TabbedPane.contentAreaColor ", new ColorUIResource(29, 29, 39));
		// These defaults are read when a tabbed pane UI is installed, so they must be in place
		// before setUI below; they are global and also affect tabbed panes created later.
		UIManager.put("TabbedPane.selected", new ColorUIResource(29, 29, 39));
		UIManager.put("TabbedPane.background", new ColorUIResource(29, 29, 39));
		UIManager.put("TabbedPane.shadow", new ColorUIResource(29, 29, 39));
		UIManager.put("TabbedPane.darkShadow", new ColorUIResource(29, 29, 39));
		UIManager.put("TabbedPane.light", new ColorUIResource(29, 29, 39));
		UIManager.put("TabbedPane.highlight", new ColorUIResource(29, 29, 39));
		UIManager.put("TabbedPane.focus", new ColorUIResource(29, 29, 39));
		UIManager.put("TabbedPane.unselectedBackground", new ColorUIResource(29, 29, 39));
		UIManager.put("TabbedPane.selectHighlight", new ColorUIResource(29, 29, 39));
		UIManager.put("TabbedPane.borderHightlightColor", new ColorUIResource(29, 29, 39));

		// Installing a BasicTabbedPaneUI makes the UIManager colors above take effect and allows
		// tab height and painting to be overridden.
		AssetMamnagement_TabbedPane.setUI(new BasicTabbedPaneUI() {
			@Override
			protected int calculateTabHeight(int tabPlacement, int tabIndex, int fontHeight) {
				// Every tab is 60 px high regardless of font height.
				return 60;
			}

			@Override
			protected void paintTab(Graphics g, int tabPlacement, Rectangle[] rects, int tabIndex,
					java.awt.Rectangle iconRect, java.awt.Rectangle textRect) {

				// The base painter receives 0 as the placement instead of the pane's own placement
				// argument.
				super.paintTab(g, 0, rects, tabIndex, iconRect, textRect);
			}

		});

	}

	/**
	 * This method is used to set the design for tab.
	 */
	private void initComponents() {

		// Each call replaces the shared static pane, so a reference taken from an earlier frame no
		// longer matches the static field.
		AssetMamnagement_TabbedPane = new javax.swing.JTabbedPane();

		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		setTitle("VALBEREX");
		setBounds(new java.awt.Rectangle(0, 0, 0, 0));
		setMinimumSize(new java.awt.Dimension(320, 510));

		AssetMamnagement_TabbedPane.setBackground(new java.awt.Color(29, 29, 39));

		// Scroll layout keeps all four tabs on one row and adds scroll arrows when they do not
		// fit.
		AssetMamnagement_TabbedPane.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
		AssetMamnagement_TabbedPane.setTabPlacement(javax.swing.JTabbedPane.BOTTOM);
		AssetMamnagement_TabbedPane.setOpaque(true);
		AssetMamnagement_TabbedPane.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				AssetMamnagement_TabbedPaneMouseClicked(evt);
			}
		});
		AssetMamnagement_TabbedPane.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
			public void mouseMoved(java.awt.event.MouseEvent evt) {
				AssetMamnagement_TabbedPaneMouseMoved(evt);
			}
		});
		getContentPane().add(AssetMamnagement_TabbedPane, java.awt.BorderLayout.CENTER);

		// A new dashboard frame is built here only for its content pane, but its constructor still
		// runs in full: it registers that frame in Utility and adds a close listener to it.
		AssetMamnagement_TabbedPane.addTab("",
				new javax.swing.ImageIcon(getClass().getResource("/Menu/TimeEntries_off.png")),
				new AssetManagement_DashBoard(login).getContentPane());
		AssetMamnagement_TabbedPane.addTab("", new ImageIcon(getClass().getResource("/Menu/TimeTrack_off.png")), null);
		AssetMamnagement_TabbedPane.addTab("", new ImageIcon(getClass().getResource("/Menu/Setting_off.png")), null);
		AssetMamnagement_TabbedPane.addTab("", new ImageIcon(getClass().getResource("/Menu/logout-_off.png")), null);
		// updateComponentTreeUI reinstalls the pane's current UI so the changed selected color is
		// picked up; the custom UI is installed later in the constructor.
		UIManager.put("TabbedPane.selected", new Color(29, 29, 39));
		SwingUtilities.updateComponentTreeUI(AssetMamnagement_TabbedPane);

		AssetMamnagement_TabbedPane.getAccessibleContext().setAccessibleName("");
		pack();

	}

	private void AssetMamnagement_TabbedPaneMouseClicked(MouseEvent evt) {

	}

	/**
	 * This method is used to set mouse motion event.
	 *
	 * @param evt the mouse event.
	 */
	private void AssetMamnagement_TabbedPaneMouseMoved(java.awt.event.MouseEvent evt) {
		adjustCursor(evt);
	}

	/**
	 * Shows a hand cursor over a tab and clears the tab tooltips.
	 *
	 * @param e the mouse event.
	 */
	private void adjustCursor(java.awt.event.MouseEvent e) {
		javax.swing.plaf.TabbedPaneUI ui = AssetMamnagement_TabbedPane.getUI();
		// tabForCoordinate returns -1 when the point is not over any tab, so the hand cursor shows
		// only over a tab.
		int index = ui.tabForCoordinate(AssetMamnagement_TabbedPane, e.getX(), e.getY());
		if (index >= 0) {
			AssetMamnagement_TabbedPane.setCursor(new Cursor(java.awt.Cursor.HAND_CURSOR));

		} else {
			AssetMamnagement_TabbedPane.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		}
		// Tooltips of all four tabs are cleared on every mouse move; these indices require the
		// four tabs added in initComponents.
		AssetMamnagement_TabbedPane.setToolTipTextAt(0, null);
		AssetMamnagement_TabbedPane.setToolTipTextAt(1, null);
		AssetMamnagement_TabbedPane.setToolTipTextAt(2, null);

		AssetMamnagement_TabbedPane.setToolTipTextAt(3, null);

	}

	public static void main(String[] args) {

	}

}
