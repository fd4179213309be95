/*
 * Renders one contact as a collapsible header row in the additional-contacts list, and handles
 * that row's select, edit and delete actions. initComponents places labels at fixed positions,
 * then the constructors switch to a BorderLayout holding a wrapper panel for the child and the
 * jCheckBox1 toggle. Toggling runs CollapseListener, which calls setExpanded; its animator then
 * drives setCollapseHeight or setCollapseWidth frame by frame. jCheckBox2 edits the static
 * selection set in AdditionContactList, the edit icon swaps the content of the shared
 * Utility.cRMClass.jPanel1, and the delete icon confirms, deletes through delteEntry on a worker
 * thread, then rebuilds the list. Only the constructor taking a ContactEntity without an
 * Orientation sets loginNew, contactEnty and ContactId, which the edit and delete handlers read.
 */
package PrivaLio;

import BrivaLor.AlertPopUpMessageBox;
import BrivaLor.PopUpMessageBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;

import org.jdesktop.animation.timing.Animator;
import org.jdesktop.animation.timing.interpolation.PropertySetter;

import telnerel.Home;
import telnerel.LoginNew;
import telnerel.Utility;

public class AdditionalContactHeader extends javax.swing.JPanel {

	Home home;

	/**
	 * Picks the animated dimension: VERTICAL animates height and puts the toggle NORTH, while
	 * HORIZONTAL animates width and puts it WEST.
	 */
	public enum Orientation {
		HORIZONTAL, VERTICAL
	}

	/**
	 * Wrapper whose preferred size is animated; a size of 0 hides the child inside it.
	 */
	private JPanel panel;
	private JComponent child;
	private Orientation orientation = Orientation.VERTICAL;
	/**
	 * Captured in setExpanded before any resize; setCollapseHeight and setCollapseWidth read it,
	 * so a state change must have run first.
	 */
	private Dimension childPrefSize;
	/**
	 * Starts true, so the setExpanded(false) in createCollapseControl is a real change and the row
	 * is built collapsed.
	 */
	private boolean expanded = true;
	private LoginNew loginNew;
	ContactEntity contactEnty;
	/**
	 * Key added to the shared selection set and the id sent in the delete request.
	 */
	public int ContactId;
	private javax.swing.JCheckBox jCheckBox1;
	private JCheckBox jCheckBox2;
	public javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel10;
	private javax.swing.JLabel jLabel11;
	private javax.swing.JLabel jLabel12;
	private javax.swing.JLabel jLabel13;
	private JLabel jLabel2;
	private javax.swing.JLabel jLabel4;
	private javax.swing.JLabel jLabel5;
	private javax.swing.JLabel jLabel6;

	public AdditionalContactHeader(JComponent child) {
		this(child, Orientation.VERTICAL);
	}

	/**
	 * initComponents adds its labels under a null layout with fixed bounds. The BorderLayout set
	 * next only lays out components added afterwards, the wrapper panel in CENTER and the toggle,
	 * so the labels keep their fixed positions.
	 */
	public AdditionalContactHeader(JComponent child, Orientation orientation) {
		initComponents();
		setLayout(new BorderLayout());
		this.orientation = orientation;
		this.child = child;
		this.panel = new javax.swing.JPanel();
		add(panel);
		panel.add(child);
	}

	/**
	 * Fields are assigned only after the delegated constructor returns, so createCollapseControl
	 * works from its parameters; contactEntity must be non-null because getContactId is called on
	 * it.
	 */
	public AdditionalContactHeader(JComponent child, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ContactEntity contactEntity) {
		this(child, Orientation.VERTICAL, title, tooltip, index, totalTimeTrakedOnday, loginNew, contactEntity);
		this.ContactId = contactEntity.getContactId();
		this.contactEnty = contactEntity;

		this.loginNew = loginNew;
	}

	public AdditionalContactHeader(JComponent child, Orientation orientation, String title, String tooltip, int index, String totalTimeTrakedOnday, LoginNew loginNew, ContactEntity contactEntity) {
		this(child, orientation);

		// Re-adding jCheckBox1, already added by initComponents, removes it and registers it with
		// the BorderLayout, so the NORTH or WEST slot replaces its absolute bounds.
		add(createCollapseControl(title, tooltip, totalTimeTrakedOnday, index, loginNew, contactEntity), orientation == Orientation.HORIZONTAL ? BorderLayout.WEST : BorderLayout.NORTH);

	}

	public Component createCollapseControl(String title, String tooltip, String totalTimeTrakedOnday, int index, LoginNew loginNew, ContactEntity contactEntity) {
		// jCheckBox2 and jLabel2 share the same bounds, and the user type picks which one shows:
		// "CA" users get the selectable box, others the static image.
		if (loginNew.getLogin().getUserType().equalsIgnoreCase("CA")) {
			jCheckBox2.setVisible(true);
			jLabel2.setVisible(false);
		} else {
			jCheckBox2.setVisible(false);
			jLabel2.setVisible(true);

		}
		jLabel1.setText(title);

		// Example: a 150-character title is shown as the 100-character result of
		// Utility.truncateText, while the tooltip wraps the full text in a 250px HTML paragraph so
		// it breaks into lines. Shorter titles use the plain text for both.
		if (title.length() < 100) {
			this.jCheckBox1.setToolTipText(title);
		} else {
			this.jCheckBox1.setToolTipText("<html><p width=\"250px\">" + title + "</p></html>");
			this.jLabel1.setText(Utility.truncateText(title, 100));
		}

		jCheckBox1.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
		jCheckBox1.setBorder(new EmptyBorder(0, 0, 22, 0));
		jCheckBox1.setSelectedIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
		// Set before the listener is attached, so this initial state fires no CollapseListener.
		jCheckBox1.setSelected(isExpanded());
		jCheckBox1.addChangeListener(new CollapseListener(title, tooltip));
		// The listener is attached by now, so the setSelected inside setExpanded runs
		// CollapseListener, which applies the collapsed border and colours.
		setExpanded(false);
		if (!isExpanded()) {
			jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
		} else {
			jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
		}
		return jCheckBox1;
	}

	public void setExpandedIcon(Icon expandedIcon) {
		if (this.jCheckBox1 != null) {
			this.jCheckBox1.setSelectedIcon(expandedIcon);
		}
	}

	public void setCollapsedIcon(Icon collapsedIcon) {
		if (this.jCheckBox1 != null) {
			this.jCheckBox1.setIcon(collapsedIcon);
		}
	}

	/**
	 * Does nothing when the value is unchanged. Otherwise it syncs the toggle, captures the
	 * child's preferred size, and either animates or, when the component is not showing, sets the
	 * final size at once. The "expanded" property change fires right after the animation starts,
	 * before it ends.
	 */
	public void setExpanded(boolean expanded) {
		boolean oldExpanded = this.expanded;
		if (oldExpanded != expanded) {
			if (this.jCheckBox1 != null) {
				// This notifies CollapseListener, which re-enters this method while this.expanded
				// still holds the old value, so the nested call does the resize before this call
				// continues.
				this.jCheckBox1.setSelected(expanded);
			}
			childPrefSize = child.getPreferredSize();
			this.expanded = expanded;
			if (isShowing()) {
				Animator animator = null;
				if (orientation == Orientation.VERTICAL) {
					// Example: expanding a child whose preferred height is 120 makes
					// PropertySetter call setCollapseHeight with values rising from 0 to 120 over
					// 250 ms, after a 5 ms delay, accelerating for the first 20% and decelerating
					// over the last 30%. PropertySetter finds the public setter by reflection from
					// the property name, so renaming setCollapseHeight or setCollapseWidth breaks
					// the animation.
					animator = new Animator(250, new PropertySetter(this, "collapseHeight", new Integer[] { expanded ? 0 : childPrefSize.height, expanded ? childPrefSize.height : 0 }));
				}
				if (orientation == Orientation.HORIZONTAL) {
					animator = new Animator(250, new PropertySetter(this, "collapseWidth", new Integer[] { expanded ? 0 : childPrefSize.width, expanded ? childPrefSize.width : 0 }));
				}
				animator.setStartDelay(5);
				animator.setAcceleration(.2f);
				animator.setDeceleration(.3f);
				animator.start();
			} else {
				if (orientation == Orientation.VERTICAL) {
					setCollapseHeight(expanded ? childPrefSize.height : 0);
				} else if (orientation == Orientation.HORIZONTAL) {
					setCollapseWidth(expanded ? childPrefSize.width : 0);
				}
			}
			firePropertyChange("expanded", oldExpanded, expanded);
		}
	}

	/**
	 * Keeps the child's captured preferred width and changes only the height. Each frame also
	 * paints the wrapper white and reapplies negative top and left insets, which pull the child 12
	 * px up and 6 px left.
	 */
	public void setCollapseHeight(int height) {
		panel.setPreferredSize(new Dimension(childPrefSize.width, height));
		this.panel.setBackground(Color.white);
		this.panel.setBorder(new EmptyBorder(new Insets(-12, -6, 0, 0)));
		// Revalidating the child invalidates its ancestors too, so the wrapper's new preferred
		// size gets laid out.
		child.revalidate();
		repaint();
	}

	/**
	 * Width counterpart for HORIZONTAL orientation; it keeps the child's captured height.
	 */
	public void setCollapseWidth(int width) {
		panel.setPreferredSize(new Dimension(width, childPrefSize.height));
		child.revalidate();
		repaint();
	}

	public boolean isExpanded() {
		return expanded;
	}

	private class CollapseListener implements javax.swing.event.ChangeListener {

		String title;
		String tooltip;

		public CollapseListener(String title, String tooltip) {
			this.title = title;
			this.tooltip = tooltip;
		}

		/**
		 * Copies the toggle into the expanded state, then restyles the row. Collapsed shows the
		 * down arrow, grey text and a 30 px bottom border; expanded shows the up arrow, blue text
		 * and a 20 px bottom border. The resource paths start with "/", so getClass() on this
		 * inner class resolves them from the classpath root, just as the outer class does.
		 */
		@Override
		public void stateChanged(ChangeEvent e) {
			setExpanded(jCheckBox1.isSelected());
			if (!isExpanded()) {
				jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
				jCheckBox1.setBorder(new EmptyBorder(0, 0, 30, 0));
				jLabel6.setForeground(new Color(56, 56, 56));
				jLabel1.setForeground(new Color(119, 119, 119));
				repaint();
			} else {
				jCheckBox1.setBorder(new EmptyBorder(0, 0, 20, 0));
				jLabel6.setForeground(new Color(17, 124, 222));
				jLabel1.setForeground(new Color(17, 124, 222));
				jLabel4.setIcon(new ImageIcon(getClass().getResource("/Universal_Images/arrow_up.png")));
				repaint();
			}
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {

		jLabel1 = new javax.swing.JLabel();
		jLabel10 = new javax.swing.JLabel();
		jLabel11 = new javax.swing.JLabel();
		jLabel12 = new javax.swing.JLabel();
		jLabel13 = new javax.swing.JLabel();
		jLabel4 = new javax.swing.JLabel();
		jCheckBox1 = new javax.swing.JCheckBox();
		jCheckBox2 = new javax.swing.JCheckBox();
		jLabel2 = new javax.swing.JLabel();
		jLabel6 = new javax.swing.JLabel();
		jLabel5 = new javax.swing.JLabel();

		setBackground(new java.awt.Color(255, 255, 255));

		setLayout(null);

		jLabel1.setFont(new java.awt.Font("Myriad Pro", 0, 15));
		jLabel1.setForeground(new java.awt.Color(119, 119, 119));
		jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jLabel1.setText("Yesterday");
		jLabel1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		add(jLabel1);
		jLabel1.setBounds(98, 8, 390, 30);
		jLabel1.getAccessibleContext().setAccessibleDescription("");

		jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/cs_edit.png")));
		jLabel10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		jLabel10.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		jLabel10.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				jLabel10MouseClicked(evt);
			}
		});

		add(jLabel10);

		jLabel10.setBounds(503, 12, 24, 24);

		jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/ticketing_delete.png")));
		jLabel11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		jLabel11.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

		jLabel11.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				jLabel11MouseClicked(evt);
			}
		});
		add(jLabel11);
		jLabel11.setBounds(555, 10, 24, 24);

		jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png")));
		jLabel12.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		add(jLabel12);
		// The two 1-pixel dividers, at x 542 and 595, separate the edit icon, the delete icon and
		// the arrow at x 620.
		jLabel12.setBounds(595, 12, 1, 24);

		jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jLabel13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/bar_divider.png")));
		jLabel13.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		add(jLabel13);
		jLabel13.setBounds(542, 12, 1, 24);

		jLabel4.setFont(new java.awt.Font("Open Sans", 0, 13));
		jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/arrow_down.png")));
		jLabel4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		add(jLabel4);
		jLabel4.setBounds(620, 10, 24, 24);

		jCheckBox1.setContentAreaFilled(false);
		jCheckBox1.setFocusPainted(false);
		jCheckBox1.setRolloverEnabled(false);
		add(jCheckBox1);
		jCheckBox1.setBounds(620, 10, 30, 24);

		jCheckBox2.setBorder(null);
		jCheckBox2.setContentAreaFilled(false);
		jCheckBox2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
		jCheckBox2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jCheckBox2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

		jCheckBox2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/enable.png")));
		jCheckBox2.setRolloverEnabled(false);

		jCheckBox2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/checkbox_enable.png")));
		jCheckBox2.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
				jCheckBox2ItemStateChanged(evt);
			}
		});
		add(jCheckBox2);
		jCheckBox2.setBounds(10, 10, 24, 24);

		jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Universal_Images/disable.png")));
		add(jLabel2);
		jLabel2.setBounds(10, 10, 24, 25);

		jLabel6.setBackground(new java.awt.Color(255, 255, 255));
		jLabel6.setFont(new java.awt.Font("Myriad Pro", 0, 15));
		jLabel6.setForeground(new java.awt.Color(56, 56, 56));
		jLabel6.setText("Name:");
		add(jLabel6);
		jLabel6.setBounds(45, 8, 50, 30);

		// Added last, so Swing paints it beneath every earlier child; its opaque white box with a
		// light grey border forms the row background.
		jLabel5.setBackground(new java.awt.Color(255, 255, 255));
		jLabel5.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
		jLabel5.setOpaque(true);
		add(jLabel5);
		jLabel5.setBounds(0, 0, 650, 46);
	}

	private void jCheckBox2ItemStateChanged(ItemEvent evt) {

		// The listener is registered only on jCheckBox2, so the source is that same box.
		jCheckBox2 = (JCheckBox) evt.getSource();
		if (jCheckBox2.isSelected()) {
			AdditionContactList.selectedAdditionContactId.add(ContactId);
		} else {
			AdditionContactList.selectedAdditionContactId.remove(ContactId);
		}
		// The set is static and shared by every row, so jLabel7 shows while any contact in the
		// list is selected.
		if (AdditionContactList.selectedAdditionContactId.size() > 0) {
			AdditionContactList.jLabel7.setVisible(true);
		} else {
			AdditionContactList.jLabel7.setVisible(false);
		}

	}

	private void jLabel10MouseClicked(MouseEvent evt) {

		// The background step is empty, so the worker only defers done() to a later turn of the
		// event thread. done() clears the list's search text and selection, then fills the shared
		// panel, set to 680 by 480 at y 50, with an edit form for this row's contact.
		new SwingWorker<Void, String>() {
			@Override
			protected Void doInBackground() throws Exception {
				return null;
			}

			@Override
			protected void done() {
				AdditionContactList.searchAdditionContact = "";
				AdditionContactList.selectedAdditionContactId.clear();
				Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
				Utility.cRMClass.jPanel1.setBounds(0, 50, 680, 480);
				Utility.cRMClass.jPanel1.removeAll();
				Utility.cRMClass.jPanel1.add(new EditAdditonalContact(loginNew, contactEnty).getContentPane());
				Utility.cRMClass.jPanel1.repaint();
				Utility.cRMClass.jPanel1.revalidate();
				AdditionContactList.jLabel8.setVisible(false);
			}
		}.execute();

	}

	private void jLabel11MouseClicked(MouseEvent evt) {
		new FollowUpsDelete().execute();
	}

	class FollowUpsDelete extends SwingWorker<Void, Void> {
		int i;
		/**
		 * Set only after delteEntry returns without throwing; done() reads it to choose the
		 * success path.
		 */
		boolean isTrue;
		// Asked here, where the worker is made on the event thread, not in doInBackground().
		Object[] possibilities = { Utility.getLocalizationFilter("Yes"), Utility.getLocalizationFilter("No") };
		/**
		 * The result is the index of the chosen option, so 0 means "Yes"; any other result skips
		 * the deletion.
		 */
		int confirm = PopUpMessageBox.showOptionDialog(Utility.parent, Utility.getLocalizationFilter("DeleteRecordMessage"), Utility.getLocalizationFilter("LogoutTitle"), JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, possibilities, possibilities[0]);

		@Override
		protected Void doInBackground() throws Exception {
			if (confirm == 0) {
				Utility.additionContactList.jLabel8.setVisible(true);
				delteEntry(ContactId);
				isTrue = true;
			}

			return null;
		}

		/**
		 * get() rethrows any exception from doInBackground, including delteEntry's
		 * RuntimeException, wrapped in ExecutionException. Every failure hides jLabel8 and is
		 * reported as a missing connection. When the user declines, isTrue stays false and nothing
		 * is shown.
		 */
		@Override
		public void done() {
			try {
				get();
			} catch (Exception e) {
				Utility.additionContactList.jLabel8.setVisible(false);
				AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("Internetconnectionisnotavailable"), Utility.getLocalizationFilter("Warning"), JOptionPane.WARNING_MESSAGE);
				return;
			}
			if (isTrue) {
				AlertPopUpMessageBox.showMessageDialog(Utility.parent, Utility.getLocalizationFilter("recordDeleted"), Utility.getLocalizationFilter("Warning"), 2);

				// Another empty worker defers the rebuild: a new AdditionContactList replaces the
				// shared panel's content, and the instance held in Utility.additionContactList is
				// disposed.
				new SwingWorker<Void, String>() {
					@Override
					protected Void doInBackground() throws Exception {
						return null;
					}

					@Override
					protected void done() {
						Utility.additionContactList.jLabel8.setVisible(true);
						jLabel11.setVisible(false);
						jLabel12.setVisible(true);
						Utility.cRMClass.jPanel1.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));
						Utility.cRMClass.jPanel1.removeAll();
						Utility.cRMClass.jPanel1.add(new AdditionContactList(loginNew).getContentPane());
						Utility.cRMClass.jPanel1.repaint();
						Utility.additionContactList.dispose();
						Utility.additionContactList.jLabel8.setVisible(false);
					}
				}.execute();

			}
		}

	}

	/**
	 * Sends the delete as a GET whose query names the user, the contacts table and its key column,
	 * this id and the company, with status DELETED. The response is read to the end but never
	 * inspected, so success only means nothing threw. getInputStream throws on HTTP error
	 * statuses, and every exception is rethrown as a RuntimeException that the worker's done()
	 * reports.
	 */
	private void delteEntry(int FollowUpId) {
		try {
			URL url = new URL(Utility.URL + "Common/Delete?modifiedBy=" + loginNew.getLogin().getUserId() + "&tableName=valberex_contacts&primaryColumnName=contact_id&deletedIDs=" + FollowUpId + "&companyID=" + loginNew.getLogin().getCompanyId() + "&updateStatus=DELETED&_=1424932772235");
			HttpURLConnection c = (HttpURLConnection) url.openConnection();
			c.setAllowUserInteraction(false);
			c.setInstanceFollowRedirects(true);
			c.setRequestMethod("GET");
			c.connect();

			InputStream is = c.getInputStream();

			BufferedReader rd = new BufferedReader(new InputStreamReader(is));
			StringBuffer response = new StringBuffer();
			String line;

			while ((line = rd.readLine()) != null) {
				response.append(line);
				response.append('\r');
			}
			rd.close();

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}

	}
}
