/*
 * Wraps a TaskDetail card in an always-on-top, undecorated dialog with a dark title bar and a
 * close icon. The constructor records itself in Utility.timeEntryDetails and builds the frame
 * through initComponents. It then makes the dialog background translucent black and adds the
 * content pane of a new TaskDetail into the white panel reserved for it. The close icon disposes
 * whichever dialog Utility.timeEntryDetails holds at that moment.
 */
package telnerel;

import java.awt.Color;

public class TimeEntryDetails extends javax.swing.JDialog {

	public LoginNew loginNew = null;
	public TimeEntryDetails(LoginNew ln , TrackEntry trackEntry) {
		// The close handler acts through this static field, so it targets the most recently
		// constructed dialog.
		Utility.timeEntryDetails = TimeEntryDetails.this;
		loginNew = ln;
		initComponents();
		// Replaces the white background set in initComponents with black at 0.4 alpha, a dimmed
		// backdrop around the card.
		setBackground(new Color(0, 0, 0, 0.4f));
		// Only TaskDetail's content pane is used; that frame's constructor still fills the labels
		// and registers its close listener on the frame, which is not made visible here.
		jPanel1.add(new TaskDetail(loginNew,trackEntry).getContentPane());
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed"
	// desc="Generated Code">                          
	private void initComponents() {

		jLabel1 = new javax.swing.JLabel();
		jLabel3 = new javax.swing.JLabel();
		jLabel5 = new javax.swing.JLabel();
		jPanel1 = new javax.swing.JPanel();
		jLabel4 = new javax.swing.JLabel();

		setAlwaysOnTop(true);
		setBackground(new java.awt.Color(255, 255, 255));
		setMinimumSize(new java.awt.Dimension(320, 130));
		setUndecorated(true);
		// pack sizes the dialog to this 835x643 preferred size; the minimum only limits shrinking.
		setPreferredSize(new java.awt.Dimension(835, 643));
		setResizable(false);
		// Null layout: every child is placed by its own setBounds, and earlier-added children
		// paint above later ones.
		getContentPane().setLayout(null);

		jLabel1.setBackground(new java.awt.Color(255, 255, 255));
		jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15)); // NOI18N
		jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel1.setText("Time Entry Details");
		jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		jLabel1.setOpaque(true);
		jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jLabel1MouseClicked(evt);
			}
		});
		getContentPane().add(jLabel1);
		// The title covers the left 140 pixels of the dark bar.
		jLabel1.setBounds(195, 135, 140, 40);

		jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"/Universal_Images/close-btn.png"))); // NOI18N
		jLabel3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		jLabel3.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent evt) {
				jLabel3MouseClicked(evt);
			}
		});
		getContentPane().add(jLabel3);
		// The close icon sits near the right end of the bar, whose span runs from 195 to 639.
		jLabel3.setBounds(610, 144, 22, 22);

		jLabel5.setBackground(new java.awt.Color(55, 55, 55));
		jLabel5.setOpaque(true);
		getContentPane().add(jLabel5);
		// Dark 444x40 bar, added after the title and the close icon so they paint over it.
		jLabel5.setBounds(195, 135, 444, 40);

		jPanel1.setBackground(new java.awt.Color(255, 255, 255));

		javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(
				jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		// The layout holds only gaps, reserving exactly 428x330, the size of TaskDetail's panel.
		jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(
				javax.swing.GroupLayout.Alignment.LEADING).addGap(0, 428,
						Short.MAX_VALUE));
		jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(
				javax.swing.GroupLayout.Alignment.LEADING).addGap(0, 330,
						Short.MAX_VALUE));

		getContentPane().add(jPanel1);
		// Placed 10 pixels below the bar, which ends at y 175, and inset 8 pixels from its left
		// edge.
		jPanel1.setBounds(203, 185, 428, 330);

		jLabel4.setBackground(new java.awt.Color(255, 255, 255));
		jLabel4.setOpaque(true);
		getContentPane().add(jLabel4);
		// White 448x390 frame, 2 pixels wider than the bar on each side; added last, so it lies
		// beneath everything.
		jLabel4.setBounds(193, 133, 448, 390);

		pack();
	}// </editor-fold>

	private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
	}

	private void jLabel3MouseClicked(java.awt.event.MouseEvent evt) {
		// Acts on the static reference rather than on this, so it closes the dialog most recently
		// registered there.
		Utility.timeEntryDetails.setVisible(false);
		Utility.timeEntryDetails.dispose();

	}

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String args[]) {
		/* Set the Nimbus look and feel */
		// <editor-fold defaultstate="collapsed"
		// desc=" Look and feel setting code (optional) ">
		/*
		 * If Nimbus is not available, stay with the default look and feel.
		 */
		try {
			// Switches to Nimbus only if it is installed; otherwise the default look and feel
			// stays, and any failure is logged at SEVERE. main creates no window.
			for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager
					.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					javax.swing.UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (ClassNotFoundException ex) {
			java.util.logging.Logger.getLogger(TimeEntryDetails.class.getName())
			.log(java.util.logging.Level.SEVERE, null, ex);
		} catch (InstantiationException ex) {
			java.util.logging.Logger.getLogger(TimeEntryDetails.class.getName())
			.log(java.util.logging.Level.SEVERE, null, ex);
		} catch (IllegalAccessException ex) {
			java.util.logging.Logger.getLogger(TimeEntryDetails.class.getName())
			.log(java.util.logging.Level.SEVERE, null, ex);
		} catch (javax.swing.UnsupportedLookAndFeelException ex) {
			java.util.logging.Logger.getLogger(TimeEntryDetails.class.getName())
			.log(java.util.logging.Level.SEVERE, null, ex);
		}
	}
	
	// Variables declaration
	public static javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JLabel jLabel4;
	private javax.swing.JLabel jLabel5;
	private javax.swing.JPanel jPanel1;
	// End of variables declaration

}
