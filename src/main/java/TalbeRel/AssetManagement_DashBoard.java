/*
 * Builds a fixed-size window whose scrollable content is a grid of two colored, clickable tiles.
 * Each tile click is guarded by a network check and then a privilege check through Utility, and
 * either failure ends in a localized warning dialog. The constructor first runs initComponents to
 * create the absolutely positioned loader, scroll pane and backdrop, then styles the tiles and
 * puts their panel in the scroll pane. The instance registers itself in Utility, and closing the
 * window asks for confirmation before stopping any running task and exiting the process.
 */
package TalbeRel;

import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import screencapture.CostantClass;

import valberex.CommonClass;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Parent;
import telnerel.Utility;

/**
 * Asset management dashboard with the requisition tiles.
 */
public class AssetManagement_DashBoard extends javax.swing.JFrame implements MouseMotionListener, MouseListener {

	/**
	 * Because rows is nonzero, GridLayout derives the column count from the number of components
	 * and ignores the column argument: with the two tiles added below it lays out 1 row of 2
	 * columns, 20 px apart.
	 */
	GridLayout gridLayout = new GridLayout(1, 1, 20, 25);
	JLabel Requisition = new JLabel("Requisition", JLabel.CENTER);
	JLabel NewAssetRequisition = new JLabel("New Asset Requisition", JLabel.CENTER);
	JPanel mainPanel = new JPanel();

	/**
	 * Kept so the client and global-task handlers can read the signed-in user's type through
	 * login.getLogin().
	 */
	public LoginNew login;

	/**
	 * Creates new form DashBoard.
	 */
	public AssetManagement_DashBoard(LoginNew ln) {
		login = ln;
		initComponents();
		// Registering after initComponents means Utility only sees this frame once its scroll pane
		// and labels exist.
		Utility.assetManagement_DashBoard = this;

		try {
			// getResource on Parent.class resolves the name relative to Parent's package; if the
			// file is absent, the null URL makes ImageIO.read throw, which is caught here and
			// leaves the default window icon.
			URL imageUrl = Parent.class.getResource("favicon.PNG");
			Image bugImage = ImageIO.read(imageUrl);
			this.setIconImage(bugImage);
		} catch (Exception e) {
			System.out.println("exception");
		}

		CommonClass.addScreenPossition(this);

		WindowListener exitListener = new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				Object[] options = { Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No") };
				// The two localized labels are the only buttons, so 0 means the first (Yes); No
				// gives 1 and dismissing the dialog gives JOptionPane.CLOSED_OPTION (-1), and both
				// leave the window open.
				int confirm = JOptionPane.showOptionDialog(AssetManagement_DashBoard.this,
						Utility.getLocalizationFilter("LogoutMessage"), Utility.getLocalizationFilter("LogoutTitle"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.DEFAULT_OPTION, null, options, options[0]);
				if (confirm == 0) {
					try {

						if (Home.NotificanTimer != null) {

							Home.NotificanTimer.stop();
						}
						LoginNew.offlinetrackedTime = LoginNew.temp;
						if (Utility.screenCaptureForm != null) {
							Utility.screenCaptureForm.dispose();
						}
						// The home form is checked first, so when it has a running task the
						// startEnty form is not examined; in either case the task gets status 1,
						// is reported as stopped, and memoTime is reset before exit.
						if (Utility.home != null && Utility.home.getIsRunningTask()) {
							Utility.home.taskStatus(1);
							Utility.home.stoptaskToServer("stop", 1);
							CostantClass.memoTime = 0;
						} else if (Utility.startEnty != null && Utility.startEnty.getIsRunningTask()) {
							Utility.startEnty.taskStatus(1);
							Utility.startEnty.stoptaskToServer("stop", 1);
							CostantClass.memoTime = 0;
						}
						// Exit is the last step inside the try, so an exception from any earlier
						// step lands in the empty catch and the window stays open.
						System.exit(0);

					} catch (Exception e1) {

					}

				}

			}
		};

		// The loader GIF stays hidden until btnGlobalTaskClicked shows it for a CA user.
		jLabel5.setVisible(false);
		this.addWindowListener(exitListener);

		Requisition.setBackground(new java.awt.Color(226, 66, 66));
		NewAssetRequisition.setBackground(new java.awt.Color(38, 133, 213));

		// Icons load from the classpath root; a missing resource makes getResource return null and
		// the ImageIcon constructor throw, which aborts the constructor.
		Requisition.setIcon(new ImageIcon(this.getClass().getResource("/Dashboard/projects.png")));
		NewAssetRequisition.setIcon(new ImageIcon(this.getClass().getResource("/Dashboard/task.png")));

		// Placing the text below the icon and centring it gives each tile a stacked
		// icon-over-label look.
		Requisition.setVerticalTextPosition(SwingConstants.BOTTOM);
		Requisition.setHorizontalTextPosition(SwingConstants.CENTER);

		NewAssetRequisition.setVerticalTextPosition(SwingConstants.BOTTOM);
		NewAssetRequisition.setHorizontalTextPosition(SwingConstants.CENTER);

		// A JLabel is transparent by default, so opaque is needed for the background colors set
		// above to be painted.
		Requisition.setOpaque(true);
		NewAssetRequisition.setOpaque(true);

		Requisition.setBorder(null);
		NewAssetRequisition.setBorder(null);

		Requisition.setForeground(new java.awt.Color(255, 255, 255));
		NewAssetRequisition.setForeground(new java.awt.Color(255, 255, 255));
		Requisition.setFont(new java.awt.Font("Open Sans Semibold", 1, 14));
		NewAssetRequisition.setFont(new java.awt.Font("Open Sans Semibold", 1, 14));

		Requisition.setCursor(new Cursor(Cursor.HAND_CURSOR));
		NewAssetRequisition.setCursor(new Cursor(Cursor.HAND_CURSOR));

		// HTML text lets the longer title wrap onto two lines inside its tile.
		NewAssetRequisition.setText("<html>New Asset<br/>Requisition </html>");
		mainPanel.setLayout(gridLayout);
		mainPanel.setBackground(new java.awt.Color(33, 36, 43));
		// The 200 px bottom inset keeps the tiles in the upper part of the panel and leaves the
		// rest of the dark background empty.
		mainPanel.setBorder(new EmptyBorder(new Insets(20, 20, 200, 20)));
		mainPanel.add(Requisition);
		mainPanel.add(NewAssetRequisition);

		// The frame itself listens on the scroll pane: mousePressed stores the press point and
		// mouseDragged moves the view, giving drag scrolling alongside the scroll bar.
		jScrollPane1.addMouseListener(this);
		// Each unit step of the vertical bar moves the view 10 px.
		jScrollPane1.getVerticalScrollBar().setUnitIncrement(10);

		jScrollPane1.addMouseMotionListener(this);

		// mainPanel becomes the scroll pane's view, so the tiles scroll whenever the panel is
		// taller than the viewport.
		jScrollPane1.setViewportView(mainPanel);

		// The Requisition tile is wired to btnProjectClicked and the other tile to btnTaskClicked.
		Requisition.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				btnProjectClicked(evt);
			}
		});

		NewAssetRequisition.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				btnTaskClicked(evt);
			}
		});

	}

	/**
	 * Checks the network connection and the "Project/Index" privilege.
	 * 
	 * @param evt the mouse event.
	 */
	private void btnProjectClicked(MouseEvent evt) {

		// The network check runs first, so with no connection the privilege check is never called.
		if (!Utility.network()) {
			String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
			// okButtonText is a global UIManager default, so it is set right before each dialog to
			// give the OK button localized text; it also applies to option panes shown later.
			UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));
			JOptionPane.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
					JOptionPane.WARNING_MESSAGE);
			return;
		}

		String ControllerName = "Project";
		String ActionName = "Index";

		// When both checks pass, the method returns without showing anything.
		if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
			String msg = Utility.getLocalizationFilter("authorizedMessage");
			UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));
			JOptionPane.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
					JOptionPane.WARNING_MESSAGE);
			return;
		}
	}

	/**
	 * Checks the network connection and the "Task/Index" privilege.
	 * 
	 * @param evt the mouse event.
	 */

	private void btnTaskClicked(MouseEvent evt) {

		if (!Utility.network()) {
			String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
			UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));
			JOptionPane.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
					JOptionPane.WARNING_MESSAGE);
			return;
		}

		String ControllerName = "Task";
		String ActionName = "Index";

		// Same order as the project tile: no network stops before the privilege check, and passing
		// both shows nothing.
		if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
			String msg = Utility.getLocalizationFilter("authorizedMessage");
			UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));
			JOptionPane.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
					JOptionPane.WARNING_MESSAGE);
			return;
		}

	}

	/**
	 * Checks the network connection, the "Client/Index" privilege and that the
	 * user type is "CA".
	 * 
	 * @param evt the mouse event.
	 */

	private void btnClientClicked(MouseEvent evt) {
		if (!Utility.network()) {
			String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
			UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));
			JOptionPane.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
					JOptionPane.WARNING_MESSAGE);
			return;
		}

		String ControllerName = "Client";
		String ActionName = "Index";

		if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
			String msg = Utility.getLocalizationFilter("authorizedMessage");
			UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));
			JOptionPane.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
					JOptionPane.WARNING_MESSAGE);
			return;
		} else {
			// A user who has the privilege still gets the same not-authorized warning unless their
			// type equals CA; the comparison ignores case, so ca or Ca also pass.
			if (!login.getLogin().getUserType().equalsIgnoreCase("CA")) {
				String msg = Utility.getLocalizationFilter("authorizedMessage");
				UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));
				JOptionPane.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
						JOptionPane.WARNING_MESSAGE);

			}
		}
	}

	/**
	 * Checks the network connection and the "GlobalTask/Index" privilege, then
	 * shows the loader for "CA" users.
	 * 
	 * @param evt the mouse event.
	 */

	private void btnGlobalTaskClicked(MouseEvent evt) {
		if (!Utility.network()) {
			String msg = Utility.getLocalizationFilter("Internetconnectionisnotavailable");
			UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));
			JOptionPane.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
					JOptionPane.WARNING_MESSAGE);
			return;
		}

		String ControllerName = "GlobalTask";
		String ActionName = "Index";

		if (!Utility.CheckPriviliage(ControllerName, ActionName)) {
			String msg = Utility.getLocalizationFilter("authorizedMessage");
			UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));
			JOptionPane.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
					JOptionPane.WARNING_MESSAGE);
			return;
		} else {
			if (login.getLogin().getUserType().equalsIgnoreCase("CA")) {
				// Only a CA user with the privilege reaches this branch; it reveals the loader
				// label laid over the scroll pane.
				jLabel5.setVisible(true);
			} else {
				String msg = Utility.getLocalizationFilter("authorizedMessage");
				UIManager.put("OptionPane.okButtonText", Utility.getLocalizationFilter("OK"));
				JOptionPane.showMessageDialog(Utility.parent, msg, Utility.getLocalizationFilter("Warning"),
						JOptionPane.WARNING_MESSAGE);

			}

		}

	}

	/**
	 * This method is used to set the design.
	 */

	private void initComponents() {

		// Components use a null layout with fixed bounds. Swing draws the first component added on
		// top, so jLabel5 overlays the scroll pane, and jLabel2, added last, is the white backdrop
		// beneath both.
		jLabel5 = new javax.swing.JLabel();
		jScrollPane1 = new javax.swing.JScrollPane();

		jLabel2 = new javax.swing.JLabel();

		// The closing listener alone decides whether the application exits when this frame is closed.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		setTitle("VALBEREX");
		setBounds(new java.awt.Rectangle(0, 0, 0, 0));
		// With resizing turned off, the user cannot change the frame size, and setMinimumSize
		// keeps it at least 320x510.
		setMinimumSize(new java.awt.Dimension(320, 510));
		setResizable(false);
		getContentPane().setLayout(null);

		jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/loginLoader.gif"))); // NOI18N
		getContentPane().add(jLabel5);
		jLabel5.setBounds(0, 80, 680, 370);

		jScrollPane1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

		getContentPane().add(jScrollPane1);
		// The -7 y offset pushes the scroll pane's top 7 px above the content area; its 690x540
		// bounds fully contain the loader's 680x370 area starting at y 80.
		jScrollPane1.setBounds(0, -7, 690, 540);

		jLabel2.setBackground(new java.awt.Color(255, 255, 255));
		jLabel2.setAlignmentY(0.0F);
		jLabel2.setOpaque(true);
		jLabel2.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent evt) {
				jLabel2FocusGained(evt);
			}
		});
		jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jLabel2MouseClicked(evt);
			}
		});
		getContentPane().add(jLabel2);
		jLabel2.setBounds(0, 0, 690, 530);

		pack();
	}

	private void jLabel2FocusGained(java.awt.event.FocusEvent evt) {

	}

	private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {

	}

	private javax.swing.JLabel jLabel2;

	/**
	 * Declaration of variables
	 */
	private javax.swing.JLabel jLabel5;
	private javax.swing.JScrollPane jScrollPane1;
	/**
	 * Last point from a press or drag on the scroll pane, in scroll pane coordinates.
	 */
	private Point mousePt;

	/**
	 * Scrolls the view while the mouse is dragged.
	 *
	 * @param me the mouse event.
	 */
	@Override
	public void mouseDragged(MouseEvent me) {
		System.out.println("MouseDragged");
		// Worked trace: with the view at (0,50) and a drag event at (40,30), scrollPosition
		// becomes (0,20) and mainPanel and the view are moved there. The view is then set again to
		// the event point (40,30), and that is the position that remains.
		int dx = me.getX();
		int dy = me.getY();
		JViewport viewPort = jScrollPane1.getViewport();
		Point scrollPosition = viewPort.getViewPosition();
		scrollPosition.y -= dy;
		mainPanel.setLocation(scrollPosition);
		mousePt = me.getPoint();
		viewPort.setViewPosition(scrollPosition);
		viewPort.setViewPosition(mousePt);
	}

	@Override
	public void mouseMoved(MouseEvent me) {

	}

	/**
	 * Stores the press point.
	 *
	 * @param me the mouse event.
	 */
	@Override
	public void mousePressed(MouseEvent me) {
		// Only the press point is stored here; mouseDragged overwrites it on each drag event.
		mousePt = me.getPoint();
	}

	@Override
	public void mouseClicked(MouseEvent me) {

	}

	@Override
	public void mouseReleased(MouseEvent me) {

	}

	@Override
	public void mouseEntered(MouseEvent me) {

	}

	@Override
	public void mouseExited(MouseEvent me) {

	}

}
